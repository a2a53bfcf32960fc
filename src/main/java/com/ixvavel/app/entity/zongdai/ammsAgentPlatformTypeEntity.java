package com.ixvavel.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Order platforms of the agent order list. */
public class ammsAgentPlatformTypeEntity extends ammsBaseEntity {

    private List<DataBean> typeList;

    public List<DataBean> getTypeList() {
        return typeList;
    }

    public static class DataBean implements Parcelable {
        private int id;
        private String name;

        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public DataBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
