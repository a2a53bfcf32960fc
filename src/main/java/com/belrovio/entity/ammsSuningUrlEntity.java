package com.belrovio.entity;

public class ammsSuningUrlEntity extends ammsBaseEntity {
    private String deeplinkUrl;
    private String wapExtendUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getWapExtendUrl() {
        return wapExtendUrl;
    }
}
