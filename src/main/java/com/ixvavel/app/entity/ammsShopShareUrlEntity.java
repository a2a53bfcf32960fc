/*
 * Carries two link strings, kweb_url and long_url, on top of whatever ammsBaseEntity provides;
 * both are stored and returned exactly as set, with no checking.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsShopShareUrlEntity extends ammsBaseEntity {

    private String kweb_url;
    private String long_url;

    public String getKweb_url() {
        return kweb_url;
    }

    public String getLong_url() {
        return long_url;
    }

    public void setKweb_url(String kweb_url) {
        this.kweb_url = kweb_url;
    }

    public void setLong_url(String long_url) {
        this.long_url = long_url;
    }
}
