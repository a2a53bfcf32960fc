package com.belrovio;

/**
 * 公共库的设备信息与全局开关
 */
public class ammsCommonConstant {
    public static final String GOODS_DETAIL_AD_KEY = "GOODS_DETAIL_AD_KEY";

    // 是否允许采集设备信息（型号、品牌）与设备标识
    public static boolean deviceInfoEnabled = true;
    public static boolean deviceIdEnabled = true;
    public static String imei = "";
    public static String utdid = "";
    public static String oaid = "";
    public static String channel = "";
    public static String reYunKey = "";

    // 已设置推送别名的用户 id
    public static String aliasUserId = "";
    public static boolean userServiceAgreed = false;
    public static boolean personalRecommendEnabled = false;
    public static boolean isShowLikeGoods = true;
    public static boolean showGoodsList = true;
    // 直播选品的收藏有变化，选品列表需刷新
    public static boolean needRefreshLiveGoods = false;
    public static String commonCfgJson = "";
}
