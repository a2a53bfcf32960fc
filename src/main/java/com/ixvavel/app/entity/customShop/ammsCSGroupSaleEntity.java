/*
 * Carries a list of sale rows, each a static nested bean of text fields, three int fields and a
 * tag list. Getters and setters pass values straight through, with no validation or derived
 * values.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsCSGroupSaleEntity extends ammsBaseEntity {

    /**
     * Null until setList is called; getList hands back this same reference, so changes through it
     * alter the entity.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String endtime;
        private String goods_name;
        /**
         * Stock is text while purchased is an int, so comparing them, say stock "10" against
         * purchased 4, needs Integer.parseInt first, which throws on non-numeric text.
         */
        private String goods_stock;
        /**
         * groupnum, purchased and start are primitive ints that default to 0, so an unset value
         * reads as 0 and can never be null, unlike the String fields beside them.
         */
        private int groupnum;
        private String id;
        private String image;
        private String original_price;
        private String price;
        private int purchased;
        private int start;
        private String starttime;
        /**
         * Element type is ammsTagBean; the list stays null until setTag is called.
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

        public int getGroupnum() {
            return groupnum;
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

        public String getPrice() {
            return price;
        }

        public int getPurchased() {
            return purchased;
        }

        public int getStart() {
            return start;
        }

        public String getStarttime() {
            return starttime;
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

        public void setGroupnum(int groupnum) {
            this.groupnum = groupnum;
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

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPurchased(int purchased) {
            this.purchased = purchased;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTag(List<ammsTagBean> tag) {
            this.tag = tag;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
