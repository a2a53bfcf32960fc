/*
 * Holds a list of product rows as plain data and does nothing beyond reading and writing fields.
 * The outer object keeps one ArrayList of ListBean rows. Each row is a flat record of Strings and
 * ints plus one nested ammsUpgradeEarnMsgBean. Nothing is computed, checked or converted here, so
 * callers get back exactly what was stored, nulls included, and must parse or validate values
 * themselves. Setting a field before reading it is the only order of calls the code needs.
 */
package com.ixvavel.app.entity.home;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.ArrayList;

/**
 * Extends ammsBaseEntity, so an instance can be passed wherever that base type is expected;
 * nothing in this class reads or changes the inherited members.
 */
public class ammsAdListEntity extends ammsBaseEntity {
    /**
     * Stays null until setList is called, so callers must check for null as well as for an empty
     * list before iterating.
     */
    private ArrayList<ListBean> list;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through the
     * result changes this entity's contents.
     */
    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference as-is, with no copy and no null check, so later changes the
     * caller makes to that list show through getList.
     */
    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested row type, so rows can be created without an outer instance; it does not
     * implement Parcelable and cannot be written to a Parcel as it stands.
     */
    public static class ListBean {
        private String coupon_id;
        /**
         * Prices and counts such as this one are kept as String, so arithmetic needs parsing
         * first; Double.parseDouble throws NumberFormatException on text like "" and
         * NullPointerException on null.
         */
        private String final_price;
        private String coupon_price;
        private String origin_price;
        private String from;
        private String shop_id;
        private String title;
        private String introduce;
        private String sub_title;
        private String image;
        private String sales_num;
        private String kw_text;
        private String biz_scene_id;
        private String goods_ad_id;
        private String coupon_link;
        private String coupon_end_time;
        private String shengji_price;
        private String tkrates;
        /**
         * The two ad time fields are ints, while the coupon time fields are Strings. A never-set
         * int reads as 0, which cannot be told apart from a stored zero.
         */
        private int ad_start_time;
        private int ad_end_time;
        private String tui_score;
        private String subsidy_price;
        private String subsidy_amount;
        private String fan_price;
        private String fan_price_share;
        /**
         * The is_ fields are ints, not booleans, and no setter limits them to 0 or 1, so any int
         * value is stored and returned unchanged.
         */
        private int is_tmall;
        private int type;
        private int is_lijin;
        private String shop_title;
        private String coupon_start_time;
        private int is_pg;
        /**
         * Held by reference and null until setUpgrade_earn_msg is called; changes made to that
         * object after it is set are visible through the getter.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        private String origin_id;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getKw_text() {
            return kw_text;
        }

        public void setKw_text(String kw_text) {
            this.kw_text = kw_text;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public String getGoods_ad_id() {
            return goods_ad_id;
        }

        public void setGoods_ad_id(String goods_ad_id) {
            this.goods_ad_id = goods_ad_id;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public int getAd_start_time() {
            return ad_start_time;
        }

        public void setAd_start_time(int ad_start_time) {
            this.ad_start_time = ad_start_time;
        }

        public int getAd_end_time() {
            return ad_end_time;
        }

        public void setAd_end_time(int ad_end_time) {
            this.ad_end_time = ad_end_time;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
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

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        /**
         * Hands back the same ammsUpgradeEarnMsgBean instance that was stored, not a copy, so a
         * caller that modifies it modifies this row.
         */
        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        /**
         * Like every setter here, it overwrites without validation, so passing null clears the
         * stored value.
         */
        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }
    }
}
