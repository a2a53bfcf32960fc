package com.belrovio.entity.common;

import java.io.Serializable;

/** Where a tap leads (route type, page and their extra data); the icon constructors build the fixed menu items of the agent and mine pages. */
public class ammsRouteInfoBean implements Serializable {
    private String type;
    private String page;
    private String ext_data;
    private String page_name;
    private String ext_array;
    private String focus_color;
    private String focus_other_color;
    private int iconId;
    private int iconWidth;
    private String image;
    private String image_full;
    private String name;
    private String sub_name;
    private String type_name;
    private int wait;

    public ammsRouteInfoBean() {
    }

    public ammsRouteInfoBean(String type, String page, String ext_data, String page_name, String ext_array) {
        this.type = type;
        this.page = page;
        this.ext_data = ext_data;
        this.page_name = page_name;
        this.ext_array = ext_array;
    }

    public ammsRouteInfoBean(int iconId, int iconWidth, String type, String page, String name) {
        this.iconId = iconId;
        this.iconWidth = iconWidth;
        this.type = type;
        this.page = page;
        this.name = name;
    }

    public ammsRouteInfoBean(String image_full, int iconWidth, String type, String page, String name) {
        this.image_full = image_full;
        this.iconWidth = iconWidth;
        this.type = type;
        this.page = page;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getExt_array() {
        return ext_array;
    }

    public String getFocus_color() {
        return focus_color;
    }

    public String getFocus_other_color() {
        return focus_other_color;
    }

    public int getIconId() {
        return iconId;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public String getImage() {
        return image;
    }

    public String getImage_full() {
        return image_full;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getType_name() {
        return type_name;
    }

    public int getWait() {
        return wait;
    }
}
