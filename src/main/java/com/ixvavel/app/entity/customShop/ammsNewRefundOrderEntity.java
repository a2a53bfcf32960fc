/*
 * Holds the data for one refund-order detail view in four parts: the ordered item with its price
 * breakdown and latest log entry, the full refund log list, the shop's contact details, and the
 * refund record. Each part is a nested static bean of plain fields with matching getters and
 * setters. Nothing here computes, validates or links values between parts. Callers fill the parts
 * through the setters and read them back through the getters in any order. A part that was never
 * set reads as null.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 退款订单详情页面实体类
 */

public class ammsNewRefundOrderEntity extends ammsBaseEntity {

    /**
     * The item the refund belongs to. Its own refund_status, refund_type, refund_money and
     * last_log are stored apart from the values in refund and refund_log, and nothing here keeps
     * them in step.
     */
    private OrderGoodsBean order_goods;
    /**
     * Full refund history. Its entries store most ids and the status as String and createtime as
     * long, while order_goods.last_log uses int for these. Values from the two cannot be compared
     * without conversion.
     */
    private List<RefundLogBean> refund_log;
    /**
     * Shop contact data shown with the refund; null until setShop is called.
     */
    private ShopBean shop;
    /**
     * The refund record itself; null until setRefund is called.
     */
    private RefundBean refund;

    /**
     * Returns the item bean itself, so changes made through its setters change this entity's data
     * directly.
     */
    public OrderGoodsBean getOrder_goods() {
        return order_goods;
    }

    /**
     * Returns the stored list itself, not a copy, so the caller's changes show up in this entity.
     * It returns null if no list was ever set, so check for null before looping.
     */
    public List<RefundLogBean> getRefund_log() {
        return refund_log;
    }

    /**
     * Returns null when no shop was set, so calls such as getShop().getShop_tel() need a null
     * check first.
     */
    public ShopBean getShop() {
        return shop;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public void setOrder_goods(OrderGoodsBean order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list also change what
     * getRefund_log returns. Passing null clears the history.
     */
    public void setRefund_log(List<RefundLogBean> refund_log) {
        this.refund_log = refund_log;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setRefund(RefundBean refund) {
        this.refund = refund;
    }

    /**
     * Implements Serializable, and so does its last_log type, so an item can go through Java
     * serialization together with its latest log. A new field whose type is not Serializable would
     * make that throw NotSerializableException.
     */
    public static class OrderGoodsBean implements Serializable{

        /**
         * This and the other amounts (coupon, discount, goods, score, refund, cost, price and
         * original price values) are Strings, so arithmetic needs parsing first. For example, new
         * BigDecimal("12.50") works, while null or non-numeric text makes that constructor throw.
         */
        private String refund_shipping;
        private String shop_coupon_money;
        private String seller_coupon_money;
        private String discount;
        private String goods_money;
        private String score;
        private String score_money;
        private String refund_money;
        private String buyer_id;
        private String shop_id;
        private String order_id;
        private String goods_id;
        private String sku_id;
        /**
         * The quantity is the only count held as int. It reads 0 when never set, which cannot be
         * told apart from a real zero.
         */
        private int num;
        /**
         * Row id of this item. The order_id, goods_id and sku_id beside it are separate keys, all
         * kept as text.
         */
        private String id;
        private String share;
        private String goods_name;
        private String sku_name;
        private String sku_spec;
        private String cost_price;
        private String price;
        private String upgrade;
        private String delivery_id;
        private String original_price;
        private String goods_picture;
        private String is_del;
        private String is_live;
        private String platform;
        private String app_id;
        /**
         * refund_time is text while lastTime below is a long. They are independent fields, and
         * setting one leaves the other unchanged.
         */
        private String refund_time;
        private long lastTime;
        /**
         * Both refund codes are ints that default to 0 when never set, so reading 0 does not show
         * whether a value was ever given.
         */
        private int refund_status;
        private int refund_type;
        /**
         * Holds only the most recent log entry for this item. It is typed as LastLogBean rather
         * than RefundLogBean, so it uses int where the history list uses String.
         */
        private LastLogBean last_log;

        public String getRefund_shipping() {
            return refund_shipping;
        }

        public String getShop_coupon_money() {
            return shop_coupon_money;
        }

        public String getSeller_coupon_money() {
            return seller_coupon_money;
        }

        public String getDiscount() {
            return discount;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public String getScore() {
            return score;
        }

        public String getScore_money() {
            return score_money;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public int getNum() {
            return num;
        }

        public String getId() {
            return id;
        }

        public String getShare() {
            return share;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getSku_spec() {
            return sku_spec;
        }

        public String getCost_price() {
            return cost_price;
        }

        public String getPrice() {
            return price;
        }

        public String getUpgrade() {
            return upgrade;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getIs_live() {
            return is_live;
        }

        public String getPlatform() {
            return platform;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public long getLastTime() {
            return lastTime;
        }

        /**
         * Returns null when no latest log was set, so getLast_log().getStatus() needs a null check
         * first.
         */
        public LastLogBean getLast_log() {
            return last_log;
        }

        public void setRefund_shipping(String refund_shipping) {
            this.refund_shipping = refund_shipping;
        }

        public void setShop_coupon_money(String shop_coupon_money) {
            this.shop_coupon_money = shop_coupon_money;
        }

        public void setSeller_coupon_money(String seller_coupon_money) {
            this.seller_coupon_money = seller_coupon_money;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setScore_money(String score_money) {
            this.score_money = score_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public void setSku_spec(String sku_spec) {
            this.sku_spec = sku_spec;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUpgrade(String upgrade) {
            this.upgrade = upgrade;
        }

        public void setDelivery_id(String delivery_id) {
            this.delivery_id = delivery_id;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public void setLast_log(LastLogBean last_log) {
            this.last_log = last_log;
        }

        /**
         * Holds the same keys as RefundLogBean, but with int for status, app_id, refund_id,
         * createtime, id and user_type. Copying from a RefundLogBean needs Integer.parseInt on
         * each String, which throws on null or non-numeric text.
         */
        public static class LastLogBean implements Serializable{
            /**
             * message string 备注信息
             * status int 状态
             * status_desc string 状态描述
             * app_id int 所属商家
             * refund_id int 退款单id
             * vouchers string 退款凭证
             * createtime int 创建时间
             * id int 退款单状态流id
             * user_type int 用户类型
             */

            private String message;
            private int status;
            private String status_desc;
            private int app_id;
            private int refund_id;
            private String vouchers;
            /**
             * Held as int, so the largest value it can hold is 2147483647. RefundLogBean keeps
             * createtime as a long, and a larger number from there would not fit here.
             */
            private int createtime;
            private int id;
            private int user_type;

            public String getMessage() {
                return message;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public int getApp_id() {
                return app_id;
            }

            public int getRefund_id() {
                return refund_id;
            }

            public String getVouchers() {
                return vouchers;
            }

            public int getCreatetime() {
                return createtime;
            }

            /**
             * Returns an int id, while RefundLogBean.getId returns a String, so matching entries
             * across the two needs conversion.
             */
            public int getId() {
                return id;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_desc(String status_desc) {
                this.status_desc = status_desc;
            }

            public void setApp_id(int app_id) {
                this.app_id = app_id;
            }

            public void setRefund_id(int refund_id) {
                this.refund_id = refund_id;
            }

            public void setVouchers(String vouchers) {
                this.vouchers = vouchers;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }
        }
    }

    /**
     * One entry of the refund history. Unlike OrderGoodsBean and LastLogBean, it does not
     * implement Serializable, so it cannot go through Java serialization on its own.
     */
    public static class RefundLogBean {
        /**
         * message string 备注信息
         * status string 状态
         * status_desc string 状态描述
         * app_id string 所属商家
         * refund_id string 退款单id
         * vouchers string 退款凭证
         * createtime long 创建时间
         * id string 退款单状态流id
         * user_type string 用户类型
         */

        private String message;
        private String status;
        private String status_desc;
        private String app_id;
        private String refund_id;
        private String vouchers;
        /**
         * The only non-String field in this bean; it reads 0 when never set.
         */
        private long createtime;
        private String id;
        private String user_type;

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getRefund_id() {
            return refund_id;
        }

        public String getVouchers() {
            return vouchers;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setRefund_id(String refund_id) {
            this.refund_id = refund_id;
        }

        public void setVouchers(String vouchers) {
            this.vouchers = vouchers;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }

    /**
     * Four free-text contact fields, each null until set; nothing here checks their format.
     */
    public static class ShopBean {

        private String shop_tel;
        private String shop_city;
        private String shop_address;
        private String shop_man;

        public String getShop_tel() {
            return shop_tel;
        }

        public String getShop_city() {
            return shop_city;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getShop_man() {
            return shop_man;
        }

        public void setShop_tel(String shop_tel) {
            this.shop_tel = shop_tel;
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
    }

    /**
     * The refund record. Its createtime and updatetime are Strings, unlike the long createtime in
     * RefundLogBean, so ordering refund times against log times needs parsing first.
     */
    public static class RefundBean {

        private String refund_shop_credit;
        private String vouchers;
        /**
         * The only int field here, defaulting to 0 when never set; every other value, money
         * included, is text.
         */
        private int type;
        private String app_id;
        private String courier_name;
        private String updatetime;
        private String refund_third_money;
        private String id;
        private String createtime;
        private String order_id;
        private String order_goods_id;
        private String reason_id;
        private String cargo_desc;
        private String courier_num;
        private String cargo_status;
        private String describe;
        private String reason_desc;
        private String courier_desc;
        /**
         * Separate from OrderGoodsBean.refund_money. Setting one does not update the other, so
         * both must be filled for a view that shows the two to agree.
         */
        private String refund_money;
        private String mobile;
        /**
         * refund_credit_money, refund_third_money and refund_shop_credit are stored apart from
         * refund_money. Nothing here sums them or checks that they add up.
         */
        private String refund_credit_money;
        private String refund_way;

        public String getRefund_shop_credit() {
            return refund_shop_credit;
        }

        public String getVouchers() {
            return vouchers;
        }

        public int getType() {
            return type;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getCourier_name() {
            return courier_name;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getRefund_third_money() {
            return refund_third_money;
        }

        public String getId() {
            return id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public String getReason_id() {
            return reason_id;
        }

        public String getCargo_desc() {
            return cargo_desc;
        }

        public String getCourier_num() {
            return courier_num;
        }

        public String getCargo_status() {
            return cargo_status;
        }

        public String getDescribe() {
            return describe;
        }

        public String getReason_desc() {
            return reason_desc;
        }

        public String getCourier_desc() {
            return courier_desc;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRefund_credit_money() {
            return refund_credit_money;
        }

        public String getRefund_way() {
            return refund_way;
        }

        public void setRefund_shop_credit(String refund_shop_credit) {
            this.refund_shop_credit = refund_shop_credit;
        }

        public void setVouchers(String vouchers) {
            this.vouchers = vouchers;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setCourier_name(String courier_name) {
            this.courier_name = courier_name;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setRefund_third_money(String refund_third_money) {
            this.refund_third_money = refund_third_money;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_goods_id(String order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public void setReason_id(String reason_id) {
            this.reason_id = reason_id;
        }

        public void setCargo_desc(String cargo_desc) {
            this.cargo_desc = cargo_desc;
        }

        public void setCourier_num(String courier_num) {
            this.courier_num = courier_num;
        }

        public void setCargo_status(String cargo_status) {
            this.cargo_status = cargo_status;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setReason_desc(String reason_desc) {
            this.reason_desc = reason_desc;
        }

        public void setCourier_desc(String courier_desc) {
            this.courier_desc = courier_desc;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRefund_credit_money(String refund_credit_money) {
            this.refund_credit_money = refund_credit_money;
        }

        public void setRefund_way(String refund_way) {
            this.refund_way = refund_way;
        }
    }
}
