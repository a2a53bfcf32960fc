/*
 * Carries an image URL and a platform type string, both null until set; nothing in this class
 * checks or parses either value.
 */
package com.ixvavel.app.entity;

public class ammsShareUniAppPicBean {

    private String imgUrl;
    private String platformType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
