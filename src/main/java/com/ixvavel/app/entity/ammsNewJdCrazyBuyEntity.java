/*
 * Holds one page of goods items together with a total count. Each item carries price, coupon,
 * reward and subsidy figures as strings, several int flags, a nested ammsUpgradeEarnMsgBean and
 * two string lists of images. Every member is a field with a plain getter and setter: nothing is
 * computed, checked or converted, so values leave exactly as they were set. Unlike the items in
 * the goods list entity, these items are not Parcelable and can't be written to a Parcel as they
 * stand.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

public class ammsNewJdCrazyBuyEntity extends ammsBaseEntity {

    /**
     * Boxed Integer, so an unset total stays null instead of 0; unboxing it into an int without a
     * null check throws NullPointerException.
     */
    private Integer total;
    /**
     * May be null if never set; its size need not match total, since nothing here ties the two
     * together.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Returns null when no total was set, not 0.
     */
    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Accepts null, which getTotal then returns as is.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One item, a plain holder with the default constructor and no equals or hashCode, so two
     * items holding the same values still compare unequal.
     */
    public static class ListBean {

        /**
         * The six ad_reward fields are raw strings, including the percent and price, so any number
         * in them has to be parsed by the caller.
         */
        private String ad_reward_content;
        private String ad_reward_day;
        private String ad_reward_percent;
        private String ad_reward_price;
        private String ad_reward_relative;
        private String ad_reward_show;
        private String cid;
        /**
         * Coupon start and end times are strings with no format enforced here; ordering or
         * comparing them needs parsing first.
         */
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        private String coupon_price;
        private String coupon_reveive;
        private String coupon_start_time;
        private String coupon_total;
        /**
         * fan_price and fan_price_share are separate stored values; neither is derived from the
         * other or from final_price in this class.
         */
        private String fan_price;
        private String fan_price_share;
        private String final_price;
        /**
         * Named from, which is a legal Java identifier; kept as a String.
         */
        private String from;
        private String image;
        private String introduce;
        /**
         * The four is_ flags declared as int default to 0 when unset, while is_presale is a
         * String, so it reads null rather than 0 when unset and must be compared as text.
         */
        private int is_collect;
        private int is_custom;
        private int is_lijin;
        private int is_pg;
        private String is_presale;
        private String market_image;
        private String origin_id;
        private String origin_price;
        private String presale_deposit;
        private String sales_num;
        private String seller_id;
        private String shengji_price;
        private String shop_title;
        private String spuid;
        private String sub_title;
        private String subsidy_amount;
        private String subsidy_percent;
        private String subsidy_price;
        private String title;
        private String tkrates;
        private String tui_score;
        private int type;
        /**
         * Nested object held by reference; it is null if never set, and the getter hands back the
         * same instance.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        /**
         * Both image lists are stored and returned by reference, without copying.
         */
        private List<String> detail_images;
        private List<String> images;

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

        public String getCid() {
            return cid;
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

        public String getCoupon_reveive() {
            return coupon_reveive;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        /**
         * Returns the stored list itself; changes made through it are seen by this item.
         */
        public List<String> getDetail_images() {
            return detail_images;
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

        public String getFrom() {
            return from;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImages() {
            return images;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * Reads 0 when never set, since the field is a primitive int.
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

        /**
         * A String, unlike the int is_ flags; null when never set.
         */
        public String getIs_presale() {
            return is_presale;
        }

        public String getMarket_image() {
            return market_image;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getPresale_deposit() {
            return presale_deposit;
        }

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

        public String getSpuid() {
            return spuid;
        }

        public String getSub_title() {
            return sub_title;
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

        public int getType() {
            return type;
        }

        /**
         * Returns the stored object itself, or null.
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

        public void setCid(String cid) {
            this.cid = cid;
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

        public void setCoupon_reveive(String coupon_reveive) {
            this.coupon_reveive = coupon_reveive;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        /**
         * Keeps the passed list reference; passing null clears it.
         */
        public void setDetail_images(List<String> detail_images) {
            this.detail_images = detail_images;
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

        public void setFrom(String from) {
            this.from = from;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Stores the value as given; no range check is made.
         */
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

        public void setIs_presale(String is_presale) {
            this.is_presale = is_presale;
        }

        public void setMarket_image(String market_image) {
            this.market_image = market_image;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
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

        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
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

        /**
         * Stores any int as given; no set of allowed type values is enforced here.
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * Keeps the passed reference, so later changes to that object show up through this item.
         */
        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }
    }
}
