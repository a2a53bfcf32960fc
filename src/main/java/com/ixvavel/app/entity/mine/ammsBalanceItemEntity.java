/*
 * Plain data holder for one balance record that Gson fills from JSON whose keys match the
 * snake_case field names. Nothing here computes anything: each getter returns its field as stored
 * and each setter overwrites it, so the object keeps no rules beyond what the JSON supplied. Keys
 * missing from the JSON leave int fields at 0 and String or Object fields at null.
 */
package com.ixvavel.app.entity.mine;

import com.google.gson.annotations.SerializedName;

public class ammsBalanceItemEntity {

    private int app_id;
    private String createtime;
    /**
     * The JSON key is extends, which is a reserved word in Java, so the annotation maps it onto
     * extendsX. Renaming the field is safe, but dropping the annotation would leave it always
     * null. Because the type is Object, Gson fills it with whatever shape arrives: a map for an
     * object, a list for an array, a Double for a number.
     */
    @SerializedName("extends")
    private Object extendsX;
    private int id;
    private int isdel;
    private String msg;
    /**
     * Amounts are kept as the text the server sent, so callers must parse price, price_after and
     * stock_fee before doing arithmetic. A missing key gives null, not 0.
     */
    private String price;
    private String price_after;
    private int red_id;
    private String stock_fee;
    private int stocks_auto;
    private String type;
    private int type_new;
    private int updatetime;
    private int user_id;

    public int getApp_id() {
        return app_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public Object getExtendsX() {
        return extendsX;
    }

    public int getId() {
        return id;
    }

    public int getIsdel() {
        return isdel;
    }

    public String getMsg() {
        return msg;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_after() {
        return price_after;
    }

    public int getRed_id() {
        return red_id;
    }

    public String getStock_fee() {
        return stock_fee;
    }

    public int getStocks_auto() {
        return stocks_auto;
    }

    public String getType() {
        return type;
    }

    public int getType_new() {
        return type_new;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setExtendsX(Object extendsX) {
        this.extendsX = extendsX;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_after(String price_after) {
        this.price_after = price_after;
    }

    public void setRed_id(int red_id) {
        this.red_id = red_id;
    }

    public void setStock_fee(String stock_fee) {
        this.stock_fee = stock_fee;
    }

    public void setStocks_auto(int stocks_auto) {
        this.stocks_auto = stocks_auto;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_new(int type_new) {
        this.type_new = type_new;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
