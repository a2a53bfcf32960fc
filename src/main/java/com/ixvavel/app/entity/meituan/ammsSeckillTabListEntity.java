/*
 * Gson-style beans for a paged list of time-limited deals, grouped by shop. The root carries a
 * total count, a page marker, a show_id and the list of items. Each item pairs coupon terms
 * (ApiCouponInfoVOBean) with shop data (SeckillShopDealInfoVOBean), and the shop part in turn
 * holds its own list of deals. Callers read downward from the root: list, then each item's two
 * parts, then deal_list. No field is annotated, so every JSON key must equal the field name,
 * including the _v_o suffixes. Primitive fields default to 0 or false when absent; objects,
 * strings and lists default to null.
 */
package com.ixvavel.app.entity.meituan;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsSeckillTabListEntity extends ammsBaseEntity {

    /**
     * An int count, 0 when missing. It is independent of list.size(); nothing here checks that the
     * two agree.
     */
    private int total_num;
    /**
     * The page marker is kept as a String, so a numeric page sent as 2 or "2" is stored as text
     * and must be parsed by the caller.
     */
    private String page;
    /**
     * Stored as an int here, but TimeBean in the time list entity stores show_id as a String.
     * Passing a value from one to the other needs a conversion, for example "3" to 3.
     */
    private int show_id;
    private List<ListBean> list;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getShow_id() {
        return show_id;
    }

    public void setShow_id(int show_id) {
        this.show_id = show_id;
    }

    /**
     * Returns the live list reference; edits made through it change this entity.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One item of the list, pairing coupon terms with shop and deal data. Either part can be null
     * if its key is missing.
     */
    public static class ListBean {

        /**
         * The JSON key must be exactly api_coupon_info_v_o; a response that uses a camel-case or
         * underscore-free key leaves this null.
         */
        private ApiCouponInfoVOBean api_coupon_info_v_o;
        private SeckillShopDealInfoVOBean seckill_shop_deal_info_v_o;

        public ApiCouponInfoVOBean getApi_coupon_info_v_o() {
            return api_coupon_info_v_o;
        }

        public void setApi_coupon_info_v_o(ApiCouponInfoVOBean api_coupon_info_v_o) {
            this.api_coupon_info_v_o = api_coupon_info_v_o;
        }

        public SeckillShopDealInfoVOBean getSeckill_shop_deal_info_v_o() {
            return seckill_shop_deal_info_v_o;
        }

        public void setSeckill_shop_deal_info_v_o(SeckillShopDealInfoVOBean seckill_shop_deal_info_v_o) {
            this.seckill_shop_deal_info_v_o = seckill_shop_deal_info_v_o;
        }

        /**
         * Coupon terms for one item, all held as strings with no parsing or validation.
         */
        public static class ApiCouponInfoVOBean {

            private String valid_start_date;
            private String valid_end_date;
            /**
             * Price thresholds and amounts stay text. A caller comparing price_limit to a price
             * must parse both, and must handle null and non-numeric text.
             */
            private String price_limit;
            private String discount_price;
            private String commission_ratio;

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

            public String getPrice_limit() {
                return price_limit;
            }

            public void setPrice_limit(String price_limit) {
                this.price_limit = price_limit;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            public String getCommission_ratio() {
                return commission_ratio;
            }

            public void setCommission_ratio(String commission_ratio) {
                this.commission_ratio = commission_ratio;
            }
        }

        /**
         * Shop data for one item together with that shop's deals. Its id and distance are strings,
         * unlike the int fields in the shop info entity.
         */
        public static class SeckillShopDealInfoVOBean {

            private String shop_uuid;
            /**
             * shop_id is a String here but an int in ShopInfoBean, so comparing ids across the two
             * entities needs a conversion.
             */
            private String shop_id;
            private String shop_name;
            private String address;
            private String distance;
            private String barea_name;
            /**
             * A float that keeps fractional scores and reads as 0.0 when the key is absent.
             */
            private float avg_score;
            private String cate_name;
            /**
             * Null when the shop has no deal_list key; an empty JSON array gives an empty list
             * instead.
             */
            private List<DealListBean> deal_list;

            public String getShop_uuid() {
                return shop_uuid;
            }

            public void setShop_uuid(String shop_uuid) {
                this.shop_uuid = shop_uuid;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getBarea_name() {
                return barea_name;
            }

            public void setBarea_name(String barea_name) {
                this.barea_name = barea_name;
            }

            public float getAvg_score() {
                return avg_score;
            }

            public void setAvg_score(float avg_score) {
                this.avg_score = avg_score;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public List<DealListBean> getDeal_list() {
                return deal_list;
            }

            public void setDeal_list(List<DealListBean> deal_list) {
                this.deal_list = deal_list;
            }

            /**
             * One deal under a shop. It mixes int status and stock fields with string prices and
             * URLs.
             */
            public static class DealListBean {

                private int deal_id;
                private String title;
                private String img_url;
                private String available_time;
                /**
                 * A missing key reads as false, so an absent flag and an explicit false look the
                 * same to callers.
                 */
                private boolean is_new_customer;
                /**
                 * The numeric status and seckill_status_name are separate fields. The class never
                 * derives one from the other.
                 */
                private int seckill_status;
                private String market_price;
                private String final_price;
                /**
                 * An int, so a fractional value such as 45.5 in the response makes Gson fail the
                 * parse rather than round it. A missing key reads as 0.
                 */
                private int sold_percent;
                /**
                 * Both counters default to 0 when absent. No relation between them, or with
                 * sold_percent, is computed or checked here.
                 */
                private int campaign_consume;
                private int campaign_stock;
                private String seckill_status_name;
                private String coupon_page_url;
                private String xcx_jump_url;
                private String sheng_money;
                private String fan_money;
                /**
                 * A list of plain strings, null when the key is missing.
                 */
                private List<String> menu;

                public int getDeal_id() {
                    return deal_id;
                }

                public void setDeal_id(int deal_id) {
                    this.deal_id = deal_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImg_url() {
                    return img_url;
                }

                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }

                public String getAvailable_time() {
                    return available_time;
                }

                public void setAvailable_time(String available_time) {
                    this.available_time = available_time;
                }

                /**
                 * The getter name does not affect parsing. Gson reads fields directly, so the JSON
                 * key stays is_new_customer.
                 */
                public boolean isIs_new_customer() {
                    return is_new_customer;
                }

                public void setIs_new_customer(boolean is_new_customer) {
                    this.is_new_customer = is_new_customer;
                }

                public int getSeckill_status() {
                    return seckill_status;
                }

                public void setSeckill_status(int seckill_status) {
                    this.seckill_status = seckill_status;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public String getFinal_price() {
                    return final_price;
                }

                public void setFinal_price(String final_price) {
                    this.final_price = final_price;
                }

                public int getSold_percent() {
                    return sold_percent;
                }

                public void setSold_percent(int sold_percent) {
                    this.sold_percent = sold_percent;
                }

                public int getCampaign_consume() {
                    return campaign_consume;
                }

                public void setCampaign_consume(int campaign_consume) {
                    this.campaign_consume = campaign_consume;
                }

                public int getCampaign_stock() {
                    return campaign_stock;
                }

                public void setCampaign_stock(int campaign_stock) {
                    this.campaign_stock = campaign_stock;
                }

                public String getSeckill_status_name() {
                    return seckill_status_name;
                }

                public void setSeckill_status_name(String seckill_status_name) {
                    this.seckill_status_name = seckill_status_name;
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

                public List<String> getMenu() {
                    return menu;
                }

                public void setMenu(List<String> menu) {
                    this.menu = menu;
                }
            }
        }
    }
}
