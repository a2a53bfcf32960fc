/*
 * Holds one submission result: top-level cart ids, an int goods type and status, and a list of
 * per-group entries that repeat the cart ids and goods type, all reached through plain getters and
 * setters.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsCartSubmitEntity extends ammsBaseEntity {

    /**
     * The outer cart_ids and each entry's cart_ids are set separately, and nothing here keeps them
     * consistent.
     */
    private String cart_ids;
    private int goods_type;
    /**
     * Primitive int that defaults to 0, so an unset status cannot be told apart from an explicit
     * 0.
     */
    private int submit_status;
    private List<singleSubmitInfo> list;

    public String getCart_ids() {
        return cart_ids;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public List<singleSubmitInfo> getList() {
        return list;
    }

    public int getSubmit_status() {
        return submit_status;
    }

    public void setCart_ids(String cart_ids) {
        this.cart_ids = cart_ids;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setList(List<singleSubmitInfo> list) {
        this.list = list;
    }

    public void setSubmit_status(int submit_status) {
        this.submit_status = submit_status;
    }

    /**
     * Static nested entry; goods_count and order_amount are text, so a total over the list needs
     * each value parsed first.
     */
    public static class singleSubmitInfo {

        private String cart_ids;
        private String goods_count;
        private int goods_type;
        private String group_name;
        private String order_amount;

        public String getCart_ids() {
            return cart_ids;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setCart_ids(String cart_ids) {
            this.cart_ids = cart_ids;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }
    }
}
