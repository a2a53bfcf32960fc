package com.belrovio.entity;

import com.belrovio.entity.common.ammsRouteInfoBean;

public class ammsGoodsInfoCfgEntity extends ammsBaseEntity {
    private int detail_style;
    private int goodsinfo_ad_platform;
    private String goodsinfo_banner_image;
    private String goodsinfo_banner_switch;
    private String goodsinfo_buy_bg_color;
    private String goodsinfo_buy_bg_end_color;
    private String goodsinfo_buy_btn_money;
    private String goodsinfo_buy_btn_text;
    private String goodsinfo_coupon_name;
    private ammsRouteInfoBean goodsinfo_extends;
    private int goodsinfo_function_fans_switch;
    private String goodsinfo_share_bg_color;
    private String goodsinfo_share_bg_end_color;
    private String goodsinfo_share_btn_text;
    private int detail_barrage;
    private int goodsinfo_btn_hide;
    private int goodsinfo_page_type;
    private int goodsinfo_page_type_special;
    private String goodsinfo_page_url;
    private String goodsinfo_page_url_special;
    private int goodsinfo_pdd_type;
    private String goodsinfo_share_xcx;
    private int goodsinfo_tb_h5;
    private Integer upgrade_earn;
    private String goodsinfo_popup_desc;
    private String goodsinfo_popup_icon;
    private String goodsinfo_popup_switch;
    private String goodsinfo_popup_title;
    private String goodsinfo_title_switch;
    private int goods_detail_switch;
    private int goodsinfo_function_menu_switch;
    private int goodsinfo_his_price_switch;

    public int getDetail_style() {
        return detail_style;
    }

    public int getGoodsinfo_ad_platform() {
        return goodsinfo_ad_platform;
    }

    public String getGoodsinfo_banner_image() {
        return goodsinfo_banner_image;
    }

    public String getGoodsinfo_banner_switch() {
        return goodsinfo_banner_switch;
    }

    public String getGoodsinfo_buy_bg_color() {
        return goodsinfo_buy_bg_color;
    }

    public String getGoodsinfo_buy_bg_end_color() {
        return goodsinfo_buy_bg_end_color;
    }

    public String getGoodsinfo_buy_btn_money() {
        return goodsinfo_buy_btn_money;
    }

    public String getGoodsinfo_buy_btn_text() {
        return goodsinfo_buy_btn_text;
    }

    public String getGoodsinfo_coupon_name() {
        return goodsinfo_coupon_name;
    }

    public ammsRouteInfoBean getGoodsinfo_extends() {
        return goodsinfo_extends;
    }

    public int getGoodsinfo_function_fans_switch() {
        return goodsinfo_function_fans_switch;
    }

    public String getGoodsinfo_share_bg_color() {
        return goodsinfo_share_bg_color;
    }

    public String getGoodsinfo_share_bg_end_color() {
        return goodsinfo_share_bg_end_color;
    }

    public String getGoodsinfo_share_btn_text() {
        return goodsinfo_share_btn_text;
    }

    public int getDetail_barrage() {
        return detail_barrage;
    }

    public int getGoodsinfo_btn_hide() {
        return goodsinfo_btn_hide;
    }

    public int getGoodsinfo_page_type() {
        return goodsinfo_page_type;
    }

    public int getGoodsinfo_page_type_special() {
        return goodsinfo_page_type_special;
    }

    public String getGoodsinfo_page_url() {
        return goodsinfo_page_url;
    }

    public String getGoodsinfo_page_url_special() {
        return goodsinfo_page_url_special;
    }

    public int getGoodsinfo_pdd_type() {
        return goodsinfo_pdd_type;
    }

    public String getGoodsinfo_share_xcx() {
        return goodsinfo_share_xcx;
    }

    public int getGoodsinfo_tb_h5() {
        return goodsinfo_tb_h5;
    }

    public Integer getUpgrade_earn() {
        return upgrade_earn;
    }

    public String getGoodsinfo_popup_desc() {
        return goodsinfo_popup_desc;
    }

    public String getGoodsinfo_popup_icon() {
        return goodsinfo_popup_icon;
    }

    public String getGoodsinfo_popup_switch() {
        return goodsinfo_popup_switch;
    }

    public String getGoodsinfo_popup_title() {
        return goodsinfo_popup_title;
    }

    public String getGoodsinfo_title_switch() {
        return goodsinfo_title_switch;
    }

    public int getGoods_detail_switch() {
        return goods_detail_switch;
    }

    public int getGoodsinfo_function_menu_switch() {
        return goodsinfo_function_menu_switch;
    }

    public int getGoodsinfo_his_price_switch() {
        return goodsinfo_his_price_switch;
    }
}
