package com.belrovio.manager;

import android.content.Context;

import com.belrovio.util.ammsLogUtils;

/**
 * 页面统计。统计服务在本构建中不可用，只记调试日志
 */
public class ammsStatisticsManager {

    public static void onPageCreate(Context context, String pageName) {
        ammsLogUtils.logDebugTag("Statistics", "create " + pageName);
    }

    public static void onPageDestroy(Context context, String pageName) {
        ammsLogUtils.logDebugTag("Statistics", "destroy " + pageName);
    }

    public static void onResume(Context context, String pageName) {
        ammsLogUtils.logDebugTag("Statistics", "resume " + pageName);
    }

    public static void onPause(Context context, String pageName) {
        ammsLogUtils.logDebugTag("Statistics", "pause " + pageName);
    }

    public static void onPageStart(Context context, String pageName) {
        ammsLogUtils.logDebugTag("Statistics", "start " + pageName);
    }

    /**
     * H5 页面开始：地址、页面标记、标题
     */
    public static void onPageStart(Context context, String url, String pageName, String title) {
        ammsLogUtils.logDebugTag("Statistics", "start " + pageName + " " + title + " " + url);
    }

    public static void onPageEnd(Context context, String pageName) {
        ammsLogUtils.logDebugTag("Statistics", "end " + pageName);
    }

    public static void onLogin(Context context, String userId) {
        ammsLogUtils.logDebugTag("Statistics", "login " + userId);
    }
}
