/*
 * Holds the result list of an in-station commodity search: a list of CommodityInfo records, each
 * with price, coupon, shop and media fields and an optional UpgradeEarnMsgBean, on top of
 * ammsBaseEntity. These nested types share simple names with those in ammsCommodityTypeListEntity,
 * but they are separate classes with a different field set, so one cannot be passed where the
 * other is expected. Values go in through setters and come out unchanged through getters, with no
 * parsing, validation or shared state.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

public class ammsSearchInstationCommodityListEntity extends ammsBaseEntity {

    /**
     * Null until setList runs, and getList returns that same reference, so callers can see null
     * before any set and an empty list after one.
     */
    private List<CommodityInfo> list;

    public List<CommodityInfo> getList() {
        return list;
    }

    /**
     * Keeps the caller's list without copying, so later edits to it show through getList; null is
     * accepted.
     */
    public void setList(List<CommodityInfo> list) {
        this.list = list;
    }

    /**
     * Static nested with the implicit no-arg constructor, so it needs no outer instance; every
     * String starts as null and every int at 0. Compared with
     * ammsCommodityTypeListEntity.CommodityInfo, it lacks fields such as fan_price_share,
     * discount, subsidy_amount and videoid, and it types is_video differently.
     */
    public static class CommodityInfo implements Serializable{

        private String coupon_end_time;
        /**
         * Prices, coupon values and rates are Strings, not numbers. Nothing here parses them, so
         * callers convert them and handle null, as Double.parseDouble(null) throws.
         */
        private String coupon_price;
        private String coupon_start_time;
        private String create_time;
        private String fan_price;
        private String goods_category_id;
        private String id;
        private String image;
        private String introduce;
        /**
         * is_collect, is_custom and is_video are int and read 0 when unset, while is_tmall is a
         * String that reads null. Code moving values between this class and
         * ammsCommodityTypeListEntity.CommodityInfo has to convert is_video, which is a String
         * there.
         */
        private int is_collect;
        private int is_custom;
        private String is_tmall;
        private int is_video;
        private String material_url;
        private String origin_id;
        private String origin_price;
        private String quan_id;
        private String quan_link;
        private String quan_price;
        private String quan_time;
        private String sales_num;
        private String shengji_price;
        private String shop_id;
        private String shop_title;
        private String sub_title;
        private String title;
        private String tkrates;
        private String tui_score;
        /**
         * Primitive int, so an unset type reads as 0, indistinguishable from a 0 that was set.
         */
        private int type;
        /**
         * Null unless setUpgrade_earn_msg was called, so check for null before reading go, money
         * or msg from it.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;
        private String video_link;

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

        public String getFan_price() {
            return fan_price;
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
         * Accessor names keep the underscored field names, so bean introspection maps
         * getIs_collect to the property is_collect. Renaming either side changes the property
         * name.
         */
        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_custom() {
            return is_custom;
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

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public String getVideo_link() {
            return video_link;
        }

        /**
         * Setters store their argument directly, with no trimming or checks, so null or empty text
         * comes back unchanged from the matching getter.
         */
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

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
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
         * Keeps the bean reference itself, so a bean shared by two records shows edits made
         * through either one.
         */
        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        /**
         * Serializable, like the outer class, so a non-null value is carried along when
         * CommodityInfo is serialized.
         */
        public static class UpgradeEarnMsgBean implements Serializable {
            /**
             * Unlike the bean in ammsCommodityTypeListEntity, this one has no native_url. go is an
             * int defaulting to 0, and money and msg are Strings defaulting to null.
             */
            private int go;
            private String money;
            private String msg;

            public int getGo() {
                return go;
            }

            public String getMoney() {
                return money;
            }

            public String getMsg() {
                return msg;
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
        }
    }
}
