package com.belrovio.model.net.factory;

import android.net.Uri;

import java.util.Map;

/**
 * 请求参数
 */
public class ammsRequestParamsFactory {

    /**
     * 把参数拼到 url 的查询串上（值取 String.valueOf，编码为 UTF-8）
     */
    public static String buildUrl(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}
