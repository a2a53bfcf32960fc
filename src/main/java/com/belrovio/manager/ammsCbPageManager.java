package com.belrovio.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsToastUtils;

/**
 * 公共库内打开应用页面：H5 页、分享页等按类名或路由打开（公共库不直接依赖应用的页面类）
 */
public class ammsCbPageManager {

    public static final String H5_ACTIVITY = "com.ixvavel.app.ui.webview.ammsApiLinkH5Activity";
    public static final String SHARE_ACTIVITY = "com.ixvavel.app.ui.homePage.activity.ammsCommodityShareActivity";

    public static void startIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 直接打开（总是新任务标记，不依赖 context 类型）
     */
    public static void startIntentDirect(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 栈顶已是该页面时不再重复打开
     */
    public static void startIntentSingle(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startIntent(context, intent);
    }

    /**
     * Activity 内带 requestCode 打开，其它 context 按普通方式打开（FragmentActivity 只收低 16 位的 requestCode）
     */
    public static void startIntentForResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode & 0xFFFF);
        } else {
            startIntent(context, intent);
        }
    }

    /**
     * 打开 H5 页面
     */
    public static void openWebPage(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.setClassName(context, H5_ACTIVITY);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        startIntent(context, intent);
    }

    /**
     * 商品分享页
     */
    public static void openShareActivity(Context context, ammsCommodityShareEntity shareEntity) {
        Intent intent = new Intent();
        intent.setClassName(context, SHARE_ACTIVITY);
        intent.putExtra("commodity_share_info", shareEntity);
        startIntent(context, intent);
    }

    /**
     * 打开微信
     */
    public static void openWeChat(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(ammsAppCheckUtils.PackNameValue.Weixin.packageName);
        if (intent == null) {
            ammsToastUtils.showMessage(context, "您还没有安装微信");
            return;
        }
        startIntent(context, intent);
    }

    /**
     * 淘礼金取信息失败时提示原因并打开普通商品详情
     */
    public static void openFallbackDetail(String msg, String goodsId) {
        Activity activity = ammsActivityManager.getInstance().getCurrentActivity();
        if (activity != null) {
            ammsToastUtils.showMessage(activity, msg);
        }
        Bundle bundle = new Bundle();
        bundle.putString("commodity_id", goodsId);
        ammsRouterManager.getInstance().navigate("CommodityDetailsPage", bundle);
    }
}
