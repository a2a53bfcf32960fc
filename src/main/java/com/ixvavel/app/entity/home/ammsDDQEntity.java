/*
 * Holds one timed goods listing: a top-level ddqTime and status, the goods for that listing, and a
 * list of rounds that each carry their own ddqTime and status. The outer class and GoodsListBean
 * are plain value holders with getters and setters. Only RoundsListBean can travel through an
 * Android Parcel, and it writes and reads its two fields in a fixed order. No method here checks
 * or derives a value, so each getter returns exactly what was set, or null or zero when nothing
 * was set.
 */
package com.ixvavel.app.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：限时抢购列表实体类
 */
public class ammsDDQEntity extends ammsBaseEntity {

    /**
     * Kept as a String with no parsing or validation here, so its format is whatever the setter
     * received.
     */
    private String ddqTime;
    /**
     * Reads 0 until set, because an int field defaults to zero; nothing here limits its range, and
     * an unset status cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * The getter and setter pass this reference straight through without copying, so a caller that
     * edits the returned list also changes this entity's list; it is null until set.
     */
    private List<GoodsListBean> goodsList;

    /**
     * Declared as an ArrayList of a Parcelable type, which is the form
     * Bundle.putParcelableArrayList and Intent.putParcelableArrayListExtra accept; narrowing it to
     * List would mean copying it before handing it to those calls.
     */
    private ArrayList<RoundsListBean> roundsList;

    public String getDdqTime() {
        return ddqTime;
    }

    public void setDdqTime(String ddqTime) {
        this.ddqTime = ddqTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public ArrayList<RoundsListBean> getRoundsList() {
        return roundsList;
    }

    public void setRoundsList(ArrayList<RoundsListBean> roundsList) {
        this.roundsList = roundsList;
    }

    /**
     * One round with the same two fields as the outer entity. It is Parcelable so that a round, or
     * a list of rounds, can be put into an Intent or Bundle and rebuilt on the receiving side.
     */
    public static class RoundsListBean implements Parcelable {

        private String ddqTime;
        private int status;

        public String getDdqTime() {
            return ddqTime;
        }

        public void setDdqTime(String ddqTime) {
            this.ddqTime = ddqTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            // Zero tells Android the parcel holds no file descriptors; only a String and an int
            // are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(ddqTime);
            parcel.writeInt(status);

        }

        /**
         * Builds an empty round for use in code; ddqTime stays null and status stays 0 until the
         * setters run.
         */
        public RoundsListBean(){

        }

        /**
         * Reads the fields in the same order writeToParcel wrote them. Swapping the two reads
         * would mismatch the types and leave both fields wrong, and any field added later must be
         * written and read at the same position in both methods.
         */
        public RoundsListBean(Parcel parcel){
            ddqTime = parcel.readString();
            status = parcel.readInt();

        }


        /**
         * Android finds this field by the exact name CREATOR, and it must be public static final.
         * Renaming it or reducing its visibility makes reading a RoundsListBean back from a Parcel
         * fail at runtime.
         */
        public static final Creator<RoundsListBean> CREATOR = new Creator<RoundsListBean>() {
            @Override
            public RoundsListBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor so the read order is defined in one place
                // only.
                RoundsListBean person = new RoundsListBean(in);
                return person;
            }

            @Override
            public RoundsListBean[] newArray(int size) {
                // Returns an array of the requested length whose slots are all null; Android uses
                // it when a Parcel holds an array of rounds.
                return new RoundsListBean[size];
            }
        };

    }

    /**
     * Value holder for one goods item. It is neither Parcelable nor Serializable, so unlike
     * RoundsListBean it cannot be written to a Parcel or Intent as it stands. Prices, counts,
     * times and ids are Strings that callers must parse themselves. The is_ flags and type are
     * ints that default to 0, and discounts is a float that defaults to 0.0.
     */
    public static class GoodsListBean {
        private String origin_id;
        private String search_id;
        private String subsidy_amount;
        private String shop_id;
        private String presale_deposit;
        private String introduce;
        private String image;
        private int type;
        private String shengji_price;
        private String sales_num;
        private String subsidy_price;
        private String final_price;
        private String fan_price_share;
        private String shop_title;
        private String coupon_total;
        private String tkrates;
        private String coupon_start_time;
        private String from;
        private String origin_price;
        private String title;
        private String coupon_end_time;
        private int is_video;
        private String tui_score;
        private String fan_price;
        /**
         * is_presale is an int here but a String in ammsHotRecommendEntity.ListBean, so copying
         * between the two classes needs a conversion.
         */
        private int is_presale;
        private String presale_image;
        private String presale_start_time;
        private String presale_end_time;
        private String presale_tail_start_time;
        private String presale_tail_end_time;
        private String presale_discount_fee;
        private String sub_title;
        private String presale_text_color;
        private String quan_id;
        private String quan_link;
        private String video_link;
        private String coupon_price;
        private String coupon_receive;
        /**
         * The only floating-point field. As a float it keeps about seven significant digits, so
         * sums or comparisons made with it can differ slightly from decimal arithmetic.
         */
        private float discounts;
        private int is_lijin;
        /**
         * is_tmall is an int here but a String in ammsHotRecommendEntity.ListBean; an unset value
         * reads 0 here and null there.
         */
        private int is_tmall;
        private int is_pg;
        private String biz_scene_id;

        /**
         * These accessors appear before their field, which Java allows because field order inside
         * a class does not affect methods; the value is null until set.
         */
        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        private ammsUpgradeEarnMsgBean upgrade_earn_msg;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        /**
         * Returned as stored. An empty or non-numeric String reaches the caller unchanged, so any
         * arithmetic on it must parse the value and handle failure first.
         */
        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public int getIs_presale() {
            return is_presale;
        }

        public void setIs_presale(int is_presale) {
            this.is_presale = is_presale;
        }

        public String getPresale_image() {
            return presale_image;
        }

        public void setPresale_image(String presale_image) {
            this.presale_image = presale_image;
        }

        public String getPresale_start_time() {
            return presale_start_time;
        }

        public void setPresale_start_time(String presale_start_time) {
            this.presale_start_time = presale_start_time;
        }

        public String getPresale_end_time() {
            return presale_end_time;
        }

        public void setPresale_end_time(String presale_end_time) {
            this.presale_end_time = presale_end_time;
        }

        public String getPresale_tail_start_time() {
            return presale_tail_start_time;
        }

        public void setPresale_tail_start_time(String presale_tail_start_time) {
            this.presale_tail_start_time = presale_tail_start_time;
        }

        public String getPresale_tail_end_time() {
            return presale_tail_end_time;
        }

        public void setPresale_tail_end_time(String presale_tail_end_time) {
            this.presale_tail_end_time = presale_tail_end_time;
        }

        public String getPresale_discount_fee() {
            return presale_discount_fee;
        }

        public void setPresale_discount_fee(String presale_discount_fee) {
            this.presale_discount_fee = presale_discount_fee;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getPresale_text_color() {
            return presale_text_color;
        }

        public void setPresale_text_color(String presale_text_color) {
            this.presale_text_color = presale_text_color;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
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

        /**
         * Returns 0.0 when never set, which a caller cannot tell apart from an explicit zero
         * discount.
         */
        public float getDiscounts() {
            return discounts;
        }

        public void setDiscounts(float discounts) {
            this.discounts = discounts;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        /**
         * Like the other int flags in this class, this returns 0 when the value was never set.
         */
        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }
    }
}
