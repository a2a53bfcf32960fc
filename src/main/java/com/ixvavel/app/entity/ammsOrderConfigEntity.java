/*
 * Holds an order-page configuration: a CfgBean with one int setting, an int hasdata value, a hash
 * string and an ordered list of IndexBean modules. Each IndexBean names a module, gives its type,
 * id and margin, and carries a ToolsInfoBean of text display settings plus a list of
 * ammsRouteInfoBean entries. All members are plain fields with getters and setters, and nothing is
 * computed or checked.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;

import java.util.List;

public class ammsOrderConfigEntity extends ammsBaseEntity {

    private CfgBean cfg;
    /**
     * An int rather than a boolean; 0 when never set, and no meaning is assigned to its values
     * here.
     */
    private int hasdata;
    /**
     * Stored as given; this class never computes or compares it.
     */
    private String hash;
    /**
     * List order is kept as given; the class does not sort, deduplicate or filter modules.
     */
    private List<IndexBean> index;

    public CfgBean getCfg() {
        return cfg;
    }

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<IndexBean> getIndex() {
        return index;
    }

    public void setCfg(CfgBean cfg) {
        this.cfg = cfg;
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

    public static class CfgBean {

        private int find_order;

        public int getFind_order() {
            return find_order;
        }

        public void setFind_order(int find_order) {
            this.find_order = find_order;
        }
    }

    public static class IndexBean {

        /**
         * extend_type is an int and extend_data a list; nothing here checks that the two agree.
         */
        private int extend_type;
        private int id;
        /**
         * Int with no unit or range enforced; 0 when never set.
         */
        private int margin;
        private String module_name;
        /**
         * module_type is a String, not an int, so comparisons must use equals rather than ==.
         */
        private String module_type;
        private ToolsInfoBean tools_info;
        /**
         * Returned by reference; null when never set.
         */
        private List<ammsRouteInfoBean> extend_data;

        public List<ammsRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public int getExtend_type() {
            return extend_type;
        }

        public int getId() {
            return id;
        }

        public int getMargin() {
            return margin;
        }

        public String getModule_name() {
            return module_name;
        }

        public String getModule_type() {
            return module_type;
        }

        public ToolsInfoBean getTools_info() {
            return tools_info;
        }

        public void setExtend_data(List<ammsRouteInfoBean> extend_data) {
            this.extend_data = extend_data;
        }

        public void setExtend_type(int extend_type) {
            this.extend_type = extend_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public void setModule_type(String module_type) {
            this.module_type = module_type;
        }

        public void setTools_info(ToolsInfoBean tools_info) {
            this.tools_info = tools_info;
        }

        public static class ToolsInfoBean {

            /**
             * All five settings are strings, including native_is_title, so flag-like values are
             * compared as text and read null when never set.
             */
            private String native_is_title;
            private String native_list_style;
            private String native_menu_style;
            private String native_sub_title;
            private String native_title;

            public String getNative_is_title() {
                return native_is_title;
            }

            public String getNative_list_style() {
                return native_list_style;
            }

            public String getNative_menu_style() {
                return native_menu_style;
            }

            public String getNative_sub_title() {
                return native_sub_title;
            }

            public String getNative_title() {
                return native_title;
            }

            public void setNative_is_title(String native_is_title) {
                this.native_is_title = native_is_title;
            }

            public void setNative_list_style(String native_list_style) {
                this.native_list_style = native_list_style;
            }

            public void setNative_menu_style(String native_menu_style) {
                this.native_menu_style = native_menu_style;
            }

            public void setNative_sub_title(String native_sub_title) {
                this.native_sub_title = native_sub_title;
            }

            public void setNative_title(String native_title) {
                this.native_title = native_title;
            }
        }

    }
}
