package com.belrovio.entity;

public class ammsShareShopInfoEntity extends ammsBaseEntity {
    private String kweb_url;

    public String getKweb_url() {
        return kweb_url;
    }
}
