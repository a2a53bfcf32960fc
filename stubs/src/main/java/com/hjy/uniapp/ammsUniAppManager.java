package com.hjy.uniapp;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the uni-app mini-program host. Mini programs can't run here: opening one reports
 * "not available", and as none runs, nothing is sent to or received from one.
 */
public class ammsUniAppManager {
    public static final String NOT_AVAILABLE = "小程序暂不可用";

    public static void openUniMp(Context context, String appId, String query) {
        Toast.makeText(context, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
    }

    public static void openUniApp(Context context, String baseUrl, String path) {
        Toast.makeText(context, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
    }

    public static void setReceiveListener(Object listener) {
    }

    public static void setUserInfo(Object userInfo) {
    }

    public static void sendPayResult(int result) {
    }
}
