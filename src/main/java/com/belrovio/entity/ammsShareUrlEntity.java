package com.belrovio.entity;

public class ammsShareUrlEntity {
    private String coupon_click_short_url;
    private String minaShortLink;
    private String shopWebUrl;
    private String shorUrl;
    private String small_original_id;
    private String small_path;
    private String tbPwd;
    private String tb_url;

    public String getCoupon_click_short_url() {
        return coupon_click_short_url;
    }

    public void setCoupon_click_short_url(String coupon_click_short_url) {
        this.coupon_click_short_url = coupon_click_short_url;
    }

    public String getMinaShortLink() {
        return minaShortLink;
    }

    public void setMinaShortLink(String minaShortLink) {
        this.minaShortLink = minaShortLink;
    }

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public void setShopWebUrl(String shopWebUrl) {
        this.shopWebUrl = shopWebUrl;
    }

    public String getShorUrl() {
        return shorUrl;
    }

    public void setShorUrl(String shorUrl) {
        this.shorUrl = shorUrl;
    }

    public String getSmall_original_id() {
        return small_original_id;
    }

    public void setSmall_original_id(String small_original_id) {
        this.small_original_id = small_original_id;
    }

    public String getSmall_path() {
        return small_path;
    }

    public void setSmall_path(String small_path) {
        this.small_path = small_path;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public void setTbPwd(String tbPwd) {
        this.tbPwd = tbPwd;
    }

    public String getTb_url() {
        return tb_url;
    }

    public void setTb_url(String tb_url) {
        this.tb_url = tb_url;
    }
}
