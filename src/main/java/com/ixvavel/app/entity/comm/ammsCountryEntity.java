/*
 * Holds two lists of CountryInfo city records, topCitys and citys, and moves them through Android
 * Parcels. Each CountryInfo writes its five strings in one fixed order, and its Parcel constructor
 * reads them back in that same order. The outer object writes topCitys then citys with
 * writeTypedList and reads them back in that order using CountryInfo.CREATOR. Both CREATOR fields
 * are what the Parcelable contract uses to rebuild single objects and arrays.
 */
package com.ixvavel.app.entity.comm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsCountryEntity implements Parcelable {
    private List<CountryInfo> topCitys;
    private List<CountryInfo> citys;

    /**
     * 城市实体类
     */
    public static final class CountryInfo implements Parcelable{

        public static final Creator<CountryInfo> CREATOR = new Creator<CountryInfo>() {
            @Override
            public CountryInfo createFromParcel(Parcel in) {
                return new CountryInfo(in);
            }

            @Override
            public CountryInfo[] newArray(int size) {
                return new CountryInfo[size];
            }
        };

        private String id;

        private String pinyin;

        private String city;

        /**
         * short is a reserved word in Java, so the field is named shor and Gson maps the JSON key
         * short onto it.
         */
        @SerializedName("short")
        private String shor;

        private String regionid;

        /**
         * Lets code create an empty record and fill it through the setters.
         */
        public CountryInfo() {
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getRegionid() {
            return regionid;
        }

        public String getShor() {
            return shor;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setRegionid(String regionid) {
            this.regionid = regionid;
        }

        public void setShor(String shor) {
            this.shor = shor;
        }

        @Override
        public int describeContents() {
            // Zero states that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Keep this order identical to the Parcel constructor below; moving or adding a field
            // on only one side shifts every later string into the wrong field.
            dest.writeString(id);
            dest.writeString(pinyin);
            dest.writeString(city);
            dest.writeString(shor);
            dest.writeString(regionid);
        }


        public CountryInfo(Parcel in) {
            id=in.readString();
            pinyin=in.readString();
            city= in.readString();
            shor= in.readString();
            regionid= in.readString();
        }
    }

    public ammsCountryEntity() {
    }

    public ammsCountryEntity(Parcel in) {
        // Must read in the order writeToParcel writes; a list written as null comes back as null,
        // not as an empty list.
        topCitys = in.createTypedArrayList(CountryInfo.CREATOR);
        citys = in.createTypedArrayList(CountryInfo.CREATOR);

    }

    public static final Creator<ammsCountryEntity> CREATOR = new Creator<ammsCountryEntity>() {
        @Override
        public ammsCountryEntity createFromParcel(Parcel in) {
            return new ammsCountryEntity(in);
        }

        @Override
        public ammsCountryEntity[] newArray(int size) {
            return new ammsCountryEntity[size];
        }
    };

    public List<CountryInfo> getCitys() {
        return citys;
    }

    public List<CountryInfo> getTopCitys() {
        return topCitys;
    }

    public void setCitys(List<CountryInfo> citys) {
        this.citys = citys;
    }

    public void setTopCitys(List<CountryInfo> topCitys) {
        this.topCitys = topCitys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(topCitys);
        dest.writeTypedList(citys);
    }

}
