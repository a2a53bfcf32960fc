package com.belrovio.entity;

import com.belrovio.entity.common.ammsRouteInfoBean;

import java.util.List;

public class ammsAppTemplateEntity extends ammsBaseEntity {
    private int hasdata;
    private String hash;
    private List<Index> index;
    private List<ammsHomeTabBean> tabbar;
    private Template template;

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<Index> getIndex() {
        return index;
    }

    public List<ammsHomeTabBean> getTabbar() {
        return tabbar;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public static class Index {
        private List<ammsRouteInfoBean> extend_data;
        private String extend_type;
        private String is_slide;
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

        public String getIs_slide() {
            return is_slide;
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

    public static class Template {
        private String color_end;
        private String color_start;
        private int focus_type;
        private int goods_column;
        private String header_bg_color;
        private int search_hide;
        private int style_simple;
        private String tmp_bg_img;
        private String color_ci;
        private int is_category;

        public String getColor_end() {
            return color_end;
        }

        public String getColor_start() {
            return color_start;
        }

        public int getFocus_type() {
            return focus_type;
        }

        public int getGoods_column() {
            return goods_column;
        }

        public String getHeader_bg_color() {
            return header_bg_color;
        }

        public int getSearch_hide() {
            return search_hide;
        }

        public int getStyle_simple() {
            return style_simple;
        }

        public String getTmp_bg_img() {
            return tmp_bg_img;
        }

        public String getColor_ci() {
            return color_ci;
        }

        public int getIs_category() {
            return is_category;
        }
    }
}
