/*
 * Models a shop search result as a total count, a request_id and a list of ListBean shops. Each
 * shop can have a localization_extend block, whose recommend_reasons and sale_tags are tagBean
 * string arrays. The Gson annotation on tagBean shows these objects are read with Gson, which
 * fills fields by name directly, so field names must match the payload keys exactly. Every
 * numeric-looking value except delivery_type is kept as a String exactly as received, and callers
 * do the parsing.
 */
package com.ixvavel.app.entity.meituan;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsElemaShopEntity extends ammsBaseEntity {

    /**
     * A plain int, so a response without this key leaves it at 0; it is stored apart from list,
     * and nothing checks that it equals list.size().
     */
    private int total;
    private List<ListBean> list;
    /**
     * Has a getter but no setter; Gson writes fields directly, so it is still filled from the
     * request_id key.
     */
    private String request_id;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * Shares its simple name with ammsMeituanGoodsListEntity.ListBean in the same package, so code
     * using both must qualify each with its outer class.
     */
    public static class ListBean {

        private String pict_url;
        private String usable_shop_name;
        /**
         * tkrates, volume, commission_rate and distance are Strings; a distance of "1.2" must be
         * parsed by the caller, and Double.parseDouble throws NumberFormatException on "" and
         * NullPointerException on null.
         */
        private String tkrates;
        private String volume;
        private String item_url;
        /**
         * Null when the key is missing, so read its fields only after a null check.
         */
        private localizationBean localization_extend;
        private String commission_rate;
        private String url;
        private String distance;

        public String getCommission_rate() {
            return commission_rate;
        }

        public String getDistance() {
            return distance;
        }

        public String getItem_url() {
            return item_url;
        }

        public localizationBean getLocalization_extend() {
            return localization_extend;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getUrl() {
            return url;
        }

        public String getUsable_shop_name() {
            return usable_shop_name;
        }

        public String getVolume() {
            return volume;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public void setLocalization_extend(localizationBean localization_extend) {
            this.localization_extend = localization_extend;
        }

        public void setPict_url(String pict_url) {
            this.pict_url = pict_url;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUsable_shop_name(String usable_shop_name) {
            this.usable_shop_name = usable_shop_name;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public static class localizationBean {

            private tagBean recommend_reasons;
            /**
             * The only int in this block; a missing key leaves 0, which cannot be told apart from
             * an explicit 0.
             */
            private int delivery_type;
            private String order_lead_time;
            private String delivery_fee;
            private tagBean sale_tags;
            private String delivery_min_price;
            private String original_delivery_fee;
            private String user_rating;

            public String getDelivery_fee() {
                return delivery_fee;
            }

            public String getDelivery_min_price() {
                return delivery_min_price;
            }

            public int getDelivery_type() {
                return delivery_type;
            }

            public String getOrder_lead_time() {
                return order_lead_time;
            }

            public String getOriginal_delivery_fee() {
                return original_delivery_fee;
            }

            public tagBean getRecommend_reasons() {
                return recommend_reasons;
            }

            public tagBean getSale_tags() {
                return sale_tags;
            }

            public String getUser_rating() {
                return user_rating;
            }

            public void setDelivery_fee(String delivery_fee) {
                this.delivery_fee = delivery_fee;
            }

            public void setDelivery_min_price(String delivery_min_price) {
                this.delivery_min_price = delivery_min_price;
            }

            public void setDelivery_type(int delivery_type) {
                this.delivery_type = delivery_type;
            }

            public void setOrder_lead_time(String order_lead_time) {
                this.order_lead_time = order_lead_time;
            }

            public void setOriginal_delivery_fee(String original_delivery_fee) {
                this.original_delivery_fee = original_delivery_fee;
            }

            public void setRecommend_reasons(tagBean recommend_reasons) {
                this.recommend_reasons = recommend_reasons;
            }

            public void setSale_tags(tagBean sale_tags) {
                this.sale_tags = sale_tags;
            }

            public void setUser_rating(String user_rating) {
                this.user_rating = user_rating;
            }

            public static class tagBean {

                /**
                 * Maps the JSON key "string" to this field, so {"string":["a","b"]} gives a
                 * two-element array; changing the annotation value breaks that mapping, while
                 * renaming the field does not.
                 */
                @SerializedName("string")
                private String[] strings;

                /**
                 * Returns the array itself, not a copy, so writes into it change this bean; it is
                 * null when the key is absent.
                 */
                public String[] getStrings() {
                    return strings;
                }

                public void setStrings(String[] strings) {
                    this.strings = strings;
                }
            }
        }
    }
}
