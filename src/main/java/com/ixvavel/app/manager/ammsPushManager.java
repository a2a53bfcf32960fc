/*
 * Carries a tapped push notification into the app. onPushOpened stores the payload JSON and
 * launches the home or launcher screen, and openPendingPage later parses that payload into a route
 * and opens it once. The single instance holds the pending payload between those two steps.
 */
package com.ixvavel.app.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.manager.ammsActivityManager;
import com.belrovio.util.ammsLogUtils;
import com.google.gson.Gson;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.entity.comm.ammsPushBean;
import com.waquan.ui.LauncherActivity;

import java.util.List;

public class ammsPushManager extends ammsCbPushManager {

    /**
     * JSON payload of the last opened push; null or empty means there is nothing to open.
     */
    public String pendingData;

    /**
     * Holder whose static field creates the single instance the first time the holder is touched.
     */
    public static class InstanceMaker {
        public static ammsPushManager instance = new ammsPushManager();

        public static ammsPushManager getInstance() {
            return InstanceMaker.instance;
        }
    }

    public static ammsPushManager getInstance2() {
        return InstanceMaker.getInstance();
    }

    /**
     * 解析自定义消息的参数
     */
    public static ammsPushBean parseBean(String data) {
        if (TextUtils.isEmpty(data)) return null;
        Gson gson = new Gson();
        // Starts as an empty bean, so a payload Gson cannot parse yields a bean with empty fields
        // instead of null.
        ammsPushBean ammsPushBean = new ammsPushBean();
        try {
            ammsPushBean = gson.fromJson(data, ammsPushBean.class);
        } catch (Exception e) {
            ammsLogUtils.logInfoTag("push的自定义消息数据格式有误", e.toString());
        }
        return ammsPushBean;
    }

    /**
     * 判断APP进程是否在运行
     */
    public static boolean isAppAlive(Context context) {
        String packageName = context.getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // Matches a running process whose name equals the package name exactly, which is the app's
        // default process.
        for (int i = 0; i < runningAppProcesses.size(); i++) {
            if (runningAppProcesses.get(i).processName.equals(context.getPackageName())) {
                ammsLogUtils.logErrorTag("NotificationLaunch", String.format("the %s is running, isAppAlive return true", packageName));
                return true;
            }
        }
        ammsLogUtils.logErrorTag("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", packageName));
        return false;
    }

    /**
     * 通知的回调方法
     *
     * @param context
     * @param data    data是？后面的参数,json字段
     */
    @Override
    public void onPushOpened(Context context, String data) {
        super.onPushOpened(context, data);

        Intent intent;
        if (TextUtils.isEmpty(data)) {
            // A tap with no payload is routed to the message center page.
            data = "{'page':'MsgPage','type':'native_center'}";
        }
        if (isAppAlive(context)) {
            //app 存在后台,直接打开主Activity
            if (ammsActivityManager.getInstance().hasActivity(ammsHomeActivity.class)) {
                intent = new Intent(context, ammsHomeActivity.class);
            } else {
                intent = new Intent(context, LauncherActivity.class);
            }
        } else {
            intent = new Intent(context, LauncherActivity.class);
        }
        // Saved before the screen starts so openPendingPage can read it once the app is up.
        ammsPushManager.getInstance2().setPendingData(data);
        // Required because starting an activity from a non-Activity context needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public synchronized void openPendingPage(Context context) {
        if (TextUtils.isEmpty(pendingData)) {
            return;
        }

        ammsPushBean ammsPushBean = parseBean(pendingData);
        ammsRouteInfoBean ammsRouteInfoBean = new ammsRouteInfoBean(ammsPushBean.getType(), ammsPushBean.getPage(), ammsPushBean.getExt_data(), ammsPushBean.getPage_name(), ammsPushBean.getExt_array());
        ammsPageManager.openRouteInfo(context, ammsRouteInfoBean);
        // Cleared after opening so the same push is not routed again; synchronized keeps two
        // callers from opening it twice.
        pendingData = null;
    }

    public boolean hasPendingData() {
        return !TextUtils.isEmpty(pendingData);
    }

    public void setPendingData(String pendingData) {
        this.pendingData = pendingData;
    }


}
