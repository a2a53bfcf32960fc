/*
 * Holds one group record as plain mutable state: scalar group fields, a list of per-item records
 * and a list of avatar entities, each read and written through its own getter and setter. No
 * method validates, copies or derives a value, so a getter returns exactly what was last set, or
 * the field default if nothing was. The nested item type is static, so items can be built and
 * filled on their own and then put into the list through setGoods_list.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/**
 * Extends ammsBaseEntity, so whatever that base declares comes with every instance; none of the
 * accessors below read or write it, since each touches only its own field.
 */
public class ammsCSGroupDetailEntity extends ammsBaseEntity {

    private String activity_id;
    private String buyer_id;
    /**
     * Held as text, like most numeric-looking fields here, so a caller needing a number must parse
     * it, and a parse of non-numeric text throws NumberFormatException.
     */
    private String commission;
    private String endtime;
    private String estimated_effect;
    /**
     * group_status, has_join_num and need_join_num are Integer wrappers that stay null until set;
     * unboxing a null, as in int n = getNeed_join_num(), throws NullPointerException.
     */
    private Integer group_status;
    private Integer has_join_num;
    /**
     * The two join counts are stored independently and no ordering between them is kept, so with
     * has_join_num 2 and need_join_num 3 a caller computing 3 - 2 = 1 must still guard against
     * nulls and a negative result.
     */
    private Integer need_join_num;
    private String order_group_id;
    private String order_id;
    private String shop_id;
    /**
     * Primitive long, so it defaults to 0 and can never be null; an unset value and an explicit 0
     * read the same.
     */
    private long time_out;
    /**
     * Element type is the GoodsListBean nested below, which is a different class from the
     * same-named bean inside the fans order entity; the list is null until setGoods_list is
     * called.
     */
    private List<GoodsListBean> goods_list;
    /**
     * Null until setUser_list is called; nothing here fills it or checks its size against
     * has_join_num.
     */
    private List<ammsCSGroupAvatarEntity> user_list;

    public String getActivity_id() {
        return activity_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getCommission() {
        return commission;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getEstimated_effect() {
        return estimated_effect;
    }

    /**
     * May return null because the field is an Integer that is only assigned by its setter.
     */
    public Integer getGroup_status() {
        return group_status;
    }

    public Integer getHas_join_num() {
        return has_join_num;
    }

    public Integer getNeed_join_num() {
        return need_join_num;
    }

    public String getOrder_group_id() {
        return order_group_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    /**
     * Never null, unlike the Integer getters above; returns 0 if the setter was never called.
     */
    public long getTime_out() {
        return time_out;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the returned list changes this
     * entity directly.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<ammsCSGroupAvatarEntity> getUser_list() {
        return user_list;
    }

    /**
     * Each setter here overwrites its field without any check; passing null clears a reference
     * field.
     */
    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setEstimated_effect(String estimated_effect) {
        this.estimated_effect = estimated_effect;
    }

    public void setGroup_status(Integer group_status) {
        this.group_status = group_status;
    }

    public void setHas_join_num(Integer has_join_num) {
        this.has_join_num = has_join_num;
    }

    public void setNeed_join_num(Integer need_join_num) {
        this.need_join_num = need_join_num;
    }

    public void setOrder_group_id(String order_group_id) {
        this.order_group_id = order_group_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setTime_out(long time_out) {
        this.time_out = time_out;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getGoods_list.
     */
    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public void setUser_list(List<ammsCSGroupAvatarEntity> user_list) {
        this.user_list = user_list;
    }

    /**
     * Static nested type, so it needs no outer instance; its buyer_id, shop_id and order_id are
     * separate from the outer fields of the same names, and no code here keeps them equal.
     */
    public static class GoodsListBean {

        private String activity_goods_id;
        private String app_id;
        private String buyer_id;
        /**
         * cost_price, discount, full_reduction_money and the other price or money fields are all
         * Strings, so totals such as price times num need each value parsed first.
         */
        private String cost_price;
        private String delivery_id;
        private String discount;
        private String full_reduction_money;
        private String goods_id;
        private String goods_money;
        private String goods_name;
        private String goods_picture;
        private String id;
        private String image;
        /**
         * is_del and is_live are text rather than booleans, so any test of them is a string
         * comparison against whatever text was set.
         */
        private String is_del;
        private String is_live;
        /**
         * The only Integer field in this class; it is null until set, so unboxing it for
         * arithmetic throws NullPointerException when missing.
         */
        private Integer num;
        private String order_id;
        private String original_price;
        private String platform;
        private String price;
        /**
         * The refund fields are independent strings; setting refund_status does not change
         * refund_money, refund_time or any other refund field.
         */
        private String refund_money;
        private String refund_shipping;
        private String refund_status;
        private String refund_time;
        private String refund_type;
        private String score;
        private String score_money;
        private String seller_coupon_money;
        private String share;
        private String shop_coupon_money;
        private String shop_id;
        private String sku_id;
        private String sku_name;
        private String sku_spec;
        private String upgrade;

        public String getActivity_goods_id() {
            return activity_goods_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getCost_price() {
            return cost_price;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFull_reduction_money() {
            return full_reduction_money;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_money() {
            return goods_money;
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

        public String getImage() {
            return image;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getIs_live() {
            return is_live;
        }

        /**
         * Can return null; for example price "5" with num null fails on the multiplication, not on
         * the parse.
         */
        public Integer getNum() {
            return num;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPrice() {
            return price;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_shipping() {
            return refund_shipping;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getScore() {
            return score;
        }

        public String getScore_money() {
            return score_money;
        }

        public String getSeller_coupon_money() {
            return seller_coupon_money;
        }

        public String getShare() {
            return share;
        }

        public String getShop_coupon_money() {
            return shop_coupon_money;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getSku_spec() {
            return sku_spec;
        }

        public String getUpgrade() {
            return upgrade;
        }

        /**
         * Setters in this nested type, like those of the outer class, store their argument
         * unchanged with no validation.
         */
        public void setActivity_goods_id(String activity_goods_id) {
            this.activity_goods_id = activity_goods_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public void setDelivery_id(String delivery_id) {
            this.delivery_id = delivery_id;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFull_reduction_money(String full_reduction_money) {
            this.full_reduction_money = full_reduction_money;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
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

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setRefund_shipping(String refund_shipping) {
            this.refund_shipping = refund_shipping;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setScore_money(String score_money) {
            this.score_money = score_money;
        }

        public void setSeller_coupon_money(String seller_coupon_money) {
            this.seller_coupon_money = seller_coupon_money;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setShop_coupon_money(String shop_coupon_money) {
            this.shop_coupon_money = shop_coupon_money;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public void setSku_spec(String sku_spec) {
            this.sku_spec = sku_spec;
        }

        public void setUpgrade(String upgrade) {
            this.upgrade = upgrade;
        }
    }

}
