package com.belrovio.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 字符串的 Base64 编解码（UTF-8，不换行）
 */
public class ammsBase64Utils {

    public static String encode(String content) {
        if (content == null) {
            return "";
        }
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] decode(String content) {
        return Base64.decode(content, Base64.DEFAULT);
    }
}
