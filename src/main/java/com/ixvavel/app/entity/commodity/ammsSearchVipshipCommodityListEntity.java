/*
 * Models a list response whose JSON array under the key "data" is read into a list of commodity
 * records, each a flat set of strings and ints with getters and setters. Gson fills the outer list
 * through the @SerializedName mapping, and under its default naming each CommodityInfo field takes
 * the JSON key of the same name. Nothing here parses, validates or computes, so callers read the
 * raw values and convert prices, times and counts themselves.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits whatever shared response fields ammsBaseEntity declares; this subclass adds only the
 * payload list.
 */
public class ammsSearchVipshipCommodityListEntity extends ammsBaseEntity {
    /**
     * The annotation binds the JSON key "data" to the field named list, so renaming the Java field
     * leaves the wire key unchanged, while editing the annotation value changes it; if the key is
     * absent, list stays null rather than empty, so callers must null-check before iterating.
     */
    @SerializedName(value = "data")
    private List<CommodityInfo> list;

    /**
     * Returns the stored list object itself, not a copy, so edits made by the caller change this
     * entity's contents.
     */
    public List<CommodityInfo> getList() {
        return list;
    }

    public void setList(List<CommodityInfo> list) {
        this.list = list;
    }

    /**
     * Being static, it needs no enclosing instance to be constructed. It implements Serializable,
     * and every field is a String or int, so a whole record can go through Java serialization as
     * is; with no serialVersionUID declared, the JVM computes one from the class shape, so adding
     * or removing fields makes earlier serialized records fail to load.
     */
    public static class CommodityInfo implements Serializable {

        /**
         * Identifier fields are strings, so IDs are compared with equals rather than numerically,
         * and any key missing from the JSON leaves its field null.
         */
        private String biz_scene_id;
        /**
         * Coupon and sell times are strings in whatever format the server sends; this class
         * neither parses them nor checks that a start precedes its end.
         */
        private String coupon_end_time;
        /**
         * All price and money fields are strings, so arithmetic needs explicit parsing, and a null
         * or non-numeric value fails only when it is parsed, not during deserialization.
         */
        private String coupon_price;
        private String coupon_start_time;
        private String discount;
        private String fan_price;
        private String fan_price_share;
        private String from;
        private String image;
        private String introduce;
        /**
         * The is_ flags are ints, not booleans: an absent key leaves 0, and callers compare
         * against specific codes rather than testing truth.
         */
        private int is_collect;
        private int is_lijin;
        private int is_pg;
        private int is_tmall;
        private String origin_id;
        private String origin_price;
        /**
         * Rate-like values such as proportion, discount and tkrates are kept as raw text, so any
         * formatting or conversion is left to the caller.
         */
        private String proportion;
        private String quan_id;
        private String quan_link;
        private String quan_price;
        /**
         * sales_num is a string count, so sorting by it needs parsing first; in ascending string
         * order "9" lands after "10".
         */
        private String sales_num;
        private String search_id;
        private String sell_end_time;
        private String sell_start_time;
        private String shop_id;
        private String shop_title;
        private String sub_title;
        private String subsidy_amount;
        private String subsidy_price;
        private String title;
        private String tkmoney_des;
        private String tkrates;
        private String tui_score;
        /**
         * type is an int code that defaults to 0 when absent; this class attaches no meaning to
         * its values.
         */
        private int type;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public String getFrom() {
            return from;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getProportion() {
            return proportion;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getSell_end_time() {
            return sell_end_time;
        }

        public String getSell_start_time() {
            return sell_start_time;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getTitle() {
            return title;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getTui_score() {
            return tui_score;
        }

        public int getType() {
            return type;
        }

        /**
         * Setters assign directly with no checks, so any value, null included, is accepted.
         */
        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public void setSell_end_time(String sell_end_time) {
            this.sell_end_time = sell_end_time;
        }

        public void setSell_start_time(String sell_start_time) {
            this.sell_start_time = sell_start_time;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTkmoney_des(String tkmoney_des) {
            this.tkmoney_des = tkmoney_des;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
