package com.belrovio.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 检查第三方 App 是否安装
 */
public class ammsAppCheckUtils {

    public enum PackNameValue {
        TaoBao("com.taobao.taobao"),
        JD("com.jingdong.app.mall"),
        PDD("com.xunmeng.pinduoduo"),
        Vipshop("com.achievo.vipshop"),
        Suning("com.suning.mobile.ebuy"),
        KaoLa("com.kaola"),
        DOU_YIN("com.ss.android.ugc.aweme"),
        KuaiShou("com.smile.gifmaker"),
        NebulaKuaiShou("com.kuaishou.nebula"),
        Meituan("com.sankuai.meituan"),
        Weixin("com.tencent.mm");

        public final String packageName;

        PackNameValue(String packageName) {
            this.packageName = packageName;
        }
    }

    public static boolean isAppInstalled(Context context, PackNameValue value) {
        return isAppInstalled(context, value.packageName);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
