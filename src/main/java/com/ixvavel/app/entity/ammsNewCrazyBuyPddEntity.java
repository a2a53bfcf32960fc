/*
 * Holds one response shape as a plain mutable data holder: an ammsBaseEntity subclass with a list
 * of ListBean items and a request_id String. Each item is a flat record of Strings, ints and one
 * ammsUpgradeEarnMsgBean. Items are read and written through one-field accessors that neither
 * validate nor convert. Compared with ammsNewCrazyBuyListEntity, the item adds goods_sign,
 * quan_price and the ad_reward fields and drops type, sub_title and the int coupon counts, so
 * mapping between the two cannot be one-to-one.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

public class ammsNewCrazyBuyPddEntity extends ammsBaseEntity {

    /**
     * Null until set, and getList hands back this same reference, so edits through it change the
     * entity.
     */
    private List<ListBean> list;
    /**
     * Returned unchanged by getRequest_id, and null if nothing has assigned it.
     */
    private String request_id;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object itself rather than a copy.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * A static nested type with only the implicit no-arg constructor, so it can be instantiated on
     * its own without an outer entity.
     */
    public static class ListBean {

        private String shop_title;
        private String title;
        private String image;
        private String shop_id;
        /**
         * Numeric-looking fields such as this one are Strings, so callers parse them and must
         * handle null or non-numeric text.
         */
        private String tkrates;
        private String origin_price;
        private String sales_num;
        private String fan_price;
        private String fan_price_share;
        /**
         * coupon_price and quan_price are kept as separate Strings, and no code here relates them
         * or derives one from the other.
         */
        private String coupon_price;
        private String coupon_link;
        private String coupon_start_time;
        private String coupon_end_time;
        private String subsidy_price;
        private String subsidy_percent;
        private String subsidy_amount;
        /**
         * is_collect, is_custom, is_pg and is_lijin are ints defaulting to 0, so an unset flag and
         * an explicit 0 look the same.
         */
        private int is_collect;
        /**
         * goods_sign is stored exactly as given, and neither of the other item types has a
         * matching field.
         */
        private String goods_sign;
        private int is_custom;
        private String quan_price;
        private String tui_score;
        /**
         * search_id is carried per item, separately from the entity-level request_id, and nothing
         * here keeps the two consistent.
         */
        private String search_id;
        private String origin_id;
        private String introduce;
        /**
         * A nested object reference that is null when absent.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        private int is_pg;
        /**
         * As far as this code goes, the ad_reward fields are unrelated Strings, and each setter
         * changes only its own field.
         */
        private String ad_reward_relative;
        private String ad_reward_show;
        private String ad_reward_day;
        private String ad_reward_content;
        private String ad_reward_price;
        private String ad_reward_percent;
        private String shengji_price;
        private int is_lijin;
        private String coupon_id;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getAd_reward_content() {
            return ad_reward_content;
        }

        public void setAd_reward_content(String ad_reward_content) {
            this.ad_reward_content = ad_reward_content;
        }

        public String getAd_reward_day() {
            return ad_reward_day;
        }

        public void setAd_reward_day(String ad_reward_day) {
            this.ad_reward_day = ad_reward_day;
        }

        public String getAd_reward_percent() {
            return ad_reward_percent;
        }

        public void setAd_reward_percent(String ad_reward_percent) {
            this.ad_reward_percent = ad_reward_percent;
        }

        public String getAd_reward_price() {
            return ad_reward_price;
        }

        public void setAd_reward_price(String ad_reward_price) {
            this.ad_reward_price = ad_reward_price;
        }

        public String getAd_reward_relative() {
            return ad_reward_relative;
        }

        public void setAd_reward_relative(String ad_reward_relative) {
            this.ad_reward_relative = ad_reward_relative;
        }

        public String getAd_reward_show() {
            return ad_reward_show;
        }

        public void setAd_reward_show(String ad_reward_show) {
            this.ad_reward_show = ad_reward_show;
        }

        /**
         * Primitive return with no null case, but 0 also stands for never set.
         */
        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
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

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getSubsidy_percent() {
            return subsidy_percent;
        }

        public void setSubsidy_percent(String subsidy_percent) {
            this.subsidy_percent = subsidy_percent;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        /**
         * Returns the String as stored, with no fallback to coupon_price when it is null.
         */
        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Returns the shared instance, so callers must null-check it, and any change made through
         * it affects this item.
         */
        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Overwrites the reference without copying, and passing null clears it.
         */
        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }
    }
}
