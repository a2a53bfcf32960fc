package com.hjy.module.live;

import android.content.Context;

/** Stand-in for the Tencent live-player set-up: keeps the licence it is given; no stream can be played here. */
public class ammsTXLiveManager {
    private static String licenceUrl;
    private static String licenceKey;

    public static void init(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }
}
