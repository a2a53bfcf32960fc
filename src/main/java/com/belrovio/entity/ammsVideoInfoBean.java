package com.belrovio.entity;

/** The video of a goods' head images: isVideo is "1" when there is one, splash is its cover image. */
public class ammsVideoInfoBean {
    private String isVideo;
    private String url;
    private String splash;

    public ammsVideoInfoBean(String isVideo, String url, String splash) {
        this.isVideo = isVideo;
        this.url = url;
        this.splash = splash;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getUrl() {
        return url;
    }

    public String getSplash() {
        return splash;
    }
}
