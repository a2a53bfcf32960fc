/*
 * Holds commodity search results together with a beian_info object, both read by Gson from one
 * JSON response. Each CommodityInfo can carry a nested UpgradeEarnMsgBean. The accessors read and
 * write fields directly with no checks, so the field names and types alone set the shape of the
 * data. The class closely mirrors the JD entity, but it reads its array from the list key and adds
 * quan_id, so the two are not interchangeable.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsBeianInfoBean;

import java.io.Serializable;
import java.util.List;

public class ammsSearchPDDCommodityListEntity extends ammsBaseEntity {

    /**
     * Read from the beian_info key, and null when the response omits it.
     */
    private ammsBeianInfoBean beian_info;
    /**
     * Without a SerializedName annotation, Gson's default naming reads this from the list key,
     * unlike the JD entity, which maps data. A response that sends the array under data would
     * leave this null.
     */
    private List<CommodityInfo> list;

    public ammsBeianInfoBean getBeian_info() {
        return beian_info;
    }

    public void setBeian_info(ammsBeianInfoBean beian_info) {
        this.beian_info = beian_info;
    }

    /**
     * Returns the stored list itself, so callers that sort or filter it in place change what every
     * other holder of this entity sees.
     */
    public List<CommodityInfo> getList() {
        return list;
    }

    public void setList(List<CommodityInfo> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, but with no serialVersionUID. The JVM computes one from the
     * declared fields, so changing any field breaks reading records serialized earlier.
     */
    public static class CommodityInfo implements Serializable {

    /**
     * Unset int fields read as 0, the same value an explicit 0 gives, so a missing flag and a zero
     * flag look identical.
     */
    private int type;
    private String origin_id;
    private String biz_scene_id;
    private String search_id;
    private String shop_id;
    private String subsidy_amount;
    private String image;
    private String title;
    private String sub_title;
    private String sales_num;
    private String discount;
    private String proportion;     //佣金比例
    private String fan_price;   //实际返利
    private String quan_price;
    private String introduce;
    private String origin_price;
    private String material_url;
    private String quan_link;     //优惠券链接
    /**
     * This field has no counterpart in the JD record.
     */
    private String quan_id;     //优惠券id
    private String fan_price_share;     //分享返利
    private String shop_title;
    private int is_tmall;
    private String tkrates;
    private String coupon_price;
    private String coupon_start_time;
    private String coupon_end_time;
    private String subsidy_price;
    private int is_pg;
    private String shengji_price;     //省-升级多赚
    private int is_collect;
    private int is_lijin;
    /**
     * Null whenever the key is absent, so check it before calling its getters.
     */
    private UpgradeEarnMsgBean upgrade_earn_msg;
    private String tui_score; //推得分

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
        this.upgrade_earn_msg = upgrade_earn_msg;
    }

    /**
     * A separate type from the JD and TB beans of the same name, even though its fields match the
     * JD one exactly, so conversion between them is field by field.
     */
    public static class UpgradeEarnMsgBean implements Serializable {

        /**
         * A numeric string such as "1" still reads as 1 here. A non-numeric string makes Gson
         * throw, and the whole response fails to parse.
         */
        private int go;
        private String money;
        private String msg;

        public int getGo() {
            return go;
        }

        public void setGo(int go) {
            this.go = go;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * The accessors below are pass-throughs with no validation or defaulting.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getSubsidy_amount() {
        return subsidy_amount;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getProportion() {
        return proportion;
    }

    /**
     * Stored as text, so arithmetic needs parsing first. A null or empty value must be handled
     * before Double.parseDouble, which throws on both.
     */
    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getMaterial_url() {
        return material_url;
    }

    public void setMaterial_url(String material_url) {
        this.material_url = material_url;
    }

    public String getQuan_link() {
        return quan_link;
    }

    public void setQuan_link(String quan_link) {
        this.quan_link = quan_link;
    }

    public String getQuan_id() {
        return quan_id;
    }

    public void setQuan_id(String quan_id) {
        this.quan_id = quan_id;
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

    /**
     * An int here, matching JD but not TB, where the same key is a String.
     */
    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getTkrates() {
        return tkrates;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public int getIs_pg() {
        return is_pg;
    }

    public void setIs_pg(int is_pg) {
        this.is_pg = is_pg;
    }

    public String getShengji_price() {
        return shengji_price;
    }

    public void setShengji_price(String shengji_price) {
        this.shengji_price = shengji_price;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_lijin() {
        return is_lijin;
    }

    public void setIs_lijin(int is_lijin) {
        this.is_lijin = is_lijin;
    }

    /**
     * These accessors come after the others because their fields are declared at the end of the
     * class. Gson's key matching does not depend on declaration order.
     */
    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    /**
     * Bound by Gson like any other field despite sitting last, so moving these declarations
     * changes nothing in parsing.
     */
    private int is_custom;
    private int is_video;
    private String video_link;
}
}
