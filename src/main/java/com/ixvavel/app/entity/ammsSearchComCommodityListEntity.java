/*
 * Holds a list of commodity records, each with 62 fields: 54 text values, six ints, a list of
 * image strings and one nested ammsUpgradeEarnMsgBean. The outer class only wraps the list.
 * ListBean only stores what its setters receive and returns it unchanged, so parsing numbers and
 * times, reading flags and choosing what to show are all left to callers. Flags come in two
 * representations, int and String, and the images getter widens its element type, so callers must
 * read each field by its own declared type.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

/**
 * Declares one field of its own; anything else an instance carries comes from ammsBaseEntity.
 */
public class ammsSearchComCommodityListEntity extends ammsBaseEntity {


    /**
     * Null until setList runs. The getter and setter pass the same list reference through, so a
     * list edited by the caller after setList changes what getList returns.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested record with only the implicit no-argument constructor. It declares no
     * superclass, so unlike the outer class it inherits nothing from ammsBaseEntity.
     */
    public static class ListBean {

        /**
         * The six ad_reward_* values are independent text fields. Setting one leaves the rest as
         * they were, so callers that treat them as a group must set and check each.
         */
        private String ad_reward_content;
        private String ad_reward_day;
        private String ad_reward_percent;
        private String ad_reward_price;
        private String ad_reward_relative;
        private String ad_reward_show;
        private String biz_scene_id;
        private String cid;
        private String comments;
        /**
         * All coupon_* values are text; none is parsed or cross-checked against another here.
         */
        private String coupon_condition;
        private String coupon_condition_price;
        /**
         * coupon_end_time is kept as text and not compared with coupon_start_time, so a record
         * whose end precedes its start is stored as given.
         */
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        private String coupon_price;
        private String coupon_receive;
        private String coupon_start_time;
        private String coupon_total;
        /**
         * Price, rate, count and score values are Strings, so arithmetic needs parsing first. For
         * example, new BigDecimal("19.90").subtract(new BigDecimal("5")) gives 14.90. A null value
         * throws NullPointerException and non-numeric text throws NumberFormatException; nothing
         * here guards against either.
         */
        private String fan_price;
        private String fan_price_share;
        private String final_price;
        /**
         * from and owner are free text with no fixed set of values enforced here.
         */
        private String from;
        /**
         * image and images are separate fields. Setting either one leaves the other untouched, so
         * the single string need not match any entry of the list.
         */
        private String image;
        private String introduce;
        /**
         * These four flags are ints and read 0 when never set, the same as an explicit 0; any int,
         * negative included, is accepted.
         */
        private int is_collect;
        private int is_custom;
        private int is_lijin;
        private int is_pg;
        /**
         * These four flags are Strings, unlike the int flags above, and read null when unset.
         * Comparing with the constant on the left, as in "x".equals(getIs_tmall()), returns false
         * for null instead of throwing NullPointerException.
         */
        private String is_presale;
        private String is_seckill;
        private String is_taote;
        private String is_tmall;
        /**
         * is_video is an int kept apart from video_link. Setting one never changes the other, so a
         * record may carry a link with is_video at 0, or the reverse.
         */
        private int is_video;
        /**
         * material_url is stored as text; nothing validates its format.
         */
        private String material_url;
        private String origin_id;
        private String origin_price;
        private String owner;
        /**
         * The presale_* times are four separate text values, with no parsing or ordering check
         * among start, end, tail start and tail end.
         */
        private String presale_deposit;
        private String presale_discount_fee;
        private String presale_end_time;
        private String presale_image;
        private String presale_start_time;
        private String presale_tail_end_time;
        private String presale_tail_start_time;
        /**
         * Stored as given; no colour format is checked.
         */
        private String presale_text_color;
        private String sales_num;
        private String search_id;
        private String seller_id;
        /**
         * shengji_price is text like the other prices and is not derived from them here.
         */
        private String shengji_price;
        private String shop_title;
        private String spuid;
        private String sub_title;
        private String subsidy_amount;
        private String subsidy_percent;
        private String subsidy_price;
        private String title;
        private String tkrates;
        private String tui_score;
        /**
         * int, so an unset type reads 0.
         */
        private int type;
        /**
         * Held by reference, never inspected here, and null until setUpgrade_earn_msg runs.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        /**
         * Typed List<String> here and in setImages, but getImages hands it out as List<?>.
         */
        private List<String> images;
        private String video_link;

        /**
         * Each getter returns the stored value directly: null for a String field never set, 0 for
         * an int field, and the same object for reference fields.
         */
        public String getAd_reward_content() {
            return ad_reward_content;
        }

        public String getAd_reward_day() {
            return ad_reward_day;
        }

        public String getAd_reward_percent() {
            return ad_reward_percent;
        }

        public String getAd_reward_price() {
            return ad_reward_price;
        }

        public String getAd_reward_relative() {
            return ad_reward_relative;
        }

        public String getAd_reward_show() {
            return ad_reward_show;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCid() {
            return cid;
        }

        public String getComments() {
            return comments;
        }

        public String getCoupon_condition() {
            return coupon_condition;
        }

        public String getCoupon_condition_price() {
            return coupon_condition_price;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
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

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_total() {
            return coupon_total;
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

        public String getFrom() {
            return from;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public String getIs_presale() {
            return is_presale;
        }

        public String getIs_seckill() {
            return is_seckill;
        }

        public String getIs_taote() {
            return is_taote;
        }

        public String getIs_tmall() {
            return is_tmall;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getOwner() {
            return owner;
        }

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public String getPresale_discount_fee() {
            return presale_discount_fee;
        }

        public String getPresale_end_time() {
            return presale_end_time;
        }

        public String getPresale_image() {
            return presale_image;
        }

        public String getPresale_start_time() {
            return presale_start_time;
        }

        public String getPresale_tail_end_time() {
            return presale_tail_end_time;
        }

        public String getPresale_tail_start_time() {
            return presale_tail_start_time;
        }

        public String getPresale_text_color() {
            return presale_text_color;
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

        public String getShengji_price() {
            return shengji_price;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getSpuid() {
            return spuid;
        }

        public String getSub_title() {
            return sub_title;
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

        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Returns the stored list itself with wildcard elements. Callers see each element as
         * Object and must cast it to String. Through this reference they may remove elements or
         * add null, but cannot add a String without an unchecked cast.
         */
        public List<?> getImages() {
            return images;
        }

        /**
         * Returns null until setVideo_link runs.
         */
        public String getVideo_link() {
            return video_link;
        }

        /**
         * Setters assign without checks, so null, empty strings and non-numeric text are all
         * stored as given and only surface when a caller parses them.
         */
        public void setAd_reward_content(String ad_reward_content) {
            this.ad_reward_content = ad_reward_content;
        }

        public void setAd_reward_day(String ad_reward_day) {
            this.ad_reward_day = ad_reward_day;
        }

        public void setAd_reward_percent(String ad_reward_percent) {
            this.ad_reward_percent = ad_reward_percent;
        }

        public void setAd_reward_price(String ad_reward_price) {
            this.ad_reward_price = ad_reward_price;
        }

        public void setAd_reward_relative(String ad_reward_relative) {
            this.ad_reward_relative = ad_reward_relative;
        }

        public void setAd_reward_show(String ad_reward_show) {
            this.ad_reward_show = ad_reward_show;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setCoupon_condition(String coupon_condition) {
            this.coupon_condition = coupon_condition;
        }

        public void setCoupon_condition_price(String coupon_condition_price) {
            this.coupon_condition_price = coupon_condition_price;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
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

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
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

        public void setFrom(String from) {
            this.from = from;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Stores the caller's list itself, so later edits to that list show up through getImages.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        /**
         * An empty string is stored as is and stays distinct from null, so callers checking this
         * flag must handle both.
         */
        public void setIs_presale(String is_presale) {
            this.is_presale = is_presale;
        }

        public void setIs_seckill(String is_seckill) {
            this.is_seckill = is_seckill;
        }

        public void setIs_taote(String is_taote) {
            this.is_taote = is_taote;
        }

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        public void setPresale_discount_fee(String presale_discount_fee) {
            this.presale_discount_fee = presale_discount_fee;
        }

        public void setPresale_end_time(String presale_end_time) {
            this.presale_end_time = presale_end_time;
        }

        public void setPresale_image(String presale_image) {
            this.presale_image = presale_image;
        }

        public void setPresale_start_time(String presale_start_time) {
            this.presale_start_time = presale_start_time;
        }

        public void setPresale_tail_end_time(String presale_tail_end_time) {
            this.presale_tail_end_time = presale_tail_end_time;
        }

        public void setPresale_tail_start_time(String presale_tail_start_time) {
            this.presale_tail_start_time = presale_tail_start_time;
        }

        public void setPresale_text_color(String presale_text_color) {
            this.presale_text_color = presale_text_color;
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

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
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
         * Stores the given object itself, not a copy, so this record and the caller share it.
         */
        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        /**
         * Stores any text, empty or null included; nothing checks that it is a link or that
         * is_video agrees with it.
         */
        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

    }
}
