/*
 * Carries the search-page top banner: an image address, an int on/off switch and a route object
 * for where a tap leads. Fields are filled by their own names except extendsX, which Gson reads
 * from the key extends; topbanner_switch reads as 0 when the key is absent.
 */
package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

public class ammsSearchBannerEntity extends ammsBaseEntity {


    /**
     * topbanner_image : https://img.example/pic/banner.png
     * topbanner_switch : 1
     */

    private String topbanner_image;
    private int topbanner_switch;
    /**
     * The JSON key is extends, a Java keyword, so the field needs a different name and this
     * annotation maps the key onto it.
     */
    @SerializedName("extends")
    private ammsRouteInfoBean extendsX;

    public ammsRouteInfoBean getExtendsX() {
        return extendsX;
    }

    public String getTopbanner_image() {
        return topbanner_image;
    }

    public int getTopbanner_switch() {
        return topbanner_switch;
    }

    public void setExtendsX(ammsRouteInfoBean extendsX) {
        this.extendsX = extendsX;
    }

    public void setTopbanner_image(String topbanner_image) {
        this.topbanner_image = topbanner_image;
    }

    public void setTopbanner_switch(int topbanner_switch) {
        this.topbanner_switch = topbanner_switch;
    }
}
