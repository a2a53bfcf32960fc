/*
 * Holds one custom-shop order and its goods lines as a plain mutable value object: an outer order
 * record plus two nested line-item classes. The outer class keeps order-level values, two
 * independent lists (info of CustomGoodsBean and goods_list of CustomGoodsNewBean), and an extend
 * object whose type is declared in ammsAliOrderListEntity. Every method is a getter or setter that
 * reads or writes exactly one field, with no validation, conversion or side effect. Calls can
 * therefore happen in any order, and a getter called before its setter returns the Java default.
 * Fields named *_money and most date fields are Strings while a few times are long, so any
 * arithmetic or comparison is left to callers.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderListEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits whatever ammsBaseEntity declares, and nothing here overrides or calls into it. The
 * fields are ordinary non-volatile members written directly by the setters, so an instance shared
 * between threads needs outside synchronization for one thread's writes to be seen by another.
 */
public class ammsCustomOrderDetailsEntity extends ammsBaseEntity {

    private String app_id;
    /**
     * boutique_user_id is an int while buyer_id is a String, so comparing the two ids requires
     * converting one of them first.
     */
    private int boutique_user_id;
    private String buyer_id;
    /**
     * The accessors getCancle_date and setCancle_date use the same spelling as this field, so
     * renaming it means touching the field, both accessors and every caller.
     */
    private String cancle_date;
    private String coupon_id;
    private String coupon_money;
    private String create_time;
    /**
     * deliverTime, payTime, payTimeout and receiveTimeOut are long primitives, unlike the String
     * date fields around them. Each starts at 0, so an unset time and a time explicitly set to 0
     * read back the same.
     */
    private long deliverTime;
    private String estimated_effect;
    private String express_id;
    private String express_number;
    private int fenhong_status;
    /**
     * goods_money and the other fields whose names end in _money are Strings, so no numeric check
     * happens here. A caller summing them must parse first, and comparing them as text puts
     * "10.00" before "9.50" because String comparison goes character by character.
     */
    private String goods_money;
    /**
     * order_create_date and order_create_month are independent Strings; setting the date does not
     * update the month, so callers must supply both. order_receive_date and order_receive_month
     * work the same way.
     */
    private String order_create_date;
    private String order_create_month;
    private String order_id;
    private String order_money;
    private String order_no;
    private String order_original_money;
    private int order_rebate;
    private String order_receive_date;
    private String order_receive_month;
    /**
     * order_status and the other int status fields read 0 until a setter runs, so 0 alone cannot
     * show whether a value was never set or was set to 0. No meaning of particular codes is
     * defined in this class.
     */
    private int order_status;
    private String out_trade_no;
    private long payTime;
    private long payTimeout;
    private String pay_money;
    private String pay_sn;
    private int pay_status;
    private String payment_type;
    private int point;
    private int promotion_level;
    private int promotion_type;
    /**
     * The accessors for this field are getReceiveTimeOut and setReceiveTimeOut with a capital O,
     * while payTimeout's accessors use a lower-case o; callers must match each spelling exactly.
     */
    private long receiveTimeOut;
    /**
     * The receiver_* fields are kept separately and nothing here joins them into one address
     * string, so a caller building a full address assembles it itself and must handle any part
     * that is null.
     */
    private String receiver_address;
    private String receiver_city;
    private String receiver_district;
    private String receiver_mobile;
    private String receiver_name;
    private String receiver_pro;
    private String receiver_zip;
    private String refund_expired;
    private String refund_money;
    private int refund_status;
    private String refund_time;
    private String score_money;
    /**
     * share is an int on the order but a String on CustomGoodsNewBean, so copying it between the
     * order and a goods line needs an explicit conversion.
     */
    private int share;
    private String shipping_money;
    private String shop_chat_url;
    private String shop_coupon_id;
    private String shop_coupon_money;
    private String shop_credit_money;
    private String shop_id;
    private String shop_name;
    private String shop_tel;
    private String special_id;
    private int third_in;
    /**
     * upgrade_goods is an int on the order, while the goods lines name their field upgrade and
     * type it as String in CustomGoodsBean and as int in CustomGoodsNewBean.
     */
    private int upgrade_goods;
    /**
     * info and goods_list are separate lists of different element types. No code here fills one
     * from the other or keeps them in step, so each is set on its own, and either may be null
     * while the other holds items.
     */
    private List<CustomGoodsBean> info;
    private List<CustomGoodsNewBean> goods_list;

    /**
     * user_express_sn, express_id and express_number are three independent Strings, and setting
     * any one of them leaves the other two unchanged.
     */
    private String user_express_sn;
    private String remarks;
    private String reject_reason;
    private String refund_reason;
    private String area_id;
    private int order_type_new;
    /**
     * is_live on the order and is_live on each CustomGoodsNewBean are separate ints; nothing
     * copies the order's value down to its goods lines.
     */
    private int is_live;
    /**
     * balance_status is a String even though most other *_status fields here are ints, so it is
     * compared as text rather than as a number.
     */
    private String balance_status;
    /**
     * receiving_time is a String, separate from the long receiveTimeOut; the two are neither
     * converted into each other nor cross-checked.
     */
    private String receiving_time;
    private String main_order_id;
    private int refund_type;
    private int reserve;
    private int reject_is_show;
    /**
     * The type of extend is the nested ExtendBean declared in ammsAliOrderListEntity, so changes
     * to that class change what this order carries. The reference is stored exactly as passed in.
     */
    private ammsAliOrderListEntity.ExtendBean extend;

    /**
     * Each getter returns the stored field directly. For String and primitive fields that is the
     * whole result, since Strings are immutable and primitives are copied on return.
     */
    public String getApp_id() {
        return app_id;
    }

    /**
     * Each setter overwrites its field with the argument unchanged, null included. There is no
     * check, trimming or format test, so bad input is stored as is and only shows up where a
     * caller later reads it.
     */
    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public int getBoutique_user_id() {
        return boutique_user_id;
    }

    public void setBoutique_user_id(int boutique_user_id) {
        this.boutique_user_id = boutique_user_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getCancle_date() {
        return cancle_date;
    }

    public void setCancle_date(String cancle_date) {
        this.cancle_date = cancle_date;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns the raw long with no unit conversion; the class records nothing about what unit the
     * number is in.
     */
    public long getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(long deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getEstimated_effect() {
        return estimated_effect;
    }

    public void setEstimated_effect(String estimated_effect) {
        this.estimated_effect = estimated_effect;
    }

    public String getExpress_id() {
        return express_id;
    }

    public void setExpress_id(String express_id) {
        this.express_id = express_id;
    }

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public int getFenhong_status() {
        return fenhong_status;
    }

    public void setFenhong_status(int fenhong_status) {
        this.fenhong_status = fenhong_status;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public String getOrder_create_date() {
        return order_create_date;
    }

    public void setOrder_create_date(String order_create_date) {
        this.order_create_date = order_create_date;
    }

    public String getOrder_create_month() {
        return order_create_month;
    }

    public void setOrder_create_month(String order_create_month) {
        this.order_create_month = order_create_month;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_original_money() {
        return order_original_money;
    }

    public void setOrder_original_money(String order_original_money) {
        this.order_original_money = order_original_money;
    }

    public int getOrder_rebate() {
        return order_rebate;
    }

    public void setOrder_rebate(int order_rebate) {
        this.order_rebate = order_rebate;
    }

    public String getOrder_receive_date() {
        return order_receive_date;
    }

    public void setOrder_receive_date(String order_receive_date) {
        this.order_receive_date = order_receive_date;
    }

    public String getOrder_receive_month() {
        return order_receive_month;
    }

    public void setOrder_receive_month(String order_receive_month) {
        this.order_receive_month = order_receive_month;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public void setPayTimeout(long payTimeout) {
        this.payTimeout = payTimeout;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }

    /**
     * pay_status is an int while payment_type is a String; the two are set independently and
     * neither is checked against the other.
     */
    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPromotion_level() {
        return promotion_level;
    }

    public void setPromotion_level(int promotion_level) {
        this.promotion_level = promotion_level;
    }

    public int getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(int promotion_type) {
        this.promotion_type = promotion_type;
    }

    public long getReceiveTimeOut() {
        return receiveTimeOut;
    }

    public void setReceiveTimeOut(long receiveTimeOut) {
        this.receiveTimeOut = receiveTimeOut;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public void setReceiver_city(String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public String getReceiver_district() {
        return receiver_district;
    }

    public void setReceiver_district(String receiver_district) {
        this.receiver_district = receiver_district;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_pro() {
        return receiver_pro;
    }

    public void setReceiver_pro(String receiver_pro) {
        this.receiver_pro = receiver_pro;
    }

    public String getReceiver_zip() {
        return receiver_zip;
    }

    public void setReceiver_zip(String receiver_zip) {
        this.receiver_zip = receiver_zip;
    }

    public String getRefund_expired() {
        return refund_expired;
    }

    public void setRefund_expired(String refund_expired) {
        this.refund_expired = refund_expired;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getScore_money() {
        return score_money;
    }

    public void setScore_money(String score_money) {
        this.score_money = score_money;
    }

    /**
     * Returns the int share. CustomGoodsNewBean.getShare returns a String instead, so code that
     * reads both must convert one side.
     */
    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public void setShipping_money(String shipping_money) {
        this.shipping_money = shipping_money;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public void setShop_chat_url(String shop_chat_url) {
        this.shop_chat_url = shop_chat_url;
    }

    public String getShop_coupon_id() {
        return shop_coupon_id;
    }

    public void setShop_coupon_id(String shop_coupon_id) {
        this.shop_coupon_id = shop_coupon_id;
    }

    public String getShop_coupon_money() {
        return shop_coupon_money;
    }

    public void setShop_coupon_money(String shop_coupon_money) {
        this.shop_coupon_money = shop_coupon_money;
    }

    public String getShop_credit_money() {
        return shop_credit_money;
    }

    public void setShop_credit_money(String shop_credit_money) {
        this.shop_credit_money = shop_credit_money;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_tel() {
        return shop_tel;
    }

    public void setShop_tel(String shop_tel) {
        this.shop_tel = shop_tel;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public int getThird_in() {
        return third_in;
    }

    public void setThird_in(int third_in) {
        this.third_in = third_in;
    }

    public int getUpgrade_goods() {
        return upgrade_goods;
    }

    public void setUpgrade_goods(int upgrade_goods) {
        this.upgrade_goods = upgrade_goods;
    }

    /**
     * Returns the same List reference the setter stored, not a copy. A caller that adds to or
     * removes from the returned list changes this order's contents, and null comes back if the
     * setter was never called.
     */
    public List<CustomGoodsNewBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getGoods_list. For example, after setting a two-item list and then adding a third
     * item to it, getGoods_list reports three items.
     */
    public void setGoods_list(List<CustomGoodsNewBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * Like getGoods_list, returns the stored reference itself; edits made through the result
     * change the order's info list.
     */
    public List<CustomGoodsBean> getInfo() {
        return info;
    }

    /**
     * Keeps the passed list reference without copying it; passing null clears info, and getInfo
     * then returns null.
     */
    public void setInfo(List<CustomGoodsBean> info) {
        this.info = info;
    }

    public String getUser_express_sn() {
        return user_express_sn;
    }

    public void setUser_express_sn(String user_express_sn) {
        this.user_express_sn = user_express_sn;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public int getOrder_type_new() {
        return order_type_new;
    }

    public void setOrder_type_new(int order_type_new) {
        this.order_type_new = order_type_new;
    }

    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public String getBalance_status() {
        return balance_status;
    }

    public void setBalance_status(String balance_status) {
        this.balance_status = balance_status;
    }

    public String getReceiving_time() {
        return receiving_time;
    }

    public void setReceiving_time(String receiving_time) {
        this.receiving_time = receiving_time;
    }
    /**
     * main_order_id sits beside order_id as a second String id. Nothing here links the two or
     * checks that they differ.
     */
    public String getMain_order_id() {
        return main_order_id;
    }

    public void setMain_order_id(String main_order_id) {
        this.main_order_id = main_order_id;
    }
    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public int getReserve() {
        return reserve;
    }

    public void setReserve(int reserve) {
        this.reserve = reserve;
    }

    public int getReject_is_show() {
        return reject_is_show;
    }

    public void setReject_is_show(int reject_is_show) {
        this.reject_is_show = reject_is_show;
    }

    /**
     * Returns the held ExtendBean itself, so mutating it through the result also changes what this
     * order exposes.
     */
    public ammsAliOrderListEntity.ExtendBean getExtend() {
        return extend;
    }

    /**
     * Replaces the extend reference wholesale; the previous ExtendBean is not merged with the new
     * one.
     */
    public void setExtend(ammsAliOrderListEntity.ExtendBean extend) {
        this.extend = extend;
    }

    /**
     * CustomGoodsBean is a static nested class, so it can be created without an outer order
     * instance. It declares Serializable but no serialVersionUID, so Java computes one from the
     * class's shape, and adding or removing a member changes that computed value.
     */
    public static class CustomGoodsBean implements Serializable {

        private String app_id;
        /**
         * buy_num and num are two separate int counts. Nothing keeps them equal, so setting one
         * leaves the other at its previous value, which is 0 if it was never set.
         */
        private int buy_num;
        private String buyer_id;
        /**
         * cost_price, original_price, price and unit_price are all separate Strings and none is
         * derived from another here. For example, setting price to "8.00" leaves unit_price at
         * whatever it held before.
         */
        private String cost_price;
        private String discount;
        private String goods_id;
        private String goods_money;
        private String goods_name;
        private String goods_picture;
        private String id;
        private int num;
        private String order_id;
        private String original_price;
        private String price;
        /**
         * seller_coupon_money and shop_coupon_money on a goods line are independent of the order's
         * shop_coupon_money; nothing here sums line values into the order or splits the order
         * value across lines.
         */
        private String seller_coupon_money;
        private String shop_coupon_money;
        private String shop_id;
        private String sku_id;
        private String sku_name;
        private String sku_spec;
        private String unit_price;
        /**
         * upgrade is a String here but an int in CustomGoodsNewBean. Moving a value between the
         * two classes needs parsing in one direction and conversion to text in the other.
         */
        private String upgrade;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        /**
         * Returns the int buy_num, which is 0 when unset. Callers that divide by it must guard
         * against zero themselves.
         */
        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSeller_coupon_money() {
            return seller_coupon_money;
        }

        public void setSeller_coupon_money(String seller_coupon_money) {
            this.seller_coupon_money = seller_coupon_money;
        }

        public String getShop_coupon_money() {
            return shop_coupon_money;
        }

        public void setShop_coupon_money(String shop_coupon_money) {
            this.shop_coupon_money = shop_coupon_money;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getSku_spec() {
            return sku_spec;
        }

        public void setSku_spec(String sku_spec) {
            this.sku_spec = sku_spec;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getUpgrade() {
            return upgrade;
        }

        public void setUpgrade(String upgrade) {
            this.upgrade = upgrade;
        }
    }

    /**
     * CustomGoodsNewBean is also a static nested class but does not declare Serializable, unlike
     * CustomGoodsBean. It repeats most of that class's fields and adds others such as delivery_id,
     * is_del, platform and the refund_* group.
     */
    public static class CustomGoodsNewBean {

        private String app_id;
        private int buy_num;
        private String buyer_id;
        private String cost_price;
        private String delivery_id;
        private String discount;
        private String goods_id;
        /**
         * goods_img and goods_picture are two independent Strings; setting one does not fill the
         * other, so a caller wanting either must check both.
         */
        private String goods_img;
        private String goods_money;
        private String goods_name;
        private String goods_picture;
        private String id;
        /**
         * is_del, is_live and platform are ints that read 0 until set, so an unfilled line and one
         * explicitly set to 0 look the same.
         */
        private int is_del;
        private int is_live;
        private int num;
        private String order_id;
        private String original_price;
        private int platform;
        private String price;
        private String refund_money;
        /**
         * refund_shipping is an int and refund_shipping_text a String held side by side. Nothing
         * here derives the text from the number, so updating one leaves the other unchanged.
         */
        private int refund_shipping;
        private String refund_shipping_text;
        /**
         * refund_status and refund_status_text follow the same pattern: an int and a String stored
         * independently, which callers must keep consistent themselves.
         */
        private int refund_status;
        private String refund_status_text;
        private String refund_time;
        /**
         * refund_type and refund_type_text are likewise an independent int/String pair, and no
         * mapping between them exists in this class.
         */
        private int refund_type;
        private String refund_type_text;
        /**
         * score and score_money are both Strings and are set separately; neither is computed from
         * the other.
         */
        private String score;
        private String score_money;
        private String seller_coupon_money;
        /**
         * share is a String on this goods line but an int on the outer order.
         */
        private String share;
        private String shop_coupon_money;
        private String shop_id;
        private String shop_name;
        private String sku_id;
        private String sku_name;
        private String sku_spec;
        private String spec_id;
        private String unit_price;
        /**
         * upgrade is an int here, whereas CustomGoodsBean stores upgrade as a String.
         */
        private int upgrade;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public void setDelivery_id(String delivery_id) {
            this.delivery_id = delivery_id;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public int getIs_live() {
            return is_live;
        }

        public void setIs_live(int is_live) {
            this.is_live = is_live;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public int getRefund_shipping() {
            return refund_shipping;
        }

        public void setRefund_shipping(int refund_shipping) {
            this.refund_shipping = refund_shipping;
        }

        public String getRefund_shipping_text() {
            return refund_shipping_text;
        }

        public void setRefund_shipping_text(String refund_shipping_text) {
            this.refund_shipping_text = refund_shipping_text;
        }

        /**
         * Returns only the numeric refund status. The matching text comes from
         * getRefund_status_text and can disagree with it if a caller updated just one of the pair.
         */
        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public String getRefund_status_text() {
            return refund_status_text;
        }

        public void setRefund_status_text(String refund_status_text) {
            this.refund_status_text = refund_status_text;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_type_text() {
            return refund_type_text;
        }

        public void setRefund_type_text(String refund_type_text) {
            this.refund_type_text = refund_type_text;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScore_money() {
            return score_money;
        }

        public void setScore_money(String score_money) {
            this.score_money = score_money;
        }

        public String getSeller_coupon_money() {
            return seller_coupon_money;
        }

        public void setSeller_coupon_money(String seller_coupon_money) {
            this.seller_coupon_money = seller_coupon_money;
        }

        /**
         * Returns share as a String, not as the int the outer order's getShare returns, so code
         * handling both must branch on or convert the type.
         */
        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getShop_coupon_money() {
            return shop_coupon_money;
        }

        public void setShop_coupon_money(String shop_coupon_money) {
            this.shop_coupon_money = shop_coupon_money;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getSku_spec() {
            return sku_spec;
        }

        public void setSku_spec(String sku_spec) {
            this.sku_spec = sku_spec;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        /**
         * Returns the int upgrade, which is 0 when never set.
         */
        public int getUpgrade() {
            return upgrade;
        }

        /**
         * Stores upgrade as an int, so a value taken from CustomGoodsBean's String getUpgrade has
         * to be parsed first. Integer.parseInt("1") gives 1, while null or non-numeric text throws
         * NumberFormatException.
         */
        public void setUpgrade(int upgrade) {
            this.upgrade = upgrade;
        }
    }
}
