/*
 * Holds live-feature settings: an on/off switch, an IM SDK app id and key, and a license key and
 * URL. Each member reads or writes one field only, so the caller must fill the object before any
 * code that reads these values.
 */
package com.ixvavel.app.entity.live;

import com.belrovio.entity.ammsBaseEntity;

public class ammsLiveCfgEntity extends ammsBaseEntity {

    /**
     * Both are ints; an unset app id or switch reads as 0.
     */
    private int live_im_sdk_appid, live_switch;
    /**
     * Key and license values are plain Strings that start as null until set.
     */
    private String live_im_sdk_key, live_license_key, live_license_url;

    public int getLive_im_sdk_appid() {
        return live_im_sdk_appid;
    }

    public String getLive_im_sdk_key() {
        return live_im_sdk_key;
    }

    public String getLive_license_key() {
        return live_license_key;
    }

    public String getLive_license_url() {
        return live_license_url;
    }

    public int getLive_switch() {
        return live_switch;
    }

    public void setLive_im_sdk_appid(int live_im_sdk_appid) {
        this.live_im_sdk_appid = live_im_sdk_appid;
    }

    public void setLive_im_sdk_key(String live_im_sdk_key) {
        this.live_im_sdk_key = live_im_sdk_key;
    }

    public void setLive_license_key(String live_license_key) {
        this.live_license_key = live_license_key;
    }

    public void setLive_license_url(String live_license_url) {
        this.live_license_url = live_license_url;
    }

    /**
     * Assigns the switch as given; no range of values is enforced.
     */
    public void setLive_switch(int live_switch) {
        this.live_switch = live_switch;
    }
}
