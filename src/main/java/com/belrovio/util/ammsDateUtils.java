package com.belrovio.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化。接口返回的时间多为秒级时间戳（字符串或数字），也有 "yyyy-MM-dd HH:mm:ss" 文本
 */
public class ammsDateUtils {

    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE = "yyyy-MM-dd";

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 时间戳转毫秒：小于 1e11 的按秒处理
     */
    public static long toMillis(long time) {
        return time < 100000000000L ? time * 1000 : time;
    }

    /**
     * 时间文本转毫秒：数字按时间戳处理，否则按 yyyy-MM-dd HH:mm:ss（或 yyyy-MM-dd）解析，无法解析为 0
     */
    public static long parseToMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String value = time.trim();
        if (value.matches("\\d+")) {
            return toMillis(Long.parseLong(value));
        }
        try {
            return new SimpleDateFormat(value.length() > 10 ? PATTERN_DATE_TIME : PATTERN_DATE, Locale.CHINA).parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 格式化为 yyyy-MM-dd HH:mm:ss；时间为 0 时为空，非时间文本原样返回
     */
    public static String formatTime(String time) {
        long millis = parseToMillis(time);
        if (millis == 0) {
            return ammsStringUtils.nullToEmpty(time).trim().matches("0*") ? "" : time;
        }
        return format(new Date(millis), PATTERN_DATE_TIME);
    }

    public static String formatTime(long time) {
        return time == 0 ? "" : format(new Date(toMillis(time)), PATTERN_DATE_TIME);
    }

    /**
     * 格式化为 yyyy-MM-dd；非时间文本原样返回
     */
    public static String formatDate(String time) {
        long millis = parseToMillis(time);
        if (millis == 0) {
            return ammsStringUtils.nullToEmpty(time);
        }
        return format(new Date(millis), PATTERN_DATE);
    }

    public static String formatDate(long time) {
        return format(new Date(toMillis(time)), PATTERN_DATE);
    }

    /**
     * 活动时间，如 03月08日 10:00
     */
    public static String formatActivityTime(String time) {
        long millis = parseToMillis(time);
        if (millis == 0) {
            return ammsStringUtils.nullToEmpty(time);
        }
        return format(new Date(millis), "MM月dd日 HH:mm");
    }

    /**
     * 整点场次，如 "2024-03-08 10:00:00" -> "10"
     */
    public static String formatHour(String time) {
        long millis = parseToMillis(time);
        return millis == 0 ? "" : format(new Date(millis), "HH");
    }

    public static String formatHourMinute(String time) {
        long millis = parseToMillis(time);
        return millis == 0 ? "" : format(new Date(millis), "HH:mm");
    }

    /**
     * 结算月份 yyyy-MM 中的月，如 "2024-03" -> "3"
     */
    public static String extractSettlementMonth(String yearMonth) {
        if (yearMonth == null || yearMonth.length() < 7) {
            return yearMonth;
        }
        return String.valueOf(Integer.parseInt(yearMonth.substring(5, 7)));
    }

    /**
     * 结算时间 yyyy-MM，如 "2024-03"（即筛选时发送的形式）
     */
    public static String formatSettlementTime(String yearMonth) {
        if (yearMonth == null || yearMonth.length() < 7) {
            return yearMonth;
        }
        return yearMonth.substring(0, 7);
    }

    /**
     * 倒计时，如 1天02:03:04 或 02:03:04
     */
    public static String formatCountdown(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long day = seconds / 86400;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return day > 0 ? day + "天" + hms : hms;
    }

    /**
     * 时长（秒），如 1小时05分
     */
    public static String formatDuration(long seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%d小时%02d分", seconds / 3600, seconds % 3600 / 60);
    }

    /**
     * 距结束还剩的秒数，已结束为 0
     */
    public static long getRemainingSeconds(String endTime) {
        return Math.max(0, (parseToMillis(endTime) - System.currentTimeMillis()) / 1000);
    }

    /**
     * 指定时间与当前时间之差（毫秒），未来为正
     */
    public static long getTimeDiff(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime() - System.currentTimeMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getTimeDiff(String time) {
        return parseToMillis(time) - System.currentTimeMillis();
    }

    public static String getCurrentDateString() {
        return daysAgo(0);
    }

    public static String getYesterdayDate() {
        return daysAgo(1);
    }

    public static String getSevenDaysAgoDate() {
        return daysAgo(7);
    }

    public static String getThirtyDaysAgoDate() {
        return daysAgo(30);
    }

    public static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format(calendar.getTime(), PATTERN_DATE);
    }
}
