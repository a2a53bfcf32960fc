/*
 * Holds one row of figures (id, an int type with its type_text, amount, commission, fans_money,
 * chou_money and yearmonth_text) and implements Parcelable so the row can pass through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Android calls CREATOR to rebuild the row from a Parcel.
 */
package com.ixvavel.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

public class ammsAgentAllianceDetailListBean implements Parcelable {

    private String id;
    private int type;
    private String type_text;
    private String amount;
    private String commission;
    private String fans_money;
    private String chou_money;
    private String yearmonth_text;

    /**
     * Leaves yearmonth_text null; it can be filled afterwards through setYearmonth_text.
     */
    public ammsAgentAllianceDetailListBean(String id, int type, String type_text, String amount, String commission, String fans_money, String chou_money) {
        this.id = id;
        this.type = type;
        this.type_text = type_text;
        this.amount = amount;
        this.commission = commission;
        this.fans_money = fans_money;
        this.chou_money = chou_money;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getFans_money() {
        return fans_money;
    }

    public void setFans_money(String fans_money) {
        this.fans_money = fans_money;
    }

    public String getChou_money() {
        return chou_money;
    }

    public void setChou_money(String chou_money) {
        this.chou_money = chou_money;
    }

    public String getYearmonth_text() {
        return yearmonth_text;
    }

    public void setYearmonth_text(String yearmonth_text) {
        this.yearmonth_text = yearmonth_text;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special marshalling flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: id, type, type_text, amount, commission, fans_money,
        // chou_money, yearmonth_text. writeString accepts null, so unset strings come back as
        // null.
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.type_text);
        dest.writeString(this.amount);
        dest.writeString(this.commission);
        dest.writeString(this.fans_money);
        dest.writeString(this.chou_money);
        dest.writeString(this.yearmonth_text);
    }

    /**
     * Must read in exactly the order written above. Parcel values carry no names, so reading type
     * before id, for example, would misalign every later field.
     */
    public ammsAgentAllianceDetailListBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.type_text = in.readString();
        this.amount = in.readString();
        this.commission = in.readString();
        this.fans_money = in.readString();
        this.chou_money = in.readString();
        this.yearmonth_text = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling; renaming or removing
     * it makes unparcelling fail at runtime.
     */
    public static final Parcelable.Creator<ammsAgentAllianceDetailListBean> CREATOR = new Parcelable.Creator<ammsAgentAllianceDetailListBean>() {
        @Override
        public ammsAgentAllianceDetailListBean createFromParcel(Parcel source) {
            return new ammsAgentAllianceDetailListBean(source);
        }

        @Override
        public ammsAgentAllianceDetailListBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the caller to fill.
            return new ammsAgentAllianceDetailListBean[size];
        }
    };
}
