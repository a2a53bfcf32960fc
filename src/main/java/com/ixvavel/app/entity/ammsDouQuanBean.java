/*
 * Models a response made of an ArrayList of ListBean records plus one ExtendBean that carries a
 * single int, min_id, on top of ammsBaseEntity. Every ListBean attribute is a String except width
 * and height, which are ints. The beans are plain mutable holders with getters and setters.
 * ListBean can also cross Android component boundaries, either through its Parcelable
 * implementation or through plain Java serialization. Its Parcel form is a fixed sequence of 52
 * values, and writeToParcel, the Parcel constructor and readFromParcel must all follow that same
 * order.
 */
package com.ixvavel.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Neither field is initialised, so getExtend and getList return null until the matching setter
 * runs. Callers must check for null before reading extend or iterating list.
 */
public class ammsDouQuanBean extends ammsBaseEntity {

    /**
     * A single nested object rather than a list. Unlike ListBean, ExtendBean implements neither
     * Serializable nor Parcelable.
     */
    private ExtendBean extend;
    /**
     * Declared as the concrete ArrayList type, so setList callers must supply one, not just any
     * List.
     */
    private ArrayList<ListBean> list;

    public ExtendBean getExtend() {
        return extend;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding or removing items through it
     * changes what every holder of this bean sees.
     */
    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show through getList.
     */
    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * Carries one int. When it is never set, min_id stays at the Java default of 0, so this class
     * alone cannot tell a real 0 from an absent value.
     */
    public static class ExtendBean {
        private int min_id;

        public int getMin_id() {
            return min_id;
        }

        public void setMin_id(int min_id) {
            this.min_id = min_id;
        }
    }

    /**
     * One record of the list, implementing both Serializable and Parcelable. Default Java
     * serialization writes every non-static, non-transient field. The Parcel path writes only the
     * fields named in writeToParcel, in exactly that order.
     */
    public static class ListBean implements Serializable, Parcelable {
        /**
         * All but two fields are Strings, so a caller that needs a number from any of them must
         * parse the text itself and handle null or non-numeric values.
         */
        private String itempic_url;
        private String product_id;
        private String itemid;
        private String seller_id;
        private String itemtitle;
        private String itemshorttitle;
        private String itemsale;
        private String itemsale2;
        private String itemprice;
        private String itemdesc;
        private String itempic_copy;
        private String shoptype;
        private String is_foreshow;
        private String videoid;
        private String activityid;
        private String activity_type;
        private String fqcat;
        private String shopid;
        private String userid;
        private String shopname;
        private String tkrates;
        private String tkmoney;
        private String couponurl;
        private String couponmoney;
        private String couponsurplus;
        private String couponreceive;
        private String couponnum;
        private String couponstarttime;
        private String itemendprice;
        private String couponendtime;
        private String general_index;
        private String grade_avg;
        private String rate_total;
        private String todaysale;
        private String stock;
        private String itempic;
        private String discount;
        private String seller_name;
        private String report_status;
        private String down_type;
        private String activity_plan;
        private String dy_trill_id;
        private String dy_video_url;
        private String dy_video_like_count;
        private String dy_video_share_count;
        private String dy_video_title;
        private String first_frame;
        /**
         * width and height are the only primitive fields. They default to 0 and are the only
         * values sent with writeInt and readInt, at positions 48 and 49 of the 52-value Parcel
         * sequence.
         */
        private int width;
        private int height;
        /**
         * fan_price, dynamic_image and goods_sign follow the two ints and take positions 50, 51
         * and 52 in the Parcel sequence.
         */
        private String fan_price;
        private String dynamic_image;
        private String goods_sign;

        public String getItempic_url() {
            return itempic_url;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getItemid() {
            return itemid;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public String getItemsale() {
            return itemsale;
        }

        public String getItemsale2() {
            return itemsale2;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public String getItempic_copy() {
            return itempic_copy;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getIs_foreshow() {
            return is_foreshow;
        }

        public String getVideoid() {
            return videoid;
        }

        public String getActivityid() {
            return activityid;
        }

        public String getActivity_type() {
            return activity_type;
        }

        public String getFqcat() {
            return fqcat;
        }

        public String getShopid() {
            return shopid;
        }

        public String getUserid() {
            return userid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getTkmoney() {
            return tkmoney;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getCouponsurplus() {
            return couponsurplus;
        }

        public String getCouponreceive() {
            return couponreceive;
        }

        public String getCouponnum() {
            return couponnum;
        }

        public String getCouponstarttime() {
            return couponstarttime;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getCouponendtime() {
            return couponendtime;
        }

        public String getGeneral_index() {
            return general_index;
        }

        public String getGrade_avg() {
            return grade_avg;
        }

        public String getRate_total() {
            return rate_total;
        }

        public String getTodaysale() {
            return todaysale;
        }

        public String getStock() {
            return stock;
        }

        public String getItempic() {
            return itempic;
        }

        public String getDiscount() {
            return discount;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public String getReport_status() {
            return report_status;
        }

        public String getDown_type() {
            return down_type;
        }

        public String getActivity_plan() {
            return activity_plan;
        }

        public String getDy_trill_id() {
            return dy_trill_id;
        }

        public String getDy_video_url() {
            return dy_video_url;
        }

        public String getDy_video_like_count() {
            return dy_video_like_count;
        }

        public String getDy_video_share_count() {
            return dy_video_share_count;
        }

        public String getDy_video_title() {
            return dy_video_title;
        }

        public String getFirst_frame() {
            return first_frame;
        }

        /**
         * Returns 0 when never set. A caller that derives a ratio such as height divided by width
         * must guard against a zero width first.
         */
        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getDynamic_image() {
            return dynamic_image;
        }

        /**
         * Plain accessor pair whose field is declared among the methods rather than with the other
         * fields.
         */
        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        /**
         * Where a field sits in the source does not change how Java initialises it. This one
         * starts as null like the other String fields.
         */
        private String biz_scene_id;

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        public void setItempic_url(String itempic_url) {
            this.itempic_url = itempic_url;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public void setItemshorttitle(String itemshorttitle) {
            this.itemshorttitle = itemshorttitle;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public void setItemsale2(String itemsale2) {
            this.itemsale2 = itemsale2;
        }

        public void setItemprice(String itemprice) {
            this.itemprice = itemprice;
        }

        public void setItemdesc(String itemdesc) {
            this.itemdesc = itemdesc;
        }

        public void setItempic_copy(String itempic_copy) {
            this.itempic_copy = itempic_copy;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setIs_foreshow(String is_foreshow) {
            this.is_foreshow = is_foreshow;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public void setFqcat(String fqcat) {
            this.fqcat = fqcat;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setTkmoney(String tkmoney) {
            this.tkmoney = tkmoney;
        }

        public void setCouponurl(String couponurl) {
            this.couponurl = couponurl;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public void setCouponsurplus(String couponsurplus) {
            this.couponsurplus = couponsurplus;
        }

        public void setCouponreceive(String couponreceive) {
            this.couponreceive = couponreceive;
        }

        public void setCouponnum(String couponnum) {
            this.couponnum = couponnum;
        }

        public void setCouponstarttime(String couponstarttime) {
            this.couponstarttime = couponstarttime;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public void setCouponendtime(String couponendtime) {
            this.couponendtime = couponendtime;
        }

        public void setGeneral_index(String general_index) {
            this.general_index = general_index;
        }

        public void setGrade_avg(String grade_avg) {
            this.grade_avg = grade_avg;
        }

        public void setRate_total(String rate_total) {
            this.rate_total = rate_total;
        }

        public void setTodaysale(String todaysale) {
            this.todaysale = todaysale;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public void setItempic(String itempic) {
            this.itempic = itempic;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setReport_status(String report_status) {
            this.report_status = report_status;
        }

        public void setDown_type(String down_type) {
            this.down_type = down_type;
        }

        public void setActivity_plan(String activity_plan) {
            this.activity_plan = activity_plan;
        }

        public void setDy_trill_id(String dy_trill_id) {
            this.dy_trill_id = dy_trill_id;
        }

        public void setDy_video_url(String dy_video_url) {
            this.dy_video_url = dy_video_url;
        }

        public void setDy_video_like_count(String dy_video_like_count) {
            this.dy_video_like_count = dy_video_like_count;
        }

        public void setDy_video_share_count(String dy_video_share_count) {
            this.dy_video_share_count = dy_video_share_count;
        }

        public void setDy_video_title(String dy_video_title) {
            this.dy_video_title = dy_video_title;
        }

        public void setFirst_frame(String first_frame) {
            this.first_frame = first_frame;
        }

        /**
         * Accepts any int, including 0 or negative values; nothing in this class checks the range.
         */
        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setDynamic_image(String dynamic_image) {
            this.dynamic_image = dynamic_image;
        }

        /**
         * Returns 0 because none of the values written below is a file descriptor. Android only
         * expects the CONTENTS_FILE_DESCRIPTOR bit when a descriptor is included.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 50 Strings and 2 ints in a fixed order and ignores flags. The Parcel stores no
         * field names, so the readers recover each value purely by position. Inserting, removing
         * or reordering one write without the same change in the Parcel constructor and
         * readFromParcel shifts every later value. For example, dropping the itemsale2 write would
         * make the reader put itemprice's text into itemsale2, and so on down the list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so an unset field is sent as null and comes back as null
            // on the reading side.
            dest.writeString(this.itempic_url);
            dest.writeString(this.product_id);
            dest.writeString(this.itemid);
            dest.writeString(this.seller_id);
            dest.writeString(this.itemtitle);
            dest.writeString(this.itemshorttitle);
            dest.writeString(this.itemsale);
            dest.writeString(this.itemsale2);
            dest.writeString(this.itemprice);
            dest.writeString(this.itemdesc);
            dest.writeString(this.itempic_copy);
            dest.writeString(this.shoptype);
            dest.writeString(this.is_foreshow);
            dest.writeString(this.videoid);
            dest.writeString(this.activityid);
            dest.writeString(this.activity_type);
            dest.writeString(this.fqcat);
            dest.writeString(this.shopid);
            dest.writeString(this.userid);
            dest.writeString(this.shopname);
            dest.writeString(this.tkrates);
            dest.writeString(this.tkmoney);
            dest.writeString(this.couponurl);
            dest.writeString(this.couponmoney);
            dest.writeString(this.couponsurplus);
            dest.writeString(this.couponreceive);
            dest.writeString(this.couponnum);
            dest.writeString(this.couponstarttime);
            dest.writeString(this.itemendprice);
            dest.writeString(this.couponendtime);
            dest.writeString(this.general_index);
            dest.writeString(this.grade_avg);
            dest.writeString(this.rate_total);
            dest.writeString(this.todaysale);
            dest.writeString(this.stock);
            dest.writeString(this.itempic);
            dest.writeString(this.discount);
            dest.writeString(this.seller_name);
            dest.writeString(this.report_status);
            dest.writeString(this.down_type);
            dest.writeString(this.activity_plan);
            dest.writeString(this.dy_trill_id);
            dest.writeString(this.dy_video_url);
            dest.writeString(this.dy_video_like_count);
            dest.writeString(this.dy_video_share_count);
            dest.writeString(this.dy_video_title);
            dest.writeString(this.first_frame);
            // The two ints sit between first_frame and fan_price. Reading them with readString, or
            // at any other position, would misalign every value after them.
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeString(this.fan_price);
            dest.writeString(this.dynamic_image);
            // goods_sign is the 52nd and last value written, so any new value appended here must
            // also be read after goods_sign in both readers.
            dest.writeString(this.goods_sign);
        }

        /**
         * Must be declared explicitly, because adding the Parcel constructor removes Java's
         * implicit no-argument one. It leaves every String null and both ints 0.
         */
        public ListBean() {
        }

        /**
         * Mirrors writeToParcel read for read, consuming values from the Parcel's current
         * position. CREATOR calls it to rebuild a ListBean on the receiving side.
         */
        public ListBean(Parcel in) {
            this.itempic_url = in.readString();
            this.product_id = in.readString();
            this.itemid = in.readString();
            this.seller_id = in.readString();
            this.itemtitle = in.readString();
            this.itemshorttitle = in.readString();
            this.itemsale = in.readString();
            this.itemsale2 = in.readString();
            this.itemprice = in.readString();
            this.itemdesc = in.readString();
            this.itempic_copy = in.readString();
            this.shoptype = in.readString();
            this.is_foreshow = in.readString();
            this.videoid = in.readString();
            this.activityid = in.readString();
            this.activity_type = in.readString();
            this.fqcat = in.readString();
            this.shopid = in.readString();
            this.userid = in.readString();
            this.shopname = in.readString();
            this.tkrates = in.readString();
            this.tkmoney = in.readString();
            this.couponurl = in.readString();
            this.couponmoney = in.readString();
            this.couponsurplus = in.readString();
            this.couponreceive = in.readString();
            this.couponnum = in.readString();
            this.couponstarttime = in.readString();
            this.itemendprice = in.readString();
            this.couponendtime = in.readString();
            this.general_index = in.readString();
            this.grade_avg = in.readString();
            this.rate_total = in.readString();
            this.todaysale = in.readString();
            this.stock = in.readString();
            this.itempic = in.readString();
            this.discount = in.readString();
            this.seller_name = in.readString();
            this.report_status = in.readString();
            this.down_type = in.readString();
            this.activity_plan = in.readString();
            this.dy_trill_id = in.readString();
            this.dy_video_url = in.readString();
            this.dy_video_like_count = in.readString();
            this.dy_video_share_count = in.readString();
            this.dy_video_title = in.readString();
            this.first_frame = in.readString();
            // Positions 48 and 49 are read with readInt to match the two writeInt calls. A
            // mismatch here would shift fan_price, dynamic_image and goods_sign.
            this.width = in.readInt();
            this.height = in.readInt();
            this.fan_price = in.readString();
            this.dynamic_image = in.readString();
            // The last read. Afterwards the Parcel's position sits just past this object's 52
            // values, which keeps later data in the same Parcel aligned.
            this.goods_sign = in.readString();
        }

        /**
         * Follows the same 52-step sequence as the Parcel constructor but overwrites the fields of
         * an existing instance. Each field in the sequence is replaced, with null wherever null
         * was written, while fields outside the sequence keep their current values.
         */
        public void readFromParcel(Parcel source) {
            this.itempic_url = source.readString();
            this.product_id = source.readString();
            this.itemid = source.readString();
            this.seller_id = source.readString();
            this.itemtitle = source.readString();
            this.itemshorttitle = source.readString();
            this.itemsale = source.readString();
            this.itemsale2 = source.readString();
            this.itemprice = source.readString();
            this.itemdesc = source.readString();
            this.itempic_copy = source.readString();
            this.shoptype = source.readString();
            this.is_foreshow = source.readString();
            this.videoid = source.readString();
            this.activityid = source.readString();
            this.activity_type = source.readString();
            this.fqcat = source.readString();
            this.shopid = source.readString();
            this.userid = source.readString();
            this.shopname = source.readString();
            this.tkrates = source.readString();
            this.tkmoney = source.readString();
            this.couponurl = source.readString();
            this.couponmoney = source.readString();
            this.couponsurplus = source.readString();
            this.couponreceive = source.readString();
            this.couponnum = source.readString();
            this.couponstarttime = source.readString();
            this.itemendprice = source.readString();
            this.couponendtime = source.readString();
            this.general_index = source.readString();
            this.grade_avg = source.readString();
            this.rate_total = source.readString();
            this.todaysale = source.readString();
            this.stock = source.readString();
            this.itempic = source.readString();
            this.discount = source.readString();
            this.seller_name = source.readString();
            this.report_status = source.readString();
            this.down_type = source.readString();
            this.activity_plan = source.readString();
            this.dy_trill_id = source.readString();
            this.dy_video_url = source.readString();
            this.dy_video_like_count = source.readString();
            this.dy_video_share_count = source.readString();
            this.dy_video_title = source.readString();
            this.first_frame = source.readString();
            // As in the constructor, the two ints come right after first_frame and must be read
            // with readInt.
            this.width = source.readInt();
            this.height = source.readInt();
            this.fan_price = source.readString();
            this.dynamic_image = source.readString();
            this.goods_sign = source.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparceling a
         * ListBean, for instance from a Bundle. Renaming it or making it non-public breaks that
         * lookup.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, so the read order used on this path is
                // defined in one place.
                return new ListBean(source);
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
