/*
 * Holds one ordered goods line: ids for the shop, buyer, goods, SKU and category, display text,
 * price and quantity, refund codes, and four boolean flags. It extends the base entity and also
 * implements Serializable. There is no logic: each getter returns its field and each setter stores
 * the value as given.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;

/**
 * 订单商品详情实体类
 */

public class ammsOrderGoodsInfoEntity extends ammsBaseEntity implements Serializable {
    private String id;                    //商品内部编号
    private String shop_id;
    private String buyer_id;
    private String shop_name;
    private String anchor_id;
    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String sku_name;
    private String sku_spec;
    private String spec;
    private String delivery_id;
    /**
     * The int codes goods_type, cdk_id and source read 0 when never set. This class does not
     * define which numbers are valid.
     */
    private int goods_type;              //商品类型
    private int cdk_id;
    /**
     * The price is text while buy_num is an int, and nothing here multiplies them. A line total
     * needs parsing first; for example, new BigDecimal("12.50").multiply(BigDecimal.valueOf(3))
     * gives 37.50.
     */
    private String unit_price;          //商品单价
    private int buy_num;                 //商品购买数量
    private String category_id;
    private String category_name;
    private int source;                    //商品购买渠道
    private String sku_id;
    /**
     * Commission is kept as text, like unit_price, and needs parsing before any arithmetic.
     */
    private String commission;
    private String creat_time;            //商品添加时间
    private String app_id;                 //app 编号
    private String updatetime;             //更新时间戳
    /**
     * Read through isIs_add(), not getIs_add(); it defaults to false.
     */
    private boolean is_add;
    /**
     * Both refund codes default to 0 when never set.
     */
    private int refund_type;              //退款类型
    private int refund_status;            //退款状态
    /**
     * The field name starts with "is", but its accessors are isAuthChange() and setAuthChange().
     * Under JavaBeans naming the property is therefore authChange, not isAuthChange.
     */
    private boolean isAuthChange;
    /**
     * Follows the same pattern: the accessors isInvalid() and setInvalid() give the bean property
     * invalid. The explicit false matches the default every boolean field gets anyway.
     */
    private boolean isInvalid = false;
    /**
     * A plain mutable flag with no link to the other fields; only setChecked changes it.
     */
    private boolean checked;

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCdk_id() {
        return cdk_id;
    }

    public String getCommission() {
        return commission;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getId() {
        return id;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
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

    public int getSource() {
        return source;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public boolean isAuthChange() {
        return isAuthChange;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public boolean isIs_add() {
        return is_add;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * Assigns without "this." because the parameter name authChange does not shadow the field
     * isAuthChange.
     */
    public void setAuthChange(boolean authChange) {
        isAuthChange = authChange;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCdk_id(int cdk_id) {
        this.cdk_id = cdk_id;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    public void setIs_add(boolean is_add) {
        this.is_add = is_add;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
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

    public void setSource(int source) {
        this.source = source;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
