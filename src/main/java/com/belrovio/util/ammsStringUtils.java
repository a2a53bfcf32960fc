/*
 * Static helpers that turn values into display strings and back. They cover date formatting, HTML
 * tag stripping, distance and ten-thousand shorthand, phone masking and checks, and character
 * filtering. They also ellipsize text to a TextView's width and parse numbers with a fallback
 * value instead of throwing. Each method works only on its arguments and keeps no shared state.
 * The parsers either log through ammsLogUtils or print the stack trace, then return 0 or a
 * caller-given default.
 */
package com.belrovio.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.util.PatternsCompat;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串 和 安卓控件赋值的工具方法
 */

public class ammsStringUtils {

    public static String formatDate(Date date) {
        // A new SimpleDateFormat per call means callers on different threads never share one,
        // since the class is not thread-safe. Output uses the default locale and time zone.
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        return format1.format(date);
    }

    public static String formatDateTime(Date date) {
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format1.format(date);
    }

    //去除html标签
    public static String stripHtmlTags(String html) {
        // The pattern removes each run from '<' to the next '>', so "<b>hi</b>" becomes "hi" and
        // text between tags is kept.
        return html.replaceAll("<[.[^>]]*>", "");
    }

    /**
     * Reads distance as a whole number of meters written in digits. Up to three digits gives
     * "850m". Longer strings become km with the last digit dropped, not rounded: "1250" →
     * "1.25km", "1200" → "1.2km", "1050" → "1.05km", "1000" → "1km".
     */
    public static String formatDistance(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return "";
        }
        String s = distance;
        if (distance.length() > 3) {
            String intDistance = distance.substring(0, distance.length() - 3);
            String xiaoshudian = String.valueOf(distance.charAt(distance.length() - 3));
            String xiaoshudian2 = String.valueOf(distance.charAt(distance.length() - 2));
            String shortDistance = intDistance;
            // One decimal only when the tenths digit is nonzero and the hundredths digit is zero.
            // A nonzero hundredths digit is handled by the next branch, which adds both digits.
            if (!xiaoshudian.equals("0") && xiaoshudian2.equals("0")) {
                shortDistance = shortDistance + "." + xiaoshudian;
            }
            if (!xiaoshudian2.equals("0")) {
                shortDistance = shortDistance + "." + xiaoshudian + xiaoshudian2;
            }
            s = shortDistance + "km";
        } else {
            s = distance + "m";
        }
        return s;
    }


    /**
     * 不带分组的显示数字
     */
    public static String formatNumberNoGrouping(double number) {
        // The default instance shows at most three fraction digits. In a locale using '.' as the
        // decimal mark, 1234567.0 gives "1234567" and 1.23456 gives "1.235".
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        return numberFormat.format(number);
    }


    /**
     * 隐藏手机号码中间四位数字
     */
    public static String maskPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Only 11-character strings are masked, e.g. "13812345678" → "138****5678". An
        // 11-character string that is not all digits fails the pattern and comes back unchanged.
        if (phone.length() != 11) {
            return phone;
        }
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }


    /**
     * 只通过英文字母和数字
     */
    public static String extractAlphanumeric(String input) {
        // Keeps only ASCII letters and digits, in order: "a-1_b" gives "a1b".
        String regex = "[0-9A-Za-z]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            result.append(matcher.group(0));
        }

        return result.toString();
    }

    /**
     * 让字符串根据控件大小自动省略
     */
    public static String ellipsizeToWidth(float withSize, TextView textView, String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String result = content;

        // Measuring with the TextView's own paint uses its current text size and typeface, so
        // withSize must be in the same pixels.
        Paint paint = textView.getPaint();
        // This first cut drops one char and adds "...". Each later pass trims the "..." and one
        // more char. A width narrower than "..." stops at the bare "...".
        if (paint.measureText(result) > withSize) {
            // At this point result still equals content, so content.length() - 1 drops its last
            // character.
            result = result.substring(0, content.length() - 1) + "...";
        }

        float termSize = paint.measureText(result);
        for (; termSize > withSize && result.length() > 3; ) {
            // For "abcdefgh" the first cut gives "abcdefg...", and each pass here then gives
            // "abcdef...", "abcde..." and so on until it fits.
            result = result.substring(0, result.length() - 3 - 1) + "...";
            termSize = paint.measureText(result);
        }
        return result;
    }

    /**
     * 对象转字符串，null返回空串
     */
    @Deprecated
    public static String toStringOrEmpty(Object object) {
        if (object != null) {
            return object.toString();
        } else {
            return "";
        }
    }

    /**
     * long 型转字符串，0返回空串
     */
    public static String longToString(long object) {
        // Zero shows as an empty string, leaving a field blank, while 42 gives "42".
        if (object != 0) {
            return object + "";
        } else {
            return "";
        }
    }


    /**
     * 验证邮箱是否正确
     *
     * @param email 邮箱
     * @return true合格;false不合格
     */
    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        } else {
            // matches() requires the whole string to fit PatternsCompat.EMAIL_ADDRESS; a partial
            // match is not enough.
            return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches();
        }
    }


    /**
     * 安全的字符串 to  int类型操作
     */
    public static int parseIntSafe(String integer) {
        try {
            // Any failure, including null or "12a", returns 0, which callers cannot tell apart
            // from a real "0".
            return Integer.parseInt(integer);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 0;
    }

    /**
     * 安全的字符串 to long 类型操作
     */
    public static long parseLongSafe(String integer) {
        try {
            return Long.parseLong(integer);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 0l;
    }


    public static int randomInt(int min, int max) {
        // min 1 and max 3 call nextInt(3), giving 0 to 2, and adding min shifts that to 1 to 3.
        Random random = new Random();
        // Returns a uniformly chosen value in [min, max]. max must not be less than min.
        return random.nextInt(max - min + 1) + min;
    }

    /**
     * 将字符串的数字处理成几位万.如 12345 变成 1.2万
     */
    public static String formatTenThousand(String text) {
        if (TextUtils.isEmpty(text)) {
            return "0";
        }
        // Text already carrying 万 is passed through unchanged.
        if (text.contains("万")) {
            return text;
        }
        // Digits below the thousands place are dropped, not rounded: "12345" → "1.2万", "19999" →
        // "1.9万", "10000" → "1万". Four digits or fewer come back as is.
        if (text.length() > 4) {
            String wan = text.substring(0, text.length() - 4);
            String qianWei = String.valueOf(text.charAt(text.length() - 4));
            text = wan;
            if (!qianWei.equals("0")) {
                text = text + "." + qianWei;
            }
            text = text + "万";
        }
        return text;
    }


    /**
     * 给文本内容设置数据
     */
    public static void setTextOrFallback(TextView textView, CharSequence value, CharSequence defValue) {
        // A null TextView is logged and ignored rather than throwing.
        if (textView == null) {
            ammsLogUtils.logInfo("TextView is null");
            return;
        }
        // TextUtils.isEmpty covers both null and "", so either case shows defValue.
        if (TextUtils.isEmpty(value)) {
            textView.setText(defValue);
        } else {
            textView.setText(value);
        }
    }

    public static float parseFloatOrDefault(String value, float defValue) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            ammsLogUtils.logInfo(e.toString());
            return defValue;
        }
    }

    public static int parseIntOrDefault(String value, int defValue) {
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            // Trimming first lets " 42 " parse as 42, since Integer.valueOf rejects surrounding
            // spaces.
            value = String.valueOf(value).trim();
            return Integer.valueOf(value);
        } catch (Exception e) {
            ammsLogUtils.logInfo(e.toString());
            return defValue;
        }
    }

    public static long parseLongOrDefault(String value, long defValue) {
        try {
            // Unlike parseIntOrDefault, nothing is trimmed here, so " 5" returns defValue.
            return Long.parseLong(value);
        } catch (Exception e) {
            ammsLogUtils.logInfo(e.toString());
            return defValue;
        }
    }


    /**
     * 安全的字符串 to Double 类型操作
     */
    public static double parseDoubleSafe(String number) {
        // Null or empty returns 0 without logging. Other bad input prints the stack trace and also
        // returns 0.
        if (TextUtils.isEmpty(number)) {
            return 0;
        }
        try {
            String newNumber = number.trim();
            return Double.parseDouble(newNumber);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 0;
    }

    /**
     * 过滤掉字符串中的特殊符号（非字母、非数字、非中文）
     *
     * @param input 过滤的字符串
     * @return 过滤后的字符串
     */

    public static String removeSpecialChars(String input) {
        // 定义正则表达式模式，匹配非字母、非数字、非中文的字符
        String regex = "[^a-zA-Z0-9\\u4e00-\\u9fa5]";

        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);

        // 使用正则表达式替换特殊字符为空字符串
        Matcher matcher = pattern.matcher(input);
        // Everything outside ASCII letters, digits and the CJK range 4E00 to 9FA5 is removed,
        // spaces included: "a b,中!" → "ab中".
        String result = matcher.replaceAll("");

        // 去除字符串两端的空白字符
        result = result.trim();

        return result;
    }


    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    public static boolean isPhoneNumber(String phone) {
        // Exactly eleven digits starting with 1, e.g. "13812345678"; null returns false.
        return phone != null && phone.matches("^1\\d{10}$");
    }
}
