/*
 * Response wrapper for a list of balance records; it extends the shared base response type and
 * adds only the data list, which Gson fills from the JSON key of the same name. Each element is
 * the nested BalanceItemEntity. That class repeats the field set of the top-level
 * ammsBalanceItemEntity but is a separate type, so values must be copied field by field to move
 * between them. A response without data leaves the list null rather than empty, so callers should
 * check before iterating.
 */
package com.ixvavel.app.entity.mine;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsBalanceListEntity extends ammsBaseEntity {


    /**
     * Gson reads the generic parameter from this field declaration, so changing the element type
     * changes which class each array element becomes.
     */
    private List<BalanceItemEntity> data;

    public List<BalanceItemEntity> getData() {
        return data;
    }

    public void setData(List<BalanceItemEntity> data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can construct it without an enclosing ammsBalanceListEntity instance;
     * a non-static inner class would need one.
     */
    public static class BalanceItemEntity {

        private int app_id;
        private String createtime;
        /**
         * Maps the reserved JSON key extends onto extendsX; as an Object it holds Gson's generic
         * map, list, number or string form of that value.
         */
        @SerializedName("extends")
        private Object extendsX;
        private int id;
        private int isdel;
        private String msg;
        /**
         * price and price_after stay as strings, so parse them before comparing: as text, 9.5
         * sorts after 10.0 because the character 9 is greater than 1.
         */
        private String price;
        private String price_after;
        private int red_id;
        private String stock_fee;
        private int stocks_auto;
        private String type;
        /**
         * type_new is an int kept beside the String type; the two are stored independently, and
         * nothing here keeps them consistent.
         */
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
}
