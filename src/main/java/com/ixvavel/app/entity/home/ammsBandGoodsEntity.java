/*
 * Holds a two-part payload: a list of categories and a list of brand groups, where each group owns
 * its own list of item records. CateListBean is the only Parcelable type here, so categories can
 * be carried between Android components in a Parcel, while groups and items stay plain in-memory
 * objects. A category travels by writeToParcel writing cate_id then cate_name, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Every other member
 * only stores and returns values, with no conversion or validation, so nulls and raw strings reach
 * callers unchanged.
 */
package com.ixvavel.app.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ammsBaseEntity; none of the inherited members are used by the code in this class.
 */
public class ammsBandGoodsEntity extends ammsBaseEntity {
    /**
     * Declared as ArrayList, whereas list is a plain List, so setCate_list accepts only ArrayList
     * instances. Both fields are null until their setters run.
     */
    private ArrayList<CateListBean> cate_list;
    private List<ListBean> list;

    /**
     * Returns the stored reference, so edits made through the result alter this entity's
     * categories.
     */
    public ArrayList<CateListBean> getCate_list() {
        return cate_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCate_list(ArrayList<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    /**
     * Accepts any List implementation. If an unmodifiable list is stored, add or remove calls on
     * getList's result throw UnsupportedOperationException.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Parcelable so a category can go into a Bundle or Intent extra. The no-arg
     * constructor lets instances also be created empty and filled through the setters.
     */
    public static class CateListBean implements Parcelable {
        private String cate_id;
        private String cate_name;

        public CateListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, cate_id then cate_name;
         * changing the order on one side only would swap the two values. A null written by
         * writeString comes back as null from readString.
         */
        public CateListBean(Parcel in) {
            cate_id = in.readString();
            cate_name = in.readString();
        }

        /**
         * Android finds this field by name when unparcelling, so it must stay public, static,
         * final and named CREATOR, or categories cannot be read back from a Parcel.
         */
        public static final Parcelable.Creator<CateListBean> CREATOR = new Parcelable.Creator<CateListBean>() {
            @Override
            public CateListBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, so the read order is defined in one place
                // only.
                return new CateListBean(in);
            }

            @Override
            public CateListBean[] newArray(int size) {
                // Returns an array of the requested size whose elements all start as null; a size
                // of 0 gives an empty array.
                return new CateListBean[size];
            }
        };

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the object holds only two Strings and no file descriptors, which
            // are what a non-zero CONTENTS_FILE_DESCRIPTOR flag would announce.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must stay cate_id then cate_name to match the Parcel constructor.
            // flags is not used because only Strings are written.
            dest.writeString(cate_id);
            dest.writeString(cate_name);
        }
    }

    /**
     * Brand group record. Unlike CateListBean it does not implement Parcelable, so it cannot be
     * written to a Parcel directly.
     */
    public static class ListBean {
        private String id;
        private String brand_logo;
        private String tb_brand_name;
        private String fq_brand_name;
        private String introduce;
        private String brandcat;
        /**
         * The four presale time fields are Strings, so any comparison or date arithmetic needs the
         * caller to parse them; nothing here checks their format.
         */
        private String presale_start_time;
        private String presale_end_time;
        private String presale_tail_start_time;
        private String presale_tail_end_time;
        private String presale_discount_fee_text;
        /**
         * The items of this group. It is null until setItem is called, and getItem returns this
         * same list rather than a copy.
         */
        private List<ItemBean> item;

        public String getId() {
            return id;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getTb_brand_name() {
            return tb_brand_name;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getBrandcat() {
            return brandcat;
        }

        public String getPresale_start_time() {
            return presale_start_time;
        }

        public String getPresale_end_time() {
            return presale_end_time;
        }

        public String getPresale_tail_start_time() {
            return presale_tail_start_time;
        }

        public String getPresale_tail_end_time() {
            return presale_tail_end_time;
        }

        public String getPresale_discount_fee_text() {
            return presale_discount_fee_text;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public void setTb_brand_name(String tb_brand_name) {
            this.tb_brand_name = tb_brand_name;
        }

        public void setFq_brand_name(String fq_brand_name) {
            this.fq_brand_name = fq_brand_name;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setBrandcat(String brandcat) {
            this.brandcat = brandcat;
        }

        public void setPresale_start_time(String presale_start_time) {
            this.presale_start_time = presale_start_time;
        }

        public void setPresale_end_time(String presale_end_time) {
            this.presale_end_time = presale_end_time;
        }

        public void setPresale_tail_start_time(String presale_tail_start_time) {
            this.presale_tail_start_time = presale_tail_start_time;
        }

        public void setPresale_tail_end_time(String presale_tail_end_time) {
            this.presale_tail_end_time = presale_tail_end_time;
        }

        public void setPresale_discount_fee_text(String presale_discount_fee_text) {
            this.presale_discount_fee_text = presale_discount_fee_text;
        }

        /**
         * Stores the reference unchanged; passing null makes getItem return null again.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Item record nested in a group. Because it is static, it holds no reference back to its
         * ListBean, so code that needs the owning group must keep track of it separately.
         */
        public static class ItemBean {
            private String activity_id;
            private String fan_price;
            private String couponexplain;
            private String activity_type;
            private String son_category;
            private String biz_scene_id;
            private String couponurl;
            private String sellernick;
            private String userid;
            private String subsidy_amount;
            private String itemshorttitle;
            private String shoptype;
            private String tktype;
            private String tui_score;
            private String subsidy_price;
            /**
             * The int flags default to 0 when never set, and no range is enforced, so any int
             * passed to a setter is kept.
             */
            private int is_lijin;
            private int is_pg;
            private String itemtitle;
            private String itemdesc;
            private String tkrates;
            /**
             * The class itself never changes this value, so a caller that toggles it must call
             * setIs_collect and keep any other copy of the state in step.
             */
            private int is_collect;
            private String couponendtime;
            private String itempic;
            /**
             * The money, price and sales values from here on are Strings. Parse them before
             * arithmetic; empty or non-numeric text makes Double.parseDouble throw
             * NumberFormatException.
             */
            private String couponmoney;
            private String brand_name;
            private String itemendprice;
            private String itemprice;
            private String itemid;
            private String itemsale2;
            private String shopid;
            private String shopname;
            private String general_index;
            /**
             * Independent of itempic: setting one field leaves the other unchanged.
             */
            private String itempic_copy;
            private String couponstarttime;
            private String tkmoney;
            private String todaysale;
            private String itemsale;
            private String fan_price_share;
            private String start_time;
            private String end_time;
            /**
             * The same ammsUpgradeEarnMsgBean type as in the ad list rows; it is held by reference
             * and is null until set.
             */
            private ammsUpgradeEarnMsgBean upgrade_earn_msg;

            public String getActivity_id() {
                return activity_id;
            }

            public String getFan_price() {
                return fan_price;
            }

            public String getCouponexplain() {
                return couponexplain;
            }

            public String getActivity_type() {
                return activity_type;
            }

            public String getSon_category() {
                return son_category;
            }

            public String getBiz_scene_id() {
                return biz_scene_id;
            }

            public String getCouponurl() {
                return couponurl;
            }

            public String getSellernick() {
                return sellernick;
            }

            public String getUserid() {
                return userid;
            }

            public String getSubsidy_amount() {
                return subsidy_amount;
            }

            public String getItemshorttitle() {
                return itemshorttitle;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getTktype() {
                return tktype;
            }

            public String getTui_score() {
                return tui_score;
            }

            public String getSubsidy_price() {
                return subsidy_price;
            }

            public int getIs_lijin() {
                return is_lijin;
            }

            public int getIs_pg() {
                return is_pg;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public String getItemdesc() {
                return itemdesc;
            }

            public String getTkrates() {
                return tkrates;
            }

            /**
             * Returns the last value set, or 0 for an item where it was never set.
             */
            public int getIs_collect() {
                return is_collect;
            }

            public String getCouponendtime() {
                return couponendtime;
            }

            public String getItempic() {
                return itempic;
            }

            public String getCouponmoney() {
                return couponmoney;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getItemendprice() {
                return itemendprice;
            }

            public String getItemprice() {
                return itemprice;
            }

            public String getItemid() {
                return itemid;
            }

            public String getItemsale2() {
                return itemsale2;
            }

            public String getShopid() {
                return shopid;
            }

            public String getShopname() {
                return shopname;
            }

            public String getGeneral_index() {
                return general_index;
            }

            public String getItempic_copy() {
                return itempic_copy;
            }

            public String getCouponstarttime() {
                return couponstarttime;
            }

            public String getTkmoney() {
                return tkmoney;
            }

            public String getTodaysale() {
                return todaysale;
            }

            public String getItemsale() {
                return itemsale;
            }

            public String getFan_price_share() {
                return fan_price_share;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            /**
             * Returns the stored bean itself, so modifying it changes this item.
             */
            public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
                return upgrade_earn_msg;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public void setFan_price(String fan_price) {
                this.fan_price = fan_price;
            }

            public void setCouponexplain(String couponexplain) {
                this.couponexplain = couponexplain;
            }

            public void setActivity_type(String activity_type) {
                this.activity_type = activity_type;
            }

            public void setSon_category(String son_category) {
                this.son_category = son_category;
            }

            public void setBiz_scene_id(String biz_scene_id) {
                this.biz_scene_id = biz_scene_id;
            }

            public void setCouponurl(String couponurl) {
                this.couponurl = couponurl;
            }

            public void setSellernick(String sellernick) {
                this.sellernick = sellernick;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setSubsidy_amount(String subsidy_amount) {
                this.subsidy_amount = subsidy_amount;
            }

            public void setItemshorttitle(String itemshorttitle) {
                this.itemshorttitle = itemshorttitle;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public void setTktype(String tktype) {
                this.tktype = tktype;
            }

            public void setTui_score(String tui_score) {
                this.tui_score = tui_score;
            }

            public void setSubsidy_price(String subsidy_price) {
                this.subsidy_price = subsidy_price;
            }

            public void setIs_lijin(int is_lijin) {
                this.is_lijin = is_lijin;
            }

            public void setIs_pg(int is_pg) {
                this.is_pg = is_pg;
            }

            public void setItemtitle(String itemtitle) {
                this.itemtitle = itemtitle;
            }

            public void setItemdesc(String itemdesc) {
                this.itemdesc = itemdesc;
            }

            public void setTkrates(String tkrates) {
                this.tkrates = tkrates;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public void setCouponendtime(String couponendtime) {
                this.couponendtime = couponendtime;
            }

            public void setItempic(String itempic) {
                this.itempic = itempic;
            }

            public void setCouponmoney(String couponmoney) {
                this.couponmoney = couponmoney;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setItemendprice(String itemendprice) {
                this.itemendprice = itemendprice;
            }

            public void setItemprice(String itemprice) {
                this.itemprice = itemprice;
            }

            public void setItemid(String itemid) {
                this.itemid = itemid;
            }

            public void setItemsale2(String itemsale2) {
                this.itemsale2 = itemsale2;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public void setGeneral_index(String general_index) {
                this.general_index = general_index;
            }

            public void setItempic_copy(String itempic_copy) {
                this.itempic_copy = itempic_copy;
            }

            public void setCouponstarttime(String couponstarttime) {
                this.couponstarttime = couponstarttime;
            }

            public void setTkmoney(String tkmoney) {
                this.tkmoney = tkmoney;
            }

            public void setTodaysale(String todaysale) {
                this.todaysale = todaysale;
            }

            public void setItemsale(String itemsale) {
                this.itemsale = itemsale;
            }

            public void setFan_price_share(String fan_price_share) {
                this.fan_price_share = fan_price_share;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            /**
             * Replaces the nested bean reference without copying; any previous bean is simply no
             * longer referenced by this item.
             */
            public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
                this.upgrade_earn_msg = upgrade_earn_msg;
            }
        }
    }
}
