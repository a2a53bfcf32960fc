/*
 * Holds three strings, account, name and id_card, and carries them between Android components as a
 * Parcelable. writeToParcel writes them in the order account, name, id_card. The Parcel
 * constructor used by CREATOR and readFromParcel both read them back in that same order, so a new
 * field must go at the same position in all three places.
 */
package com.ixvavel.app.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class ammsZFBInfoBean implements Parcelable {

    private String account;

    private String name;
    private String id_card;

    public ammsZFBInfoBean(String account, String name, String id_card) {
        this.account = account;
        this.name = name;
        this.id_card = id_card;
    }

    public String getAccount() {
        return account;
    }

    public String getId_card() {
        return id_card;
    }

    public String getName() {
        return name;
    }

    /**
     * Refills this existing instance instead of creating a new one; it must keep the same read
     * order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.account = parcel.readString();
        this.name = parcel.readString();
        this.id_card = parcel.readString();
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.account);
        parcel.writeString(this.name);
        parcel.writeString(this.id_card);
    }

    /**
     * CREATOR rebuilds each instance through the Parcel constructor; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ammsZFBInfoBean> CREATOR = new Parcelable.Creator<ammsZFBInfoBean>() {
        @Override
        public ammsZFBInfoBean createFromParcel(Parcel parcel) {
            return new ammsZFBInfoBean(parcel);
        }

        @Override
        public ammsZFBInfoBean[] newArray(int size) {
            return new ammsZFBInfoBean[size];
        }
    };

    /**
     * Leaves all three fields null until setters fill them.
     */
    public ammsZFBInfoBean() {
    }

    public ammsZFBInfoBean(Parcel parcel) {
        this.account = parcel.readString();
        this.name = parcel.readString();
        this.id_card = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }
}
