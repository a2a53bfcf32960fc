package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;

/** An order of the live/own shop: its preview, detail, payment answer and the order counts. */
public class ammsAliOrderInfoEntity extends ammsBaseEntity implements Serializable {
    public static class LogisticsBean implements Serializable {
        private String id;
        private String consigner;
        private String mobile;
        private String province;
        private String city;
        private String district;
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

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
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
    }
}
