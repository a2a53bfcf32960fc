/*
 * Binds a commodity search response, holding a beian_info object and a list of CommodityInfo
 * records, through Gson's field-name matching. Each record may hold an UpgradeEarnMsgBean.
 * Compared with the JD and PDD records, these add id, goods_category_id and coupon_remain_count,
 * lack discount, and store is_tmall as a String; the nested bean also adds native_url. All methods
 * are plain accessors that derive, validate and copy nothing, so the JSON decides every value.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsBeianInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends ammsBaseEntity, so its fields are filled from the same top-level JSON object as
 * beian_info and list.
 */
public class ammsSearchTBCommodityListEntity extends ammsBaseEntity {

    /**
     * Null when the key is missing from the response.
     */
    private ammsBeianInfoBean beian_info;
    /**
     * Has no SerializedName, so default Gson naming reads this from the list key. A response that
     * uses the JD entity's data key would not populate it.
     */
    private List<CommodityInfo> list;

    public ammsBeianInfoBean getBeian_info() {
        return beian_info;
    }

    public void setBeian_info(ammsBeianInfoBean beian_info) {
        this.beian_info = beian_info;
    }

    /**
     * Returns the stored list, not a copy, or null if the response had no list.
     */
    public List<CommodityInfo> getList() {
        return list;
    }

    public void setList(List<CommodityInfo> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, but without a serialVersionUID, so the JVM derives the id
     * from the class's members. Any field change makes records serialized before the change fail
     * to deserialize.
     */
    public static class CommodityInfo implements Serializable {

    private String biz_scene_id;
    /**
     * Of the three record types, only this one has an id field.
     */
    private String id;
    private int type;
    private String search_id;
    private int is_video;
    private String video_link;
    private int is_custom;
    private String origin_id;
    /**
     * Like coupon_remain_count, this field exists only in this record type.
     */
    private String goods_category_id;
    private String proportion;
    private String image;
    private String title;
    private String sub_title;
    private String sales_num;
    private String fan_price;
    private String quan_price;
    private String introduce;
    private String origin_price;
    private String material_url;
    private String quan_link;
    private String quan_id;
    private String fan_price_share;
    private String shop_id;
    private String shop_title;
    /**
     * A count kept as text, so parse it before comparing. As strings, "9".compareTo("10") is
     * positive, so lexical order puts 9 after 10.
     */
    private String coupon_remain_count;
    private String coupon_price;
    private String coupon_start_time;
    private String coupon_end_time;
    private String subsidy_price;
    private int is_pg;
    private String shengji_price;
    private int is_collect;
    private int is_lijin;
    private String subsidy_amount;
    /**
     * A String here, while JD and PDD use int. Gson accepts both a JSON number and a string for a
     * String field, so a number 1 arrives as "1". Code testing it must compare against "1", not 1.
     */
    private String is_tmall;
    private String tkrates;

    /**
     * Null when the key is absent, so callers must check before reading its fields.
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
     * Unlike the same-named beans in the JD and PDD entities, this one also carries native_url,
     * which code written against those beans cannot read.
     */
    public static class UpgradeEarnMsgBean implements Serializable {

        /**
         * Reads a JSON number or a numeric string. Any other value makes Gson throw, and the whole
         * response fails to parse.
         */
        private int go;
        private String money;
        private String msg;
        /**
         * Null when absent, as with the other String fields.
         */
        private String native_url;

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

        public String getNative_url() {
            return native_url;
        }

        public void setNative_url(String native_url) {
            this.native_url = native_url;
        }
    }

    /**
     * The accessors below store and return values unchanged, without trimming, parsing or
     * defaulting.
     */
    public String getSubsidy_amount() {
        return subsidy_amount;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    /**
     * Returns the raw string, which may be null. Writing "1".equals(getIs_tmall()) avoids the
     * NullPointerException that getIs_tmall().equals("1") would raise.
     */
    public String getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(String is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getTkrates() {
        return tkrates;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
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

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public String getGoods_category_id() {
        return goods_category_id;
    }

    public void setGoods_category_id(String goods_category_id) {
        this.goods_category_id = goods_category_id;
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

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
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

    /**
     * Like the other int flags, returns 0 both when the key was absent and when it was sent as 0.
     */
    public int getIs_lijin() {
        return is_lijin;
    }

    public void setIs_lijin(int is_lijin) {
        this.is_lijin = is_lijin;
    }
}
}
