/*
 * Holds a configuration response: hasdata and hash on the outer object, plus an ordered list of
 * IndexBean entries. Each entry carries String descriptors, an int id, two int spacing values and
 * a list of ammsRouteInfoBean objects. The classes only store and return values, so list order and
 * the meaning of module_type and extend_type are left to the code that reads them.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;

import java.util.List;

public class ammsMyShopCfgEntity extends ammsBaseEntity {
    /**
     * Hasdata is an int rather than a boolean, so any value may be stored, and an unset one reads
     * as 0.
     */
    private int hasdata;
    private String hash;
    private List<IndexBean> index;

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<IndexBean> getIndex() {
        return index;
    }

    public void setHasdata(int hasdata) {
        this.hasdata = hasdata;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setIndex(List<IndexBean> index) {
        this.index = index;
    }

    /**
     * Static nested class, so entries exist without an outer instance; extend_data stays null
     * until set and is returned as the same list reference it was given.
     */
    public static class IndexBean {
        private List<ammsRouteInfoBean> extend_data;
        private String extend_type;
        private int id;
        /**
         * Margin and side_margin default to 0 and have no range check, so negative values are
         * stored as given.
         */
        private int margin;
        private String module_extends;
        private String module_name;
        private String module_type;
        private int side_margin;

        public List<ammsRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public int getId() {
            return id;
        }

        public int getMargin() {
            return margin;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public String getModule_name() {
            return module_name;
        }

        public String getModule_type() {
            return module_type;
        }

        public int getSide_margin() {
            return side_margin;
        }

        public void setExtend_data(List<ammsRouteInfoBean> extend_data) {
            this.extend_data = extend_data;
        }

        public void setExtend_type(String extend_type) {
            this.extend_type = extend_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }

        public void setModule_extends(String module_extends) {
            this.module_extends = module_extends;
        }

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public void setModule_type(String module_type) {
            this.module_type = module_type;
        }

        public void setSide_margin(int side_margin) {
            this.side_margin = side_margin;
        }
    }
}
