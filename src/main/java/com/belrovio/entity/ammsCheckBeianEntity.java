package com.belrovio.entity;

public class ammsCheckBeianEntity extends ammsBaseEntity {
    private String beian_url;
    private BeianUrls beian_urls;
    private int need_beian;
    private String tb_nickname;

    public String getBeian_url() {
        return beian_url;
    }

    public BeianUrls getBeian_urls() {
        return beian_urls;
    }

    public int getNeed_beian() {
        return need_beian;
    }

    public String getTb_nickname() {
        return tb_nickname;
    }

    public static class BeianUrls {
        private String deeplinkUrl;
        private String schema_url;
        private String short_url;
        private String url;

        public String getDeeplinkUrl() {
            return deeplinkUrl;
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
}
