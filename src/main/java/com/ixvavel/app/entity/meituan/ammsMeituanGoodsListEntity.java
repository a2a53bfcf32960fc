/*
 * Holds one page of deal results: the paging numbers page, page_size, limit, offset and
 * record_count, plus a list of ListBean entries. Each entry pairs one ShopInfoBean with that
 * shop's list of DealBaseInfoBean deals, and each deal can carry a CouponInfoBean. The class only
 * stores values; nothing here derives paging numbers from one another, sorts, or parses the
 * prices, dates and links, which stay Strings. Getters return the stored objects and lists
 * themselves, so edits made through them change this entity.
 */
package com.ixvavel.app.entity.meituan;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsMeituanGoodsListEntity extends ammsBaseEntity {

    /**
     * page, record_count, limit and offset are plain ints that read 0 when never set; nothing
     * checks that offset, page and limit agree, so callers needing one from another must compute
     * it themselves.
     */
    private int page;
    private int record_count;
    private int limit;
    private int offset;
    private List<ListBean> list;

    public int getLimit() {
        return limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getOffset() {
        return offset;
    }

    public int getPage() {
        return page;
    }

    /**
     * Reads page_size, which is declared below the setters; Java lets methods use a field wherever
     * it is declared in the class.
     */
    public int getPage_size() {
        return page_size;
    }

    public int getRecord_count() {
        return record_count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }

    /**
     * Like the other paging ints, it is 0 until setPage_size is called.
     */
    private int page_size;
    /**
     * Shares its simple name with ammsElemaShopEntity.ListBean in the same package, so qualify it
     * with the outer class when both are in use.
     */
    public static class ListBean {

        /**
         * One shop per entry; null when not set, so check it before reading shop_name or distance.
         */
        private ShopInfoBean shop_info;
        /**
         * The deals for this entry's shop; it may be null or empty, and a loop over it should
         * handle both.
         */
        private List<DealBaseInfoBean> deal_base_info;

        public List<DealBaseInfoBean> getDeal_base_info() {
            return deal_base_info;
        }

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public void setDeal_base_info(List<DealBaseInfoBean> deal_base_info) {
            this.deal_base_info = deal_base_info;
        }

        public void setShop_info(ShopInfoBean shop_info) {
            this.shop_info = shop_info;
        }

        public static class ShopInfoBean {

            private String region_name;
            private String city_name;
            private String shop_uuid;
            private String branch_name;
            private String address;
            /**
             * A float, unlike most fields here; it reads 0.0 when never set, which looks the same
             * as a real zero.
             */
            private float shop_power;
            private String shop_name;
            private String shop_id;
            private String brand_name;
            /**
             * Held apart from the int distance below; nothing here derives one from the other, so
             * setting one leaves the other unchanged.
             */
            private String distance_to_show;
            /**
             * As an int it compares directly without parsing; for example, Integer.compare(350,
             * 1200) is negative.
             */
            private int distance;
            private String cate_name;

            public String getAddress() {
                return address;
            }

            public String getBranch_name() {
                return branch_name;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getCate_name() {
                return cate_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public int getDistance() {
                return distance;
            }

            public String getDistance_to_show() {
                return distance_to_show;
            }

            public String getRegion_name() {
                return region_name;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public float getShop_power() {
                return shop_power;
            }

            public String getShop_uuid() {
                return shop_uuid;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBranch_name(String branch_name) {
                this.branch_name = branch_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setDistance_to_show(String distance_to_show) {
                this.distance_to_show = distance_to_show;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setShop_power(float shop_power) {
                this.shop_power = shop_power;
            }

            public void setShop_uuid(String shop_uuid) {
                this.shop_uuid = shop_uuid;
            }
        }

        public static class DealBaseInfoBean {

            /**
             * Null when the deal has no coupon data; check it before reading discount_price or the
             * link fields.
             */
            private CouponInfoBean coupon_info;
            /**
             * market_price, real_price, final_price, fan_money and sheng_money are Strings with no
             * arithmetic here; new BigDecimal("12.50") gives 12.50, while null throws
             * NullPointerException and "" throws NumberFormatException.
             */
            private String market_price;
            private String deal_title;
            private String fan_money;
            private String sheng_money;
            private String deal_type_name;
            private String default_pic;
            private String description;
            /**
             * deal_group_id and deal_type read 0 when unset; deal_type_name is a separate String,
             * and nothing here keeps it in step with deal_type.
             */
            private int deal_group_id;
            private String real_price;
            private int deal_type;
            private String final_price;

            public CouponInfoBean getCoupon_info() {
                return coupon_info;
            }

            public int getDeal_group_id() {
                return deal_group_id;
            }

            public String getDeal_title() {
                return deal_title;
            }

            public int getDeal_type() {
                return deal_type;
            }

            public String getDeal_type_name() {
                return deal_type_name;
            }

            public String getDefault_pic() {
                return default_pic;
            }

            public String getDescription() {
                return description;
            }

            public String getFan_money() {
                return fan_money;
            }

            public String getFinal_price() {
                return final_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getReal_price() {
                return real_price;
            }

            public String getSheng_money() {
                return sheng_money;
            }

            public void setCoupon_info(CouponInfoBean coupon_info) {
                this.coupon_info = coupon_info;
            }

            public void setDeal_group_id(int deal_group_id) {
                this.deal_group_id = deal_group_id;
            }

            public void setDeal_title(String deal_title) {
                this.deal_title = deal_title;
            }

            public void setDeal_type(int deal_type) {
                this.deal_type = deal_type;
            }

            public void setDeal_type_name(String deal_type_name) {
                this.deal_type_name = deal_type_name;
            }

            public void setDefault_pic(String default_pic) {
                this.default_pic = default_pic;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFan_money(String fan_money) {
                this.fan_money = fan_money;
            }

            public void setFinal_price(String final_price) {
                this.final_price = final_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setReal_price(String real_price) {
                this.real_price = real_price;
            }

            public void setSheng_money(String sheng_money) {
                this.sheng_money = sheng_money;
            }

            public static class CouponInfoBean {

                /**
                 * discount_price and price_limit are unparsed Strings, so checking an amount
                 * against price_limit needs numbers first: as text "100" sorts before "99.5", but
                 * as numbers 100 is larger.
                 */
                private String discount_price;
                private String xcx_jump_url;
                private String commission_ratio;
                /**
                 * Validity dates are stored unparsed; comparing them as plain strings orders them
                 * correctly only when both use the same fixed-width format.
                 */
                private String valid_start_date;
                private String valid_end_date;
                /**
                 * coupon_page_url and xcx_jump_url are stored exactly as received, with no checks
                 * here.
                 */
                private String coupon_page_url;
                private String price_limit;

                public String getCommission_ratio() {
                    return commission_ratio;
                }

                public String getCoupon_page_url() {
                    return coupon_page_url;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                public String getPrice_limit() {
                    return price_limit;
                }

                public String getValid_end_date() {
                    return valid_end_date;
                }

                public String getValid_start_date() {
                    return valid_start_date;
                }

                public String getXcx_jump_url() {
                    return xcx_jump_url;
                }

                public void setCommission_ratio(String commission_ratio) {
                    this.commission_ratio = commission_ratio;
                }

                public void setCoupon_page_url(String coupon_page_url) {
                    this.coupon_page_url = coupon_page_url;
                }

                public void setDiscount_price(String discount_price) {
                    this.discount_price = discount_price;
                }

                public void setPrice_limit(String price_limit) {
                    this.price_limit = price_limit;
                }

                public void setValid_end_date(String valid_end_date) {
                    this.valid_end_date = valid_end_date;
                }

                public void setValid_start_date(String valid_start_date) {
                    this.valid_start_date = valid_start_date;
                }

                public void setXcx_jump_url(String xcx_jump_url) {
                    this.xcx_jump_url = xcx_jump_url;
                }
            }
        }
    }
}
