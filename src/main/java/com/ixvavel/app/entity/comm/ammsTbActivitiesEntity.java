/*
 * Holds the links for opening an activity: a deep link, a second deep link under dy_deeplink, a
 * type string and a plain URL. No logic chooses among them, so a caller picks which one to open
 * and must handle any that are null.
 */
package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;

public class ammsTbActivitiesEntity extends ammsBaseEntity {

    private String deeplinkUrl;
    private String dy_deeplink;
    private String type;
    private String url;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getDy_deeplink() {
        return dy_deeplink;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setDy_deeplink(String dy_deeplink) {
        this.dy_deeplink = dy_deeplink;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
