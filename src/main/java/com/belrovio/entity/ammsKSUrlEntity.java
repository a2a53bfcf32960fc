package com.belrovio.entity;

public class ammsKSUrlEntity extends ammsBaseEntity {
    private String kwaiUrl;
    private String linkUrl;
    private MinaJumpContentBean minaJumpContent;
    private String minaShortLink;
    private String nebulaKwaiUrl;
    private String shareToken;

    public String getKwaiUrl() {
        return kwaiUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public MinaJumpContentBean getMinaJumpContent() {
        return minaJumpContent;
    }

    public String getMinaShortLink() {
        return minaShortLink;
    }

    public String getNebulaKwaiUrl() {
        return nebulaKwaiUrl;
    }

    public String getShareToken() {
        return shareToken;
    }

    public static class MinaJumpContentBean {
        private String appId;
        private String pageUrl;

        public String getAppId() {
            return appId;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
