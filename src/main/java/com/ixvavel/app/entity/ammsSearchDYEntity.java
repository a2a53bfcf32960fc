/*
 * Holds one search response as a list of product rows on top of whatever ammsBaseEntity carries.
 * Each ListBean row is a flat record of prices, coupon details, ad reward values, int flags, one
 * nested ammsUpgradeEarnMsgBean and two image lists. Every getter returns its field exactly as
 * stored, and every setter overwrites it. Nothing is computed, parsed or checked, so a row is only
 * as complete and well-formed as whatever filled it.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

/**
 * The list is the only state declared here. Anything else a caller reads from this object comes
 * from ammsBaseEntity.
 */
public class ammsSearchDYEntity extends ammsBaseEntity{

    /**
     * Null until setList is called. A missing list and an empty list are therefore different
     * states, and code that iterates the rows has to check for null first.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself rather than a copy. Adding or removing rows through the
     * result changes this entity.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up here. Passing null
     * clears the rows.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows can be built without an outer entity. It is a separate type
     * from the ListBean classes of the other search entities, even though many of the field names
     * match.
     */
    public static class ListBean {

        /**
         * The accessors copy the field names letter for letter, for example getOrigin_id for
         * origin_id. Renaming a field means renaming its getter and setter as well to keep the
         * pairing.
         */
        private String origin_id;
        private String title;
        /**
         * All prices here are Strings, including subsidy_price, origin_price, final_price,
         * coupon_price and fan_price. A caller doing arithmetic must parse them first:
         * Double.parseDouble("12.50") gives 12.5, while a null value throws.
         */
        private String subsidy_price;
        /**
         * The sales count is text too. Sorting rows by it as Strings would put "9" after "10".
         */
        private String sales_num;
        /**
         * A primitive int, so an unset value reads back as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int type;
        private String shop_title;
        private String introduce;
        private String origin_price;
        private String final_price;
        private String coupon_price;
        /**
         * The coupon start and end times are plain Strings with no format check. Comparing them or
         * turning them into dates is left to the caller.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        /**
         * coupon_total and coupon_remain are stored independently. Nothing here keeps the
         * remaining count at or below the total.
         */
        private String coupon_total;
        private String coupon_remain;
        private String fan_price;
        private String tkrates;
        private String image;
        private String coupon_link;
        private String coupon_id;
        /**
         * Like the other int flags here (is_custom, is_pg, is_collect), this reads as 0 when never
         * set.
         */
        private int is_lijin;
        private String detail_url;
        private String biz_scene_id;
        private int is_custom;
        private String shengji_price;
        private String fan_price_share;
        private int is_pg;
        private String seller_id;
        private String tui_score;
        /**
         * The six ad_reward fields are set one at a time with no link between them. For example,
         * ad_reward_percent is not derived from ad_reward_price.
         */
        private String ad_reward_content;
        private String ad_reward_price;
        private String ad_reward_percent;
        private String ad_reward_show;
        private String ad_reward_day;
        private String ad_reward_relative;
        private int is_collect;
        /**
         * A nested object from another package. It is null until set and shared by reference with
         * whoever passed it in.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        private String subsidy_amount;
        private String subsidy_percent;
        /**
         * images and detail_images are two independent lists, both null until set. The single
         * image field is not derived from either of them.
         */
        private List<String> images;
        private List<String> detail_images;

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        /**
         * Returns 0 when setType was never called.
         */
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

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public String getCoupon_remain() {
            return coupon_remain;
        }

        public void setCoupon_remain(String coupon_remain) {
            this.coupon_remain = coupon_remain;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        /**
         * Returns 0 for an unset flag.
         */
        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getAd_reward_content() {
            return ad_reward_content;
        }

        public void setAd_reward_content(String ad_reward_content) {
            this.ad_reward_content = ad_reward_content;
        }

        public String getAd_reward_price() {
            return ad_reward_price;
        }

        public void setAd_reward_price(String ad_reward_price) {
            this.ad_reward_price = ad_reward_price;
        }

        public String getAd_reward_percent() {
            return ad_reward_percent;
        }

        public void setAd_reward_percent(String ad_reward_percent) {
            this.ad_reward_percent = ad_reward_percent;
        }

        public String getAd_reward_show() {
            return ad_reward_show;
        }

        public void setAd_reward_show(String ad_reward_show) {
            this.ad_reward_show = ad_reward_show;
        }

        public String getAd_reward_day() {
            return ad_reward_day;
        }

        public void setAd_reward_day(String ad_reward_day) {
            this.ad_reward_day = ad_reward_day;
        }

        public String getAd_reward_relative() {
            return ad_reward_relative;
        }

        public void setAd_reward_relative(String ad_reward_relative) {
            this.ad_reward_relative = ad_reward_relative;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Returns the stored object itself, so changes made through it affect this row.
         */
        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public String getSubsidy_percent() {
            return subsidy_percent;
        }

        public void setSubsidy_percent(String subsidy_percent) {
            this.subsidy_percent = subsidy_percent;
        }

        /**
         * Can return null rather than an empty list if setImages was never called.
         */
        public List<String> getImages() {
            return images;
        }

        /**
         * Stores the caller's list by reference without copying it.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getDetail_images() {
            return detail_images;
        }

        /**
         * Stores the caller's list by reference; a null argument leaves the field null.
         */
        public void setDetail_images(List<String> detail_images) {
            this.detail_images = detail_images;
        }
    }
}
