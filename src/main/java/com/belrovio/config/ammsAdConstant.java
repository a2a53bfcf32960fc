package com.belrovio.config;

/**
 * 广告相关常量与状态
 */
public class ammsAdConstant {

    /**
     * 联盟广告位
     */
    public static class ammsUnionAdConfig {
        public static final String goodsListAd = "goods_list_ad";
        public static final String HOME_GOODS_LIST = "home_goods_list";
        public static final String COMMODITY_LIST = "commodity_list";
        public static final String INTEGRAL_NATIVE_AD = "integral_native_ad";
        public static final String INTEGRAL_REWARD_AD = "integral_reward_ad";
    }

    /**
     * 列表刷新后，列表中的第一、第二个腾讯广告需要重新加载
     */
    public static class ammsTencentAd {
        public static boolean needReloadFirstAd;
        public static boolean needReloadSecondAd;
    }

    public static class ammsKuaishouAd {
        // 快手内容页广告位 id，未配置时为空
        public static String CONTENT_POS_ID = "";
    }
}
