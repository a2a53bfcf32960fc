/*
 * Holds a goods list and a navigation list, each item a nested holder class with no logic. Callers
 * fill and read it through getters and setters. Gson's @SerializedName appears on one field, so
 * the object is meant for field-based JSON mapping. The two nested classes share no state with
 * each other or with the outer object beyond sitting in its two lists.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsSecKillEntity extends ammsBaseEntity {

    /**
     * getList returns this same list and setList stores the caller's list, so edits a caller makes
     * to the returned list change this object; it is null until set.
     */
    private List<ListBean> list;
    /**
     * Null if never set, since no empty default list is created; code that iterates it needs a
     * null check.
     */
    private List<NavlistBean> navlist;

    public List<ListBean> getList() {
        return list;
    }

    public List<NavlistBean> getNavlist() {
        return navlist;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavlist(List<NavlistBean> navlist) {
        this.navlist = navlist;
    }

    /**
     * One goods entry. Prices, percentage and goods_stock are kept as text, so any arithmetic
     * needs parsing first, and parsing a null or non-numeric value throws.
     */
    public static class ListBean {
        private String endtime;
        private String goods_name;
        private String goods_stock;
        private String id;
        private String image;
        private String original_price;
        private String percentage;
        private String price;
        /**
         * A primitive int, so a value that was never set reads as 0 rather than null;
         * NavlistBean's start is a String, so the two fields cannot be swapped for each other.
         */
        private int start;
        private String starttime;
        /**
         * stock and surplus_stock are ints while goods_stock is a String; nothing here relates
         * them, so surplus_stock is never checked against stock.
         */
        private int stock;
        private int surplus_stock;
        /**
         * Stored as given, and null when absent.
         */
        private List<ammsTagBean> tag;
        private String unit;

        public String getEndtime() {
            return endtime;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getPrice() {
            return price;
        }

        public int getStart() {
            return start;
        }

        public String getStarttime() {
            return starttime;
        }

        public int getStock() {
            return stock;
        }

        public int getSurplus_stock() {
            return surplus_stock;
        }

        public List<ammsTagBean> getTag() {
            return tag;
        }

        public String getUnit() {
            return unit;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_stock(String goods_stock) {
            this.goods_stock = goods_stock;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setSurplus_stock(int surplus_stock) {
            this.surplus_stock = surplus_stock;
        }

        public void setTag(List<ammsTagBean> tag) {
            this.tag = tag;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * One navigation slot. active is a boxed Integer, so unlike the ints in ListBean it stays null
     * when never set, and unboxing it into an int then throws NullPointerException.
     */
    public static class NavlistBean {
        private Integer active;
        private String hour;
        private String key;
        private String start;
        private String start_desc;
        /**
         * Gson binds this field to the JSON key "time", while the getter and setter keep the timeX
         * name; the field can be renamed freely, but changing the annotation value changes the
         * key.
         */
        @SerializedName("time")
        private String timeX;

        public Integer getActive() {
            return active;
        }

        public String getHour() {
            return hour;
        }

        public String getKey() {
            return key;
        }

        public String getStart() {
            return start;
        }

        public String getStart_desc() {
            return start_desc;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setActive(Integer active) {
            this.active = active;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setStart_desc(String start_desc) {
            this.start_desc = start_desc;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }
    }
}
