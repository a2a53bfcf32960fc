/*
 * Holds shop categories in two shapes: a flat category list and a list of ArrayList groups, both
 * of the same CategoryBean type. Nothing links the two fields, so keeping them consistent is up to
 * whoever sets them. Each getter returns the stored list itself, so a caller's edits change this
 * entity's data.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ammsCustomShopCategory extends ammsBaseEntity {


    private List<CategoryBean> category;
    /**
     * Each inner ArrayList forms one group. The outer list and any inner list may be null or
     * empty, and no group size is enforced.
     */
    private List<ArrayList<CategoryBean>> list;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<ArrayList<CategoryBean>> getList() {
        return list;
    }

    public void setList(List<ArrayList<CategoryBean>> list) {
        this.list = list;
    }

    /**
     * Only this nested bean declares Serializable, so it can be serialized on its own. Its fields
     * are all String or int, which need no extra serialization work.
     */
    public static class CategoryBean implements Serializable {

        private String id;
        private String title;
        /**
         * weigh, status and parent are ints and read 0 when unset, while id, title and image are
         * Strings and read null.
         */
        private int weigh;
        private int status;
        private int parent;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWeigh() {
            return weigh;
        }

        public void setWeigh(int weigh) {
            this.weigh = weigh;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getParent() {
            return parent;
        }

        public void setParent(int parent) {
            this.parent = parent;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
