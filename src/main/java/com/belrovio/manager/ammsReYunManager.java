package com.belrovio.manager;

import android.app.Application;

import com.belrovio.entity.ammsReYunH5Entity;
import com.belrovio.util.ammsLogUtils;

/**
 * 热云数据上报。上报服务在本构建中不可用：isEnable 为 false，各上报只记调试日志
 */
public class ammsReYunManager {

    public static final String TAG = "ReYun";

    public static ammsReYunManager instance;

    public boolean initialized = false;

    public static synchronized ammsReYunManager getInstance() {
        if (instance == null) {
            instance = new ammsReYunManager();
        }
        return instance;
    }

    public boolean isEnable() {
        return false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getAppKey(String key) {
        return key;
    }

    public void init(Application application, String channel, String appKey) {
        ammsLogUtils.logDebugTag(TAG, "unavailable, init skipped: " + channel);
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 需统计时长的 H5 页面配置，无配置时为 null
     */
    public ammsReYunH5Entity.ListBean getH5Page(String path) {
        return null;
    }

    public void reportPageDuration(String pageName, long startTime) {
        ammsLogUtils.logDebugTag(TAG, "page " + pageName + " " + (System.currentTimeMillis() - startTime) + "ms");
    }

    public void reportEvent() {
        ammsLogUtils.logDebugTag(TAG, "event");
    }

    public void reportLogin() {
        ammsLogUtils.logDebugTag(TAG, "login");
    }

    public void reportRegister() {
        ammsLogUtils.logDebugTag(TAG, "register");
    }

    public void reportSearchKeyword(String keyword) {
        ammsLogUtils.logDebugTag(TAG, "search " + keyword);
    }

    /**
     * 商品相关上报：类型、商品 id、金额或附加信息
     */
    public void trackGoods(Object type, Object goodsId, Object value) {
        ammsLogUtils.logDebugTag(TAG, "goods " + type + " " + goodsId + " " + value);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onExit() {
    }
}
