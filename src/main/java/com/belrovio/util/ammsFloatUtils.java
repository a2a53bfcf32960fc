package com.belrovio.util;

/**
 * 浮点数解析
 */
public class ammsFloatUtils {

    /**
     * 字符串转 float，空或非数字时为 0
     */
    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0f;
        }
    }
}
