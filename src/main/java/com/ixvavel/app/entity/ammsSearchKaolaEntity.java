/*
 * Carries a search result as a list of product rows plus a total count, on top of the state
 * inherited from ammsBaseEntity. Each ListBean row is a flat holder: its getters return stored
 * values and its setters overwrite them, with no conversion or checks. total is set independently
 * of list, and nothing ties it to list.size(), so the two values can disagree.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

public class ammsSearchKaolaEntity extends ammsBaseEntity {
    /**
     * Returns the stored list by reference, or null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Returns 0 when setTotal was never called, which is the same value as an explicit zero.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Accepts any int, including negative values. No check against the list size is made.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * These fields are declared after their accessors, which has no effect on behaviour. list is
     * null until set.
     */
    private List<ListBean> list;
    private int total;

    /**
     * A static nested row type, distinct from the ListBean classes of the other search entities
     * even where field names overlap.
     */
    public static class ListBean {

        private String biz_scene_id;
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        /**
         * Prices and amounts in this row are Strings. Arithmetic on them needs parsing by the
         * caller, and a null value throws in Double.parseDouble.
         */
        private String coupon_price;
        private String coupon_start_time;
        /**
         * The only camelCase field in this row. Its accessors are getDiscountLabel and
         * setDiscountLabel, while every other field keeps its underscores.
         */
        private String discountLabel;
        private String fan_price;
        private String fan_price_share;
        private String image;
        private String introduce;
        /**
         * These int flags each read as 0 when never set, so an unset flag and an explicit 0 look
         * the same.
         */
        private int is_collect;
        private int is_custom;
        private int is_lijin;
        private int is_pg;
        /**
         * is_video and video_link are stored separately. A row can carry a link with the flag at
         * 0, or the reverse.
         */
        private int is_video;
        private String member_price;
        /**
         * Sales are held here as month_sales rather than sales_num, so code written against the
         * other row types' getSales_num will not find this value.
         */
        private String month_sales;
        private String origin_id;
        private String origin_price;
        /**
         * A String with no range or format check; any text is accepted as it comes.
         */
        private String proportion;
        private String seller_id;
        private String shengji_price;
        private String shop_title;
        private String sub_title;
        private String subsidy_amount;
        private String subsidy_price;
        private String title;
        private String tkrates;
        private String tui_score;
        private int type;
        /**
         * A nested object, null until set and held by reference.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        private String video_link;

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

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getDiscountLabel() {
            return discountLabel;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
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

        public int getIs_custom() {
            return is_custom;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        /**
         * Returns 0 when setIs_video was never called.
         */
        public int getIs_video() {
            return is_video;
        }

        public String getMember_price() {
            return member_price;
        }

        /**
         * Returns the text as stored. Comparing two values as Strings orders "9" after "10".
         */
        public String getMonth_sales() {
            return month_sales;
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

        public String getSeller_id() {
            return seller_id;
        }

        public String getShengji_price() {
            return shengji_price;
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
         * Returns the stored object itself, so edits through it change this row.
         */
        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public String getVideo_link() {
            return video_link;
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

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        /**
         * Stores whatever text is given; a null argument is kept as null.
         */
        public void setDiscountLabel(String discountLabel) {
            this.discountLabel = discountLabel;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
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

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public void setMonth_sales(String month_sales) {
            this.month_sales = month_sales;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        /**
         * Stores any text given, without parsing it.
         */
        public void setProportion(String proportion) {
            this.proportion = proportion;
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

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        /**
         * Stores the link text as given, with no check that it is well-formed.
         */
        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }
    }
}
