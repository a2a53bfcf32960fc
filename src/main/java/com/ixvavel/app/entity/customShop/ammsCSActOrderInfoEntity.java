/*
 * Gathers the data for one activity order: the activity record, the base goods, the chosen SKU,
 * the shop, a delivery address typed as ammsAliOrderInfoEntity's LogisticsBean, and a set of money
 * and score amounts. Every amount is a string kept exactly as supplied. Nothing here adds,
 * subtracts or checks that order_money, pay_money and the discount, score and shipping values
 * agree, so any totals a screen shows come straight from these fields. The four nested classes are
 * plain static beans that do not implement Serializable, and each of their fields is null until
 * set.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;

public class ammsCSActOrderInfoEntity extends ammsBaseEntity {

    /**
     * The activity record has its own price, stock and surplus_stock, separate from those in
     * goods_info and sku_info, so the three can hold different values for the same item.
     */
    private ActivityGoodsBean activity_goods;
    /**
     * activity_price sits beside original_price, discount_price, goods_money and the other amounts
     * as text; none is derived from another in this class, so, for example, changing num from 1 to
     * 2 leaves every money field unchanged.
     */
    private String activity_price;
    /**
     * The address reuses the nested LogisticsBean type from ammsAliOrderInfoEntity, so any change
     * to that class's fields changes the shape of this entity too.
     */
    private ammsAliOrderInfoEntity.LogisticsBean address;
    private String commission;
    private String discount;
    private String discount_price;
    private GoodsInfoBean goods_info;
    private String goods_money;
    /**
     * num is the only int quantity; it defaults to 0 when absent, so code that divides by it must
     * handle 0 to avoid an ArithmeticException.
     */
    private int num;
    private String order_money;
    private String original_price;
    private String pay_money;
    /**
     * score and score_money are strings, while use_score is an int that stays 0 unless
     * setUse_score is called.
     */
    private String score;
    private String score_money;
    /**
     * shipping_money is text like the other amounts; a null value means it was never supplied,
     * which is not the same as "0".
     */
    private String shipping_money;
    private ShopBean shop;
    private SKUBean sku_info;
    private int use_score;

    /**
     * Getters return the stored objects themselves, so changes made through a returned nested bean
     * show up in this entity.
     */
    public ActivityGoodsBean getActivity_goods() {
        return activity_goods;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public ammsAliOrderInfoEntity.LogisticsBean getAddress() {
        return address;
    }

    public String getCommission() {
        return commission;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public int getNum() {
        return num;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public ShopBean getShop() {
        return shop;
    }

    public SKUBean getSku_info() {
        return sku_info;
    }

    /**
     * Setters replace fields without validation, including with null.
     */
    public void setActivity_goods(ActivityGoodsBean activity_goods) {
        this.activity_goods = activity_goods;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public void setAddress(ammsAliOrderInfoEntity.LogisticsBean address) {
        this.address = address;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScore_money(String score_money) {
        this.score_money = score_money;
    }

    public void setShipping_money(String shipping_money) {
        this.shipping_money = shipping_money;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setSku_info(SKUBean sku_info) {
        this.sku_info = sku_info;
    }

    public void setUse_score(int use_score) {
        this.use_score = use_score;
    }

    /**
     * Static nested, so instances need no enclosing entity; every field here, type included, is a
     * String, whereas ammsActivityBean keeps type as an int.
     */
    public static class ActivityGoodsBean {

        private String activity_id;
        private String endtime;
        private String goods_id;
        /**
         * groupnum and maxgroup are kept as text, so comparing them needs parsing; as strings,
         * "10" sorts before "9".
         */
        private String groupnum;
        private String id;
        private String maxgroup;
        private String price;
        /**
         * stock and surplus_stock are two separate strings, and this class does not require
         * surplus_stock to be at most stock, so any such check must parse both first.
         */
        private String stock;
        private String surplus_stock;
        private String type;

        public String getActivity_id() {
            return activity_id;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGroupnum() {
            return groupnum;
        }

        public String getId() {
            return id;
        }

        public String getMaxgroup() {
            return maxgroup;
        }

        public String getPrice() {
            return price;
        }

        public String getStock() {
            return stock;
        }

        public String getSurplus_stock() {
            return surplus_stock;
        }

        public String getType() {
            return type;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGroupnum(String groupnum) {
            this.groupnum = groupnum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxgroup(String maxgroup) {
            this.maxgroup = maxgroup;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public void setSurplus_stock(String surplus_stock) {
            this.surplus_stock = surplus_stock;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Holds the shop's id, logo and name as three strings, each null when not supplied.
     */
    public static class ShopBean {

        private String id;
        private String shop_logo;
        private String shop_name;

        public String getId() {
            return id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    /**
     * Describes one SKU; spec is a single string rather than a list, unlike the ammsSkuInfosBean
     * list in ammsActivityBean, so any splitting into parts is up to the caller.
     */
    public static class SKUBean {

        /**
         * cost_price and price are separate strings, and nothing here relates them to the
         * order-level money fields.
         */
        private String cost_price;
        private String id;
        private String name;
        private String price;
        private String spec;
        private String stock;

        public String getCost_price() {
            return cost_price;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getSpec() {
            return spec;
        }

        public String getStock() {
            return stock;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }

    /**
     * Base goods record with its own price, original_price, score and stock, independent of the
     * SKU and activity values.
     */
    public static class GoodsInfoBean {

        private String cost_price;
        private String freight_id;
        private String goods_name;
        private String id;
        private String image;
        /**
         * is_fictitious and limit_num are strings, so a flag test compares text and a limit check
         * needs parsing; null means no value was supplied.
         */
        private String is_fictitious;
        private String limit_num;
        private String original_price;
        private String price;
        private String score;
        private String shop_id;
        /**
         * sku1_name and sku2_name give room for two labels, stored whatever their content.
         */
        private String sku1_name;
        private String sku2_name;
        private String stock;

        public String getCost_price() {
            return cost_price;
        }

        public String getFreight_id() {
            return freight_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIs_fictitious() {
            return is_fictitious;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public String getScore() {
            return score;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getSku1_name() {
            return sku1_name;
        }

        public String getSku2_name() {
            return sku2_name;
        }

        public String getStock() {
            return stock;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public void setFreight_id(String freight_id) {
            this.freight_id = freight_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_fictitious(String is_fictitious) {
            this.is_fictitious = is_fictitious;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setSku1_name(String sku1_name) {
            this.sku1_name = sku1_name;
        }

        public void setSku2_name(String sku2_name) {
            this.sku2_name = sku2_name;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
