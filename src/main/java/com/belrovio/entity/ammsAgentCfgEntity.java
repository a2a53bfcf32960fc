package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsAgentCfgEntity extends ammsBaseEntity {
    private String hasdata;
    private String hash;
    private List<ListBean> list;

    public String getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("extends")
        private List<ListBean.ExtendsBean> extendsX;
        private String module_name;

        public List<ListBean.ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public String getModule_name() {
            return module_name;
        }

        public static class ExtendsBean {
            private String image_full;
            private String page;
            private String page_name;
            private String type;

            public String getImage_full() {
                return image_full;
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
