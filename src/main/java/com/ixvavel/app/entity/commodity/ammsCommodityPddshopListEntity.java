/*
 * Holds a list of PddGoodsInfo items, each a flat set of strings and int flags with plain getters
 * and setters and no logic. The outer entity adds only this list to whatever ammsBaseEntity
 * declares, and items come back unchanged and in their stored order.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsCommodityPddshopListEntity extends ammsBaseEntity {

    /**
     * Null until setList is called; getList returns this same list, so changes made through it
     * alter the entity.
     */
    private List<PddGoodsInfo> list;

    public List<PddGoodsInfo> getList() {
        return list;
    }

    public void setList(List<PddGoodsInfo> list) {
        this.list = list;
    }

    /**
     * Shares many field names with CommodityInfo in ammsCommodityListEntity but is a separate
     * class with no conversion between the two; it does not implement Serializable, so unlike
     * CommodityInfo it cannot go through Java serialization.
     */
    public static class PddGoodsInfo {

        /**
         * Price fields such as coupon_price, origin_price, quan_price and fan_price are Strings,
         * so callers must parse them, and parsing a null or empty value throws.
         */
        private String coupon_price;
        private String fan_price;
        private String fan_price_share;
        private String image;
        private String introduce;
        /**
         * is_collect, is_lijin and is_pg are ints that read 0 when never set, so a missing value
         * and an explicit 0 look the same.
         */
        private int is_collect;
        private int is_lijin;
        private int is_pg;
        private String origin_id;
        private String origin_price;
        private String quan_price;
        private String sales_num;
        private String search_id;
        private String subsidy_amount;
        private String subsidy_price;
        private String title;
        private String tkrates;


        public String getCoupon_price() {
            return coupon_price;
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

        public String getQuan_price() {
            return quan_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getSearch_id() {
            return search_id;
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

        /**
         * Setters store their argument as passed, with no trimming or validation, and getters
         * return it unchanged.
         */
        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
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

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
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
    }
}
