/*
 * Holds one page of order records: an outer object with an ExtendBean and a list of
 * AliOrderInfoBean entries, and each entry can carry its own list of ammsOrderGoodsInfoEntity
 * goods. Every member is a field with a getter and a setter that store and return the value
 * unchanged. There is no validation or parsing, and the only defaults are Java's own: null for
 * objects, 0 for numbers. Callers fill the object through the setters and read it back through the
 * getters in any order.
 */
package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;

import java.util.List;

/**
 * Extends ammsBaseEntity, so each instance also carries whatever members that base type declares,
 * alongside the extend and list values here.
 */
public class ammsAliOrderListEntity extends ammsBaseEntity {

    private ExtendBean extend;
    /**
     * Stays null until setList is called, so readers must handle a null list as well as an empty
     * one.
     */
    private List<AliOrderInfoBean> list;

    public ExtendBean getExtend() {
        return extend;
    }

    public List<AliOrderInfoBean> getList() {
        // Returns the stored reference itself, not a copy, so adding or removing entries through
        // it changes this entity's list.
        return list;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public void setList(List<AliOrderInfoBean> list) {
        // Keeps the caller's list object rather than a copy, so later changes the caller makes to
        // that list show up here too.
        this.list = list;
    }

    /**
     * Wraps a single string value, and like the outer class it only stores and returns it.
     */
    public static class ExtendBean {

        private String lmst_switch;

        public String getLmst_switch() {
            return lmst_switch;
        }

        public void setLmst_switch(String lmst_switch) {
            this.lmst_switch = lmst_switch;
        }
    }

    /**
     * One order record. Its fields sit in two groups: those declared here, and six more declared
     * after the accessors (delivery_id, goods_type, message, refund_status, refund_type,
     * third_in). Java treats both groups the same, so a new field can go in either place.
     */
    public static class AliOrderInfoBean {

        private String order_sn;
        private String id;
        private String shop_name;
        private String user_id;
        private String anchor_id;
        private String shop_tel;
        /**
         * Times differ in type. createtime and updatetime are longs that read 0 when unset, while
         * paytime and sendtime below are strings that read null, and no method converts between
         * the two forms.
         */
        private long createtime;
        private long updatetime;
        private int order_status;
        private int upgrade_goods;
        private int pay_method;
        private int pay_status;
        private int source;
        /**
         * Money values are held as strings: order_amount, commission, app_profit, auth_profit,
         * post_fee and refund_money. Any arithmetic needs the caller to parse them first, and an
         * absent value stays null rather than 0.
         */
        private String order_amount;
        private String shop_chat_url;
        /**
         * Works like the outer list: the getter and setter share the list object with the caller
         * instead of copying it.
         */
        private List<ammsOrderGoodsInfoEntity> goods_list;
        private String commission;
        private String app_profit;
        private String auth_profit;
        private String refund_id;
        private String post_fee;
        /**
         * Kept as a string rather than a boolean, and no method here interprets its contents.
         */
        private String refund_expired;///判断是否失效
        private String paytime;
        private String sendtime;
        private String refund_money;

        public String getAnchor_id() {
            return anchor_id;
        }

        public String getApp_profit() {
            return app_profit;
        }

        public String getAuth_profit() {
            return auth_profit;
        }

        public String getCommission() {
            return commission;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public List<ammsOrderGoodsInfoEntity> getGoods_list() {
            return goods_list;
        }

        /**
         * Like the other int fields, goods_type reads 0 when never set, which cannot be told apart
         * from an explicit 0.
         */
        public int getGoods_type() {
            return goods_type;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getPay_method() {
            return pay_method;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getPost_fee() {
            return post_fee;
        }

        public String getRefund_expired() {
            return refund_expired;
        }

        public String getRefund_id() {
            return refund_id;
        }

        public String getRefund_money() {
            return refund_money;
        }

        /**
         * refund_status, refund_type and third_in are plain ints, and no method here limits or
         * maps their values.
         */
        public int getRefund_status() {
            return refund_status;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public String getSendtime() {
            return sendtime;
        }

        public String getShop_chat_url() {
            return shop_chat_url;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public int getSource() {
            return source;
        }

        public int getThird_in() {
            return third_in;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public int getUpgrade_goods() {
            return upgrade_goods;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAnchor_id(String anchor_id) {
            this.anchor_id = anchor_id;
        }

        public void setApp_profit(String app_profit) {
            this.app_profit = app_profit;
        }

        public void setAuth_profit(String auth_profit) {
            this.auth_profit = auth_profit;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setDelivery_id(String delivery_id) {
            this.delivery_id = delivery_id;
        }

        public void setGoods_list(List<ammsOrderGoodsInfoEntity> goods_list) {
            this.goods_list = goods_list;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public void setPay_method(int pay_method) {
            this.pay_method = pay_method;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setPost_fee(String post_fee) {
            this.post_fee = post_fee;
        }

        public void setRefund_expired(String refund_expired) {
            this.refund_expired = refund_expired;
        }

        public void setRefund_id(String refund_id) {
            this.refund_id = refund_id;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public void setShop_chat_url(String shop_chat_url) {
            this.shop_chat_url = shop_chat_url;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_tel(String shop_tel) {
            this.shop_tel = shop_tel;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setThird_in(int third_in) {
            this.third_in = third_in;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setUpgrade_goods(int upgrade_goods) {
            this.upgrade_goods = upgrade_goods;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * These fields are declared after the methods that use them. Java resolves field names
         * across the whole class body, so the earlier getters and setters compile against them
         * unchanged.
         */
        private String delivery_id;

        private int goods_type;

        private String message;

        private int refund_status;
        private int refund_type;
        private int third_in;
    }
}
