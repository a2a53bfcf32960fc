package com.belrovio.entity;

public class ammsBeianInfoBean {
    private String beian_url;
    private String platform;

    public String getBeian_url() {
        return beian_url;
    }

    public String getPlatform() {
        return platform;
    }
}
