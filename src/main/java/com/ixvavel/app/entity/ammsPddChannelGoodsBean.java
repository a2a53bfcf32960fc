/*
 * Carries a list of goods records plus a request identifier, each record being a flat mix of text
 * fields, int fields and one nested ammsUpgradeEarnMsgBean. Values go in through setters and come
 * back unchanged through getters; no price, time or rate is converted, compared or checked
 * anywhere here. To use a price or a time, a caller takes the record from getList() and parses the
 * text itself.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

/**
 * getList and setList pass the list reference straight through, so caller and entity share one
 * list: changes made to it after setList show up in every later getList.
 */
public class ammsPddChannelGoodsBean extends ammsBaseEntity {
    /**
     * Null until setList runs. An empty list and a missing one are different states, and callers
     * must handle null before iterating.
     */
    private List<PddChannelGoodsListBean> list;
    /**
     * Only a getter exists for request_id and nothing in this class assigns it, so through these
     * methods it reads null unless the field is written directly, for example by reflection.
     */
    private String request_id;

    public List<PddChannelGoodsListBean> getList() {
        return list;
    }

    public void setList(List<PddChannelGoodsListBean> list) {
        this.list = list;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * Static nested with only the implicit no-argument constructor, so it is built as new
     * ammsPddChannelGoodsBean.PddChannelGoodsListBean() and then filled through its setters.
     */
    public static class PddChannelGoodsListBean {
        private String biz_scene_id;
        private String cid;
        /**
         * Coupon start and end times are plain text; nothing checks their format or that the end
         * follows the start.
         */
        private String coupon_end_time;
        /**
         * Prices, rates, sales counts and the score are Strings, so arithmetic needs parsing
         * first. For example, new BigDecimal("12.50") gives 12.50, a null value throws
         * NullPointerException, and text such as "abc" throws NumberFormatException. Nothing here
         * guards against either failure.
         */
        private String coupon_price;
        private String coupon_start_time;
        private String fan_price;
        private String fan_price_share;
        private String final_price;
        private String goods_sign;
        private String image;
        private String introduce;
        /**
         * is_lijin, is_pg and type are ints. When unset they read 0, indistinguishable from an
         * explicit 0, while every String field reads null when unset.
         */
        private int is_lijin;
        private int is_pg;
        private String origin_id;
        private String origin_price;
        private String predict_tkrates;
        private String quan_price;
        private String sales_num;
        private String search_id;
        private String seller_id;
        private String shop_title;
        private String subsidy_amount;
        private String subsidy_percent;
        private String subsidy_price;
        private String title;
        private String tkrates;
        private String tui_score;
        private int type;
        /**
         * Held by reference and never inspected here; null until setUpgrade_earn_msg runs.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCid() {
            return cid;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getPredict_tkrates() {
            return predict_tkrates;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getSubsidy_percent() {
            return subsidy_percent;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getTitle() {
            return title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getTui_score() {
            return tui_score;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns the stored reference, so changes made through it change the object this record
         * holds.
         */
        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Int setters accept any value, negative included; no range is enforced.
         */
        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setPredict_tkrates(String predict_tkrates) {
            this.predict_tkrates = predict_tkrates;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public void setSubsidy_percent(String subsidy_percent) {
            this.subsidy_percent = subsidy_percent;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Stores the given object itself, not a copy, so the record and the caller share it
         * afterwards.
         */
        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }
    }
}
