/*
 * Holds one goods record as plain mutable state: every field is private and reached only through a
 * getter and a setter that read or write it directly, with no validation, defaulting or derived
 * values. Prices, rates, counts and times are kept as text, as are the is_tmall, is_taote and
 * is_presale markers, while type and the other is_ markers are ints. The single-list material
 * entity in this package nests one of these as its goodsinfo. When that list is read through Gson,
 * these field names are the JSON keys matched for the nested object, so renaming a field changes
 * which key fills it.
 */
package com.ixvavel.app.entity.material;

import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is the way to create an instance. A
 * fresh object has every String, list and nested field null and every int field 0 until a setter
 * or a mapper fills it.
 */
public class ammsMaterialGoodsEntity {

    /**
     * Kept as text like the other rates and prices, so any sum or comparison needs the caller to
     * parse it and to handle null or non-numeric text; nothing here checks the format. Under Gson
     * a JSON number such as 12.50 arrives as the text "12.50", trailing zero kept.
     */
    private String tkrates;
    private String discount;
    // 自定义转链链接
    private String quan_link;
    /**
     * The image list and the single image field below are independent, and nothing in the class
     * fills one from the other. Code showing pictures has to decide for itself which one to read
     * when only one is set.
     */
    private List<String> images;
    private String title;
    private String biz_scene_id;
    private String fan_price;
    private String fan_price_share;
    private String shop_title;
    private String sub_title;
    private String video_link;
    /**
     * An int, so an input that omits it and one that sends 0 leave the same value; no code here
     * gives the numbers a meaning.
     */
    private int type;
    private String from;
    // 商品主图
    private String image;
    /**
     * Held as a String here, while the selected-list item in this package stores its is_tmall as
     * an int, so moving the value between the two needs an explicit conversion. It is null when
     * never set.
     */
    private String is_tmall;
    private String is_taote;

    // 自定义转链开关
    private int is_custom;

    // 禁止转链开关
    private int is_lijin;

    /**
     * Identifier text kept beside shop_id, cid and search_id; none of them is checked for
     * presence, so each may be null on its own.
     */
    private String goods_sign;

    private String owner;

    // 原创视频开关
    private int is_video;

    private String shop_id;

    private String cid;

    /**
     * is_pg and is_collect are ints like the switches above, so an absent value and 0 cannot be
     * told apart once stored.
     */
    private int is_pg;

    private int is_collect;

    private String introduce;

    private String tui_score;

    //商品序列号
    private String search_id;

    //商品的可返升级信息
    private String shengji_price;

    // 升级文案等信息
    private ammsUpgradeEarnMsgBean upgrade_earn_msg;

    /**
     * Text like the other prices. The class never compares it with fan_price, origin_price or
     * shengji_price, so any choice of which price to show is made outside.
     */
    private String member_price;

    //优惠券剩余量
    private String coupon_remain_count;

    //该优惠券总量
    private String coupon_total;

    //优惠券是否已领取
    private String coupon_receive;
    //优惠券开始时间
    private String coupon_start_time;
    //优惠券结束时间
    private String coupon_end_time;
    //优惠券满减条件
    private String coupon_condition;
    //优惠券减额
    private String coupon_price;
    //当前优惠券总量
    private String coupon_total_count;
    //优惠券门槛金额
    private String coupon_condition_price;

    /**
     * quan_id and quan_price are stored apart from the coupon_ fields above, and no setter updates
     * one group from the other. If both groups are read, nothing here keeps them in step.
     */
    private String quan_id;
    private String quan_price;

    //是否展示预售
    private String is_presale;
    /**
     * The presale fee and the start, end and tail times around it are plain text. The class never
     * checks that an end follows its start, so any order comes only from the data.
     */
    private String presale_discount_fee;
    // 开始时间
    private String presale_start_time;
    // 结束时间
    private String presale_end_time;
    // 尾款开始时间
    private String presale_tail_start_time;
    // 尾款结束时间
    private String presale_tail_end_time;
    /**
     * Deposit, discount fee and sales_num stay text, so a deposit of "20" and a fee of "5" remain
     * strings and any total is worked out by the reader after parsing.
     */
    private String presale_deposit;
    private String sales_num;
    // 预售标签文字颜色
    private String presale_text_color;
    // 预售标签背景图
    private String presale_image;

    /**
     * The three subsidy values are set independently and no code derives the price from the amount
     * and percent. If all three are read, they agree only when the source sends matching figures.
     */
    private String subsidy_amount;
    private String subsidy_percent;
    private String subsidy_price;

    //广告激励视频相关字段
    private String ad_reward_show;
    /**
     * The ad_reward_ values after ad_reward_show are plain text set one by one. Nothing here ties
     * them to ad_reward_show or to each other.
     */
    private String ad_reward_percent;
    private String ad_reward_price;
    private String ad_reward_relative;
    private String ad_reward_content;
    private String ad_reward_day;
    /**
     * origin_id and origin_price sit beside the other ids and prices without any link to them, and
     * origin_price is never compared with the other prices in this class.
     */
    private String origin_id;
    private String origin_price;
    private String pid;

    /**
     * Each getter returns its field exactly as stored, with no default for a missing value. String
     * and object getters may return null, and int getters return 0 when nothing was set.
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

    public String getCoupon_condition() {
        return coupon_condition;
    }

    public String getCoupon_condition_price() {
        return coupon_condition_price;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCoupon_receive() {
        return coupon_receive;
    }

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_total() {
        return coupon_total;
    }

    public String getCoupon_total_count() {
        return coupon_total_count;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFan_price() {
        return fan_price;
    }

    public String getFan_price_share() {
        return fan_price_share;
    }

    public String getFrom() {
        return from;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored list object itself rather than a copy, so adding to or clearing it from
     * outside changes this entity too. It is null when never set.
     */
    public List<String> getImages() {
        return images;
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

    public String getIs_taote() {
        return is_taote;
    }

    public String getIs_tmall() {
        return is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getMember_price() {
        return member_price;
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

    public String getPid() {
        return pid;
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

    public String getQuan_id() {
        return quan_id;
    }

    public String getQuan_link() {
        return quan_link;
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

    public String getShengji_price() {
        return shengji_price;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_title() {
        return shop_title;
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

    /**
     * Returns whatever int was last stored, 0 for a fresh object; no range is enforced.
     */
    public int getType() {
        return type;
    }

    /**
     * Returns the same nested instance that was set, so changes made through it are seen by every
     * holder of this entity.
     */
    public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getVideo_link() {
        return video_link;
    }

    /**
     * Each setter stores its argument as given, accepting null, an empty string or any int.
     * Nothing else in the object is updated in response.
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

    public void setCoupon_condition(String coupon_condition) {
        this.coupon_condition = coupon_condition;
    }

    public void setCoupon_condition_price(String coupon_condition_price) {
        this.coupon_condition_price = coupon_condition_price;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_receive(String coupon_receive) {
        this.coupon_receive = coupon_receive;
    }

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total(String coupon_total) {
        this.coupon_total = coupon_total;
    }

    public void setCoupon_total_count(String coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public void setFan_price_share(String fan_price_share) {
        this.fan_price_share = fan_price_share;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up through
     * getImages.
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

    public void setIs_presale(String is_presale) {
        this.is_presale = is_presale;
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

    public void setMember_price(String member_price) {
        this.member_price = member_price;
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

    public void setPid(String pid) {
        this.pid = pid;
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

    public void setQuan_id(String quan_id) {
        this.quan_id = quan_id;
    }

    public void setQuan_link(String quan_link) {
        this.quan_link = quan_link;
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

    public void setShengji_price(String shengji_price) {
        this.shengji_price = shengji_price;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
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
     * Replaces the nested object reference. Passing null clears it, and the old instance is not
     * otherwise touched.
     */
    public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
        this.upgrade_earn_msg = upgrade_earn_msg;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }
}
