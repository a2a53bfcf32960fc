/*
 * Carries a list of goods items. Each ListBean holds string fields for identifiers, titles, prices
 * and coupon data, an int type, a long online_time and two string lists, and can be flattened into
 * an Android Parcel. The outer class only stores and returns the list and is not itself
 * Parcelable; only the items are. writeToParcel writes the fields in one fixed order, and both the
 * Parcel constructor (reached through CREATOR) and readFromParcel read them back in that same
 * order, which is what keeps the round trip correct. The @SerializedName annotation lets Gson fill
 * abstractX from the JSON key "abstract".
 */
package com.ixvavel.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsNewGoodsListEntity extends ammsBaseEntity {

    /**
     * Stays null until setList is called or a deserializer fills it; getList returns this same
     * list object, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Single goods item; being Parcelable, one item or a list of them can be written to a Parcel
     * and rebuilt through CREATOR.
     */
    public static class ListBean implements Parcelable {
        /**
         * title : 商品标题
         * image : 主图
         * origin_price : 原价
         * coupon_price : 优惠券金额
         * final_price : 券后价
         * coupon_link : 优惠券链接
         * tags : 商品标签（数组）
         * images : 商品图（数组）
         */
        private String id;
        /**
         * Primitive int, so a value that is never set reads as 0 rather than null; it is parcelled
         * with writeInt as the second entry.
         */
        private int type;
        /**
         * The three id-like strings are stored and parcelled independently; none is derived from
         * another in this class.
         */
        private String origin_id;
        private String goods_sign;
        private String origin_id_long;
        private String title;
        private String image;
        /**
         * Prices are kept as strings with no parsing here; callers that compare or add them must
         * convert first, and a null or non-numeric value reaches them unchanged.
         */
        private String origin_price;
        private String coupon_price;
        private String final_price;
        private String final_price_desc;
        private String price_force;
        /**
         * Kept as a plain string; this class never opens or checks it.
         */
        private String coupon_link;
        private String tkrates;
        /**
         * Gson maps the JSON key "abstract" onto this field because abstract is a Java keyword and
         * can't be used as a field name.
         */
        @SerializedName("abstract")
        private String abstractX;
        /**
         * Null when never set; parcelled with writeStringList and rebuilt as a new list by
         * createStringArrayList, with a null list coming back as null.
         */
        private List<String> tags;
        private String category_ids;
        private String click_num;
        private String like_num;
        private String version_ids;
        private String check_time;
        private String auto_check;
        private String remark;
        private String status_show;
        private String feed_id;
        private String discount;
        /**
         * A long, unlike the string counters and times beside it; defaults to 0 and is parcelled
         * with writeLong in the 27th of 29 slots.
         */
        private long online_time;
        private String buy_num;
        private List<String> images;

        /**
         * Plain pair of description text and URL with no Parcel support of its own.
         */
        public static class OverlayCouponBean {
            private String desc;
            private String url;

            public String getDesc() {
                return desc;
            }

            public String getUrl() {
                return url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }


        /**
         * Leaves every field at its default (null, 0 or 0L); Gson can use a no-argument
         * constructor like this before it sets the fields.
         */
        public ListBean() {
        }

        public String getAbstractX() {
            return abstractX;
        }

        public String getAuto_check() {
            return auto_check;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getCategory_ids() {
            return category_ids;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getClick_num() {
            return click_num;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFeed_id() {
            return feed_id;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getFinal_price_desc() {
            return final_price_desc;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returns the stored list itself, so edits made by the caller change this item.
         */
        public List<String> getImages() {
            return images;
        }

        public String getLike_num() {
            return like_num;
        }

        public long getOnline_time() {
            return online_time;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_id_long() {
            return origin_id_long;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getPrice_force() {
            return price_force;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus_show() {
            return status_show;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getTkrates() {
            return tkrates;
        }

        /**
         * Returns 0 when no type was set.
         */
        public int getType() {
            return type;
        }

        public String getVersion_ids() {
            return version_ids;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public void setAuto_check(String auto_check) {
            this.auto_check = auto_check;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public void setCategory_ids(String category_ids) {
            this.category_ids = category_ids;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFeed_id(String feed_id) {
            this.feed_id = feed_id;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public void setFinal_price_desc(String final_price_desc) {
            this.final_price_desc = final_price_desc;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setOnline_time(long online_time) {
            this.online_time = online_time;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setOrigin_id_long(String origin_id_long) {
            this.origin_id_long = origin_id_long;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setPrice_force(String price_force) {
            this.price_force = price_force;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus_show(String status_show) {
            this.status_show = status_show;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVersion_ids(String version_ids) {
            this.version_ids = version_ids;
        }

        /**
         * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
         * defines.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 29 fields in declaration order, each with the writer for its type: writeInt
         * for type, writeLong for online_time, writeStringList for tags and images, and
         * writeString for the rest. The flags argument is ignored. A field added later must be
         * written here and read at the same position in both the Parcel constructor and
         * readFromParcel, or every read after it shifts and picks up the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.origin_id);
            dest.writeString(this.goods_sign);
            dest.writeString(this.origin_id_long);
            dest.writeString(this.title);
            dest.writeString(this.image);
            dest.writeString(this.origin_price);
            dest.writeString(this.coupon_price);
            dest.writeString(this.final_price);
            dest.writeString(this.final_price_desc);
            dest.writeString(this.price_force);
            dest.writeString(this.coupon_link);
            dest.writeString(this.tkrates);
            dest.writeString(this.abstractX);
            // The list entries must be read back with createStringArrayList at this same position;
            // reading them with readString would misread the stream from here on.
            dest.writeStringList(this.tags);
            dest.writeString(this.category_ids);
            dest.writeString(this.click_num);
            dest.writeString(this.like_num);
            dest.writeString(this.version_ids);
            dest.writeString(this.check_time);
            dest.writeString(this.auto_check);
            dest.writeString(this.remark);
            dest.writeString(this.status_show);
            dest.writeString(this.feed_id);
            dest.writeString(this.discount);
            // Must stay writeLong to match readLong on the reading side.
            dest.writeLong(this.online_time);
            dest.writeString(this.buy_num);
            dest.writeStringList(this.images);
        }

        /**
         * Overwrites every field of an existing instance from the Parcel in the exact order
         * writeToParcel used, doing the same work as the Parcel constructor but reusing this
         * object. CREATOR uses the constructor, not this method, so it runs only when called
         * directly.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.type = source.readInt();
            this.origin_id = source.readString();
            this.goods_sign = source.readString();
            this.origin_id_long = source.readString();
            this.title = source.readString();
            this.image = source.readString();
            this.origin_price = source.readString();
            this.coupon_price = source.readString();
            this.final_price = source.readString();
            this.final_price_desc = source.readString();
            this.price_force = source.readString();
            this.coupon_link = source.readString();
            this.tkrates = source.readString();
            this.abstractX = source.readString();
            // createStringArrayList returns a fresh list or null, replacing whatever list the
            // instance held before.
            this.tags = source.createStringArrayList();
            this.category_ids = source.readString();
            this.click_num = source.readString();
            this.like_num = source.readString();
            this.version_ids = source.readString();
            this.check_time = source.readString();
            this.auto_check = source.readString();
            this.remark = source.readString();
            this.status_show = source.readString();
            this.feed_id = source.readString();
            this.discount = source.readString();
            this.online_time = source.readLong();
            this.buy_num = source.readString();
            this.images = source.createStringArrayList();
        }

        /**
         * Rebuilds an item by reading fields in the order writeToParcel wrote them;
         * CREATOR.createFromParcel calls this.
         */
        public ListBean(Parcel in) {
            this.id = in.readString();
            this.type = in.readInt();
            this.origin_id = in.readString();
            this.goods_sign = in.readString();
            this.origin_id_long = in.readString();
            this.title = in.readString();
            this.image = in.readString();
            this.origin_price = in.readString();
            this.coupon_price = in.readString();
            this.final_price = in.readString();
            this.final_price_desc = in.readString();
            this.price_force = in.readString();
            this.coupon_link = in.readString();
            this.tkrates = in.readString();
            this.abstractX = in.readString();
            this.tags = in.createStringArrayList();
            this.category_ids = in.readString();
            this.click_num = in.readString();
            this.like_num = in.readString();
            this.version_ids = in.readString();
            this.check_time = in.readString();
            this.auto_check = in.readString();
            this.remark = in.readString();
            this.status_show = in.readString();
            this.feed_id = in.readString();
            this.discount = in.readString();
            this.online_time = in.readLong();
            this.buy_num = in.readString();
            this.images = in.createStringArrayList();
        }

        /**
         * Android looks up this field by the name CREATOR when unparcelling a ListBean, so its
         * name and its public static final modifiers must stay as they are.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            // Returns an array of the requested length filled with nulls, for use when a typed
            // array of items is read from a Parcel.
            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
