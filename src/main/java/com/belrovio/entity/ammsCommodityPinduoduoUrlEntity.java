package com.belrovio.entity;

public class ammsCommodityPinduoduoUrlEntity extends ammsBaseEntity {
    private int need_beian;
    private String schema_url;
    private String short_url;
    private String url;

    public int getNeed_beian() {
        return need_beian;
    }

    public String getSchema_url() {
        return schema_url;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getUrl() {
        return url;
    }
}
