package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

/** The user's delivery addresses. */
public class ammsAddressListEntity extends ammsBaseEntity {

    private List<AddressInfoBean> list;

    public List<AddressInfoBean> getList() {
        return list;
    }

    public static class AddressInfoBean implements Serializable {
        private String id;
        private String consigner;
        private String mobile;
        private int province_id;
        private String province;
        private int city_id;
        private String city;
        private int district_id;
        private String district;
        private int town_id;
        private String town;
        private String address;
        private int is_default;
        private String tag;

        public String getId() {
            return id;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getMobile() {
            return mobile;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getProvince() {
            return province;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCity() {
            return city;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public String getDistrict() {
            return district;
        }

        public int getTown_id() {
            return town_id;
        }

        public String getTown() {
            return town;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getTag() {
            return tag;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setTown_id(int town_id) {
            this.town_id = town_id;
        }

        public void setTown(String town) {
            this.town = town;
        }
    }
}
