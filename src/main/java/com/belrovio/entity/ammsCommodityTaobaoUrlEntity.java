package com.belrovio.entity;

public class ammsCommodityTaobaoUrlEntity extends ammsBaseEntity {
    private String coupon_click_short_url;
    private String coupon_click_url;
    private String short_url;
    private String tb_url;
    private String tbk_pwd;

    public String getCoupon_click_short_url() {
        return coupon_click_short_url;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getTb_url() {
        return tb_url;
    }

    public String getTbk_pwd() {
        return tbk_pwd;
    }
}
