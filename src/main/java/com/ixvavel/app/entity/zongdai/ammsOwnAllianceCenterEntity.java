/*
 * Holds a parsed response made of one total amount and a list of ListBean records. The outer class
 * only stores values through getters and setters. Each ListBean can also be passed between Android
 * components as a Parcelable, writing and reading its fourteen fields in one fixed order. The two
 * Parcel methods must list the fields in exactly the same sequence.
 */
package com.ixvavel.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsOwnAllianceCenterEntity extends ammsBaseEntity{

    /**
     * Gson fills this from the JSON key "total_amount", or from "credit" when that key is used
     * instead. If neither key is present it stays 0.0, so a zero total can also mean the field was
     * absent.
     */
    @SerializedName(value = "total_amount", alternate = {"credit"})
    private double money;
    /**
     * Stays null until it is set or filled from the response, so callers should check it before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public double getMoney() {
        return money;
    }


    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * One record of the list, with text fields, money amounts held as doubles, and integer codes
     * for type, status and pay status. The type has a parallel type_text string that nothing here
     * keeps in step with it.
     */
    public static class ListBean implements Parcelable {

        private String id;
        private String yearmonth;
        private double amount;
        private double amount_pay;
        private int pay_status;
        private double commission;
        private double fans_money;
        private double chou_money;
        private double income;
        private int type;
        private int status;
        private String type_text;
        private double credit;
        private double refund_amount;


        /**
         * Declaring the Parcel constructor removes the implicit no-arg one, so this restores it.
         * It gives an instance with null strings and zero numbers.
         */
        public ListBean() {
        }

        public String getId() {
            return id;
        }

        public String getYearmonth() {
            return yearmonth;
        }

        public double getAmount() {
            return amount;
        }

        public double getAmount_pay() {
            return amount_pay;
        }

        public int getPay_status() {
            return pay_status;
        }

        public double getCommission() {
            return commission;
        }

        public double getFans_money() {
            return fans_money;
        }

        public double getChou_money() {
            return chou_money;
        }

        public double getIncome() {
            return income;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getType_text() {
            return type_text;
        }

        public double getCredit() {
            return credit;
        }

        public double getRefund_amount() {
            return refund_amount;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setYearmonth(String yearmonth) {
            this.yearmonth = yearmonth;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAmount_pay(double amount_pay) {
            this.amount_pay = amount_pay;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setFans_money(double fans_money) {
            this.fans_money = fans_money;
        }

        public void setChou_money(double chou_money) {
            this.chou_money = chou_money;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public void setRefund_amount(double refund_amount) {
            this.refund_amount = refund_amount;
        }


        @Override
        public int describeContents() {
            // Returns 0 because none of the written fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in ListBean(Parcel) field for field.
            // If a double and an int were swapped, every later read would shift and the rest of
            // the record would be corrupted.
            dest.writeString(this.id);
            dest.writeString(this.yearmonth);
            dest.writeDouble(this.amount);
            dest.writeDouble(this.amount_pay);
            dest.writeInt(this.pay_status);
            dest.writeDouble(this.commission);
            dest.writeDouble(this.fans_money);
            dest.writeDouble(this.chou_money);
            dest.writeDouble(this.income);
            dest.writeInt(this.type);
            dest.writeInt(this.status);
            dest.writeString(this.type_text);
            dest.writeDouble(this.credit);
            dest.writeDouble(this.refund_amount);
        }

        /**
         * Rebuilds a record by reading values in the same order writeToParcel wrote them. A field
         * added to one method must be added at the same position in the other.
         */
        public ListBean(Parcel in) {
            this.id = in.readString();
            this.yearmonth = in.readString();
            this.amount = in.readDouble();
            this.amount_pay = in.readDouble();
            this.pay_status = in.readInt();
            this.commission = in.readDouble();
            this.fans_money = in.readDouble();
            this.chou_money = in.readDouble();
            this.income = in.readDouble();
            this.type = in.readInt();
            this.status = in.readInt();
            this.type_text = in.readString();
            this.credit = in.readDouble();
            this.refund_amount = in.readDouble();
        }

        /**
         * Android looks up this static CREATOR by name when reading a ListBean, or an array or
         * list of them, back out of a Parcel. newArray only allocates an array of nulls.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
