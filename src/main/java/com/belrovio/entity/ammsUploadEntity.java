package com.belrovio.entity;

public class ammsUploadEntity extends ammsBaseEntity {
    private String url_full;

    public String getUrl_full() {
        return url_full;
    }
}
