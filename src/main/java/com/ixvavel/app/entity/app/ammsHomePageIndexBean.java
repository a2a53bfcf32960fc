/*
 * Models home-page data as two parts: a top ad block and a default list of ammsEyeData items. The
 * ad block adds one more wrapper level, AdsBean, whose only content is a list of AdsData entries,
 * each holding two color strings, an image address and a page string. Every method only reads or
 * writes one field, with no checks, so anything never set stays null.
 */
package com.ixvavel.app.entity.app;

import java.util.List;

public class ammsHomePageIndexBean {

    /**
     * 吸顶广告的
     */
    private AdsBean adsData;

    /**
     * 默认推荐列表
     */
    private List<ammsEyeData> eyeDatas;

    public AdsBean getAdsData() {
        return adsData;
    }

    public List<ammsEyeData> getEyeDatas() {
        return eyeDatas;
    }

    public void setAdsData(AdsBean ads) {
        this.adsData = ads;
    }

    public void setEyeDatas(List<ammsEyeData> eyeDatas) {
        this.eyeDatas = eyeDatas;
    }

    /**
     * Wraps the ad entries, so callers reach them as getAdsData().getList(); either step returns
     * null if nothing was ever set.
     */
    public static class AdsBean {
        private List<AdsData> list;

        public List<AdsData> getList() {
            return list;
        }

        public void setList(List<AdsData> list) {
            this.list = list;
        }

        public static class AdsData {
            private String focus_color;
            private String focus_other_color;
            private String imgUrl;
            private String page;

            public String getFocus_color() {
                return focus_color;
            }

            public String getFocus_other_color() {
                return focus_other_color;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getPage() {
                return page;
            }

            public void setFocus_color(String focus_color) {
                this.focus_color = focus_color;
            }

            public void setFocus_other_color(String focus_other_color) {
                this.focus_other_color = focus_other_color;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setPage(String page) {
                this.page = page;
            }
        }
    }
}
