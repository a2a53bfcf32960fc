/*
 * Holds a list of brand records, each a Parcelable set of eight Strings, so single records can be
 * carried between Android components. writeToParcel writes the eight fields in declaration order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * outer entity only stores and returns its list reference.
 */
package com.ixvavel.app.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsBandInfoEntity extends ammsBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {
        private String id;
        private String tb_brand_name;
        private String fq_brand_name;
        private String brand_logo;
        private String inside_logo;
        private String rounded_logo;
        private String brandcat;
        private String introduce;

        public ListBean() {
        }

        /**
         * The read order must match writeToParcel field for field; adding a field to one method
         * but not the other shifts every later value into the wrong field.
         */
        public ListBean(Parcel in) {
            id = in.readString();
            tb_brand_name = in.readString();
            fq_brand_name = in.readString();
            brand_logo = in.readString();
            inside_logo = in.readString();
            rounded_logo = in.readString();
            brandcat = in.readString();
            introduce = in.readString();
        }

        /**
         * Android looks this field up by name when unparcelling, so it must stay public, static,
         * final and named CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getTb_brand_name() {
            return tb_brand_name;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getInside_logo() {
            return inside_logo;
        }

        public String getRounded_logo() {
            return rounded_logo;
        }

        public String getBrandcat() {
            return brandcat;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTb_brand_name(String tb_brand_name) {
            this.tb_brand_name = tb_brand_name;
        }

        public void setFq_brand_name(String fq_brand_name) {
            this.fq_brand_name = fq_brand_name;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public void setInside_logo(String inside_logo) {
            this.inside_logo = inside_logo;
        }

        public void setRounded_logo(String rounded_logo) {
            this.rounded_logo = rounded_logo;
        }

        public void setBrandcat(String brandcat) {
            this.brandcat = brandcat;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are held, so no special contents flag is
            // reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight writeString calls in the same order the constructor reads them; a null is
            // written and comes back as null.
            dest.writeString(id);
            dest.writeString(tb_brand_name);
            dest.writeString(fq_brand_name);
            dest.writeString(brand_logo);
            dest.writeString(inside_logo);
            dest.writeString(rounded_logo);
            dest.writeString(brandcat);
            dest.writeString(introduce);
        }
    }
}
