/*
 * Response for a list of collected goods. Gson reads the JSON data array into collectList, each
 * element becomes a CollectInfo, and each CollectInfo may carry one nested UpgradeEarnMsgBean from
 * its upgrade_earn_msg object. All three types are passive holders whose getters return fields
 * unchanged and whose setters overwrite them, so any formatting or price arithmetic happens in the
 * code that reads them. Prices, rates and counts arrive as strings, while the is_ flags and type
 * are ints that default to 0 when missing.
 */
package com.ixvavel.app.entity.mine;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsCollectListEntity extends ammsBaseEntity {

    /**
     * Returns the field itself, not a copy, so changes made through the returned list change this
     * entity. The list is null, not empty, when the response had no data key.
     */
    public List<CollectInfo> getCollectList() {
        return collectList;
    }

    public void setCollectList(List<CollectInfo> collectList) {
        this.collectList = collectList;
    }

    /**
     * The annotation binds the JSON key data to this differently named field. Without it, Gson
     * would look for a collectList key and leave the field null.
     */
    @SerializedName("data")
    private List<CollectInfo> collectList;
    /**
     * Static, so Gson can construct it directly. Its field names mirror the JSON keys one to one,
     * so renaming a field without adding a SerializedName annotation silently drops that value.
     */
    public static class CollectInfo {

        private String biz_scene_id;
        private String coupon_end_time;
        private String coupon_price;
        private String discount;
        private String fan_price;
        private String fan_price_share;
        /**
         * The item id is a String here, so comparing two items needs equals rather than ==.
         */
        private String id;
        private String image;
        private String introduce;
        /**
         * The flags is_lijin, is_pg, is_tmall and is_video are plain ints rather than booleans, so
         * readers test them against specific values; an absent key reads as 0.
         */
        private int is_lijin;
        private int is_pg;
        private int is_tmall;
        private int is_video;
        private String material_url;
        private String member_price;
        private String origin_id;
        private String origin_price;
        private String quan_id;
        private String quan_link;
        private String quan_price;
        /**
         * sales_num is text and is kept exactly as given; it must be parsed before any numeric
         * use, and a missing key leaves it null.
         */
        private String sales_num;
        private String search_id;
        private String shengji_price;
        private String shop_id;
        private String shop_title;
        private String subsidy_price;
        private String title;
        private String tkmoney_des;
        private String tkrates;
        private String tui_score;
        private int type;
        private String video_link;
        private String sub_title;
        private String itemsale;
        private String subsidy_amount;
        private String goods_source;
        /**
         * Built by Gson from the upgrade_earn_msg object. It stays null when that key is absent or
         * is JSON null, so readers must check it before calling its getters.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;


        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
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

        public String getFan_price_share() {
            return fan_price_share;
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


        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getMaterial_url() {
            return material_url;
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

        public String getVideo_link() {
            return video_link;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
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

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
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

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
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

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        /**
         * The accessors for sub_title, itemsale, subsidy_amount and goods_source are grouped after
         * the main block. Gson maps these fields by name like all the others, so where their
         * methods sit has no effect on parsing.
         */
        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getItemsale() {
            return itemsale;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public String getGoods_source() {
            return goods_source;
        }

        public void setGoods_source(String goods_source) {
            this.goods_source = goods_source;
        }



        /**
         * Returns the nested object or null; a missing key and an explicit JSON null both end up
         * as null here.
         */
        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }


        /**
         * Static holder for the upgrade_earn_msg object. It has the same three fields as the class
         * of the same name inside ammsFootListEntity, but the two are distinct types and cannot be
         * assigned to one another.
         */
        public static class UpgradeEarnMsgBean {

            private String money;
            private String msg;
            /**
             * go is an int read from the JSON go key and is 0 when absent; money stays text, like
             * the item prices.
             */
            private int go;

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

            public int getGo() {
                return go;
            }

            public void setGo(int go) {
                this.go = go;
            }
        }

    }
}
