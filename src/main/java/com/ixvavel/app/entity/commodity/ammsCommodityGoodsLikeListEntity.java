/*
 * Holds a list of GoodsLikeInfo items, each a flat record of one product's listing values with a
 * nested UpgradeEarnMsgBean. The outer entity only stores and returns the list reference. Each
 * item and bean is a set of fields read and written directly through getters and setters, with no
 * parsing, validation or derived values. String values default to null and int values default to
 * 0, so readers must treat null as unset and cannot tell an unset int from an explicit 0.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/**
 * Adds one field to ammsBaseEntity, the item list, and does not touch the base type's state.
 */
public class ammsCommodityGoodsLikeListEntity extends ammsBaseEntity {

    /**
     * Null until setList is called, which is not the same as an empty list, so code that loops
     * over the items must check for null first.
     */
    private List<GoodsLikeInfo> list;

    /**
     * Returns the stored list itself, so edits made through the result change this entity's items.
     */
    public List<GoodsLikeInfo> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list are visible here.
     */
    public void setList(List<GoodsLikeInfo> list) {
        this.list = list;
    }

    /**
     * One item of the list. String fields start as null and int fields start as 0, so an item
     * whose flags were never set reads 0 for each of them.
     */
    public static class GoodsLikeInfo {
        /**
         * As in the details entity, prices, counts, times and rates are kept as String and are
         * never parsed or checked here.
         */
        private String biz_scene_id;
        private String cid;
        private String coupon_condition;
        private String coupon_condition_price;
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        private String coupon_price;
        private String coupon_receive;
        private String coupon_start_time;
        private String coupon_total;
        private String discount;
        private String fan_price;
        private String final_price;
        private String from;
        private String image;
        private String introduce;
        /**
         * These four int fields, like type below, default to 0 when never set, so an absent value
         * looks the same as 0. For example, a new item returns 0 from getIs_collect before any
         * setter runs.
         */
        private int is_collect;
        private int is_lijin;
        private int is_pg;
        private int is_presale;
        private String origin_id;
        private String origin_price;
        private String presale_deposit;
        private String sales_num;
        private String search_id;
        private String seller_id;
        private String shop_title;
        private String spuid;
        private String sub_title;
        private String subsidy_amount;
        private String title;
        private String tkrates;
        /**
         * A plain int with no range check, so any value, including a negative one, is stored and
         * returned unchanged.
         */
        private int type;
        /**
         * Null until set, so readers of getUpgrade_earn_msg must check for null before reading its
         * go, money or msg.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCid() {
            return cid;
        }

        public String getCoupon_condition() {
            return coupon_condition;
        }

        public String getCoupon_condition_price() {
            return coupon_condition_price;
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

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFan_price() {
            return fan_price;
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

        public String getIntroduce() {
            return introduce;
        }

        /**
         * Returns 0 for an item on which setIs_collect was never called, the same as an explicit
         * 0.
         */
        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public int getIs_presale() {
            return is_presale;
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

        public String getSearch_id() {
            return search_id;
        }

        public String getSeller_id() {
            return seller_id;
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

        public String getTitle() {
            return title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public int getType() {
            return type;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCoupon_condition(String coupon_condition) {
            this.coupon_condition = coupon_condition;
        }

        public void setCoupon_condition_price(String coupon_condition_price) {
            this.coupon_condition_price = coupon_condition_price;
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

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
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

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Stores any int as given; nothing limits it to 0 or 1.
         */
        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public void setIs_presale(int is_presale) {
            this.is_presale = is_presale;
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

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Stores the reference, so later edits the caller makes to that bean are seen through this
         * item.
         */
        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        /**
         * Separate from the details entity's Upgrade_earn_msg: here go is an int and there is no
         * native_url, so neither type can be assigned to the other.
         */
        public static class UpgradeEarnMsgBean {
            /**
             * Defaults to 0 when never set, while money and msg default to null.
             */
            private int go;
            private String money;
            private String msg;

            public int getGo() {
                return go;
            }

            public String getMoney() {
                return money;
            }

            public String getMsg() {
                return msg;
            }

            /**
             * Accepts any int without checks.
             */
            public void setGo(int go) {
                this.go = go;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            /**
             * A null argument puts msg back into its unset state.
             */
            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
