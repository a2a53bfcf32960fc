/*
 * Holds a list of ListBean records on top of ammsBaseEntity's fields, each a plain bean carrying
 * goods, shop, SKU, price, order and refund values. The money values and num are Strings, the
 * three status and type fields are ints, and create_time is a long. So unset numeric fields read 0
 * and unset text fields read null. Nothing here computes totals or checks that the status values
 * agree with each other.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsNewAfterSaleEntity extends ammsBaseEntity {

    /**
     * The list is null until setList is called, and getList returns the same object it was given.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A long holds values above int's maximum of 2147483647 without overflow. It reads 0 when
         * unset and is never converted here.
         */
        private long create_time;
        private String goods_name;
        private String goods_picture;
        private String id;
        /**
         * Num is text, so a quantity must be parsed before it is multiplied with price. For
         * example, price "9.90" and num "2" give 19.80 only after both are parsed, while joining
         * the Strings gives "9.902".
         */
        private String num;
        private String order_no;
        /**
         * Order_status, refund_status and refund_type have no range check, and an unset one reads
         * 0, so a source that uses 0 as a real value can't be told apart from a missing one here.
         */
        private int order_status;
        /**
         * Original_price and price are separate fields; nothing derives one from the other or
         * checks that price stays at or below original_price.
         */
        private String original_price;
        private String price;
        private int refund_status;
        private int refund_type;
        /**
         * Score_money and shop_coupon_money are stored as text only; no deduction from price is
         * applied in this class.
         */
        private String score_money;
        private String shop_coupon_money;
        private String shop_id;
        private String shop_name;
        private String sku_name;
        /**
         * Sku_name and sku_spec are independent Strings, with no link between them enforced here.
         */
        private String sku_spec;

        public long getCreate_time() {
            return create_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public String getScore_money() {
            return score_money;
        }

        public String getShop_coupon_money() {
            return shop_coupon_money;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getSku_spec() {
            return sku_spec;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }

        public void setScore_money(String score_money) {
            this.score_money = score_money;
        }

        public void setShop_coupon_money(String shop_coupon_money) {
            this.shop_coupon_money = shop_coupon_money;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public void setSku_spec(String sku_spec) {
            this.sku_spec = sku_spec;
        }
    }
}
