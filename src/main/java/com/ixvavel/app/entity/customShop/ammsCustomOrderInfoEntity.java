/*
 * Holds the figures and lists that describe a custom-shop order, as a mutable bean with no logic
 * of its own: each private field has a getter that returns it and a setter that replaces it. Data
 * nests three levels deep. This object holds the order list of storeOrderInfo entries, and each
 * entry holds a goods_list of GoodsListBean items. Alongside these sit the address, reduction and
 * shop_coupon members, which are typed by other entity classes. Money, score and flag values are
 * all kept as String, so no parsing, rounding or validation happens here and callers must convert
 * them themselves.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCustomCouponListEntity;
import com.belrovio.entity.ammsReductionEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;

import java.util.List;

/**
 * Built through the implicit no-argument constructor, so every String and list field starts as
 * null until its setter runs, and readers must handle null for any value that was never supplied.
 */
public class ammsCustomOrderInfoEntity extends ammsBaseEntity {

    /**
     * Typed by a nested class of the live-order entity; the reference is stored and returned as
     * given, so edits made through it show up for every holder of the same object.
     */
    private ammsAliOrderInfoEntity.LogisticsBean address;
    /**
     * Amounts here are text, not numbers: a value such as "12.50" is stored and returned exactly
     * as "12.50", with no rounding and no check that the text is numeric, so comparing or summing
     * them needs explicit parsing by the caller.
     */
    private String goods_money;
    private String order_money;
    private String credit_fee;
    /**
     * These credit and installment fields, like the switch and flag fields further down, are
     * Strings too, so a caller testing them must compare text, and an unset one reads as null
     * rather than an empty or false value.
     */
    private String customized_credit_name;
    private String credit_only;
    private String user_show_credit;
    private String up_installment_title;
    private String up_installment_content;
    private String custom_credit_pay;
    /**
     * score and score_money are independent Strings; nothing here derives one from the other, so
     * keeping them consistent is up to whoever sets them.
     */
    private String score;
    private String score_money;
    private String full_reduction_money;
    private String customized_credit_switch;
    private String customized_credit;
    private String custom_credit_text;
    private String credit_msg;
    /**
     * Per-store breakdown of the order; the list may be null or empty, and the getter hands back
     * this same list, so adding to or removing from it changes the entity's contents.
     */
    private List<storeOrderInfo> order;
    /**
     * Both lists use element types from another package and, like order, are kept by reference
     * with no copy or null check on set.
     */
    private List<ammsReductionEntity> reduction;
    private List<ammsCustomCouponListEntity.CouponInfoBean> shop_coupon;

    public ammsAliOrderInfoEntity.LogisticsBean getAddress() {
        return address;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getCredit_fee() {
        return credit_fee;
    }

    public String getCustomized_credit_name() {
        return customized_credit_name;
    }

    public String getCredit_only() {
        return credit_only;
    }

    public String getUser_show_credit() {
        return user_show_credit;
    }

    public String getUp_installment_title() {
        return up_installment_title;
    }

    public String getUp_installment_content() {
        return up_installment_content;
    }

    public String getCustom_credit_pay() {
        return custom_credit_pay;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getFull_reduction_money() {
        return full_reduction_money;
    }

    public String getCustomized_credit_switch() {
        return customized_credit_switch;
    }

    public String getCustomized_credit() {
        return customized_credit;
    }

    public String getCustom_credit_text() {
        return custom_credit_text;
    }

    public String getCredit_msg() {
        return credit_msg;
    }

    public List<storeOrderInfo> getOrder() {
        return order;
    }

    public List<ammsReductionEntity> getReduction() {
        return reduction;
    }

    public List<ammsCustomCouponListEntity.CouponInfoBean> getShop_coupon() {
        return shop_coupon;
    }

    public void setAddress(ammsAliOrderInfoEntity.LogisticsBean address) {
        this.address = address;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setCredit_fee(String credit_fee) {
        this.credit_fee = credit_fee;
    }

    public void setCustomized_credit_name(String customized_credit_name) {
        this.customized_credit_name = customized_credit_name;
    }

    public void setCredit_only(String credit_only) {
        this.credit_only = credit_only;
    }

    public void setUser_show_credit(String user_show_credit) {
        this.user_show_credit = user_show_credit;
    }

    public void setUp_installment_title(String up_installment_title) {
        this.up_installment_title = up_installment_title;
    }

    public void setUp_installment_content(String up_installment_content) {
        this.up_installment_content = up_installment_content;
    }

    public void setCustom_credit_pay(String custom_credit_pay) {
        this.custom_credit_pay = custom_credit_pay;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScore_money(String score_money) {
        this.score_money = score_money;
    }

    public void setFull_reduction_money(String full_reduction_money) {
        this.full_reduction_money = full_reduction_money;
    }

    public void setCustomized_credit_switch(String customized_credit_switch) {
        this.customized_credit_switch = customized_credit_switch;
    }

    public void setCustomized_credit(String customized_credit) {
        this.customized_credit = customized_credit;
    }

    public void setCustom_credit_text(String custom_credit_text) {
        this.custom_credit_text = custom_credit_text;
    }

    public void setCredit_msg(String credit_msg) {
        this.credit_msg = credit_msg;
    }

    /**
     * Replaces the whole list reference at once; there is no merge with the previous list, and
     * passing null clears it.
     */
    public void setOrder(List<storeOrderInfo> order) {
        this.order = order;
    }

    public void setReduction(List<ammsReductionEntity> reduction) {
        this.reduction = reduction;
    }

    public void setShop_coupon(List<ammsCustomCouponListEntity.CouponInfoBean> shop_coupon) {
        this.shop_coupon = shop_coupon;
    }

    /**
     * Static nested type, so an instance carries no link to an enclosing order and can be built
     * alone; it declares no equals or hashCode, so two entries with equal fields still compare by
     * identity.
     */
    public static class storeOrderInfo {

        /**
         * shop_order_money, shippin_money and shop_order_tebate_money are per-store amounts held
         * as text; nothing here checks that they add up to the parent's order_money.
         */
        private String shop_order_money;
        private String shop_id;
        private String shop_image;
        private String shop_name;
        private String shippin_money;
        private String shop_order_tebate_money;
        private List<GoodsListBean> goods_list;

        public String getShop_order_money() {
            return shop_order_money;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_image() {
            return shop_image;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShippin_money() {
            return shippin_money;
        }

        public String getShop_order_tebate_money() {
            return shop_order_tebate_money;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setShop_order_money(String shop_order_money) {
            this.shop_order_money = shop_order_money;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShippin_money(String shippin_money) {
            this.shippin_money = shippin_money;
        }

        public void setShop_order_tebate_money(String shop_order_tebate_money) {
            this.shop_order_tebate_money = shop_order_tebate_money;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Innermost level of the order tree, one entry per item line; like its parent it is a
         * plain holder whose accessors only read and write their own field.
         */
        public static class GoodsListBean {

            private String goods_picture;
            private String goods_name;
            private String goods_rebate;
            /**
             * id and num are Strings even though they name an identifier and a count, so a
             * quantity such as "3" must be parsed before arithmetic, and a missing value reads as
             * null, not 0.
             */
            private String id;
            private String num;
            /**
             * price and rebate_price are separate text fields; neither is computed from the other
             * or from goods_rebate within this class.
             */
            private String price;
            private String rebate_price;
            private String spec;

            public String getGoods_picture() {
                return goods_picture;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_rebate() {
                return goods_rebate;
            }

            public String getId() {
                return id;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getRebate_price() {
                return rebate_price;
            }

            public String getSpec() {
                return spec;
            }

            public void setGoods_picture(String goods_picture) {
                this.goods_picture = goods_picture;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_rebate(String goods_rebate) {
                this.goods_rebate = goods_rebate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRebate_price(String rebate_price) {
                this.rebate_price = rebate_price;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }
        }
    }
}
