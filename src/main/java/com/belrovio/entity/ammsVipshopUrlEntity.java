package com.belrovio.entity;

public class ammsVipshopUrlEntity extends ammsBaseEntity {
    private VipUrlInfo urlInfo;

    public VipUrlInfo getUrlInfo() {
        return urlInfo;
    }

    public static class VipUrlInfo {
        private String deeplinkUrl;
        private String longUrl;
        private String small_original_id;
        private String small_path;
        private String url;

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public String getLongUrl() {
            return longUrl;
        }

        public String getSmall_original_id() {
            return small_original_id;
        }

        public String getSmall_path() {
            return small_path;
        }

        public String getUrl() {
            return url;
        }
    }
}
