/*
 * Carries two plain strings, image and from, on top of ammsBaseEntity, with setters that accept
 * any value, null included.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsWechatSharePicEntity extends ammsBaseEntity {

    private String from;
    private String image;

    public String getFrom() {
        return from;
    }

    public String getImage() {
        return image;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
