package com.belrovio.entity;

import com.belrovio.entity.common.ammsRouteInfoBean;

import java.util.List;

public class ammsCustomAppCfgEntity extends ammsBaseEntity {
    private Appcfg appcfg;
    private int hasdata;
    private String hash;
    private List<Index> index;

    public Appcfg getAppcfg() {
        return appcfg;
    }

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<Index> getIndex() {
        return index;
    }

    public static class Appcfg {
        private String name;
        private String template_color_end;
        private String template_color_start;

        public String getName() {
            return name;
        }

        public String getTemplate_color_end() {
            return template_color_end;
        }

        public String getTemplate_color_start() {
            return template_color_start;
        }
    }

    public static class Index extends ammsBaseModuleEntity {
        private List<ammsRouteInfoBean> extend_data;
        private String extend_type;
        private int margin;
        private String module_extends;
        private String module_type;
        private int side_margin;

        public List<ammsRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public int getMargin() {
            return margin;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public String getModule_type() {
            return module_type;
        }

        public int getSide_margin() {
            return side_margin;
        }
    }
}
