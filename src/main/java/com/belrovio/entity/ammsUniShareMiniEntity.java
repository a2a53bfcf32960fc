package com.belrovio.entity;

public class ammsUniShareMiniEntity {
    private String content;
    private String miniId;
    private String miniPath;
    private String miniProgramType;
    private String thumbUrl;
    private String title;
    private String url;

    public String getContent() {
        return content;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
