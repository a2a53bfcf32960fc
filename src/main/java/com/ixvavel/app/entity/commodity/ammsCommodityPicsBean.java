/*
 * Holds a nested result made of api, v, a ret list of strings and a data object whose wdescContent
 * carries a list of page strings, all as plain fields with getters and setters.
 */
package com.ixvavel.app.entity.commodity;

import java.util.List;

/**
 * Does not extend ammsBaseEntity, unlike the two list entities, so it has only the four fields
 * declared here.
 */
public class ammsCommodityPicsBean {

    private String api;
    private DataBean data;
    private List<String> ret;
    private String v;

    public String getApi() {
        return api;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getRet() {
        return ret;
    }

    public String getV() {
        return v;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Reaching the page list takes data, then wdescContent, then pages; each of the three can be
     * null, so every step needs its own null check.
     */
    public static class DataBean {

        private String pcDescContent;
        private String sellerId;
        private WdescContent wdescContent;

        public String getPcDescContent() {
            return pcDescContent;
        }

        public String getSellerId() {
            return sellerId;
        }

        public WdescContent getWdescContent() {
            return wdescContent;
        }

        public void setPcDescContent(String pcDescContent) {
            this.pcDescContent = pcDescContent;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setWdescContent(WdescContent wdescContent) {
            this.wdescContent = wdescContent;
        }

        public static class WdescContent {
            private List<String> pages;

            public List<String> getPages() {
                return pages;
            }

            public void setPages(List<String> pages) {
                this.pages = pages;
            }
        }
    }
}
