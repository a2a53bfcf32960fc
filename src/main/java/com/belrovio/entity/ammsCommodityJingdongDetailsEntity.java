package com.belrovio.entity;

import java.util.List;

public class ammsCommodityJingdongDetailsEntity extends ammsBaseEntity {
    private String coupon_price;
    private List<String> images;
    private String introduce;
    private String origin_price;
    private String quan_price;
    private String sub_title;
    private String title;
    private String ad_reward_content;
    private String ad_reward_price;
    private String ad_reward_show;
    private String coupon_end_time;
    private String coupon_start_time;
    private List<String> detail_images;
    private String detail_url;
    private String fan_price;
    private String fan_price_share;
    private String image;
    private int is_pg;
    private String quan_id;
    private String quan_link;
    private String score_text;
    private String shop_id;
    private String shop_title;
    private String subsidy_price;
    private UpgradeEarnMsgBean upgrade_earn_msg;
    private String video_link;
    private String is_video;
    private String sales_num;

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public List<String> getImages() {
        return images;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAd_reward_content() {
        return ad_reward_content;
    }

    public String getAd_reward_price() {
        return ad_reward_price;
    }

    public String getAd_reward_show() {
        return ad_reward_show;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public List<String> getDetail_images() {
        return detail_images;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getFan_price_share() {
        return fan_price_share;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_pg() {
        return is_pg;
    }

    public String getQuan_id() {
        return quan_id;
    }

    public String getQuan_link() {
        return quan_link;
    }

    public String getScore_text() {
        return score_text;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getSales_num() {
        return sales_num;
    }

    public static class UpgradeEarnMsgBean {
        private String money;
        private String msg;
        private String native_url;

        public String getMoney() {
            return money;
        }

        public String getMsg() {
            return msg;
        }

        public String getNative_url() {
            return native_url;
        }
    }
}
