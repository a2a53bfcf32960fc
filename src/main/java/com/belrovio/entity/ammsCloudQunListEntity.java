package com.belrovio.entity;

import java.util.List;

public class ammsCloudQunListEntity extends ammsBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String user_name;

        public String getUser_name() {
            return user_name;
        }
    }
}
