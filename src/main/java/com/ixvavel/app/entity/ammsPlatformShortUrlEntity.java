/*
 * Holds two text values, share_img and short_url, set and read unchanged through plain accessors;
 * both stay null until their setters run.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsPlatformShortUrlEntity extends ammsBaseEntity {

    private String share_img;
    private String short_url;

    public String getShare_img() {
        return share_img;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }
}
