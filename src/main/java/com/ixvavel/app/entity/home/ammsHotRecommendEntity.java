/*
 * Holds a recommended-goods response: a top-level buying String and a list of ListBean items. Each
 * ListBean carries goods fields plus its own msg_list of ammsHotRecommendDetailEntity. Both
 * classes implement Serializable, so a whole response can be written with Java serialization or
 * put into an Intent or Bundle as a Serializable extra. No method computes anything: each getter
 * returns its field as stored, and each setter replaces it, list references included.
 */
package com.ixvavel.app.entity.home;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsHotRecommendDetailEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object includes the fields of ammsBaseEntity only if that class is
 * Serializable; if it is not, those fields are rebuilt through its no-argument constructor when
 * the object is read. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or removing a field makes earlier serialized copies fail to read.
 */
public class ammsHotRecommendEntity extends ammsBaseEntity implements Serializable {

    /**
     * Stored as a String with no parsing; it stays null until set.
     */
    private String buying;
    /**
     * Stored and returned by reference without a copy; it may be null or empty, so callers
     * iterating it must check for both.
     */
    private List<ListBean> list;

    public String getBuying() {
        return buying;
    }

    public void setBuying(String buying) {
        this.buying = buying;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean must be Serializable too, because serializing the outer list throws
     * NotSerializableException if any element's class is not Serializable.
     */
    public static class ListBean implements Serializable {

        /**
         * Serializing a ListBean whose msg_list is non-empty also requires
         * ammsHotRecommendDetailEntity to be Serializable, or writeObject throws
         * NotSerializableException.
         */
        private List<ammsHotRecommendDetailEntity> msg_list;
        private String seller_id;
        private String fan_price_share;
        private String shop_title;
        private String coupon_id;
        private String coupon_total;
        private String tkrates;
        /**
         * is_lijin and is_pg are ints that default to 0, while is_tmall and is_presale below are
         * Strings that stay null until set; any comparison with a number must parse the String
         * fields first.
         */
        private int is_lijin;
        private String origin_id;
        private String search_id;
        private int is_pg;
        private String coupon_link;
        private String coupon_start_time;
        private String biz_scene_id;
        private String subsidy_amount;
        private String from;
        private String presale_deposit;
        /**
         * A String here but an int in ammsDDQEntity.GoodsListBean, so copying values between the
         * two classes requires a conversion.
         */
        private String is_tmall;
        private String introduce;
        private String image;
        private String views;
        private String notice_text;
        private String is_presale;
        private String sub_title;
        private String tui_score;
        private String sales_num;
        private String final_price;
        /**
         * type is an int defaulting to 0, so an unset type reads the same as an explicit 0.
         */
        private int type;
        private String coupon_end_time;
        private String fan_price;
        private String coupon_receive;
        private String origin_price;
        private String title;
        private String shengji_price;
        private String coupon_price;
        private String subsidy_price;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        /**
         * Returns the stored list itself, so edits made by the caller change this item's messages
         * directly.
         */
        public List<ammsHotRecommendDetailEntity> getMsg_list() {
            return msg_list;
        }

        public void setMsg_list(List<ammsHotRecommendDetailEntity> msg_list) {
            this.msg_list = msg_list;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        /**
         * Returns null when never set, whereas the int flags of this class return 0 in that case.
         */
        public String getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getNotice_text() {
            return notice_text;
        }

        public void setNotice_text(String notice_text) {
            this.notice_text = notice_text;
        }

        /**
         * Typed as a String like is_tmall, so parse it before comparing it with a number.
         */
        public String getIs_presale() {
            return is_presale;
        }

        public void setIs_presale(String is_presale) {
            this.is_presale = is_presale;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        /**
         * Like the other prices here, this is a String with no validation, so an empty or
         * non-numeric value reaches callers unchanged.
         */
        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }
    }
}
