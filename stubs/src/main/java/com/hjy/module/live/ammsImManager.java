package com.hjy.module.live;

import android.content.Context;

/** Stand-in for the live rooms' IM (chat) set-up: keeps the app id; no IM server is reached here, so no event ever arrives. */
public class ammsImManager {
    public interface ImInitListener {
        void onOffline();
    }

    private static int sdkAppId;
    private static ImInitListener listener;

    public static void init(Context context, int appId, ImInitListener initListener) {
        sdkAppId = appId;
        listener = initListener;
    }
}
