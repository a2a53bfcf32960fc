package com.belrovio.entity;

import java.util.List;

public class ammsPlatformEntity extends ammsBaseEntity {
    private List<LmTabBean> lm_tab;

    public List<LmTabBean> getLm_tab() {
        return lm_tab;
    }

    public static class LmTabBean {
        private String name;
        private String status;
        private int type;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }
}
