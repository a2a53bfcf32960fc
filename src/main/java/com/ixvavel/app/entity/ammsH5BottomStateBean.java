/*
 * Holds four strings for a link (background color, text color, title and jump target) behind plain
 * getters and setters, with no checks or conversion.
 */
package com.ixvavel.app.entity;

public class ammsH5BottomStateBean {

    /**
     * Each field is null until its setter runs, and the colors stay raw strings, so parsing them
     * and handling a bad or null value falls to the reader.
     */
    private String cps_link_bg_color;
    private String cps_link_jump_url;
    private String cps_link_text_color;
    private String cps_link_title;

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
}
