package com.belrovio.entity;

import java.util.List;

public class ammsNewHomeBottomTabEntity extends ammsBaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cate_id;
        private String name;
        private String icon;

        public String getCate_id() {
            return cate_id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
