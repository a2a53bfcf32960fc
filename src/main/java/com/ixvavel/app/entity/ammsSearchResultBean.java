/*
 * Holds a search response as a list of item records and lets each record travel between Android
 * components through a Parcel. The outer class adds one list to what it inherits from
 * ammsBaseEntity. The nested ListBean carries the per-item fields, nearly all of them strings,
 * plus an int type and a list of ammsUpgradeEarnMsgBean. Serialization is positional:
 * writeToParcel writes every field in a fixed order, and both the Parcel constructor (reached
 * through CREATOR) and readFromParcel read them back in that same order. Adding, removing or
 * reordering a field means changing all three methods together, or every value after the change
 * lands in the wrong field.
 */
package com.ixvavel.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索返回的数据类
 */
public class ammsSearchResultBean extends ammsBaseEntity {
    /**
     * Declared as ArrayList rather than List, so getList and setList expose the concrete type; it
     * is null until something assigns it.
     */
    private ArrayList<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are seen by
     * this bean.
     */
    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * One search result item. It implements Parcelable so a single item, or an array of items
     * created through CREATOR.newArray, can be written into a Parcel and rebuilt on the other
     * side.
     */
    public static class ListBean implements Parcelable {

        /**
         * Nearly every value, prices and counts included, is held as a String, so callers must
         * parse numbers themselves and handle null or non-numeric text.
         */
        private String category_name;
        private String coupon_condition;
        private String coupon_condition_price;
        private String coupon_end_time;
        private String coupon_link;
        private String coupon_price;
        private String coupon_receive;
        private String coupon_remain;
        private String coupon_start_time;
        private String coupon_total;
        private String final_price;
        private String image;
        private String introduce;
        private String item_url;
        private String origin_price;
        private String sales_num;
        private String seller_id;
        private String shop_title;
        private String title;
        private String tkrates;
        /**
         * The only int field; it defaults to 0 when never set, and it is written with writeInt,
         * not writeString like the fields around it.
         */
        private int type;
        /**
         * is_collect is a String here, while the item in ammsSearchSuningCommodityListEntity has a
         * field of the same name typed as int, so code that reads one cannot be reused unchanged
         * for the other.
         */
        private String is_collect;
        private String subsidy_percent;
        private String subsidy_price;
        private String ad_reward_percent;
        private String ad_reward_relative;
        private String ad_reward_price;
        private String ad_reward_content;
        private String ad_reward_show;
        private String ad_reward_day;
        private String tui_score;
        private String shengji_price;
        private String fan_price;
        private String fan_price_share;
        /**
         * Each element of this list goes through Parcel's generic value writer in writeToParcel,
         * so the elements must be of a type that writer accepts, or parceling the item fails.
         */
        private List<ammsUpgradeEarnMsgBean> upgrade_earn_msg;

        public String getAd_reward_content() {
            return ad_reward_content;
        }

        public void setAd_reward_content(String ad_reward_content) {
            this.ad_reward_content = ad_reward_content;
        }

        public String getAd_reward_day() {
            return ad_reward_day;
        }

        public void setAd_reward_day(String ad_reward_day) {
            this.ad_reward_day = ad_reward_day;
        }

        public String getAd_reward_percent() {
            return ad_reward_percent;
        }

        public void setAd_reward_percent(String ad_reward_percent) {
            this.ad_reward_percent = ad_reward_percent;
        }

        public String getAd_reward_price() {
            return ad_reward_price;
        }

        public void setAd_reward_price(String ad_reward_price) {
            this.ad_reward_price = ad_reward_price;
        }

        public String getAd_reward_relative() {
            return ad_reward_relative;
        }

        public void setAd_reward_relative(String ad_reward_relative) {
            this.ad_reward_relative = ad_reward_relative;
        }

        public String getAd_reward_show() {
            return ad_reward_show;
        }

        public void setAd_reward_show(String ad_reward_show) {
            this.ad_reward_show = ad_reward_show;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCoupon_condition() {
            return coupon_condition;
        }

        public void setCoupon_condition(String coupon_condition) {
            this.coupon_condition = coupon_condition;
        }

        public String getCoupon_condition_price() {
            return coupon_condition_price;
        }

        public void setCoupon_condition_price(String coupon_condition_price) {
            this.coupon_condition_price = coupon_condition_price;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public String getCoupon_remain() {
            return coupon_remain;
        }

        public void setCoupon_remain(String coupon_remain) {
            this.coupon_remain = coupon_remain;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getItem_url() {
            return item_url;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getSubsidy_percent() {
            return subsidy_percent;
        }

        public void setSubsidy_percent(String subsidy_percent) {
            this.subsidy_percent = subsidy_percent;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * After a bean is rebuilt from a Parcel this is a fresh ArrayList and never null, but a
         * bean built with the no-argument constructor returns null until setUpgrade_earn_msg is
         * called.
         */
        public List<ammsUpgradeEarnMsgBean> getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(List<ammsUpgradeEarnMsgBean> upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the case the Parcelable
         * contents flag would otherwise report.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is the wire format: 20 strings, then type as an int, then 13 more
         * strings, then the list. Both readers must follow this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.category_name);
            parcel.writeString(this.coupon_condition);
            parcel.writeString(this.coupon_condition_price);
            parcel.writeString(this.coupon_end_time);
            parcel.writeString(this.coupon_link);
            parcel.writeString(this.coupon_price);
            parcel.writeString(this.coupon_receive);
            parcel.writeString(this.coupon_remain);
            parcel.writeString(this.coupon_start_time);
            parcel.writeString(this.coupon_total);
            parcel.writeString(this.final_price);
            parcel.writeString(this.image);
            parcel.writeString(this.introduce);
            parcel.writeString(this.item_url);
            parcel.writeString(this.origin_price);
            parcel.writeString(this.sales_num);
            parcel.writeString(this.seller_id);
            parcel.writeString(this.shop_title);
            parcel.writeString(this.title);
            parcel.writeString(this.tkrates);
            // type sits between tkrates and is_collect; a reader that used readString at this
            // position would misread it and shift every later field.
            parcel.writeInt(this.type);
            parcel.writeString(this.is_collect);
            parcel.writeString(this.subsidy_percent);
            parcel.writeString(this.subsidy_price);
            parcel.writeString(this.ad_reward_percent);
            parcel.writeString(this.ad_reward_relative);
            parcel.writeString(this.ad_reward_price);
            parcel.writeString(this.ad_reward_content);
            parcel.writeString(this.ad_reward_show);
            parcel.writeString(this.ad_reward_day);
            parcel.writeString(this.tui_score);
            parcel.writeString(this.shengji_price);
            parcel.writeString(this.fan_price);
            parcel.writeString(this.fan_price_share);
            // Written last, so both readers rebuild the list only after all scalar fields have
            // been read.
            parcel.writeList(this.upgrade_earn_msg);
        }

        /**
         * Leaves every String field and the list null and type at 0. Use it before calling
         * readFromParcel or the setters.
         */
        public ListBean() {
        }

        /**
         * Refills an existing instance in the same order writeToParcel used, repeating the work of
         * the Parcel constructor. The Parcel must be positioned at the start of one ListBean's
         * data. Every field is overwritten, and the previous list is replaced rather than merged.
         */
        public void readFromParcel(Parcel parcel) {
            this.category_name = parcel.readString();
            this.coupon_condition = parcel.readString();
            this.coupon_condition_price = parcel.readString();
            this.coupon_end_time = parcel.readString();
            this.coupon_link = parcel.readString();
            this.coupon_price = parcel.readString();
            this.coupon_receive = parcel.readString();
            this.coupon_remain = parcel.readString();
            this.coupon_start_time = parcel.readString();
            this.coupon_total = parcel.readString();
            this.final_price = parcel.readString();
            this.image = parcel.readString();
            this.introduce = parcel.readString();
            this.item_url = parcel.readString();
            this.origin_price = parcel.readString();
            this.sales_num = parcel.readString();
            this.seller_id = parcel.readString();
            this.shop_title = parcel.readString();
            this.title = parcel.readString();
            this.tkrates = parcel.readString();
            this.type = parcel.readInt();
            this.is_collect = parcel.readString();
            this.subsidy_percent = parcel.readString();
            this.subsidy_price = parcel.readString();
            this.ad_reward_percent = parcel.readString();
            this.ad_reward_relative = parcel.readString();
            this.ad_reward_price = parcel.readString();
            this.ad_reward_content = parcel.readString();
            this.ad_reward_show = parcel.readString();
            this.ad_reward_day = parcel.readString();
            this.tui_score = parcel.readString();
            this.shengji_price = parcel.readString();
            this.fan_price = parcel.readString();
            this.fan_price_share = parcel.readString();
            // A new list is created first because readList adds elements into the list it is given
            // instead of returning one; reusing the old list would keep its earlier entries.
            this.upgrade_earn_msg = new ArrayList();
            // Passing the class loader of ammsUpgradeEarnMsgBean lets the stored element classes
            // be resolved while reading.
            parcel.readList(this.upgrade_earn_msg, ammsUpgradeEarnMsgBean.class.getClassLoader());
        }

        /**
         * Called by CREATOR. It reads fields in the same order as readFromParcel and
         * writeToParcel, so the three methods must be edited together.
         */
        public ListBean(Parcel in) {
            category_name = in.readString();
            coupon_condition = in.readString();
            coupon_condition_price = in.readString();
            coupon_end_time = in.readString();
            coupon_link = in.readString();
            coupon_price = in.readString();
            coupon_receive = in.readString();
            coupon_remain = in.readString();
            coupon_start_time = in.readString();
            coupon_total = in.readString();
            final_price = in.readString();
            image = in.readString();
            introduce = in.readString();
            item_url = in.readString();
            origin_price = in.readString();
            sales_num = in.readString();
            seller_id = in.readString();
            shop_title = in.readString();
            title = in.readString();
            tkrates = in.readString();
            // Read as an int at the 21st position, matching the writeInt call in writeToParcel.
            type = in.readInt();
            is_collect = in.readString();
            subsidy_percent = in.readString();
            subsidy_price = in.readString();
            ad_reward_percent = in.readString();
            ad_reward_relative = in.readString();
            ad_reward_price = in.readString();
            ad_reward_content = in.readString();
            ad_reward_show = in.readString();
            ad_reward_day = in.readString();
            tui_score = in.readString();
            shengji_price = in.readString();
            fan_price = in.readString();
            fan_price_share = in.readString();
            // As in readFromParcel, the target list is allocated before readList fills it, so the
            // field is non-null once construction finishes.
            upgrade_earn_msg = new ArrayList<>();
            in.readList(upgrade_earn_msg, ammsUpgradeEarnMsgBean.class.getClassLoader());
        }

        /**
         * Parcel finds this static field by the name CREATOR when it unparcels a ListBean, so it
         * must stay public, static, final and keep that name.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; the caller fills
                // the slots.
                return new ListBean[size];
            }
        };
    }

}
