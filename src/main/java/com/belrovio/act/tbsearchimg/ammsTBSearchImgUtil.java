package com.belrovio.act.tbsearchimg;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsSPManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 淘宝比价浮窗（浮在淘宝 App 上的识图比价窗口）。浮窗服务与其 key、搜索地址来自淘宝侧，这里拿不到：
 * 请求一律回 onError，浮窗打不开（以 EVENT_SEARCH_TB_FLOAT_CREAT false 告知），拍照识图照常使用。
 */
public class ammsTBSearchImgUtil {
    public static final String KEY_SWITCH = "KEY_TB_SEARCH_IMG_SWITCH";
    public static final String EVENT_FLOAT_CREATE = "EVENT_SEARCH_TB_FLOAT_CREAT";

    public static String searchKey = "";
    public static String searchUrl = "";

    public interface OnTbSearchListener {
        void onSuccess(int type, String value);

        void onError();
    }

    /**
     * 用户是否打开了比价浮窗开关
     */
    public static boolean isSwitchOpen(Context context) {
        return ammsSPManager.getInstance().getBoolean(KEY_SWITCH, false);
    }

    public static void saveSwitchState(boolean isOpen) {
        ammsSPManager.getInstance().putBoolean(KEY_SWITCH, isOpen);
    }

    /**
     * 浮窗能否显示（已授予悬浮窗权限）
     */
    public static boolean isTbSearchReady(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 拍立淘入口用旧的浮窗页（true）还是拍照识图（false）
     */
    public static boolean useOldSearchImg(Context context) {
        return false;
    }

    public static void requestKey(Context context, OnTbSearchListener listener) {
        listener.onError();
    }

    public static void requestSearchUrl(Context context, OnTbSearchListener listener) {
        listener.onError();
    }

    public static void start(Activity activity) {
        openFloatWindow(activity);
    }

    public static void stop() {
        closeFloatWindow();
    }

    public static void openFloatWindow(Activity activity) {
        EventBus.getDefault().post(new ammsEventBusBean(EVENT_FLOAT_CREATE, false));
    }

    public static void closeFloatWindow() {
        // 浮窗不会打开，无需关闭
    }
}
