package com.belrovio.entity;

public class ammsLinkConvertEntity extends ammsBaseEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
