package com.shuyu.gsyvideoplayer.utils;

/** Stand-in for the GSY player's display settings: keeps the chosen scale type. */
public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        showType = type;
    }
}
