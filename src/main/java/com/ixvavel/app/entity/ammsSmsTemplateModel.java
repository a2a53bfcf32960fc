/*
 * Models a page of message templates. The outer object holds total and sign_id, and each RowsBean
 * gives one template's text with its id and tpl_id. Numeric fields are ints, so an unset one reads
 * as 0 rather than null.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsSmsTemplateModel extends ammsBaseEntity {

    private int sign_id;
    private int total;
    /**
     * Holds the template entries; null until setRows is called.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getSign_id() {
        return sign_id;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RowsBean {

        private String content;
        /**
         * Kept apart from tpl_id; each has its own getter and setter.
         */
        private int id;
        private int tpl_id;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getTpl_id() {
            return tpl_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTpl_id(int tpl_id) {
            this.tpl_id = tpl_id;
        }
    }
}
