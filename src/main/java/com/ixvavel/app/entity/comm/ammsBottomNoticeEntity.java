package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The notice bar at the bottom of the home page. */
public class ammsBottomNoticeEntity extends ammsBaseEntity {

    private String title;
    private String updatetime;
    private String bgcolor;
    private String color;
    @SerializedName("extends")
    private ammsRouteInfoBean extendsX;
    private List<PartnerExtendsBean> partner_extends;

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public String getColor() {
        return color;
    }

    public ammsRouteInfoBean getExtendsX() {
        return extendsX;
    }

    public List<PartnerExtendsBean> getPartner_extends() {
        return partner_extends;
    }

    public static class PartnerExtendsBean {
        private String content;
        private String end_time;
        @SerializedName("extends")
        private ammsRouteInfoBean extendsX;

        public String getContent() {
            return content;
        }

        public String getEnd_time() {
            return end_time;
        }

        public ammsRouteInfoBean getExtendsX() {
            return extendsX;
        }
    }
}
