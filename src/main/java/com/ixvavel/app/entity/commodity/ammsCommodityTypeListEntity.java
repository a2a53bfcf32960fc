/*
 * Holds one list response of commodity records: a list of CommodityInfo items plus a request_id,
 * on top of what ammsBaseEntity carries. Each CommodityInfo is a flat Serializable record of
 * strings and int flags, with an optional nested UpgradeEarnMsgBean. The classes only store and
 * return values, with no parsing, validation or derived fields. Values go in through setters and
 * come back unchanged through getters. No state is shared between instances and no call order is
 * required.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

public class ammsCommodityTypeListEntity extends ammsBaseEntity {

    /**
     * Null until setList is called, and getList hands back that same reference, so a caller can
     * see null as well as an empty list.
     */
    private List<CommodityInfo> list;
    /**
     * Unlike list, request_id has a getter but no setter in this class, so none of the methods
     * shown assign it and it reads as null unless it is written some other way.
     */
    private String request_id;

    public List<CommodityInfo> getList() {
        return list;
    }

    /**
     * Stores the caller's list as-is, without a copy, so later changes to that list are visible
     * through getList; passing null clears the field.
     */
    public void setList(List<CommodityInfo> list) {
        this.list = list;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * Static nested, so instances need no enclosing ammsCommodityTypeListEntity. With no
     * constructor declared, Java supplies a public no-arg one, and every field starts at null or 0
     * until its setter runs.
     */
    public static class CommodityInfo implements Serializable{
        /**
         * Money-like values here (prices, discounts, rates and subsidy amounts) are all kept as
         * String, and nothing in this class parses them. A caller doing arithmetic has to parse
         * them itself and handle null; for example, Double.parseDouble(null) throws.
         */
        private String fan_price_share;
        private String biz_scene_id;
        private String coupon_end_time;
        private String coupon_price;
        private String coupon_start_time;
        private String create_time;
        private String discount;
        private String fan_price;
        private String goods_category_id;
        private String id;
        private String image;
        private String introduce;
        /**
         * The flags differ in type: is_collect and is_custom are int and read as 0 when never set,
         * while is_tmall and is_video below are String and read as null. Checks on the first two
         * are int comparisons, and checks on the others need a null-aware string comparison.
         */
        private int is_collect;
        private int is_custom;
        private String is_tmall;
        private String is_video;
        private String material_url;
        private String origin_id;
        private String origin_price;
        private String quan_id;
        private String quan_link;
        private String quan_price;
        private String quan_time;
        private String sales_num;
        private String search_id;
        private String shengji_price;
        private String shop_id;
        private String shop_title;
        private String sub_title;
        private String subsidy_amount; // 预估补贴
        private String subsidy_price; // 补贴后价格
        private String title;
        private String tkmoney_des;
        private String tkrates;
        private String tui_score;
        /**
         * Primitive int, so an unset record reports 0, which cannot be told apart from an explicit
         * 0.
         */
        private int type;
        /**
         * Optional nested record that stays null until setUpgrade_earn_msg is called, so readers
         * null-check it before calling its getters.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;
        private String video_link;
        private String videoid;

        public String getBiz_scene_id() {
            return biz_scene_id;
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

        public String getCreate_time() {
            return create_time;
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

        public String getGoods_category_id() {
            return goods_category_id;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * Accessor names keep the underscored field names, so bean introspection derives the
         * property is_collect from getIs_collect. Renaming either the field or the accessor
         * changes that property name.
         */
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

        public String getIs_tmall() {
            return is_tmall;
        }

        public String getIs_video() {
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

        public String getQuan_id() {
            return quan_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getQuan_time() {
            return quan_time;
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

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getTitle() {
            return title;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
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

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public String getVideo_link() {
            return video_link;
        }

        public String getVideoid() {
            return videoid;
        }

        /**
         * Setters assign directly, with no trimming, range check or null check, so whatever is
         * passed, including null or an empty string, is what the matching getter returns.
         */
        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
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

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

        public void setGoods_category_id(String goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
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

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public void setIs_video(String is_video) {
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

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public void setQuan_time(String quan_time) {
            this.quan_time = quan_time;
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

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTkmoney_des(String tkmoney_des) {
            this.tkmoney_des = tkmoney_des;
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
         * Stores the reference itself, so a bean shared by two CommodityInfo objects reflects
         * changes made through either one.
         */
        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        /**
         * Nested holder for the upgrade earnings message. Like the outer class it implements
         * Serializable, so a non-null value is serialized along with CommodityInfo.
         */
        public static class UpgradeEarnMsgBean implements Serializable {
            /**
             * go is a primitive int that defaults to 0, and the text fields default to null; money
             * is a String like the outer prices, not a number.
             */
            private int go;
            private String money;
            private String msg;
            private String native_url;

            public int getGo() {
                return go;
            }

            public String getMoney() {
                return money;
            }

            public String getMsg() {
                return msg;
            }

            public String getNative_url() {
                return native_url;
            }

            public void setGo(int go) {
                this.go = go;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setNative_url(String native_url) {
                this.native_url = native_url;
            }
        }

        /**
         * Declared after the nested class yet used by getIs_lijin, getIs_pg and their setters
         * above; Java lets methods use fields declared later. As ints, both read 0 when never set.
         */
        private int is_lijin;
        private int is_pg;
    }
}
