package com.ixvavel.app;

import com.belrovio.util.ammsStringUtils;

/**
 * App 的全局常量与运行时状态
 */
public class ammsAppConstants {
    // 云发单（一键发圈）入口
    public static final boolean SHOW_CLOUD_BILL = true;

    // 睡觉赚钱的积分名称与奖励名称，取自睡觉配置
    public static String SLEEP_CUSTOM_NAME = "";
    public static String SLEEP_REWARD_NAME = "";
    // 走路赚钱的积分名称，取自走路配置
    public static String customName = "";

    // 跳转三方支付（小程序、H5）后待返回查询支付结果
    public static boolean pendingPayReturn = false;
    // 自营商城可用的支付方式
    public static boolean wxPayEnabled = false;
    public static boolean aliPayEnabled = false;

    // 一键登录在本机不可用
    public static boolean oneKeyLoginUnavailable = false;
    // 今日分享任务已完成
    public static boolean shareTaskFinished = false;
    public static boolean homeSearchFlag = false;
    // 使用本地 H5 资源
    public static boolean useLocalH5 = false;
    public static String configHash = "";
    // 首页模板 id
    public static String tplInfoId = "";
    // 金刚区行数
    public static int eyeSlideRowCount;

    /**
     * 金额（佣金、返利）大于 0 时才显示
     */
    public static boolean shouldShowMoney(String money) {
        return ammsStringUtils.parseDoubleSafe(money) > 0;
    }

    /**
     * 轮播图对应的头部渐变色
     */
    public static class ColorInfo {
        private String startColor;
        private String endColor;

        public ColorInfo(String startColor, String endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public String getStartColor() {
            return startColor;
        }

        public String getEndColor() {
            return endColor;
        }
    }
}
