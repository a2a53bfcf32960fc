package com.ixvavel.app.entity.classify;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

/** Goods categories: the top categories with their sub categories, and the theme tabs. */
public class ammsCommodityClassifyEntity extends ammsBaseEntity implements Serializable {

    private List<BigCommodityInfo> list;
    private List<ammsHomeThemeClassicEntity> theme_list;

    public List<BigCommodityInfo> getList() {
        return list;
    }

    public List<ammsHomeThemeClassicEntity> getTheme_list() {
        return theme_list;
    }

    public static class BigCommodityInfo implements Serializable {
        private String id;
        private String title;
        private String image;
        private List<CommodityInfo> category;

        public BigCommodityInfo() {
        }

        public BigCommodityInfo(String id, String title) {
            this.id = id;
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public List<CommodityInfo> getCategory() {
            return category;
        }
    }

    public static class CommodityInfo implements Serializable {
        private String id;
        private String title;
        private String image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
