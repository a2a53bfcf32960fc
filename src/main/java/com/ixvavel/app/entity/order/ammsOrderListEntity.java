/*
 * Models an order-list response. Gson fills orderList from the JSON array under the key "data",
 * and each element becomes one OrderInfo. OrderInfo only holds fields, with one getter and one
 * setter per field. Apart from the annotated list, JSON keys must match the Java field names
 * exactly, underscores included, for Gson to bind them. No method here checks or converts values,
 * so amounts and times stay as the strings the server sent.
 */
package com.ixvavel.app.entity.order;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsOrderListEntity extends ammsBaseEntity {
    /**
     * Maps the JSON key "data" onto this field; without the annotation Gson would look for a key
     * named orderList and leave the list null.
     */
    @SerializedName("data")
    private List<OrderInfo> orderList;

    /**
     * Returns the list Gson built, not a copy; it is null when the response had no "data" key or
     * sent null there.
     */
    public List<OrderInfo> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderInfo> orderList) {
        this.orderList = orderList;
    }

    /**
     * Declared static so it has no hidden reference to an outer ammsOrderListEntity, which lets
     * Gson create instances through the implicit no-argument constructor.
     */
    public static class OrderInfo{
        /**
         * Ids, serial numbers and money values are kept as strings, so a caller must parse them
         * before doing arithmetic or comparing them; an absent key leaves null.
         */
        private String order_id;
        private String user_id;
        private String order_sn;
        private String aid;
        private String order_type;
        private String title;
        private String price;
        private String payment_price;
        private String deposit_price;
        private String score;
        /**
         * The int fields (rebate_type, settlement_status, is_deposit, is_lock, flow_source,
         * type_new) read 0 when the key is missing, so a missing key looks the same as a sent 0.
         */
        private int rebate_type;
        private String status;
        private String product_id;
        private int settlement_status;
        private String order_status;
        private String failuretime_text;
        private int is_deposit;
        /**
         * Some times come in two forms, such as tk_deposit_time and tk_deposit_time_text; both are
         * independent strings and neither is parsed or derived from the other here.
         */
        private String tk_deposit_time;
        private int is_lock;
        private String order_tag_img;
        private String seller_id;
        private String settlement_at;
        private int flow_source;
        /**
         * Nothing here links rebate_type_label to rebate_type or status_label to status; each is
         * stored as received, so setting one never updates the other.
         */
        private String rebate_type_label;
        private String status_label;
        private String order_type_new;
        private String settlement_status_text;
        private String full_title;
        private String order_receive_time_text;
        private String extend_text;
        private String createtime;
        private String protection_msg;
        /**
         * Unlike its snake_case neighbours, this key is camelCase, so the JSON must use picUrl
         * exactly.
         */
        private String picUrl;
        private int type_new;
        private String tk_deposit_time_text;

        /**
         * Getters return the stored value unchanged, and for string fields that can be null, so
         * callers should check before calling string methods.
         */
        public String getOrder_id() {
            return order_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAid() {
            return aid;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public String getScore() {
            return score;
        }

        public int getRebate_type() {
            return rebate_type;
        }

        public String getStatus() {
            return status;
        }

        public String getProduct_id() {
            return product_id;
        }

        public int getSettlement_status() {
            return settlement_status;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getFailuretime_text() {
            return failuretime_text;
        }

        /**
         * Returns an int, not a boolean, despite the is_ prefix, so callers compare numbers.
         */
        public int getIs_deposit() {
            return is_deposit;
        }

        public String getTk_deposit_time() {
            return tk_deposit_time;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public String getOrder_tag_img() {
            return order_tag_img;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public int getFlow_source() {
            return flow_source;
        }

        public String getRebate_type_label() {
            return rebate_type_label;
        }

        public String getStatus_label() {
            return status_label;
        }

        public String getOrder_type_new() {
            return order_type_new;
        }

        public String getSettlement_status_text() {
            return settlement_status_text;
        }

        public String getFull_title() {
            return full_title;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public String getExtend_text() {
            return extend_text;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getProtection_msg() {
            return protection_msg;
        }

        public String getPicUrl() {
            return picUrl;
        }

        /**
         * type_new is an int while order_type_new is a string; no code here ties them together.
         */
        public int getType_new() {
            return type_new;
        }

        public String getTk_deposit_time_text() {
            return tk_deposit_time_text;
        }

        /**
         * Setters just overwrite the field. They are the only way to fill an OrderInfo by hand,
         * because the only constructor is the implicit empty one.
         */
        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPayment_price(String payment_price) {
            this.payment_price = payment_price;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Stores any int as given; no range check limits rebate_type to known codes.
         */
        public void setRebate_type(int rebate_type) {
            this.rebate_type = rebate_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setSettlement_status(int settlement_status) {
            this.settlement_status = settlement_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setFailuretime_text(String failuretime_text) {
            this.failuretime_text = failuretime_text;
        }

        public void setIs_deposit(int is_deposit) {
            this.is_deposit = is_deposit;
        }

        public void setTk_deposit_time(String tk_deposit_time) {
            this.tk_deposit_time = tk_deposit_time;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public void setOrder_tag_img(String order_tag_img) {
            this.order_tag_img = order_tag_img;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSettlement_at(String settlement_at) {
            this.settlement_at = settlement_at;
        }

        public void setFlow_source(int flow_source) {
            this.flow_source = flow_source;
        }

        public void setRebate_type_label(String rebate_type_label) {
            this.rebate_type_label = rebate_type_label;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public void setOrder_type_new(String order_type_new) {
            this.order_type_new = order_type_new;
        }

        public void setSettlement_status_text(String settlement_status_text) {
            this.settlement_status_text = settlement_status_text;
        }

        public void setFull_title(String full_title) {
            this.full_title = full_title;
        }

        public void setOrder_receive_time_text(String order_receive_time_text) {
            this.order_receive_time_text = order_receive_time_text;
        }

        public void setExtend_text(String extend_text) {
            this.extend_text = extend_text;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setProtection_msg(String protection_msg) {
            this.protection_msg = protection_msg;
        }

        /**
         * Stored as given; no URL check or normalisation happens here.
         */
        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setType_new(int type_new) {
            this.type_new = type_new;
        }

        /**
         * Setting tk_deposit_time_text does not touch tk_deposit_time, so keep both in step when
         * building an order by hand.
         */
        public void setTk_deposit_time_text(String tk_deposit_time_text) {
            this.tk_deposit_time_text = tk_deposit_time_text;
        }
    }
}
