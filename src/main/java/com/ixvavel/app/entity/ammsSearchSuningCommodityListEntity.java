/*
 * Holds a commodity list response made of a total, kept as a string, and a list of item records,
 * on top of ammsBaseEntity. Each ListBean is a plain holder with getters and setters and no
 * parceling code, so unlike the item in ammsSearchResultBean it cannot be written into a Parcel
 * directly. Its flag-like fields such as is_collect and is_video are ints, while prices, times and
 * counts stay strings.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/**
 * 苏宁商品列表
 */
public class ammsSearchSuningCommodityListEntity extends ammsBaseEntity {

    /**
     * total is a String, not a number, so comparing it with the list size or paging on it needs
     * parsing and a guard for null or non-numeric text.
     */
    private String total;
    /**
     * Null until set; getList returns this same reference, so callers share it and can modify it.
     */
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Does not implement Parcelable, unlike the ListBean in ammsSearchResultBean, although many of
     * its fields have the same names as fields there.
     */
    public static class ListBean {

        private String biz_scene_id;
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        private String coupon_price;
        private String coupon_start_time;
        private String final_price;
        private String fan_price;
        private String fan_price_share;
        private String image;
        private String introduce;
        /**
         * The five int flags, is_collect, is_custom, is_lijin, is_pg and is_video, default to 0
         * when never set, and a reader cannot tell that apart from an explicit 0.
         */
        private int is_collect;
        private int is_custom;
        private int is_lijin;
        private int is_pg;
        private int is_video;
        /**
         * This bean has month_sales where the search result item has sales_num, so code written
         * for one item type has to switch the field name for the other.
         */
        private String month_sales;
        private String origin_id;
        private String origin_price;
        private String seller_id;
        private String shengji_price;
        private String shop_title;
        private String sub_title;
        /**
         * subsidy_amount and subsidy_price are separate strings; nothing in this class computes
         * one from the other or keeps them consistent.
         */
        private String subsidy_amount;
        private String subsidy_price;
        private String title;
        private String tkrates;
        /**
         * The only int besides the flags; like them it defaults to 0 when never set.
         */
        private int type;
        /**
         * Stored independently of is_video; no code here keeps the link and the flag in agreement.
         */
        private String video_link;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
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

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Returns the flag as stored, which is 0 both when it was set to 0 and when it was never
         * set.
         */
        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public void setMonth_sales(String month_sales) {
            this.month_sales = month_sales;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }
    }
}
