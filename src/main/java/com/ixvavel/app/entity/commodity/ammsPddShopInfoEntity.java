/*
 * Carries a list of shop summary records, each a ListBean of plain String fields such as name,
 * logo, rate and sales text, attached to an ammsBaseEntity. The classes only store and return
 * values set through their setters; nothing is parsed, checked or derived.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

public class ammsPddShopInfoEntity extends ammsBaseEntity {

    /**
     * Null until setList runs. setList keeps the caller's list reference without copying, so later
     * edits to that list show through getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested with the implicit no-arg constructor, so it can be created without an outer
     * instance. All ten fields are String and start as null, including numeric-looking ones such
     * as sales_num and shop_rate, which callers parse themselves.
     */
    public static class ListBean implements Serializable{
        private String category_name;
        private String desc_txt;
        private String lgst_txt;
        private String sales_num;
        private String serv_txt;
        private String shop_id;
        private String shop_logo;
        private String shop_name;
        private String shop_rate;
        private String shop_type;

        public String getCategory_name() {
            return category_name;
        }

        public String getDesc_txt() {
            return desc_txt;
        }

        public String getLgst_txt() {
            return lgst_txt;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getServ_txt() {
            return serv_txt;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_rate() {
            return shop_rate;
        }

        public String getShop_type() {
            return shop_type;
        }

        /**
         * Setters assign without validation, so null or empty text passes straight through to the
         * getter.
         */
        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setDesc_txt(String desc_txt) {
            this.desc_txt = desc_txt;
        }

        public void setLgst_txt(String lgst_txt) {
            this.lgst_txt = lgst_txt;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public void setServ_txt(String serv_txt) {
            this.serv_txt = serv_txt;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_rate(String shop_rate) {
            this.shop_rate = shop_rate;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }
    }
}
