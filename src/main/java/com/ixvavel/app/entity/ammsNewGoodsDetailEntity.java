/*
 * Holds the detail record for one product: identifiers, title and remark text, price and rate
 * figures, counters, status strings, image and tag lists, and a list of OverlayCouponBean entries
 * that each hold a desc and a url. Almost every value, including prices, counts and the
 * online_time stamp, is kept as a String, so callers must parse before doing arithmetic. The only
 * Gson mapping annotation is @SerializedName on abstractX, and every other field takes its JSON
 * key from its own name.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsNewGoodsDetailEntity extends ammsBaseEntity {

    /**
     * id : 602473031723
     * title : 质量老客户消费者尽管大批量卖[强]这么值最后一天了？
     * coupon_id :
     * coupon_price : 0
     * origin_price : 0
     * final_price : 0
     * buy_num : 0
     * like_num : 0
     * click_num : 588
     * tkrates : 30
     * discount : 0
     * fan_price : 0
     * abstract :
     * category_ids :
     * type : 5
     * feed_id :
     * coupon_link :
     * image :
     * images : ["https://thumb.alicdn.com/bao/uploaded/i4/617902508/O1CN01tUxF9D1vkdb96r3Ay_!!0-item_pic.jpg","https://thumb.alicdn.com/bao/uploaded/i3/617902508/O1CN01dxb3rb1vkdb7GmcIW_!!617902508.jpg"]
     * remark : 影响介意反复强调后受影响故意不少天家公安局份公司将国家公安局将反复反复辅导
     * recommend : 0
     * online_time : 1618318579
     * price_force : essence
     * check_time : 0
     * status_show : 1
     * get_title :{"s":"loop","t":"#红包# #立即购买"}
     * tags : ["收藏：4334"]
     * version_ids :
     * origin_id_long : 586774458693-595656371803
     * coupon_id_long : 0
     * biz_scene_id :
     * auto_check : 0
     * goods_sign : swjqubcyf-iwljpfag-valdrptaa-clqgphwtzt
     */

    private String id;
    private String title;
    private String coupon_id;
    private String coupon_price;
    private String origin_price;
    private String final_price;
    private String buy_num;
    private String like_num;
    private String click_num;
    private String tkrates;
    private String discount;
    private String fan_price;
    /**
     * abstract is a Java keyword and cannot be a field name, so Gson maps the JSON key abstract
     * onto abstractX. The field can be renamed, but changing the annotation value stops the key
     * from matching.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String category_ids;
    /**
     * type is a primitive int, so it reads 0 when the JSON has no type key. getType boxes it, and
     * two setType overloads accept either an int or an Integer.
     */
    private int type;
    private String feed_id;
    private String coupon_link;
    private String image;
    private String remark;
    private String recommend;
    /**
     * Held as text: if the stamp arrives as a JSON number such as 1618318579, Gson stores it in
     * this String field as "1618318579".
     */
    private String online_time;
    private String price_force;
    private String check_time;
    private String status_show;
    private String version_ids;
    private String origin_id_long;
    private String biz_scene_id;
    private String auto_check;
    private String goods_sign;
    /**
     * origin_id, overlay_coupon, search_id and final_price_desc do not appear in the sample above.
     * Sample keys that have no field, such as get_title and coupon_id_long, are skipped by Gson.
     */
    private String origin_id;
    /**
     * List fields stay null when their key is absent, so callers need a null check before
     * iterating, not only an empty check.
     */
    private List<String> images;
    private List<String> tags;
    private List<OverlayCouponBean> overlay_coupon;
    private String search_id;
    private String final_price_desc;

    public String getAbstractX() {
        return abstractX;
    }

    public String getAuto_check() {
        return auto_check;
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public String getCategory_ids() {
        return category_ids;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getClick_num() {
        return click_num;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFan_price() {
        return fan_price;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public String getFinal_price() {
        return final_price;
    }

    public String getFinal_price_desc() {
        return final_price_desc;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this record.
     */
    public List<String> getImages() {
        return images;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getOnline_time() {
        return online_time;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getOrigin_id_long() {
        return origin_id_long;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public List<OverlayCouponBean> getOverlay_coupon() {
        return overlay_coupon;
    }

    public String getPrice_force() {
        return price_force;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getRemark() {
        return remark;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getStatus_show() {
        return status_show;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getTkrates() {
        return tkrates;
    }

    /**
     * Boxes the primitive field, so the result is never null, and a missing type gives Integer 0.
     */
    public Integer getType() {
        return type;
    }

    public String getVersion_ids() {
        return version_ids;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setAuto_check(String auto_check) {
        this.auto_check = auto_check;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public void setCategory_ids(String category_ids) {
        this.category_ids = category_ids;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public void setFinal_price_desc(String final_price_desc) {
        this.final_price_desc = final_price_desc;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public void setOrigin_id_long(String origin_id_long) {
        this.origin_id_long = origin_id_long;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public void setOverlay_coupon(List<OverlayCouponBean> overlay_coupon) {
        this.overlay_coupon = overlay_coupon;
    }

    public void setPrice_force(String price_force) {
        this.price_force = price_force;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion_ids(String version_ids) {
        this.version_ids = version_ids;
    }

    /**
     * desc : 返鑫币额外补贴0.30%
     * url :
     */

    public static class OverlayCouponBean {
        /**
         * desc holds display text (the sample is an extra-subsidy note) and url holds a link; both
         * stay null when absent, and neither is checked here.
         */
        private String desc;
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The Integer overload of setType. setType(null) resolves here as the only reference-typed
     * version and throws NullPointerException on unboxing, while setType(5) picks the int version.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
