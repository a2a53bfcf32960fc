/*
 * Holds one commodity listing result as plain mutable objects: the outer entity carries a category
 * list, a list of CommodityInfo items, a string list, one Sector_infoBean and a request_id, and
 * each nested static class is a flat set of fields with getters and setters. No method validates,
 * copies or derives anything, so values come back out through the getters exactly as they went in,
 * and no order of calls is required. The objects share state only through the references they
 * hold, so a list or nested object handed to a setter stays linked to the caller's copy. Among the
 * nested classes, only CommodityInfo and UpgradeEarnMsgBean implement Serializable, so an item can
 * be written out on its own while CategoryBean and Sector_infoBean cannot.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Extends ammsBaseEntity, so whatever that base declares travels with every instance; this class
 * adds only the five fields below, each null until assigned.
 */
public class ammsCommodityListEntity extends ammsBaseEntity {

    /**
     * Null until set; getCategory hands back this same list object, so a caller that adds or
     * removes entries changes the entity itself.
     */
    private List<CategoryBean> category;
    /**
     * Items stay in the order the list holds them; nothing here sorts them or removes duplicates,
     * so two entries with the same id remain separate.
     */
    private List<CommodityInfo> list;
    /**
     * Plain strings kept as given; nothing checks that entries are non-null or non-empty.
     */
    private List<String> images;
    /**
     * A single object rather than a list; it is null when never set, so callers must check it
     * before reading any of its fields.
     */
    private Sector_infoBean sector_info;
    private String request_id;

    /**
     * Returns the stored reference, not a copy, as every getter in this file does; null here means
     * the field was never set, which is not the same as an empty list.
     */
    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<CommodityInfo> getList() {
        return list;
    }

    public List<String> getImages() {
        return images;
    }

    public Sector_infoBean getSector_info() {
        return sector_info;
    }

    /**
     * Stores the given list as is, null included; because no copy is made, later changes to the
     * caller's list show through the entity.
     */
    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public void setList(List<CommodityInfo> list) {
        this.list = list;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setSector_info(Sector_infoBean sector_info) {
        this.sector_info = sector_info;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * Three-string entry of the category list; it does not implement Serializable, so passing it
     * to an ObjectOutputStream throws NotSerializableException.
     */
    public static class CategoryBean {

        private String id;
        private String title;
        private String image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Serializable so a single item can be written out on its own; every field is a String, an int
     * or an UpgradeEarnMsgBean, and each of these serializes by default.
     */
    public static class CommodityInfo implements Serializable {

        /**
         * search_id, id and origin_id are three separate strings; nothing here links them or
         * requires any of them, so lookup code must choose which one it keys on.
         */
        private String search_id;
        private String id;
        private String origin_id;
        /**
         * is_tmall is a String while is_collect, is_pg, is_lijin and is_custom are ints; an unset
         * String reads null, so compare with a constant on the left, as in
         * "x".equals(getIs_tmall()), to avoid a NullPointerException.
         */
        private String is_tmall;
        private String title;
        private String biz_scene_id;
        private String image;
        private String sub_title;
        private String video_link;
        /**
         * Prices and amounts such as quan_price, coupon_price, origin_price and subsidy_price are
         * Strings, so arithmetic needs parsing first; for "19.90", new BigDecimal keeps both
         * decimals while Double.parseDouble gives 19.9, and a null or empty value throws.
         */
        private String quan_price;
        private String coupon_price;
        private String tui_score;
        /**
         * Start and end times are held as text in whatever format was stored; comparing them as
         * Strings orders by characters rather than time unless every value shares one fixed-width
         * layout.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String quan_time;
        private String quan_id;
        private String quan_link;
        private String tkrates;
        private String subsidy_amount;
        private String subsidy_price;
        private String origin_price;
        private String shengji_price;
        private String shop_id;
        private String sales_num;
        /**
         * Defaults to 0 when never set, so an unset value cannot be told apart from an explicit 0;
         * the same holds for is_pg, is_lijin, is_custom and type.
         */
        private int is_collect;
        private String goods_category_id;
        private String introduce;
        private String shop_title;
        private int is_pg;
        private int is_lijin;
        private int is_custom;
        /**
         * is_video is a String, unlike the int flags, and videoid and video_link are separate
         * fields; nothing here keeps the three consistent with each other.
         */
        private String is_video;
        private String videoid;
        private String discount;
        private String create_time;
        private String member_price;
        private String material_url;
        private int type;

        private String tkmoney_des;

        /**
         * fan_price and fan_price_share are independent Strings; neither is computed from the
         * other or from any price field in this class.
         */
        private String fan_price;
        private String fan_price_share;
        /**
         * UpgradeEarnMsgBean implements Serializable like its holder, so a CommodityInfo with this
         * field set can be serialized whole.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;

        /**
         * Each getter below returns its field unchanged: a String getter gives null and an int
         * getter gives 0 for anything never set.
         */
        public String getSearch_id() {
            return search_id;
        }

        public String getId() {
            return id;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getIs_tmall() {
            return is_tmall;
        }

        public String getTitle() {
            return title;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getImage() {
            return image;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getVideo_link() {
            return video_link;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getTui_score() {
            return tui_score;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getQuan_time() {
            return quan_time;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getSales_num() {
            return sales_num;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getGoods_category_id() {
            return goods_category_id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getShop_title() {
            return shop_title;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getVideoid() {
            return videoid;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMember_price() {
            return member_price;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public int getType() {
            return type;
        }

        /**
         * Each setter below stores its argument as given, with no trimming, parsing or range
         * check, so an empty string or a negative int is kept exactly as passed.
         */
        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setQuan_time(String quan_time) {
            this.quan_time = quan_time;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setGoods_category_id(String goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public void setTkmoney_des(String tkmoney_des) {
            this.tkmoney_des = tkmoney_des;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Null unless set, so a caller reading getMsg or getGo through it must check for null
         * first.
         */
        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        /**
         * Nested message with an int go, a text, an amount and a native_url; it is Serializable
         * so that its holder can be serialized.
         */
        public static class UpgradeEarnMsgBean implements Serializable {
            /**
             * go is an int and reads 0 when unset, while msg, money and native_url are Strings and
             * read null.
             */
            private int go;
            private String msg;
            /**
             * Kept as text like the holder's price fields, so it has to be parsed before any sum,
             * and parsing null or an empty string throws.
             */
            private String money;
            private String native_url;
            public int getGo() {
                return go;
            }

            public void setGo(int go) {
                this.go = go;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getNative_url() {
                return native_url;
            }

            public void setNative_url(String native_url) {
                this.native_url = native_url;
            }


        }
    }

    /**
     * Settings attached once to the whole result rather than to each item; it does not implement
     * Serializable, so unlike CommodityInfo it cannot go through Java serialization.
     */
    public static class Sector_infoBean {

        private String name;
        private String page_bg_color;
        private String is_titledata;
        private String share_on;
        private String share_title;
        private String share_descr;
        private String share_icon;
        private String share_icon_xcx;
        private String share_poster;
        private String is_showdata;
        /**
         * color_start and color_end are free-form Strings; nothing checks their format, so code
         * that parses them must handle null and malformed text.
         */
        private String color_start;
        private String color_end;
        private String is_color;
        private String color_ci;
        /**
         * is_show_filter, goods_source, native_list_type and is_show_sub_title are ints defaulting
         * to 0, while is_titledata, is_showdata, share_on and is_color are Strings defaulting to
         * null, so checks on the two groups need different handling of a missing value.
         */
        private int is_show_filter;
        private int goods_source;
        private String sector_icon;
        private String sector_img_hor;
        private String small_original_id;
        private String path;
        /**
         * list_type is a String and native_list_type an int; they are stored independently, and
         * setting one never updates the other.
         */
        private String list_type;
        private int native_list_type;
        private String share_btn;
        private int is_show_sub_title;

        public String getName() {
            return name;
        }

        public String getPage_bg_color() {
            return page_bg_color;
        }

        public String getIs_titledata() {
            return is_titledata;
        }

        public String getShare_on() {
            return share_on;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_descr() {
            return share_descr;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public String getShare_icon_xcx() {
            return share_icon_xcx;
        }

        public String getShare_poster() {
            return share_poster;
        }

        public String getIs_showdata() {
            return is_showdata;
        }

        public String getColor_start() {
            return color_start;
        }

        public String getColor_end() {
            return color_end;
        }

        public String getIs_color() {
            return is_color;
        }

        public String getColor_ci() {
            return color_ci;
        }

        public int getIs_show_filter() {
            return is_show_filter;
        }

        public int getGoods_source() {
            return goods_source;
        }

        public String getSector_icon() {
            return sector_icon;
        }

        public String getSector_img_hor() {
            return sector_img_hor;
        }

        public String getSmall_original_id() {
            return small_original_id;
        }

        public String getPath() {
            return path;
        }

        public String getList_type() {
            return list_type;
        }

        public int getNative_list_type() {
            return native_list_type;
        }

        public String getShare_btn() {
            return share_btn;
        }

        public int getIs_show_sub_title() {
            return is_show_sub_title;
        }

        /**
         * As in the item classes, these setters assign without any check, and the getters above
         * return exactly what was stored.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setPage_bg_color(String page_bg_color) {
            this.page_bg_color = page_bg_color;
        }

        public void setIs_titledata(String is_titledata) {
            this.is_titledata = is_titledata;
        }

        public void setShare_on(String share_on) {
            this.share_on = share_on;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_descr(String share_descr) {
            this.share_descr = share_descr;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public void setShare_icon_xcx(String share_icon_xcx) {
            this.share_icon_xcx = share_icon_xcx;
        }

        public void setShare_poster(String share_poster) {
            this.share_poster = share_poster;
        }

        public void setIs_showdata(String is_showdata) {
            this.is_showdata = is_showdata;
        }

        public void setColor_start(String color_start) {
            this.color_start = color_start;
        }

        public void setColor_end(String color_end) {
            this.color_end = color_end;
        }

        public void setIs_color(String is_color) {
            this.is_color = is_color;
        }

        public void setColor_ci(String color_ci) {
            this.color_ci = color_ci;
        }

        public void setIs_show_filter(int is_show_filter) {
            this.is_show_filter = is_show_filter;
        }

        public void setGoods_source(int goods_source) {
            this.goods_source = goods_source;
        }

        public void setSector_icon(String sector_icon) {
            this.sector_icon = sector_icon;
        }

        public void setSector_img_hor(String sector_img_hor) {
            this.sector_img_hor = sector_img_hor;
        }

        public void setSmall_original_id(String small_original_id) {
            this.small_original_id = small_original_id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public void setNative_list_type(int native_list_type) {
            this.native_list_type = native_list_type;
        }

        public void setShare_btn(String share_btn) {
            this.share_btn = share_btn;
        }

        public void setIs_show_sub_title(int is_show_sub_title) {
            this.is_show_sub_title = is_show_sub_title;
        }
    }
}
