package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/** Stand-in for the JD Kepler SDK: its JD page can't open here, so every open answers status UNAVAILABLE. */
public class KeplerApiManager {
    public static final int UNAVAILABLE = -1;

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPageJX(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        action.onStatus(UNAVAILABLE, "JD Kepler unavailable");
    }
}
