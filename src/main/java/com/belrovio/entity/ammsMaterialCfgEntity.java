package com.belrovio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ammsMaterialCfgEntity extends ammsBaseEntity {
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public static class CfgBean implements Parcelable {
        private String material_child_bg_color;
        private String material_child_font_bg_color;
        private String material_child_font_color;
        private String material_child_high_color;
        private String material_child_high_font_color;
        private String material_image;
        private String material_nickname;
        private String material_share_bg_color;
        private String material_share_font_color;

        public CfgBean() {
        }

        public CfgBean(Parcel in) {
            material_child_bg_color = in.readString();
            material_child_font_bg_color = in.readString();
            material_child_font_color = in.readString();
            material_child_high_color = in.readString();
            material_child_high_font_color = in.readString();
            material_image = in.readString();
            material_nickname = in.readString();
            material_share_bg_color = in.readString();
            material_share_font_color = in.readString();
        }

        public String getMaterial_child_bg_color() {
            return material_child_bg_color;
        }

        public String getMaterial_child_font_bg_color() {
            return material_child_font_bg_color;
        }

        public String getMaterial_child_font_color() {
            return material_child_font_color;
        }

        public String getMaterial_child_high_color() {
            return material_child_high_color;
        }

        public String getMaterial_child_high_font_color() {
            return material_child_high_font_color;
        }

        public String getMaterial_image() {
            return material_image;
        }

        public String getMaterial_nickname() {
            return material_nickname;
        }

        public String getMaterial_share_bg_color() {
            return material_share_bg_color;
        }

        public String getMaterial_share_font_color() {
            return material_share_font_color;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(material_child_bg_color);
            dest.writeString(material_child_font_bg_color);
            dest.writeString(material_child_font_color);
            dest.writeString(material_child_high_color);
            dest.writeString(material_child_high_font_color);
            dest.writeString(material_image);
            dest.writeString(material_nickname);
            dest.writeString(material_share_bg_color);
            dest.writeString(material_share_font_color);
        }

        public static final Creator<CfgBean> CREATOR = new Creator<CfgBean>() {
            @Override
            public CfgBean createFromParcel(Parcel source) {
                return new CfgBean(source);
            }

            @Override
            public CfgBean[] newArray(int size) {
                return new CfgBean[size];
            }
        };
    }
}
