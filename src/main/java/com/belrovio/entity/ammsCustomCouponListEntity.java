package com.belrovio.entity;

import java.util.List;

public class ammsCustomCouponListEntity extends ammsBaseEntity {
    private List<CouponInfoBean> list;

    public List<CouponInfoBean> getList() {
        return list;
    }

    public static class CouponInfoBean {
        private String id;
        private String money;
        private boolean complated;
        private boolean has_selected;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public boolean isComplated() {
            return complated;
        }

        public void setHas_selected(boolean has_selected) {
            this.has_selected = has_selected;
        }
    }
}
