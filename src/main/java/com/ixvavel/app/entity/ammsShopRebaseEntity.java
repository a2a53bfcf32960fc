/*
 * Holds one row of a multi-type list. The MultiItemEntity interface from the
 * BaseRecyclerViewAdapterHelper library lets an adapter call getItemType to pick a layout for each
 * row. The other string fields carry that row's text, logo, link and colour data. Every field is
 * set by a constructor or its setter and read back unchanged, and nothing here parses or validates
 * the values.
 */
package com.ixvavel.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ammsShopRebaseEntity implements MultiItemEntity {

    /**
     * View type returned by getItemType; both constructors require it and setT replaces it later.
     * Being a primitive int, it is never null.
     */
    private int itemType;

    //头部内容样式
    private String cps_type;

    /**
     * Read and written only through getC and setC, and also filled by the two-argument
     * constructor.
     */
    private String content;
    //展示的文字
    private String show_name;
    //logo图标
    private String show_logo;
    //拓展信息
    private String ext_array;
    //链接
    private String deep_link;
    /**
     * Kept beside deep_link as a separate string; nothing in this class chooses between the two.
     */
    private String site_url;
    //头部链接文案
    private String cps_link_title;
    //对应的连接文案背景色
    private String cps_link_bg_color;
    //对应的连接文案字体色
    private String cps_link_text_color;
    //链接地址
    private String cps_link_jump_url;
    //补充文案
    private String sub_name;
    //打开页面
    private String page;

    public String getC() {
        return content;
    }

    public String getCps_link_bg_color() {
        return cps_link_bg_color;
    }

    public String getCps_link_jump_url() {
        return cps_link_jump_url;
    }

    public String getCps_link_text_color() {
        return cps_link_text_color;
    }

    public String getCps_link_title() {
        return cps_link_title;
    }

    public String getCps_type() {
        return cps_type;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public String getExt_array() {
        return ext_array;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPage() {
        return page;
    }

    public String getShow_logo() {
        return show_logo;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getSite_url() {
        return site_url;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setC(String content) {
        this.content = content;
    }

    public void setCps_link_bg_color(String cps_link_bg_color) {
        this.cps_link_bg_color = cps_link_bg_color;
    }

    public void setCps_link_jump_url(String cps_link_jump_url) {
        this.cps_link_jump_url = cps_link_jump_url;
    }

    public void setCps_link_text_color(String cps_link_text_color) {
        this.cps_link_text_color = cps_link_text_color;
    }

    public void setCps_link_title(String cps_link_title) {
        this.cps_link_title = cps_link_title;
    }

    public void setCps_type(String cps_type) {
        this.cps_type = cps_type;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    public void setExt_array(String ext_array) {
        this.ext_array = ext_array;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setShow_logo(String show_logo) {
        this.show_logo = show_logo;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public void setT(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Takes just the view type, so every string field starts out null until its setter is called.
     */
    public ammsShopRebaseEntity(int itemType) {
        this.itemType = itemType;
        this.content = content;
    }

    /**
     * Sets the view type and content in one step; the other strings remain null until set.
     */
    public ammsShopRebaseEntity(int itemType, String content) {
        this.itemType = itemType;
        this.content = content;
    }

}
