package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsHotSearchEntity extends ammsBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("extends")
        private ListBean.ExtendsBean extendsX;
        private String label;
        private String label_color;
        private String title;
        private String title_color;

        public ListBean.ExtendsBean getExtendsX() {
            return extendsX;
        }

        public String getLabel() {
            return label;
        }

        public String getLabel_color() {
            return label_color;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_color() {
            return title_color;
        }

        public static class ExtendsBean {
            private String ext_array;
            private String ext_data;
            private String page;
            private String page_name;
            private String type;

            public String getExt_array() {
                return ext_array;
            }

            public String getExt_data() {
                return ext_data;
            }

            public String getPage() {
                return page;
            }

            public String getPage_name() {
                return page_name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
