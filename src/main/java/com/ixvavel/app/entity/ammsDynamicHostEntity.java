/*
 * Wraps a single list of Strings so it can be passed through an Android Parcel. writeToParcel, the
 * Parcel constructor and readFromParcel all use the same string-list encoding, and CREATOR
 * rebuilds instances from that encoding.
 */
package com.ixvavel.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ammsDynamicHostEntity implements Parcelable {

    private List<String> list;

    public ammsDynamicHostEntity() {
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and read back as null by createStringArrayList.
        // A non-null list always comes back as an ArrayList, whatever List type was set.
        dest.writeStringList(this.list);
    }

    public ammsDynamicHostEntity(Parcel in) {
        this.list = in.createStringArrayList();
    }

    public void readFromParcel(Parcel source) {
        this.list = source.createStringArrayList();
    }

    public static final Parcelable.Creator<ammsDynamicHostEntity> CREATOR = new Parcelable.Creator<ammsDynamicHostEntity>() {
        @Override
        public ammsDynamicHostEntity createFromParcel(Parcel source) {
            return new ammsDynamicHostEntity(source);
        }

        @Override
        public ammsDynamicHostEntity[] newArray(int size) {
            return new ammsDynamicHostEntity[size];
        }
    };
}
