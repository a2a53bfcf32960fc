/*
 * Holds a product list response: a total count, a List of ListBean product rows and a request_id
 * string, on top of whatever ammsBaseEntity provides. Every member is a plain field reached
 * through getters and setters, with no parsing, validation or copying. Prices, times and sales
 * figures therefore stay as the Strings supplied. int fields read 0 until set, and all reference
 * fields read null. No call order is required between the accessors.
 */
package com.ixvavel.app.entity.home;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

public class ammsCrazyBuyEntity extends ammsBaseEntity {

    /**
     * Stored separately from list, and nothing ties it to list.size(). For example, a list of 20
     * rows can sit beside a total of 500.
     */
    private int total;
    /**
     * Null until setList runs, so loops over the rows must allow for that as well as for an empty
     * list.
     */
    private List<ListBean> list;
    /**
     * Only a getter exists for this field. Within this class nothing assigns it, so it reads null
     * unless set from outside the accessors.
     */
    private String request_id;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list are seen by
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * One product row. The coupon counts and flags are int, while prices, sales counts and times
     * remain Strings that callers must parse before doing any arithmetic or ordering.
     */
    public static class ListBean {
        private int is_lijin;
        private int is_pg;
        private int is_collect;
        private String biz_scene_id;
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        private String coupon_price;
        /**
         * Primitive int alongside coupon_total. Both read 0 when absent, and no relation between
         * the two is enforced here.
         */
        private int coupon_receive;
        private String coupon_start_time;
        private int coupon_total;
        private String daily_sales;
        private String fan_price;
        private String fan_price_share;
        private String final_price;
        private String from;
        private String hot_push;
        private String image;
        private String introduce;
        private String origin_id;
        private String origin_price;
        private String presale_deposit;
        private String sales_num;
        private String search_id;
        private String seller_id;
        private String shengji_price;
        private String shop_title;
        private String sub_title;
        private String subsidy_amount;
        private String subsidy_price;
        private String title;
        private String tkrates;
        private String tui_score;
        private String two_hours_sales;
        /**
         * An int, so an absent type reads 0. Callers branching on it cannot distinguish a missing
         * value from an explicit 0.
         */
        private int type;
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        /**
         * An int flag that defaults to 0, like is_lijin, is_pg and is_collect above.
         */
        private int is_custom;
        /**
         * Unlike the other is_ flags this one is a String. It is compared as text and reads null,
         * not 0, when unset.
         */
        private String is_presale;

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

        public int getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(int coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public int getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(int coupon_total) {
            this.coupon_total = coupon_total;
        }

        public String getDaily_sales() {
            return daily_sales;
        }

        public void setDaily_sales(String daily_sales) {
            this.daily_sales = daily_sales;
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

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getHot_push() {
            return hot_push;
        }

        public void setHot_push(String hot_push) {
            this.hot_push = hot_push;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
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

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getTwo_hours_sales() {
            return two_hours_sales;
        }

        public void setTwo_hours_sales(String two_hours_sales) {
            this.two_hours_sales = two_hours_sales;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the nested object itself and is null until setUpgrade_earn_msg is called; edits
         * through the result change this row.
         */
        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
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

        /**
         * Returns the stored String unchanged, so a presale check must compare text and handle
         * null.
         */
        public String getIs_presale() {
            return is_presale;
        }

        public void setIs_presale(String is_presale) {
            this.is_presale = is_presale;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Returns 0 for an unset flag, the same as getIs_pg and getIs_collect.
         */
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
    }
}
