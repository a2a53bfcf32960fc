/*
 * Holds a search result as a list of product rows on top of the state from ammsBaseEntity. Each
 * ListBean stores coupon, price, subsidy, ad reward and promotion values, nearly all as Strings,
 * along with int flags, a nested ammsUpgradeEarnMsgBean and two image lists. Every accessor is a
 * direct read or write of a single field. Unlike the Kaola entity, there is no total, so the only
 * count available is the size of the list itself.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

/**
 * The list is the only state declared here; everything else comes from ammsBaseEntity.
 */
public class ammsSearchKuaiShouEntity extends ammsBaseEntity {
    /**
     * Returns the stored list by reference, or null if it was never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list without copying it, so later changes to that list are visible here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared after its accessors, which has no effect on behaviour.
     */
    private List<ListBean> list;


    /**
     * A static nested row type, separate from the same-named classes in the other search entities.
     * Rows of one kind cannot be passed where another kind is expected.
     */
    public static class ListBean {

        /**
         * The six ad reward values are independent Strings. Nothing derives one from another or
         * checks that they agree.
         */
        private String ad_reward_content;
        private String ad_reward_day;
        private String ad_reward_percent;
        private String ad_reward_price;
        private String ad_reward_relative;
        private String ad_reward_show;
        private String biz_scene_id;
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        private String coupon_price;
        /**
         * coupon_receive, coupon_remain and coupon_total are three separate Strings. Nothing keeps
         * receive plus remain equal to total, or remain at or below total.
         */
        private String coupon_receive;
        private String coupon_remain;
        /**
         * Coupon times are plain text with no format check. Ordering or parsing them is left to
         * the caller.
         */
        private String coupon_start_time;
        private String coupon_total;
        private String fan_price;
        private String fan_price_share;
        /**
         * final_price, origin_price and subsidy_price are stored independently. final_price is not
         * computed from the others here.
         */
        private String final_price;
        private String image;
        private String introduce;
        /**
         * The int flags is_collect, is_custom, is_lijin and is_pg read as 0 when never set, the
         * same value as an explicit 0.
         */
        private int is_collect;
        private int is_custom;
        private int is_lijin;
        private int is_pg;
        private String origin_id;
        private String origin_price;
        /**
         * promotion_amount and promotion_tkrates are stored side by side with fan_price and
         * tkrates. No value here is derived from another.
         */
        private String promotion_amount;
        private String promotion_tkrates;
        private String sales_num;
        private String seller_id;
        private String shengji_price;
        private String shop_title;
        /**
         * Kept as a String, unlike the int type field. Any text is accepted.
         */
        private String shop_type;
        private String subsidy_amount;
        private String subsidy_percent;
        private String subsidy_price;
        private String title;
        private String tkrates;
        private String tui_score;
        private int type;
        /**
         * A nested object, null until set and shared by reference.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        /**
         * Both image lists are null until set, rather than empty.
         */
        private List<String> detail_images;
        private List<String> images;

        /**
         * Each getter below returns its field exactly as stored. A field that was never set comes
         * back as null.
         */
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

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public String getCoupon_remain() {
            return coupon_remain;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * Returns 0 for an unset flag.
         */
        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getPromotion_amount() {
            return promotion_amount;
        }

        public String getPromotion_tkrates() {
            return promotion_tkrates;
        }

        /**
         * Returns text as stored. Sorting rows by it as Strings orders "9" after "10".
         */
        public String getSales_num() {
            return sales_num;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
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

        public String getTkrates() {
            return tkrates;
        }

        public String getTui_score() {
            return tui_score;
        }

        /**
         * Returns 0 when setType was never called.
         */
        public int getType() {
            return type;
        }

        /**
         * Returns the stored object itself, so edits made through it change this row.
         */
        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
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

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        /**
         * Stores the value as given, without comparing it to coupon_total or coupon_remain.
         */
        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public void setCoupon_remain(String coupon_remain) {
            this.coupon_remain = coupon_remain;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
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

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setPromotion_amount(String promotion_amount) {
            this.promotion_amount = promotion_amount;
        }

        public void setPromotion_tkrates(String promotion_tkrates) {
            this.promotion_tkrates = promotion_tkrates;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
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

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Keeps the given object by reference; passing null clears it.
         */
        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<String> getDetail_images() {
            return detail_images;
        }

        /**
         * Stores the caller's list by reference, with no copy.
         */
        public void setDetail_images(List<String> detail_images) {
            this.detail_images = detail_images;
        }

        public List<String> getImages() {
            return images;
        }

        /**
         * Keeps the caller's list itself. Later changes to that list show up in this row.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
