package com.umeng.socialize;

/** Stand-in for the Umeng platform keys: keeps what the app configures. */
public class PlatformConfig {
    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
