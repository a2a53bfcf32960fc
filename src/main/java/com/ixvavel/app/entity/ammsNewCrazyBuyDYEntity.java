/*
 * Holds one response shape as a plain mutable data holder. It is an ammsBaseEntity subclass whose
 * only own state is a list of ListBean items. Each item is a flat record of Strings, ints, two
 * String lists and one ammsUpgradeEarnMsgBean. Nothing here computes anything: every getter
 * returns its field as stored, and every setter overwrites its field with no checks, so values
 * stay exactly as supplied, null included. Field names are snake_case, so code that binds data by
 * field or property name must use these exact spellings. Callers read the list, then take each
 * item's values and parse the many numeric-looking String fields themselves.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

public class ammsNewCrazyBuyDYEntity extends ammsBaseEntity {

    /**
     * Null until setList is called or the field is bound, so an empty list and a missing list are
     * different states that readers must each handle.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference, not a copy, so adding or removing items through the returned
     * list changes this entity's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an item can be created without an outer entity instance, whether by new
     * ListBean() or by reflection-based binding. It declares no constructor, so the implicit
     * no-arg one is the only way to build it.
     */
    public static class ListBean {

        /**
         * A primitive int, so it reads 0 when never set, and a 0 cannot be told apart from an
         * absent value.
         */
        private int type;
        private String shop_title;
        private String title;
        private String image;
        private String sub_title;
        /**
         * This and the prices, counts and rates around it are Strings, not numbers. Nothing here
         * parses or validates them, so a caller doing arithmetic must parse each one and handle
         * null or non-numeric text; for example, Double.parseDouble(null) throws
         * NullPointerException.
         */
        private String tkrates;
        private String origin_price;
        private String sales_num;
        private String fan_price;
        private String fan_price_share;
        private String coupon_price;
        private String coupon_link;
        /**
         * coupon_receive, coupon_remain and coupon_total are Strings in this item, while
         * ammsNewCrazyBuyListEntity stores coupon_receive and coupon_total as ints, so copying
         * between the two needs a conversion.
         */
        private String coupon_receive;
        private String coupon_remain;
        private String coupon_total;
        /**
         * Start and end times are plain Strings, so no date format or ordering is enforced, and
         * comparing them needs parsing by the caller.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String subsidy_price;
        private String subsidy_percent;
        private String subsidy_amount;
        /**
         * is_collect, is_custom and is_lijin are ints that default to 0, so an unset flag reads
         * the same as an explicit 0.
         */
        private int is_collect;
        private int is_custom;
        private String tui_score;
        private String origin_id;
        private String introduce;
        /**
         * A nested object reference that is null when not supplied, so callers must check it
         * before reading its members.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        /**
         * images and detail_images are separate lists, each null until set, and neither getter
         * copies, so each shares storage with whatever list was passed in.
         */
        private List<String> images;
        private String coupon_id;
        private String shengji_price;
        /**
         * The six ad_reward fields are independent Strings with no link enforced between them, so
         * setting one leaves the others untouched.
         */
        private String ad_reward_relative;
        private String ad_reward_show;
        private String ad_reward_day;
        private String ad_reward_content;
        private String ad_reward_price;
        private String ad_reward_percent;
        private List<String> detail_images;
        private String detail_url;
        private int is_lijin;
        private String seller_id;
        /**
         * final_price sits alongside origin_price, fan_price, coupon_price and subsidy_price with
         * no code tying them together. Nothing here derives one from the others, so each must be
         * supplied separately.
         */
        private String final_price;

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        /**
         * Returns the same list object held in the field, and a null result means it was never
         * set.
         */
        public List<String> getDetail_images() {
            return detail_images;
        }

        public void setDetail_images(List<String> detail_images) {
            this.detail_images = detail_images;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        /**
         * Returns the raw int, which is 0 both when set to 0 and when never set.
         */
        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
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
         * Returns the stored list directly, so callers that need a stable snapshot should copy it.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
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

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public String getCoupon_remain() {
            return coupon_remain;
        }

        public void setCoupon_remain(String coupon_remain) {
            this.coupon_remain = coupon_remain;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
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

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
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
         * Returns the shared ammsUpgradeEarnMsgBean instance, so changes made through it affect
         * this item.
         */
        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Replaces the held reference without copying, and passing null clears it.
         */
        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }
    }
}
