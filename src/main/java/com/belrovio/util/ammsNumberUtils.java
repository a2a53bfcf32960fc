/*
 * Converts decimal strings into a rounded sum or a float, returning zero on bad input.
 */
package com.belrovio.util;

import java.math.BigDecimal;

public class ammsNumberUtils {


    public static String addToString(String money2, String money3) {
        try {
            BigDecimal bd2 = new BigDecimal(money2);
            BigDecimal bd3 = new BigDecimal(money3);
            // Half-even rounding to two places: "1.005" plus "0" gives "1.00", and "1.015" plus
            // "0" gives "1.02"; a null or unparsable input gives "0.00".
            return bd2.add(bd3).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0.00";
        }
    }

    /**
     * 将字符串转为float类型
     */
    public static float parseFloatSafe(String price) {
        float min_price = 0;
        try {
            min_price = Float.parseFloat(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return min_price;
    }
}
