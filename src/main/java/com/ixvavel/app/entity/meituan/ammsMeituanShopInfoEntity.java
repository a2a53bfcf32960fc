/*
 * Gson maps a JSON response onto these classes: one list of shop entries, each holding a shop's
 * basic details plus two lists of deals (package and coupon). The entity has no behaviour of its
 * own; it only holds parsed values, and callers walk list, then each entry's shop_info,
 * coupon_info and package_info. Only the outer list carries an explicit JSON key, "data". Every
 * other field is read from the key that matches its own name under Gson's default naming.
 * Primitive fields fall back to 0 when their key is missing, while String and List fields stay
 * null, so readers must check for null before use.
 */
package com.ixvavel.app.entity.meituan;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response root for the shop query. The only field it declares is the shop list; any other
 * response fields belong to ammsBaseEntity.
 */
public class ammsMeituanShopInfoEntity extends ammsBaseEntity {

    /**
     * Gson fills this from the JSON key "data", not "list". A payload {"data":[{...},{...}]}
     * yields a list of two entries, and a missing or null "data" leaves the field null rather than
     * empty.
     */
    @SerializedName("data")
    private List<ShopDatailsBean> list;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this entity's contents.
     */
    public List<ShopDatailsBean> getList() {
        return list;
    }

    /**
     * Replaces the reference with no checks; null is accepted and then returned by getList.
     */
    public void setList(List<ShopDatailsBean> list) {
        this.list = list;
    }
    /**
     * One element of the "data" array, grouping one shop with the deals offered there. It is
     * static so Gson can build it without an enclosing entity instance.
     */
    public static class ShopDatailsBean {

        /**
         * Read from the key shop_info; stays null if the entry has no such object.
         */
        private ShopInfoBean shop_info;
        /**
         * Either deal list may be absent in a given entry, so each one can be null independently
         * of the other and of shop_info.
         */
        private List<CouponInfoBean> coupon_info;
        private List<PackageInfoBean> package_info;

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public void setShop_info(ShopInfoBean shop_info) {
            this.shop_info = shop_info;
        }

        public List<CouponInfoBean> getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_info(List<CouponInfoBean> coupon_info) {
            this.coupon_info = coupon_info;
        }

        public List<PackageInfoBean> getPackage_info() {
            return package_info;
        }

        public void setPackage_info(List<PackageInfoBean> package_info) {
            this.package_info = package_info;
        }
    }


        /**
         * One package deal. Its fields are declared identically to CouponInfoBean's, but the two
         * are distinct types, so a change to one is not mirrored in the other.
         */
        public static class PackageInfoBean {
        private String deal_group_id;
        private String deal_title;
        private String default_pic;
        /**
         * All money-like values here are kept as the raw strings from the response. Nothing in
         * this class parses or compares them, so any arithmetic needs the caller to convert them
         * and to handle null or non-numeric text.
         */
        private String market_price;
        private String real_price;
        private String final_price;
        private String discount_price;
        private String coupon_page_url;
        private String xcx_jump_url;
        /**
         * The validity dates are also plain strings, with no format enforced or checked by this
         * class.
         */
        private String valid_start_date;
        private String valid_end_date;
        private String deal_type_name;
        /**
         * Unlike the other descriptive fields this is an int, so a missing key reads as 0 rather
         * than null. A JSON value that is not an integer, such as 1.5 or "abc", makes Gson fail
         * the whole parse instead of just this field.
         */
        private int deal_type;
        private String description;
        private String commission_ratio;
        private String sheng_money;
        private String fan_money;



        public String getDeal_group_id() {
            return deal_group_id;
        }

        public void setDeal_group_id(String deal_group_id) {
            this.deal_group_id = deal_group_id;
        }

        public String getDeal_title() {
            return deal_title;
        }

        public void setDeal_title(String deal_title) {
            this.deal_title = deal_title;
        }

        public String getDefault_pic() {
            return default_pic;
        }

        public void setDefault_pic(String default_pic) {
            this.default_pic = default_pic;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getCoupon_page_url() {
            return coupon_page_url;
        }

        public void setCoupon_page_url(String coupon_page_url) {
            this.coupon_page_url = coupon_page_url;
        }

        public String getXcx_jump_url() {
            return xcx_jump_url;
        }

        public void setXcx_jump_url(String xcx_jump_url) {
            this.xcx_jump_url = xcx_jump_url;
        }

        public String getValid_start_date() {
            return valid_start_date;
        }

        public void setValid_start_date(String valid_start_date) {
            this.valid_start_date = valid_start_date;
        }

        public String getValid_end_date() {
            return valid_end_date;
        }

        public void setValid_end_date(String valid_end_date) {
            this.valid_end_date = valid_end_date;
        }

        public String getDeal_type_name() {
            return deal_type_name;
        }

        public void setDeal_type_name(String deal_type_name) {
            this.deal_type_name = deal_type_name;
        }

        /**
         * Returns 0 both for a response that sent 0 and for one that omitted the key; callers
         * cannot tell the two apart.
         */
        public int getDeal_type() {
            return deal_type;
        }

        public void setDeal_type(int deal_type) {
            this.deal_type = deal_type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCommission_ratio() {
            return commission_ratio;
        }

        public void setCommission_ratio(String commission_ratio) {
            this.commission_ratio = commission_ratio;
        }

        public String getSheng_money() {
            return sheng_money;
        }

        public void setSheng_money(String sheng_money) {
            this.sheng_money = sheng_money;
        }

        public String getFan_money() {
            return fan_money;
        }

        public void setFan_money(String fan_money) {
            this.fan_money = fan_money;
        }

    }


        /**
         * One coupon deal. It carries the same keys as PackageInfoBean and is kept in its own
         * list, coupon_info, on each shop entry.
         */
        public static class CouponInfoBean {

            private String deal_group_id;
            private String deal_title;
            private String default_pic;
            private String market_price;
            private String real_price;
            private String final_price;
            private String discount_price;
            private String coupon_page_url;
            private String xcx_jump_url;
            private String valid_start_date;
            private String valid_end_date;
            private String deal_type_name;
            /**
             * Integer as in PackageInfoBean, with the same 0 default and the same parse failure on
             * non-integer input.
             */
            private int deal_type;
            private String description;
            private String commission_ratio;
            private String sheng_money;
            /**
             * Like the other string amounts, these stay null when the key is absent.
             */
            private String fan_money;



            public String getDeal_group_id() {
                return deal_group_id;
            }

            public void setDeal_group_id(String deal_group_id) {
                this.deal_group_id = deal_group_id;
            }

            public String getDeal_title() {
                return deal_title;
            }

            public void setDeal_title(String deal_title) {
                this.deal_title = deal_title;
            }

            public String getDefault_pic() {
                return default_pic;
            }

            public void setDefault_pic(String default_pic) {
                this.default_pic = default_pic;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getReal_price() {
                return real_price;
            }

            public void setReal_price(String real_price) {
                this.real_price = real_price;
            }

            public String getFinal_price() {
                return final_price;
            }

            public void setFinal_price(String final_price) {
                this.final_price = final_price;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            public String getCoupon_page_url() {
                return coupon_page_url;
            }

            public void setCoupon_page_url(String coupon_page_url) {
                this.coupon_page_url = coupon_page_url;
            }

            public String getXcx_jump_url() {
                return xcx_jump_url;
            }

            public void setXcx_jump_url(String xcx_jump_url) {
                this.xcx_jump_url = xcx_jump_url;
            }

            public String getValid_start_date() {
                return valid_start_date;
            }

            public void setValid_start_date(String valid_start_date) {
                this.valid_start_date = valid_start_date;
            }

            public String getValid_end_date() {
                return valid_end_date;
            }

            public void setValid_end_date(String valid_end_date) {
                this.valid_end_date = valid_end_date;
            }

            public String getDeal_type_name() {
                return deal_type_name;
            }

            public void setDeal_type_name(String deal_type_name) {
                this.deal_type_name = deal_type_name;
            }

            public int getDeal_type() {
                return deal_type;
            }

            public void setDeal_type(int deal_type) {
                this.deal_type = deal_type;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCommission_ratio() {
                return commission_ratio;
            }

            public void setCommission_ratio(String commission_ratio) {
                this.commission_ratio = commission_ratio;
            }

            public String getSheng_money() {
                return sheng_money;
            }

            public void setSheng_money(String sheng_money) {
                this.sheng_money = sheng_money;
            }

            public String getFan_money() {
                return fan_money;
            }

            public void setFan_money(String fan_money) {
                this.fan_money = fan_money;
            }
        }

        /**
         * Basic shop data for one entry. It mixes numeric fields, which default to 0, with text
         * fields, which default to null.
         */
        public static class ShopInfoBean {

            /**
             * The shop id is an int here, whereas the seckill shop entity keeps shop_id as a
             * String; moving an id between the two needs an explicit conversion.
             */
            private int shop_id;
            private String shop_name;
            private String branch_name;
            private String city_name;
            private String region_name;
            /**
             * A second identifier kept as text alongside the numeric shop_id. The class does not
             * tie the two together in any way.
             */
            private String shop_uuid;
            private String brand_name;
            private String cate_name;
            private String address;
            /**
             * The raw distance is an int while distance_to_show is a separate string. The class
             * never derives one from the other, so they can disagree if the response does.
             */
            private int distance;
            private String distance_to_show;
            /**
             * A float, so a fractional value such as 4.5 from the response is kept; a missing key
             * reads as 0.0.
             */
            private float shop_power;

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getBranch_name() {
                return branch_name;
            }

            public void setBranch_name(String branch_name) {
                this.branch_name = branch_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getShop_uuid() {
                return shop_uuid;
            }

            public void setShop_uuid(String shop_uuid) {
                this.shop_uuid = shop_uuid;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public String getDistance_to_show() {
                return distance_to_show;
            }

            public void setDistance_to_show(String distance_to_show) {
                this.distance_to_show = distance_to_show;
            }

            /**
             * Returns 0.0 both when the response omitted the value and when it sent zero.
             */
            public float getShop_power() {
                return shop_power;
            }

            public void setShop_power(float shop_power) {
                this.shop_power = shop_power;
            }
        }

}
