/*
 * Holds a pair of link strings, deeplinkUrl and url, in an ammsBaseEntity subclass; each getter
 * returns the stored value unchanged, or null if it was never set.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsSingleUrlEntity extends ammsBaseEntity {

    private String deeplinkUrl;
    private String url;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
