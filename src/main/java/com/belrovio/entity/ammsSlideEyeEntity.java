package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ammsSlideEyeEntity extends ammsBaseEntity {
    private CfgBean cfg;
    private int hasdata;
    private String hash;
    private List<ListBean> list;

    public CfgBean getCfg() {
        return cfg;
    }

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class CfgBean {
        private String eyeslide_collect_image;
        private int eyeslide_collect_switch;
        private int eyeslide_float_tag_anim_is_open;
        private String eyeslide_float_tag_bg_color;
        private String eyeslide_float_tag_font_color;
        private String eyeslide_high_style;
        private String eyeslide_name_color;

        public String getEyeslide_collect_image() {
            return eyeslide_collect_image;
        }

        public int getEyeslide_collect_switch() {
            return eyeslide_collect_switch;
        }

        public int getEyeslide_float_tag_anim_is_open() {
            return eyeslide_float_tag_anim_is_open;
        }

        public String getEyeslide_float_tag_bg_color() {
            return eyeslide_float_tag_bg_color;
        }

        public String getEyeslide_float_tag_font_color() {
            return eyeslide_float_tag_font_color;
        }

        public String getEyeslide_high_style() {
            return eyeslide_high_style;
        }

        public String getEyeslide_name_color() {
            return eyeslide_name_color;
        }
    }

    public static class ListBean {
        @SerializedName("extends")
        private List<ListBean.ExtendsBean> extendsX;
        private String name;

        public List<ListBean.ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(List<ListBean.ExtendsBean> extendsX) {
            this.extendsX = extendsX;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ExtendsBean implements Serializable {
            private String animation_tag;
            private String ext_array;
            private String ext_data;
            private String image_full;
            private String name;
            private String page;
            private String sub_name;
            private String type;
            private String page_name;
            private String image;
            private String type_name;

            public String getAnimation_tag() {
                return animation_tag;
            }

            public String getExt_array() {
                return ext_array;
            }

            public void setExt_array(String ext_array) {
                this.ext_array = ext_array;
            }

            public String getExt_data() {
                return ext_data;
            }

            public void setExt_data(String ext_data) {
                this.ext_data = ext_data;
            }

            public String getImage_full() {
                return image_full;
            }

            public void setImage_full(String image_full) {
                this.image_full = image_full;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getSub_name() {
                return sub_name;
            }

            public void setSub_name(String sub_name) {
                this.sub_name = sub_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setPage_name(String page_name) {
                this.page_name = page_name;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
