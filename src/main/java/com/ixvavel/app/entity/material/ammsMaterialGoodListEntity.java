/*
 * Holds material entries: the @SerializedName annotation tells Gson to fill dataList from the JSON
 * key "data". Each MaterialGoodInfo carries text, images, timing strings and flags, plus its own
 * item_data list of CommodityInfo records. The result is a three-level tree, from entity to
 * entries to commodities, that callers walk through getters alone; nothing here filters, sorts or
 * links the levels. Every field is stored exactly as given, and most values, including prices and
 * times, are strings.
 */
package com.ixvavel.app.entity.material;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsMaterialGoodListEntity extends ammsBaseEntity {
    /**
     * Under Gson's default field naming, Gson would otherwise look for a key named dataList;
     * renaming the Java field keeps the mapping, but changing the string breaks it.
     */
    @SerializedName("data")
    private List<MaterialGoodInfo> dataList;

    /**
     * Returns the stored list as is, or null when no list was set.
     */
    public List<MaterialGoodInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<MaterialGoodInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * One material entry, declared static so Gson can build it without an outer instance; its
     * getters and setters follow after the nested CommodityInfo class.
     */
    public static class MaterialGoodInfo {
        /**
         * Times are raw strings that this class never parses, so comparing activity_start_time
         * with activity_end_time needs a format the caller knows.
         */
        private String activity_end_time;
        private String activity_start_time;
        /**
         * A separate field from activity_start_time, so setting one never updates the other.
         */
        private String activity_start_time_new;
        private String activityid;
        private String addtime;
        private String app_hot_image;
        /**
         * content, copy_text and show_text are three separate strings with no link between them.
         */
        private String content;
        private String copy_text;
        /**
         * A primitive boolean, so it reads false when absent.
         */
        private boolean is_add;
        /**
         * Commodity records for this entry; the field is null when absent, so callers need a guard
         * before iterating.
         */
        private List<CommodityInfo> item_data;
        /**
         * item_type and send_status are ints that default to 0 when missing, so 0 also stands for
         * an absent value.
         */
        private int item_type;
        private String name;
        private int send_status;
        /**
         * share_times is text, not a number, so parse it before incrementing.
         */
        private String share_times;
        private String show_text;
        /**
         * The entry-level subject_id; CommodityInfo has its own subject_id and activityid, and
         * nothing copies values between the levels.
         */
        private String subject_id;

        /**
         * One commodity under an entry. Every one of its thirty fields is a String, including
         * prices, sales counts, rates and coupon times, so any numeric use needs parsing first, as
         * with new BigDecimal("19.90"); a blank or non-numeric value throws NumberFormatException.
         */
        public static class CommodityInfo {
            private String activity_type;
            private String activityid;
            /**
             * clickurl and couponurl are stored as plain strings, and nothing here checks that
             * either forms a URL.
             */
            private String clickurl;
            private String couponendtime;
            private String couponmoney;
            /**
             * couponstarttime and couponendtime are raw strings, and no range check between them
             * is made.
             */
            private String couponstarttime;
            private String couponurl;
            private String fqcat;
            private String guide_article;
            /**
             * is_brand and is_live are strings rather than booleans, so callers must compare text.
             */
            private String is_brand;
            private String is_live;
            private String itemdesc;
            private String itemendprice;
            private String itemid;
            private String itempic;
            /**
             * itempic_copy and itempic_type sit beside itempic as separate fields, and none of
             * them is derived from another.
             */
            private String itempic_copy;
            private String itempic_type;
            /**
             * itemprice and itemendprice are separate strings, and no difference between them is
             * computed here.
             */
            private String itemprice;
            private String itemsale;
            /**
             * itemsale, itemsale2 and todaysale are three independent strings, so setting one
             * leaves the others unchanged.
             */
            private String itemsale2;
            private String itemshorttitle;
            private String itemtitle;
            private String product_id;
            private String quan_id;
            private String shoptype;
            private String son_category;
            private String subject_id;
            /**
             * tkrates is kept as text, so parse it before any rate arithmetic.
             */
            private String tkrates;
            private String todaysale;
            private String videoid;

            /**
             * Getters come first and setters follow, in an order unlike the fields; each getter
             * returns only its own field.
             */
            public String getActivityid() {
                return this.activityid;
            }

            public String getShoptype() {
                return this.shoptype;
            }

            public String getClickurl() {
                return this.clickurl;
            }

            public String getItempic_type() {
                return this.itempic_type;
            }

            public String getItemid() {
                return this.itemid;
            }

            public String getItemtitle() {
                return this.itemtitle;
            }

            public String getItemsale() {
                return this.itemsale;
            }

            public String getItemendprice() {
                return this.itemendprice;
            }

            public String getItemprice() {
                return this.itemprice;
            }

            public String getCouponurl() {
                return this.couponurl;
            }

            public String getTkrates() {
                return this.tkrates;
            }

            public String getIs_live() {
                return this.is_live;
            }

            public String getCouponstarttime() {
                return this.couponstarttime;
            }

            public String getCouponendtime() {
                return this.couponendtime;
            }

            public String getItemshorttitle() {
                return this.itemshorttitle;
            }

            public String getItemdesc() {
                return this.itemdesc;
            }

            public String getQuan_id() {
                return this.quan_id;
            }

            public String getCouponmoney() {
                return this.couponmoney;
            }

            public String getItempic() {
                return this.itempic;
            }

            public String getItemsale2() {
                return this.itemsale2;
            }

            public String getFqcat() {
                return this.fqcat;
            }

            public String getTodaysale() {
                return this.todaysale;
            }

            public String getSon_category() {
                return this.son_category;
            }

            public String getGuide_article() {
                return this.guide_article;
            }

            public String getActivity_type() {
                return this.activity_type;
            }

            public String getProduct_id() {
                return this.product_id;
            }

            public String getItempic_copy() {
                return this.itempic_copy;
            }

            public String getIs_brand() {
                return this.is_brand;
            }

            public String getSubject_id() {
                return this.subject_id;
            }

            public String getVideoid() {
                return this.videoid;
            }

            /**
             * Setters assign without checks, so null or empty strings are stored as given.
             */
            public void setQuan_id(String quan_id) {
                this.quan_id = quan_id;
            }

            public void setItemshorttitle(String itemshorttitle) {
                this.itemshorttitle = itemshorttitle;
            }

            public void setFqcat(String fqcat) {
                this.fqcat = fqcat;
            }

            public void setClickurl(String clickurl) {
                this.clickurl = clickurl;
            }

            public void setItemdesc(String itemdesc) {
                this.itemdesc = itemdesc;
            }

            public void setActivityid(String activityid) {
                this.activityid = activityid;
            }

            public void setItemprice(String itemprice) {
                this.itemprice = itemprice;
            }

            public void setIs_live(String is_live) {
                this.is_live = is_live;
            }

            public void setTodaysale(String todaysale) {
                this.todaysale = todaysale;
            }

            public void setTkrates(String tkrates) {
                this.tkrates = tkrates;
            }

            public void setItemendprice(String itemendprice) {
                this.itemendprice = itemendprice;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }

            public void setCouponendtime(String couponendtime) {
                this.couponendtime = couponendtime;
            }

            public void setItempic(String itempic) {
                this.itempic = itempic;
            }

            public void setActivity_type(String activity_type) {
                this.activity_type = activity_type;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public void setGuide_article(String guide_article) {
                this.guide_article = guide_article;
            }

            public void setItemid(String itemid) {
                this.itemid = itemid;
            }

            public void setCouponurl(String couponurl) {
                this.couponurl = couponurl;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public void setItemsale(String itemsale) {
                this.itemsale = itemsale;
            }

            public void setCouponstarttime(String couponstarttime) {
                this.couponstarttime = couponstarttime;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setIs_brand(String is_brand) {
                this.is_brand = is_brand;
            }

            public void setItemsale2(String itemsale2) {
                this.itemsale2 = itemsale2;
            }

            public void setCouponmoney(String couponmoney) {
                this.couponmoney = couponmoney;
            }

            public void setSon_category(String son_category) {
                this.son_category = son_category;
            }

            public void setItemtitle(String itemtitle) {
                this.itemtitle = itemtitle;
            }

            public void setItempic_type(String itempic_type) {
                this.itempic_type = itempic_type;
            }

            public void setItempic_copy(String itempic_copy) {
                this.itempic_copy = itempic_copy;
            }
        }

        /**
         * The accessors for MaterialGoodInfo resume here, after the nested class.
         */
        public String getActivity_end_time() {
            return this.activity_end_time;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCopy_text() {
            return this.copy_text;
        }

        public void setCopy_text(String copy_text) {
            this.copy_text = copy_text;
        }

        public String getAddtime() {
            return this.addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns 0 both when send_status was absent and when it was sent as 0.
         */
        public int getSend_status() {
            return this.send_status;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public String getSubject_id() {
            return this.subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getActivity_start_time() {
            return this.activity_start_time;
        }

        public void setActivity_start_time(String activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public String getShow_text() {
            return this.show_text;
        }

        public void setShow_text(String show_text) {
            this.show_text = show_text;
        }

        public boolean isIs_add() {
            return this.is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public int getItem_type() {
            return this.item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public String getApp_hot_image() {
            return this.app_hot_image;
        }

        public void setApp_hot_image(String app_hot_image) {
            this.app_hot_image = app_hot_image;
        }

        public String getActivity_start_time_new() {
            return this.activity_start_time_new;
        }

        public void setActivity_start_time_new(String activity_start_time_new) {
            this.activity_start_time_new = activity_start_time_new;
        }

        public void setShare_times(String share_times) {
            this.share_times = share_times;
        }

        public String getShare_times() {
            return this.share_times;
        }

        /**
         * The entry-level activityid, distinct from each CommodityInfo's own activityid.
         */
        public String getActivityid() {
            return this.activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        /**
         * Returns the stored list itself, so adding to it changes this entry's item_data.
         */
        public List<CommodityInfo> getItem_data() {
            return this.item_data;
        }

        /**
         * Replaces the whole list reference; the previous list is neither merged nor copied.
         */
        public void setItem_data(List<CommodityInfo> item_data) {
            this.item_data = item_data;
        }
    }
}
