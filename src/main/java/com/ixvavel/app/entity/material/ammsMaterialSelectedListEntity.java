/*
 * Describes a list response whose JSON "data" array Gson turns into MaterialSelectedInfo items,
 * each a flat record of texts, prices and a few int and boolean markers. Each item also has
 * viewShowType and bannerList, which the item's two-argument constructor sets. For items parsed
 * from JSON, those two fields are filled only when the JSON has keys with those exact names.
 * Everything is plain mutable state; no method computes or checks anything.
 */
package com.ixvavel.app.entity.material;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends ammsBaseEntity; only the item list is declared in this class, and it stays null if the
 * response has no data key.
 */
public class ammsMaterialSelectedListEntity extends ammsBaseEntity {

    /**
     * Gson reads the JSON key "data" into this field instead of a key named dataList. The Java
     * name can change freely, but the annotation value must match the response.
     */
    @SerializedName("data")
    private List<MaterialSelectedInfo> dataList;

    /**
     * Returns the stored list itself, so callers that add, remove or reorder items change this
     * entity's list.
     */
    public List<MaterialSelectedInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<MaterialSelectedInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so Gson can create it without an enclosing list entity. No field here is
     * renamed by annotation, so each field name is its JSON key: shopId is read from a camelCase
     * key while the rest use snake_case.
     */
    public static class MaterialSelectedInfo{
        private String add_time;
        //编辑状态
        private boolean is_add;
        private String advise_time;
        private String biz_scene_id;
        private String comment;
        private String content;
        private String copy_comment;
        private String copy_content;
        private String couponmoney;
        private String couponurl;
        private String discount;
        private String dummy_click_statistics;
        private String edit_id;
        private String fan_price;
        private String fan_price_share;
        private String goods_sign;
        /**
         * An int here, while the goods entity keeps is_tmall as a String. Gson accepts a quoted
         * number such as "1" for this field, but a non-numeric value makes the parse fail.
         */
        private int is_tmall;
        private String itemendprice;
        private String itemid;
        /**
         * List of texts returned by reference from getItempic. It is null when the key is absent
         * and empty when the JSON array is empty.
         */
        private List<String> itempic;
        private String itemprice;
        private String itemtitle;
        private String link_content;
        private String quan_id;
        private String search_id;

        private String shopId;
        private String show_comment;
        private String show_content;
        private String show_time;
        /**
         * Stays 0 for parsed items unless the JSON has a viewShowType key, because by default Gson
         * allocates a class that lacks a no-argument constructor without running any constructor.
         * Items made with the constructor carry the value passed in.
         */
        private int viewShowType;

        /**
         * A separate text field from show_time; nothing here derives either one from the other.
         */
        private String show_time_mew;
        private String sola_image;
        private String title;
        private String tkrates;
        /**
         * Same rule as viewShowType: filled by the constructor or the setter, and otherwise null
         * unless the JSON has a bannerList key, so readers must expect null.
         */
        private List<ammsRouteInfoBean> bannerList;
        /**
         * 发送状态
         */
        private int send_status;
        /**
         * Like send_status above, an int that reads 0 both when sent as 0 and when missing.
         */
        private int type;

        /**
         * The only constructor, so the compiler adds no no-argument one and code creating an item
         * must supply both values. Every other field starts null, 0 or false. For example, new
         * MaterialSelectedInfo(2, banners) yields an item with viewShowType 2 whose title and
         * itempic stay null until set.
         */
        public MaterialSelectedInfo(int viewShowType, List<ammsRouteInfoBean> bannerList){
            this.viewShowType = viewShowType;
            this.bannerList = bannerList;
        }

        public int getViewShowType() {
            return viewShowType;
        }

        public void setViewShowType(int viewShowType) {
            this.viewShowType = viewShowType;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdvise_time() {
            return advise_time;
        }

        public void setAdvise_time(String advise_time) {
            this.advise_time = advise_time;
        }

        public List<ammsRouteInfoBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<ammsRouteInfoBean> bannerList) {
            this.bannerList = bannerList;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCopy_comment() {
            return copy_comment;
        }

        public void setCopy_comment(String copy_comment) {
            this.copy_comment = copy_comment;
        }

        public String getCopy_content() {
            return copy_content;
        }

        public void setCopy_content(String copy_content) {
            this.copy_content = copy_content;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public void setCouponurl(String couponurl) {
            this.couponurl = couponurl;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDummy_click_statistics() {
            return dummy_click_statistics;
        }

        public void setDummy_click_statistics(String dummy_click_statistics) {
            this.dummy_click_statistics = dummy_click_statistics;
        }

        public String getEdit_id() {
            return edit_id;
        }

        public void setEdit_id(String edit_id) {
            this.edit_id = edit_id;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public List<String> getItempic() {
            return itempic;
        }

        public void setItempic(List<String> itempic) {
            this.itempic = itempic;
        }

        public void setItemprice(String itemprice) {
            this.itemprice = itemprice;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public String getLink_content() {
            return link_content;
        }

        public void setLink_content(String link_content) {
            this.link_content = link_content;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public int getSend_status() {
            return send_status;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShow_comment() {
            return show_comment;
        }

        public void setShow_comment(String show_comment) {
            this.show_comment = show_comment;
        }

        public String getShow_content() {
            return show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public String getShow_time() {
            return show_time;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public String getShow_time_mew() {
            return show_time_mew;
        }

        public void setShow_time_mew(String show_time_mew) {
            this.show_time_mew = show_time_mew;
        }

        public String getSola_image() {
            return sola_image;
        }

        public void setSola_image(String sola_image) {
            this.sola_image = sola_image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * JavaBean-style boolean getter for is_add, hence the name isIs_add. It returns false
         * until set by setIs_add or by a true is_add value in the JSON.
         */
        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }


    }
}
