package com.belrovio.config;

/**
 * 公共库的全局常量与运行时状态
 */
public class ammsCommonConstants {
    public static final String VERSION_NAME = "3.0.1";

    // 首次取得后缓存的包名
    public static String PACKAGE_NAME = "";

    // 百川（阿里）SDK 是否启用
    public static boolean isAlibcEnabled = false;
    // 本次运行中备案检测是否已通过
    public static boolean beiAnChecked = false;
    // 服务端配置为无需备案
    public static boolean notNeedBeian = false;

    public static String shopShareUrl = "";
    public static boolean isSharing = false;
    public static boolean goodsPopupShown = false;
    public static boolean canShowFillWechatDialog = true;
    public static boolean couponFlag = false;
    public static boolean isCbJump = false;

    // 金刚区浮动标签
    public static String animTagTextColor;
    public static String animTagStartColor;
    public static String animTagEndColor;
    public static String eyeSlideFloatTagBgColor;
    public static String eyeSlideFloatTagFontColor;
    public static boolean eyeSlideFloatTagAnimOpen;

    public static String getUserAgent() {
        return System.getProperty("http.agent") + " Shopmate_Android/" + VERSION_NAME;
    }

    /**
     * 用户定位
     */
    public static class UserLocation {
        public static double lon;
        public static double lat;
        public static String address = "";
        public static String code = "";
    }

    /**
     * 美团/饿了么使用的位置
     */
    public static class ammsMeituanLocation {
        public static String province = "";
        public static String city = "";
        public static String cityId = "";
        public static String address = "";
        public static double latitude;
        public static double longitude;
    }
}
