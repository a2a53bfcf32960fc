package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Banners of the business college. */
public class ammsShopBannerEntity extends ammsBaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;
        private int type;
        private int article_id;
        private int category_id;
        private boolean is_auth;

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public int getArticle_id() {
            return article_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public boolean isIs_auth() {
            return is_auth;
        }
    }
}
