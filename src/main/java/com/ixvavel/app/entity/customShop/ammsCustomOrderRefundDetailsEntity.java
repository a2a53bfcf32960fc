/*
 * Holds the details of a custom-shop order together with a refund record and a refund log, as a
 * mutable bean whose members only store and return values. The top level mixes int fields for ids,
 * statuses and counts with String fields for money, dates and addresses. It links to three nested
 * holders: a ShopBean of shop address and contact strings, a RefundBean, and a list of
 * RefundLogBean entries. Goods reuse the CustomGoodsBean type from the order-details entity in the
 * same package. No field is computed from another, so totals, statuses and texts stay consistent
 * only if whoever fills the object keeps them so.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/**
 * With only the implicit constructor, every int field starts at 0, the long lasttime at 0L and
 * every String and list field at null, so an id or status of 0 cannot be told apart from one that
 * was never set.
 */
public class ammsCustomOrderRefundDetailsEntity extends ammsBaseEntity {

    /**
     * Ids such as app_id, order_id, shop_id and buyer_id are int, so each holds at most
     * 2147483647; order_no and out_trade_no are kept as text and are not tied to order_id by
     * anything here.
     */
    private int app_id;
    private int order_id;
    private String order_no;
    private int third_in;
    private String remarks;
    /**
     * Money values from shop_coupon_money to order_original_money are Strings: "30.00" stays
     * "30.00" with its trailing zeros, and nothing checks that, say, goods_money minus
     * coupon_money equals pay_money, so callers parse before comparing.
     */
    private String shop_coupon_money;
    private String coupon_money;
    private String goods_money;
    private String order_money;
    private String pay_money;
    /**
     * Dates and months are stored as already-formatted text, while pay_time, refund_time and
     * create_time are int and lasttime is a long, so the class offers no common time type and no
     * conversion between them.
     */
    private String order_create_month;
    private String order_receive_date;
    private String order_receive_month;
    private String shipping_money;
    private String payment_type;
    /**
     * pay_status, refund_status, order_status and similar codes are raw ints with no enum or range
     * check, so any value the setter receives is kept, including negatives.
     */
    private int pay_status;
    private int pay_time;
    private String estimated_effect;
    private int order_rebate;
    private String order_original_money;
    private String order_create_date;
    private int is_del;
    private int shop_id;
    private int area_id;
    private int buyer_id;
    private int refund_status;
    private int upgrade_goods;
    private int promotion_type;
    private int promotion_level;
    private int boutique_user_id;
    /**
     * shop_name and shop_chat_url sit at the top level while address and contact fields live in
     * the nested ShopBean; the two are set separately and nothing keeps them in step.
     */
    private String shop_name;
    private String shop_chat_url;
    private ShopBean shop;
    private String refund_reason;
    private int refund_time;
    private String shop_credit_money;
    private String user_express_sn;
    /**
     * This top-level refund_money is a different field from RefundBean.refund_money; setting one
     * leaves the other untouched, so code reading both may see different values.
     */
    private String refund_money;
    /**
     * The receiver's address is split across receiver_pro, receiver_city, receiver_district and
     * receiver_address, each a separate String with no joining or formatting done here.
     */
    private String receiver_name;
    private String receiver_mobile;
    private String receiver_pro;
    private String receiver_city;
    private String receiver_district;
    private String receiver_address;
    private String express_number;
    private long lasttime;
    /**
     * is_live, fenhong_status, reserve and share are ints read back exactly as set; 0 is both
     * their default and a possible stored value.
     */
    private int is_live;
    private int fenhong_status;
    /**
     * refund_status_text is free text alongside the numeric refund_status; no mapping between them
     * exists in this class.
     */
    private String refund_status_text;
    private int order_status;
    private int express_id;
    private int reserve;
    private int share;
    /**
     * Single nested refund record, null until setRefund is called; getRefund returns that same
     * object, so changes through it are visible to every reader of this entity.
     */
    private RefundBean refund;
    private int order_type_new;
    private String out_trade_no;
    private int create_time;
    private String receiver_zip;
    /**
     * balance_status is a String although most status fields here are int, so it must be compared
     * as text, not numerically.
     */
    private String balance_status;
    /**
     * main_order_id and shop_coupon_id are plain int references; nothing here loads or checks the
     * order or coupon they point to.
     */
    private int main_order_id;
    private int shop_coupon_id;
    private int refund_type;
    private String reject_reason;
    /**
     * Both lists are kept by reference: the getters return the stored list itself, so adding to or
     * sorting it mutates this entity, and a null list stays null rather than becoming empty.
     */
    private List<ammsCustomOrderDetailsEntity.CustomGoodsBean> goods;
    private List<RefundLogBean> refund_log;

    public int getApp_id() {
        return app_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getThird_in() {
        return third_in;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShop_coupon_money() {
        return shop_coupon_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getOrder_create_month() {
        return order_create_month;
    }

    public String getOrder_receive_date() {
        return order_receive_date;
    }

    public String getOrder_receive_month() {
        return order_receive_month;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getPay_time() {
        return pay_time;
    }

    public String getEstimated_effect() {
        return estimated_effect;
    }

    public int getOrder_rebate() {
        return order_rebate;
    }

    public String getOrder_original_money() {
        return order_original_money;
    }

    public String getOrder_create_date() {
        return order_create_date;
    }

    public int getExpress_id() {
        return express_id;
    }

    public int getIs_del() {
        return is_del;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public int getBuyer_id() {
        return buyer_id;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public int getUpgrade_goods() {
        return upgrade_goods;
    }

    public int getPromotion_type() {
        return promotion_type;
    }

    public int getPromotion_level() {
        return promotion_level;
    }

    public int getBoutique_user_id() {
        return boutique_user_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    /**
     * Returns the stored ShopBean or null; no default object is created when it was never set.
     */
    public ShopBean getShop() {
        return shop;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public int getRefund_time() {
        return refund_time;
    }

    public String getShop_credit_money() {
        return shop_credit_money;
    }

    public String getUser_express_sn() {
        return user_express_sn;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_pro() {
        return receiver_pro;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public String getReceiver_district() {
        return receiver_district;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getExpress_number() {
        return express_number;
    }

    public long getLasttime() {
        return lasttime;
    }

    public int getIs_live() {
        return is_live;
    }

    public int getFenhong_status() {
        return fenhong_status;
    }

    public String getRefund_status_text() {
        return refund_status_text;
    }

    public int getReserve() {
        return reserve;
    }

    public int getShare() {
        return share;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public int getOrder_type_new() {
        return order_type_new;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getReceiver_zip() {
        return receiver_zip;
    }

    public String getBalance_status() {
        return balance_status;
    }

    public int getMain_order_id() {
        return main_order_id;
    }

    public int getShop_coupon_id() {
        return shop_coupon_id;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public List<ammsCustomOrderDetailsEntity.CustomGoodsBean> getGoods() {
        return goods;
    }

    /**
     * Returns the log list in whatever order it was set; no sorting by createtime happens here.
     */
    public List<RefundLogBean> getRefund_log() {
        return refund_log;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setThird_in(int third_in) {
        this.third_in = third_in;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShop_coupon_money(String shop_coupon_money) {
        this.shop_coupon_money = shop_coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public void setOrder_create_month(String order_create_month) {
        this.order_create_month = order_create_month;
    }

    public void setOrder_receive_date(String order_receive_date) {
        this.order_receive_date = order_receive_date;
    }

    public void setOrder_receive_month(String order_receive_month) {
        this.order_receive_month = order_receive_month;
    }

    public void setShipping_money(String shipping_money) {
        this.shipping_money = shipping_money;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public void setEstimated_effect(String estimated_effect) {
        this.estimated_effect = estimated_effect;
    }

    public void setOrder_rebate(int order_rebate) {
        this.order_rebate = order_rebate;
    }

    public void setOrder_original_money(String order_original_money) {
        this.order_original_money = order_original_money;
    }

    public void setOrder_create_date(String order_create_date) {
        this.order_create_date = order_create_date;
    }

    public void setExpress_id(int express_id) {
        this.express_id = express_id;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setBuyer_id(int buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setUpgrade_goods(int upgrade_goods) {
        this.upgrade_goods = upgrade_goods;
    }

    public void setPromotion_type(int promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setPromotion_level(int promotion_level) {
        this.promotion_level = promotion_level;
    }

    public void setBoutique_user_id(int boutique_user_id) {
        this.boutique_user_id = boutique_user_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_chat_url(String shop_chat_url) {
        this.shop_chat_url = shop_chat_url;
    }

    /**
     * Replaces the nested reference; the previous ShopBean is simply dropped from this entity.
     */
    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public void setRefund_time(int refund_time) {
        this.refund_time = refund_time;
    }

    public void setShop_credit_money(String shop_credit_money) {
        this.shop_credit_money = shop_credit_money;
    }

    public void setUser_express_sn(String user_express_sn) {
        this.user_express_sn = user_express_sn;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public void setReceiver_pro(String receiver_pro) {
        this.receiver_pro = receiver_pro;
    }

    public void setReceiver_city(String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public void setReceiver_district(String receiver_district) {
        this.receiver_district = receiver_district;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public void setLasttime(long lasttime) {
        this.lasttime = lasttime;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public void setFenhong_status(int fenhong_status) {
        this.fenhong_status = fenhong_status;
    }

    public void setRefund_status_text(String refund_status_text) {
        this.refund_status_text = refund_status_text;
    }

    public void setReserve(int reserve) {
        this.reserve = reserve;
    }

    public void setShare(int share) {
        this.share = share;
    }

    /**
     * Same replace-by-reference rule as setShop; passing null removes the refund record.
     */
    public void setRefund(RefundBean refund) {
        this.refund = refund;
    }

    public void setOrder_type_new(int order_type_new) {
        this.order_type_new = order_type_new;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setReceiver_zip(String receiver_zip) {
        this.receiver_zip = receiver_zip;
    }

    public void setBalance_status(String balance_status) {
        this.balance_status = balance_status;
    }

    public void setMain_order_id(int main_order_id) {
        this.main_order_id = main_order_id;
    }

    public void setShop_coupon_id(int shop_coupon_id) {
        this.shop_coupon_id = shop_coupon_id;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    /**
     * Accepts any list, including null or one shared with another entity, without copying.
     */
    public void setGoods(List<ammsCustomOrderDetailsEntity.CustomGoodsBean> goods) {
        this.goods = goods;
    }

    public void setRefund_log(List<RefundLogBean> refund_log) {
        this.refund_log = refund_log;
    }

    /**
     * Static nested holder of four shop strings; it has no link back to the outer entity, and
     * since it declares no equals, two ShopBean objects with identical fields are still unequal.
     */
    public static class ShopBean {

        private String shop_city;
        private String shop_address;
        private String shop_man;
        private String shop_tel;

        public String getShop_city() {
            return shop_city;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getShop_man() {
            return shop_man;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public void setShop_city(String shop_city) {
            this.shop_city = shop_city;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public void setShop_man(String shop_man) {
            this.shop_man = shop_man;
        }

        public void setShop_tel(String shop_tel) {
            this.shop_tel = shop_tel;
        }
    }

    /**
     * Static nested refund record; like the other nested types it is compared by identity, and all
     * of its accessors are plain field reads and writes.
     */
    public static class RefundBean {

        /**
         * createtime and updatetime are long here, wider than the int createtime in RefundLogBean,
         * so copying a value from this class into a log entry would need an explicit narrowing
         * cast.
         */
        private long createtime;
        private long updatetime;
        /**
         * type is a raw int code and cargo_status a String; neither is validated or mapped to text
         * within this class.
         */
        private int type;
        private String cargo_status;
        /**
         * refund_money, refund_credit_money, refund_shop_credit and refund_third_money are
         * separate text amounts; nothing here sums them or checks them against the outer order's
         * pay_money.
         */
        private String refund_money;
        private String refund_credit_money;
        private String refund_tips;
        private String cargo_desc;
        private String describe;
        private String reason_id;
        private String reason_desc;
        private String mobile;
        private String refund_way;
        private String refund_shop_credit;
        private String refund_third_money;
        /**
         * vouchers is a list of strings kept by reference; it may be null, and an empty list and a
         * null list are different states that readers should both handle.
         */
        private List<String> vouchers;

        public long getCreatetime() {
            return createtime;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public int getType() {
            return type;
        }

        public String getCargo_status() {
            return cargo_status;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_credit_money() {
            return refund_credit_money;
        }

        public String getRefund_tips() {
            return refund_tips;
        }

        public String getCargo_desc() {
            return cargo_desc;
        }

        public String getDescribe() {
            return describe;
        }

        public String getReason_id() {
            return reason_id;
        }

        public String getReason_desc() {
            return reason_desc;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRefund_way() {
            return refund_way;
        }

        public String getRefund_shop_credit() {
            return refund_shop_credit;
        }

        public String getRefund_third_money() {
            return refund_third_money;
        }

        public List<String> getVouchers() {
            return vouchers;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCargo_status(String cargo_status) {
            this.cargo_status = cargo_status;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setRefund_credit_money(String refund_credit_money) {
            this.refund_credit_money = refund_credit_money;
        }

        public void setRefund_tips(String refund_tips) {
            this.refund_tips = refund_tips;
        }

        public void setCargo_desc(String cargo_desc) {
            this.cargo_desc = cargo_desc;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setReason_id(String reason_id) {
            this.reason_id = reason_id;
        }

        public void setReason_desc(String reason_desc) {
            this.reason_desc = reason_desc;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRefund_way(String refund_way) {
            this.refund_way = refund_way;
        }

        public void setRefund_shop_credit(String refund_shop_credit) {
            this.refund_shop_credit = refund_shop_credit;
        }

        public void setRefund_third_money(String refund_third_money) {
            this.refund_third_money = refund_third_money;
        }

        public void setVouchers(List<String> vouchers) {
            this.vouchers = vouchers;
        }
    }

    /**
     * Static nested type for one entry of refund_log; each entry carries its own app_id, which
     * nothing here checks against the enclosing entity's app_id.
     */
    public static class RefundLogBean {

        private int id;
        private int app_id;
        private int refund_id;
        /**
         * status is a raw int and status_text a separate String label; the two can disagree since
         * each has its own setter.
         */
        private int status;
        private String status_text;
        private String message;
        /**
         * createtime is an int here, unlike the long createtime in RefundBean, so values above
         * 2147483647 cannot be stored in this field.
         */
        private int createtime;
        /**
         * user_type is an int code kept as given, with no range check.
         */
        private int user_type;
        /**
         * Same shape as RefundBean.vouchers but an independent list; setting one does not affect
         * the other.
         */
        private List<String> vouchers;

        public int getId() {
            return id;
        }

        public int getApp_id() {
            return app_id;
        }

        public int getRefund_id() {
            return refund_id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getMessage() {
            return message;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getUser_type() {
            return user_type;
        }

        public List<String> getVouchers() {
            return vouchers;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setRefund_id(int refund_id) {
            this.refund_id = refund_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        /**
         * Stores the caller's list as is, so later changes the caller makes to that list appear in
         * this entry too.
         */
        public void setVouchers(List<String> vouchers) {
            this.vouchers = vouchers;
        }
    }
}
