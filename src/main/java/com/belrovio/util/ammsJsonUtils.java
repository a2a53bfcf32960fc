package com.belrovio.util;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * JSON 与实体互转（Gson）
 */
public class ammsJsonUtils {
    private static final Gson gson = new Gson();

    /**
     * 空串或解析失败时返回 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
