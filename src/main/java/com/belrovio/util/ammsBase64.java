package com.belrovio.util;

import android.util.Base64;

/**
 * Base64 字节编解码（单例）
 */
public class ammsBase64 {
    private static final ammsBase64 instance = new ammsBase64();

    public static ammsBase64 getInstance() {
        return instance;
    }

    public byte[] decode(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
