/*
 * Holds the parsed result for a VIP rush-buy product list: a list of ListBean product rows plus a
 * request_id. Each ListBean is a flat record of one product, with prices, rates and times kept as
 * strings such as "9.40" and the is_* markers kept as ints (0 or 1 in the sample). It also holds
 * one nested ammsUpgradeEarnMsgBean. The getters and setters only read and write fields and
 * compute nothing, so the code that uses these objects must parse the string prices and check the
 * int flags.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

/*
次VIP疯抢
 */
public class ammsNewCrazyBuyVipEntity extends ammsBaseEntity {

    /**
     * Stays null until setList runs or the field is filled from the response, so callers must
     * check for null as well as for an empty list.
     */
    private List<ListBean> list;
    /**
     * request_id has a getter but no setter in this class, so nothing here assigns it, and it
     * stays null unless filled directly from the response data.
     */
    private String request_id;

    /**
     * Returns the held reference itself, so changes made to the returned list change this entity's
     * contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * brand_logo :
     * cid : 1
     * coupon_condition :
     * coupon_condition_price : 0.00
     * coupon_end_time : 0
     * coupon_price : 0.00
     * coupon_start_time : 0
     * discount : 0.00
     * fan_price : 9.40
     * fan_price_share : 14.10
     * from : 1
     * image :
     * introduce :
     * is_collect : 1
     * is_lijin : 0
     * is_pg : 0
     * is_tmall : 0
     * origin_id : 586104180406
     * origin_price : 0.00
     * quan_id :
     * quan_link :
     * quan_price : 0.00
     * sales_num : 0
     * sell_end_time :
     * sell_start_time :
     * shop_id :
     * shop_title : 官方旗舰店
     * sub_title : 抗UV名金管
     * title : 瑞士uniquely防紫外线手袖女士蓝色透气可拆卸冰丝护臂袖套
     * tkrates : 30.00
     * type : 5
     * subsidy_amount : 0.00
     * subsidy_price : 0.000
     * search_id : 585974
     * upgrade_earn_msg :{"title":"开通VIP，预估赚6.60元","desc":"享受4.8%折扣"}
     */

    public String getRequest_id() {
        return request_id;
    }

    /**
     * One product row of the list, whose keys and typical values are shown in the sample block
     * above. Money and rate values such as fan_price 9.40 and tkrates 30.00 arrive as text, so any
     * arithmetic needs parsing first.
     */
    public static class ListBean {
        private String brand_logo;
        private String cid;
        private String coupon_condition;
        private String coupon_condition_price;
        private String coupon_end_time;
        private String coupon_price;
        private String coupon_start_time;
        private String discount;
        private String fan_price;
        private String fan_price_share;
        private String from;
        private String image;
        private String introduce;
        /**
         * The is_* markers are primitive ints, so a key missing from the data leaves the field at
         * 0 rather than null, and that cannot be told apart from an explicit 0.
         */
        private int is_collect;
        private int is_lijin;
        private int is_pg;
        private int is_tmall;
        private String origin_id;
        private String origin_price;
        private String quan_id;
        private String quan_link;
        private String quan_price;
        private String sales_num;
        private String sell_end_time;
        private String sell_start_time;
        private String shop_id;
        private String shop_title;
        private String sub_title;
        private String title;
        private String tkrates;
        private String subsidy_amount;
        private String subsidy_price;
        private String search_id;
        /**
         * Nested object whose sample shows title and desc keys; it stays null when the row carries
         * none.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        /**
         * is_custom is not in the sample above, so it reads 0 unless the data or setIs_custom
         * supplies a value.
         */
        private int is_custom;

        /**
         * type is a primitive int, but getType hands it out as an Integer.
         */
        private int type;

        public String getBrand_logo() {
            return brand_logo;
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

        public String getCoupon_start_time() {
            return coupon_start_time;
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

        /**
         * Boxes the primitive field, so the result is never null, and a flag that was never set
         * comes back as Integer 0.
         */
        public Integer getIs_tmall() {
            return is_tmall;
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

        public String getSell_end_time() {
            return sell_end_time;
        }

        public String getSell_start_time() {
            return sell_start_time;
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

        public String getTkrates() {
            return tkrates;
        }

        /**
         * Boxed like getIs_tmall: a stored 5 comes back as Integer 5, so callers can compare or
         * switch on it without a null check.
         */
        public Integer getType() {
            return type;
        }

        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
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

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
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

        /**
         * There are two overloads for is_tmall. A call such as setIs_tmall(1) picks this int
         * version, while an Integer argument picks the version further down.
         */
        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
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

        public void setSell_end_time(String sell_end_time) {
            this.sell_end_time = sell_end_time;
        }

        public void setSell_start_time(String sell_start_time) {
            this.sell_start_time = sell_start_time;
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

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        /**
         * The int overload of setType; a primitive argument such as setType(5) resolves here.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        /**
         * Unboxes its argument, so passing null throws NullPointerException. A null literal
         * resolves to this method because it is the only reference-typed overload.
         */
        public void setIs_tmall(Integer is_tmall) {
            this.is_tmall = is_tmall;
        }

        /**
         * Follows the same unboxing rule as setIs_tmall(Integer): setType(null) throws
         * NullPointerException before anything is stored.
         */
        public void setType(Integer type) {
            this.type = type;
        }
    }
}
