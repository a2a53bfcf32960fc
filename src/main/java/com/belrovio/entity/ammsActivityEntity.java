package com.belrovio.entity;

import com.belrovio.entity.common.ammsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsActivityEntity extends ammsBaseEntity {
    private List<ActiveInfoBean> active_info;
    private List<PartnerExtendsBean> partner_extends;

    public List<ActiveInfoBean> getActive_info() {
        return active_info;
    }

    public List<PartnerExtendsBean> getPartner_extends() {
        return partner_extends;
    }

    public static class ActiveInfoBean {
        private int active_local;
        private int active_num;
        @SerializedName("extends")
        private ammsRouteInfoBean extendsX;
        private String image;

        public int getActive_local() {
            return active_local;
        }

        public int getActive_num() {
            return active_num;
        }

        public ammsRouteInfoBean getExtendsX() {
            return extendsX;
        }

        public String getImage() {
            return image;
        }
    }

    public static class PartnerExtendsBean {
        @SerializedName("extends")
        private ammsRouteInfoBean extendsX;
        private String image;
        private int is_type;
        private int num;
        private int status;

        public ammsRouteInfoBean getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(ammsRouteInfoBean extendsX) {
            this.extendsX = extendsX;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIs_type() {
            return is_type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStatus() {
            return status;
        }
    }
}
