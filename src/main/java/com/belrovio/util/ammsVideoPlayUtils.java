/*
 * Chooses a GSYVideoType show type from a video's size and the screen size. It stores the choice
 * globally through the static setShowType.
 */
package com.belrovio.util;

import android.content.Context;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * 关于视频播放时的常用代码此类统一处理
 */
public class ammsVideoPlayUtils {

    public static void applyScreenRatioType(Context appContext, int videoWidth, int videoHeight) {

        // Portrait, square and zero-height videos all get type 0; the zero check keeps a zero
        // height out of the division. Example: 1280x720 on a 1920x1080 screen differs by 0 and
        // gets 4, while on a 1080x2340 screen 1.78 against 0.46 differs by 1.32 and gets 0.
        if (videoHeight != 0 && videoWidth > videoHeight) {
            //横屏加载
            //自适应视频宽高比例
            int deviceHeight = ammsScreenUtils.getScreenHeight(appContext);
            int deviceWidth = ammsScreenUtils.getScreenWidth(appContext);
            // 屏幕宽高比与视频宽高比接近时使用显示类型4，否则使用默认类型0
            if (Math.abs(Float.parseFloat(deviceWidth + "") / Float.parseFloat(deviceHeight + "") - Float.parseFloat(videoWidth + "") / Float.parseFloat(videoHeight + "")) < 0.3) {

                GSYVideoType.setShowType(4);

            } else {
                GSYVideoType.setShowType(0);
            }
        } else {
            GSYVideoType.setShowType(0);

        }
    }
}
