/*
 * Carries one goods entry as a plain holder with a getter and a setter per field: identifiers,
 * price, spec, stock, title, quantity, score values and a dividing flag. It implements
 * Serializable. Every field is a String, int or boolean, so instances can be written and read with
 * Java serialization without further work.
 */
package com.ixvavel.app.entity.liveOrder;

import java.io.Serializable;

public class ammsCommGoodsInfoBean implements Serializable {

    private String address_id;
    private String anchor_id;
    private String goode_pic;
    private String goods_id;
    private String goods_price;
    private String goods_spec;
    private String goods_store;
    private String goods_title;
    /**
     * quantity is the only numeric field; price, stock and score values are strings. A total such
     * as price times quantity needs the caller to parse goods_price first, and a null price has no
     * fallback here.
     */
    private int quantity;
    private String score;
    private String score_money;
    private String specId;
    /**
     * The field keeps its is prefix, but its accessors are isDividingGoods() and
     * setDividingGoods(boolean). Tools that derive property names from accessors therefore see the
     * property as dividingGoods.
     */
    private boolean isDividingGoods;

    public String getAddress_id() {
        return address_id;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getGoode_pic() {
        return goode_pic;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public String getGoods_store() {
        return goods_store;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getSpecId() {
        return specId;
    }

    public boolean isDividingGoods() {
        return isDividingGoods;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    /**
     * Assigns without this. because the parameter name differs from the field name, so nothing is
     * shadowed.
     */
    public void setDividingGoods(boolean dividingGoods) {
        isDividingGoods = dividingGoods;
    }

    public void setGoode_pic(String goode_pic) {
        this.goode_pic = goode_pic;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public void setGoods_store(String goods_store) {
        this.goods_store = goods_store;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScore_money(String score_money) {
        this.score_money = score_money;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }
}
