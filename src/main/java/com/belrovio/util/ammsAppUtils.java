package com.belrovio.util;

import android.content.Context;
import android.content.Intent;

/**
 * App 相关工具
 */
public class ammsAppUtils {

    /**
     * 是否有应用能处理该 Intent（如 scheme 跳转）
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
