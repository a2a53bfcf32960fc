/*
 * Carries advert data on top of ammsBaseEntity as plain String fields, read and written through
 * matching getters and setters with no parsing or checks.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsAdInfoEntity extends ammsBaseEntity {
    /**
     * Every field, including status and type, stays a String that is null until set, so callers
     * compare these values as text.
     */
    private String advert_status;
    /**
     * ext_array and ext_data are kept as raw strings. Nothing here parses them, so any structure
     * inside them must be decoded by whoever reads them.
     */
    private String ext_array;
    private String ext_data;
    private String image;
    /**
     * page and page_show are stored separately, and this class keeps no link between them.
     */
    private String page;
    private String page_show;
    private String title;
    private String type;

    public String getAdvert_status() {
        return advert_status;
    }

    public String getExt_array() {
        return ext_array;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getImage() {
        return image;
    }

    public String getPage() {
        return page;
    }

    public String getPage_show() {
        return page_show;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAdvert_status(String advert_status) {
        this.advert_status = advert_status;
    }

    public void setExt_array(String ext_array) {
        this.ext_array = ext_array;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPage_show(String page_show) {
        this.page_show = page_show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
