/*
 * Holds the display texts for two parallel application screens, one group prefixed live_apply_ and
 * one prefixed vod_apply_, each with a background colour, button label, content, image and title.
 * A separate msg and an int status sit alongside the two groups. Every member only stores or
 * returns one field, so the two groups never affect each other and the object applies no defaults
 * beyond Java's null and 0.
 */
package com.ixvavel.app.entity.live;

import com.belrovio.entity.ammsBaseEntity;

public class ammsLiveApplyDesEntity extends ammsBaseEntity {

    /**
     * msg stands apart from the live_apply_ group declared with it; the colour, image and button
     * values are Strings, so any parsing into colours or resources happens in the caller.
     */
    private String msg, live_apply_back_color, live_apply_btn_value,
            live_apply_content, live_apply_image, live_apply_title;
    /**
     * Mirrors the live_apply_ group field for field, so adding a field to one group needs the
     * matching field, getter and setter in the other to keep the screens symmetric.
     */
    private String vod_apply_back_color, vod_apply_btn_value, vod_apply_content,
            vod_apply_image, vod_apply_title;

    /**
     * Stays 0 when never set, so a reader cannot tell an explicit 0 from a missing value.
     */
    private int status;


    /**
     * The getters return the stored reference itself, so a null field reaches the caller as null.
     */
    public String getLive_apply_back_color() {
        return live_apply_back_color;
    }

    public String getLive_apply_btn_value() {
        return live_apply_btn_value;
    }

    public String getLive_apply_content() {
        return live_apply_content;
    }

    public String getLive_apply_image() {
        return live_apply_image;
    }

    public String getLive_apply_title() {
        return live_apply_title;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getVod_apply_back_color() {
        return vod_apply_back_color;
    }

    public String getVod_apply_btn_value() {
        return vod_apply_btn_value;
    }

    public String getVod_apply_content() {
        return vod_apply_content;
    }

    public String getVod_apply_image() {
        return vod_apply_image;
    }

    public String getVod_apply_title() {
        return vod_apply_title;
    }

    /**
     * Setters assign without trimming or validation; passing null clears the field.
     */
    public void setLive_apply_back_color(String live_apply_back_color) {
        this.live_apply_back_color = live_apply_back_color;
    }

    public void setLive_apply_btn_value(String live_apply_btn_value) {
        this.live_apply_btn_value = live_apply_btn_value;
    }

    public void setLive_apply_content(String live_apply_content) {
        this.live_apply_content = live_apply_content;
    }

    public void setLive_apply_image(String live_apply_image) {
        this.live_apply_image = live_apply_image;
    }

    public void setLive_apply_title(String live_apply_title) {
        this.live_apply_title = live_apply_title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * These vod setters touch only their own fields and leave the live_apply_ values unchanged.
     */
    public void setVod_apply_back_color(String vod_apply_back_color) {
        this.vod_apply_back_color = vod_apply_back_color;
    }

    public void setVod_apply_btn_value(String vod_apply_btn_value) {
        this.vod_apply_btn_value = vod_apply_btn_value;
    }

    public void setVod_apply_content(String vod_apply_content) {
        this.vod_apply_content = vod_apply_content;
    }

    public void setVod_apply_image(String vod_apply_image) {
        this.vod_apply_image = vod_apply_image;
    }

    public void setVod_apply_title(String vod_apply_title) {
        this.vod_apply_title = vod_apply_title;
    }
}
