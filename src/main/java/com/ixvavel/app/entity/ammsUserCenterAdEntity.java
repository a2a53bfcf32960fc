/*
 * Describes one advert with status, image and title strings and route data held as an
 * ammsRouteInfoBean. The nested ExtendsBean is a separate holder of six string fields.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

public class ammsUserCenterAdEntity extends ammsBaseEntity {

    /**
     * Kept as a String, so a caller checking it must compare text, not numbers; "1" and "01"
     * differ.
     */
    private String advert_status;
    /**
     * Gson reads the JSON key extends into extendsX. The annotation is needed because extends is a
     * Java keyword and cannot name a field, and without it that key would be skipped.
     */
    @SerializedName("extends")
    private ammsRouteInfoBean extendsX;
    private String image;
    private String title;

    public String getAdvert_status() {
        return advert_status;
    }

    public ammsRouteInfoBean getExtendsX() {
        return extendsX;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setAdvert_status(String advert_status) {
        this.advert_status = advert_status;
    }

    public void setExtendsX(ammsRouteInfoBean extendsX) {
        this.extendsX = extendsX;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested class, so it can be created without an outer instance; every field is a String
     * and stays null until its setter runs.
     */
    public static class ExtendsBean {

        private String ext_array;
        private String ext_data;
        private String page;
        private String page_name;
        private String show;
        private String type;

        public String getExt_array() {
            return ext_array;
        }

        public String getExt_data() {
            return ext_data;
        }

        public String getPage() {
            return page;
        }

        public String getPage_name() {
            return page_name;
        }

        public String getShow() {
            return show;
        }

        public String getType() {
            return type;
        }

        public void setExt_array(String ext_array) {
            this.ext_array = ext_array;
        }

        public void setExt_data(String ext_data) {
            this.ext_data = ext_data;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
