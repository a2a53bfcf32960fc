package com.ixvavel.app.util;

import android.content.Context;

import com.belrovio.util.ammsScreenUtils;
import com.ixvavel.app.entity.ammsSplashADEntity;

/**
 * 广告配置检查工具类
 * 用于开屏广告图片的选择
 */
public class ammsAdCheckUtil {

    /**
     * 根据屏幕比例选择对应的广告图片URL
     * 当屏幕高宽比不小于2时使用 launch6 图片，否则使用 launch1 图片
     *
     * @param context 上下文
     * @param ammsSplashADEntity 开屏广告配置实体
     * @return 适配当前设备的广告图片URL
     */
    public static String pickSplashImage(Context context, ammsSplashADEntity ammsSplashADEntity) {
        int height = ammsScreenUtils.getScreenHeight(context);
        int width = ammsScreenUtils.getScreenWidth(context);
        float aspectRatio = (float) height / (float) width;
        if (aspectRatio >= 2) {
            return ammsSplashADEntity.getNative_launch6_image();
        } else {
            return ammsSplashADEntity.getNative_launch1_image();
        }
    }

}
