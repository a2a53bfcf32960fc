package com.belrovio.entity;

public class ammsAppCfgEntity extends ammsBaseEntity {
    private String fans_more_switch;
    private int mobile_reg_switch;
    private String team_order_profit_status;
    private String team_order_status;
    private String ad_message_push_status;
    private int app_login_mode;
    private String app_logo_image;
    private String app_tencenturl;
    private int area_type;
    private int audit_switch;
    private String brand_haohuo_diy;
    private String broadcast_banner;
    private ammsCertEntity cert;
    private String dz_invitePage_text;
    private String fan_price_text;
    private int gray_switch;
    private String native_top_content;
    private int score_sys_switch;
    private int wx_bind_hide;

    public String getFans_more_switch() {
        return fans_more_switch;
    }

    public int getMobile_reg_switch() {
        return mobile_reg_switch;
    }

    public String getTeam_order_profit_status() {
        return team_order_profit_status;
    }

    public String getTeam_order_status() {
        return team_order_status;
    }

    public String getAd_message_push_status() {
        return ad_message_push_status;
    }

    public int getApp_login_mode() {
        return app_login_mode;
    }

    public String getApp_logo_image() {
        return app_logo_image;
    }

    public String getApp_tencenturl() {
        return app_tencenturl;
    }

    public int getArea_type() {
        return area_type;
    }

    public int getAudit_switch() {
        return audit_switch;
    }

    public String getBrand_haohuo_diy() {
        return brand_haohuo_diy;
    }

    public String getBroadcast_banner() {
        return broadcast_banner;
    }

    public ammsCertEntity getCert() {
        return cert;
    }

    public String getDz_invitePage_text() {
        return dz_invitePage_text;
    }

    public String getFan_price_text() {
        return fan_price_text;
    }

    public int getGray_switch() {
        return gray_switch;
    }

    public String getNative_top_content() {
        return native_top_content;
    }

    public int getScore_sys_switch() {
        return score_sys_switch;
    }

    public int getWx_bind_hide() {
        return wx_bind_hide;
    }
}
