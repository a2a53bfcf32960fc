/*
 * Holds a page of order records as a list of ListBean items on top of the shared base entity, and
 * lets each item move between Android components through a Parcel. An item is flattened by
 * writeToParcel and rebuilt by the Parcel constructor, which the framework reaches through
 * CREATOR. Both walk the fields in one fixed order with matching int, double and String calls. The
 * outer list holder does not implement Parcelable, so only the items, not the holder, can be
 * parcelled by this code.
 */
package com.ixvavel.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/**
 * 渠道订单
 */
public class ammsAgentOrderEntity extends ammsBaseEntity {


    /**
     * Stays null until setList is called, so callers iterating it need a null check. getList hands
     * back this same list object, so changes made through it are seen by every holder of the
     * entity.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Carries one order row as plain fields. Money values come partly as double (payment_price,
     * real_money, income and others) and partly as String (price, deposit_price, the four partner
     * values), so callers must parse the String ones before doing arithmetic.
     */
    public static class ListBean implements Parcelable {

        private int aid;
        private int type;
        private String order_sn;
        private int user_id;
        private String createtime;
        private String settlement_at;
        private double payment_price;
        private String title;
        private String picUrl;
        private String order_status;
        private int order_type_new;
        private int is_lock;
        private String product_id;
        private String order_id;
        private String order_type;
        /**
         * price is a String while payment_price is a double; the two are stored separately and
         * nothing in this class keeps them consistent.
         */
        private String price;
        private int status;
        /**
         * Kept as an int alongside the separate tk_deposit_time_text. Neither is computed from the
         * other here, so whoever fills the bean must set both.
         */
        private int tk_deposit_time;
        private String deposit_price;
        private int is_deposit;
        private int failuretime;
        /**
         * lock_time and lock_time_text are both Strings and independent of each other; setting one
         * leaves the other unchanged.
         */
        private String lock_time;
        private String seller_id;
        private int is_from_partner;
        //发展奖励
        private String amount_partner_fa;
        //发展比例
        private String partner_fa_percent;
        //备货奖励
        private String amount_partner_jiao;
        //备货比例
        private String partner_jiao_percent;

        /**
         * The double amounts start at 0.0 when never set, and that cannot be told apart from a
         * real zero amount.
         */
        private double real_money;
        private double chou_money;
        private double fans_money;
        private String full_title;
        private String status_label;

        private String tk_deposit_time_text;
        private String score;
        private String own_shop;
        private String nickname;
        private double estimated_income;
        private double income;
        private String order_receive_time_text;
        private String lock_time_text;


        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public void setSettlement_at(String settlement_at) {
            this.settlement_at = settlement_at;
        }

        public double getPayment_price() {
            return payment_price;
        }

        public void setPayment_price(double payment_price) {
            this.payment_price = payment_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public int getOrder_type_new() {
            return order_type_new;
        }

        public void setOrder_type_new(int order_type_new) {
            this.order_type_new = order_type_new;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTk_deposit_time() {
            return tk_deposit_time;
        }

        public void setTk_deposit_time(int tk_deposit_time) {
            this.tk_deposit_time = tk_deposit_time;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public void setIs_deposit(int is_deposit) {
            this.is_deposit = is_deposit;
        }

        public int getFailuretime() {
            return failuretime;
        }

        public void setFailuretime(int failuretime) {
            this.failuretime = failuretime;
        }

        public String getLock_time() {
            return lock_time;
        }

        public void setLock_time(String lock_time) {
            this.lock_time = lock_time;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public int getIs_from_partner() {
            return is_from_partner;
        }

        public void setIs_from_partner(int is_from_partner) {
            this.is_from_partner = is_from_partner;
        }

        public String getAmount_partner_fa() {
            return amount_partner_fa;
        }

        public void setAmount_partner_fa(String amount_partner_fa) {
            this.amount_partner_fa = amount_partner_fa;
        }

        public String getPartner_fa_percent() {
            return partner_fa_percent;
        }

        public void setPartner_fa_percent(String partner_fa_percent) {
            this.partner_fa_percent = partner_fa_percent;
        }

        public String getAmount_partner_jiao() {
            return amount_partner_jiao;
        }

        public void setAmount_partner_jiao(String amount_partner_jiao) {
            this.amount_partner_jiao = amount_partner_jiao;
        }

        public String getPartner_jiao_percent() {
            return partner_jiao_percent;
        }

        public void setPartner_jiao_percent(String partner_jiao_percent) {
            this.partner_jiao_percent = partner_jiao_percent;
        }

        public double getReal_money() {
            return real_money;
        }

        public void setReal_money(double real_money) {
            this.real_money = real_money;
        }

        public double getChou_money() {
            return chou_money;
        }

        public void setChou_money(double chou_money) {
            this.chou_money = chou_money;
        }

        public double getFans_money() {
            return fans_money;
        }

        public void setFans_money(double fans_money) {
            this.fans_money = fans_money;
        }

        public String getFull_title() {
            return full_title;
        }

        public void setFull_title(String full_title) {
            this.full_title = full_title;
        }

        public String getStatus_label() {
            return status_label;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public String getTk_deposit_time_text() {
            return tk_deposit_time_text;
        }

        public void setTk_deposit_time_text(String tk_deposit_time_text) {
            this.tk_deposit_time_text = tk_deposit_time_text;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getOwn_shop() {
            return own_shop;
        }

        public void setOwn_shop(String own_shop) {
            this.own_shop = own_shop;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public double getEstimated_income() {
            return estimated_income;
        }

        public void setEstimated_income(double estimated_income) {
            this.estimated_income = estimated_income;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public void setOrder_receive_time_text(String order_receive_time_text) {
            this.order_receive_time_text = order_receive_time_text;
        }

        public String getLock_time_text() {
            return lock_time_text;
        }

        public void setLock_time_text(String lock_time_text) {
            this.lock_time_text = lock_time_text;
        }

        /**
         * Returns 0 because no field holds a file descriptor; the bean carries only ints, doubles
         * and Strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }



        /**
         * Writes all 41 fields in declaration order: 10 with writeInt, 6 with writeDouble and 25
         * with writeString. The Parcel keeps no field names, so the Parcel constructor must read
         * the same types in the same sequence. For example, aid, type and order_sn go out as int,
         * int, String. If a new int were written between type and order_sn here but not read
         * there, order_sn and every later field would be read from the wrong position. flags is
         * not consulted because nothing nested is written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.aid);
            dest.writeInt(this.type);
            // writeString accepts null and readString gives null back, so unset String fields
            // survive the round trip as null.
            dest.writeString(this.order_sn);
            dest.writeInt(this.user_id);
            dest.writeString(this.createtime);
            dest.writeString(this.settlement_at);
            dest.writeDouble(this.payment_price);
            dest.writeString(this.title);
            dest.writeString(this.picUrl);
            dest.writeString(this.order_status);
            dest.writeInt(this.order_type_new);
            dest.writeInt(this.is_lock);
            dest.writeString(this.product_id);
            dest.writeString(this.order_id);
            dest.writeString(this.order_type);
            dest.writeString(this.price);
            dest.writeInt(this.status);
            dest.writeInt(this.tk_deposit_time);
            dest.writeString(this.deposit_price);
            dest.writeInt(this.is_deposit);
            dest.writeInt(this.failuretime);
            dest.writeString(this.lock_time);
            dest.writeString(this.seller_id);
            dest.writeInt(this.is_from_partner);
            // The four partner values go through as Strings exactly as stored, with no number
            // formatting or rounding.
            dest.writeString(this.amount_partner_fa);
            dest.writeString(this.partner_fa_percent);
            dest.writeString(this.amount_partner_jiao);
            dest.writeString(this.partner_jiao_percent);
            dest.writeDouble(this.real_money);
            dest.writeDouble(this.chou_money);
            dest.writeDouble(this.fans_money);
            dest.writeString(this.full_title);
            dest.writeString(this.status_label);
            dest.writeString(this.tk_deposit_time_text);
            dest.writeString(this.score);
            dest.writeString(this.own_shop);
            dest.writeString(this.nickname);
            dest.writeDouble(this.estimated_income);
            dest.writeDouble(this.income);
            dest.writeString(this.order_receive_time_text);
            dest.writeString(this.lock_time_text);
        }

        /**
         * Leaves every int and double at zero and every String null until the setters fill them.
         */
        public ListBean() {
        }

        /**
         * Rebuilds an item by reading the Parcel in exactly the order writeToParcel wrote it. It
         * leaves the Parcel just past the last String, so several items written back to back can
         * be read one after another.
         */
        public ListBean(Parcel in) {
            this.aid = in.readInt();
            this.type = in.readInt();
            this.order_sn = in.readString();
            this.user_id = in.readInt();
            this.createtime = in.readString();
            this.settlement_at = in.readString();
            this.payment_price = in.readDouble();
            this.title = in.readString();
            this.picUrl = in.readString();
            this.order_status = in.readString();
            this.order_type_new = in.readInt();
            this.is_lock = in.readInt();
            this.product_id = in.readString();
            this.order_id = in.readString();
            this.order_type = in.readString();
            this.price = in.readString();
            this.status = in.readInt();
            this.tk_deposit_time = in.readInt();
            this.deposit_price = in.readString();
            this.is_deposit = in.readInt();
            this.failuretime = in.readInt();
            this.lock_time = in.readString();
            this.seller_id = in.readString();
            this.is_from_partner = in.readInt();
            this.amount_partner_fa = in.readString();
            this.partner_fa_percent = in.readString();
            this.amount_partner_jiao = in.readString();
            this.partner_jiao_percent = in.readString();
            this.real_money = in.readDouble();
            this.chou_money = in.readDouble();
            this.fans_money = in.readDouble();
            this.full_title = in.readString();
            this.status_label = in.readString();
            this.tk_deposit_time_text = in.readString();
            this.score = in.readString();
            this.own_shop = in.readString();
            this.nickname = in.readString();
            this.estimated_income = in.readDouble();
            this.income = in.readDouble();
            this.order_receive_time_text = in.readString();
            this.lock_time_text = in.readString();
        }

        /**
         * Lets Android rebuild ListBean items, alone or in arrays and typed lists, without naming
         * the class. The framework finds it only while it stays public, static and named CREATOR.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, so the reading side of the field order is
                // kept in that one place.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls of the requested length, which the framework then
                // fills one item at a time.
                return new ListBean[size];
            }
        };
    }
}
