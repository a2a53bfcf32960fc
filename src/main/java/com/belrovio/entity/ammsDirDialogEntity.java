package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsDirDialogEntity extends ammsBaseEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("extends")
        private List<ListBean.ExtendsBean> extendsX;

        public List<ListBean.ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public static class ExtendsBean {
            private String ext_array;
            private String ext_data;
            private String name;
            private String page;
            private String type;

            public String getExt_array() {
                return ext_array;
            }

            public String getExt_data() {
                return ext_data;
            }

            public String getName() {
                return name;
            }

            public String getPage() {
                return page;
            }

            public String getType() {
                return type;
            }
        }
    }
}
