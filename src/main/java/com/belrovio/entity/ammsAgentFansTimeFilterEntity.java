package com.belrovio.entity;

import java.util.List;

public class ammsAgentFansTimeFilterEntity extends ammsBaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String start_time;
        private String name;

        public String getStart_time() {
            return start_time;
        }

        public String getName() {
            return name;
        }
    }
}
