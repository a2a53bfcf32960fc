package com.belrovio.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算（BigDecimal，避免浮点误差）
 */
public class ammsBigDecimalMoneyUtils {

    public static BigDecimal toDecimal(String money) {
        if (TextUtils.isEmpty(money)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 两数相加，保留两位小数，如 "1.2" + "0.5" = "1.70"
     */
    public static String add(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 两数相减，保留两位小数
     */
    public static String subtract(String v1, String v2) {
        return toDecimal(v1).subtract(toDecimal(v2)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 去掉末尾无效的 0，如 "10.00" -> "10"，"8.50" -> "8.5"
     */
    public static String formatMoney(String money) {
        BigDecimal value = toDecimal(money).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.toPlainString();
    }
}
