/*
 * Models a paged goods listing. The outer object carries a session id, a total and a list of item
 * records, and each item record carries a flat set of string values plus one nested holder for a
 * list of city strings. Nothing here computes or validates: values go in through setters and come
 * out of getters unchanged, so every numeric-looking value stays text and every reference is null
 * until set. Readers walk the outer list, then each ListBean, then getValid_cities().getString(),
 * and need a null check at each step.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/**
 * Extends ammsBaseEntity, so an instance also carries whatever state that base type declares
 * alongside the three fields below.
 */
public class ammsKBGoodsListEntity extends ammsBaseEntity {

    /**
     * Stored as given and never read by any other method here.
     */
    private String session_id;
    /**
     * The total is text, not a number, and nothing checks it against the list size, so a total of
     * "40" with a list of 20 items is kept as is; callers that need arithmetic must parse it and
     * handle empty or non-numeric text.
     */
    private String total;
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this entity; it is null until setList runs, which callers must tell apart from an
     * empty list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One item record in which every value except valid_cities is a string held without parsing,
     * so prices, rates, percents, stock and times need conversion by the reader.
     */
    public static class ListBean {

        /**
         * The six ad_reward fields are independent, and nothing ties ad_reward_show to whether the
         * other five are filled.
         */
        private String ad_reward_content;
        private String ad_reward_day;
        private String ad_reward_percent;
        private String ad_reward_price;
        private String ad_reward_relative;
        private String ad_reward_show;
        private String apply_shop_num;
        private String bonus_commission;
        private String bonus_commission_real;
        private String bonus_rate;
        /**
         * The commission fields and their bonus and _real counterparts sit side by side with no
         * derivation between them, so setting commission_rate does not change commission or
         * commission_real.
         */
        private String commission;
        private String commission_rate;
        private String commission_real;
        private String discount;
        private String fan_price;
        private String fan_price_share;
        private String image_url;
        private String item_id;
        /**
         * Sale start and end times are plain strings, and no ordering between them is checked, so
         * an end earlier than the start is kept as given.
         */
        private String item_sale_end_time;
        private String item_sale_start_time;
        /**
         * original_price, price and price_total are independent strings; nothing derives one from
         * another or enforces that price stays at or below original_price.
         */
        private String original_price;
        private String price;
        private String price_total;
        private String proportion;
        private String shengji_price;
        /**
         * Stock is text, so a value such as "0" or an empty string passes through unchanged, and
         * any sold-out test is the caller's to make.
         */
        private String stock;
        private String subsidy_percent;
        private String subsidy_price;
        private String title;
        private String tui_score;
        /**
         * The only nested object in an item. It is null until set, so reading the cities needs a
         * null check here before the one on its list.
         */
        private ValidCitiesBean valid_cities;
        /**
         * wx_app_id and wx_path are separate strings, with no check that both are present
         * together.
         */
        private String wx_app_id;
        private String wx_path;

        public String getAd_reward_content() {
            return ad_reward_content;
        }

        public String getAd_reward_day() {
            return ad_reward_day;
        }

        public String getAd_reward_percent() {
            return ad_reward_percent;
        }

        public String getAd_reward_price() {
            return ad_reward_price;
        }

        public String getAd_reward_relative() {
            return ad_reward_relative;
        }

        public String getAd_reward_show() {
            return ad_reward_show;
        }

        public String getApply_shop_num() {
            return apply_shop_num;
        }

        public String getBonus_commission() {
            return bonus_commission;
        }

        public String getBonus_commission_real() {
            return bonus_commission_real;
        }

        public String getBonus_rate() {
            return bonus_rate;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public String getCommission_real() {
            return commission_real;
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

        public String getImage_url() {
            return image_url;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getItem_sale_end_time() {
            return item_sale_end_time;
        }

        public String getItem_sale_start_time() {
            return item_sale_start_time;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_total() {
            return price_total;
        }

        public String getProportion() {
            return proportion;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public String getStock() {
            return stock;
        }

        public String getSubsidy_percent() {
            return subsidy_percent;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getTitle() {
            return title;
        }

        public String getTui_score() {
            return tui_score;
        }

        /**
         * Returns the holder object itself. Its inner list is reached with getString() and may be
         * null even when this is not.
         */
        public ValidCitiesBean getValid_cities() {
            return valid_cities;
        }

        public String getWx_app_id() {
            return wx_app_id;
        }

        public String getWx_path() {
            return wx_path;
        }

        public void setAd_reward_content(String ad_reward_content) {
            this.ad_reward_content = ad_reward_content;
        }

        public void setAd_reward_day(String ad_reward_day) {
            this.ad_reward_day = ad_reward_day;
        }

        public void setAd_reward_percent(String ad_reward_percent) {
            this.ad_reward_percent = ad_reward_percent;
        }

        public void setAd_reward_price(String ad_reward_price) {
            this.ad_reward_price = ad_reward_price;
        }

        public void setAd_reward_relative(String ad_reward_relative) {
            this.ad_reward_relative = ad_reward_relative;
        }

        public void setAd_reward_show(String ad_reward_show) {
            this.ad_reward_show = ad_reward_show;
        }

        public void setApply_shop_num(String apply_shop_num) {
            this.apply_shop_num = apply_shop_num;
        }

        public void setBonus_commission(String bonus_commission) {
            this.bonus_commission = bonus_commission;
        }

        public void setBonus_commission_real(String bonus_commission_real) {
            this.bonus_commission_real = bonus_commission_real;
        }

        public void setBonus_rate(String bonus_rate) {
            this.bonus_rate = bonus_rate;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setCommission_real(String commission_real) {
            this.commission_real = commission_real;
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

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public void setItem_sale_end_time(String item_sale_end_time) {
            this.item_sale_end_time = item_sale_end_time;
        }

        public void setItem_sale_start_time(String item_sale_start_time) {
            this.item_sale_start_time = item_sale_start_time;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_total(String price_total) {
            this.price_total = price_total;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public void setSubsidy_percent(String subsidy_percent) {
            this.subsidy_percent = subsidy_percent;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public void setValid_cities(ValidCitiesBean valid_cities) {
            this.valid_cities = valid_cities;
        }

        public void setWx_app_id(String wx_app_id) {
            this.wx_app_id = wx_app_id;
        }

        public void setWx_path(String wx_path) {
            this.wx_path = wx_path;
        }

        /**
         * Wraps the city names in a one-field object rather than holding the list directly, so an
         * item's cities live one level down.
         */
        public static class ValidCitiesBean {
            private List<String> string;

            /**
             * Despite its name this returns a List of strings, not one String, and it is the same
             * instance that was set, with no copy made.
             */
            public List<String> getString() {
                return string;
            }

            public void setString(List<String> string) {
                this.string = string;
            }
        }
    }
}
