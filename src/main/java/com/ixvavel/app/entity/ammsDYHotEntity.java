/*
 * Holds a list of hot categories, each an id and a name kept as strings. The outer getter returns
 * the stored list itself, which is null until setData runs.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsDYHotEntity extends ammsBaseEntity {

    private List<DYHotItemEntity> data;

    public List<DYHotItemEntity> getData() {
        return data;
    }

    public void setData(List<DYHotItemEntity> data) {
        this.data = data;
    }

    /**
     * Static nested item with no validation. cat_id is text, so any numeric use requires parsing
     * by its reader.
     */
    public static class DYHotItemEntity {
        private String cat_name;
        private String cat_id;

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }
    }
}
