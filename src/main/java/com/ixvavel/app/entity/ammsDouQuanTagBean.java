package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Category tabs of the Douyin coupon list. */
public class ammsDouQuanTagBean extends ammsBaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String cat_id;
        private String name;

        public String getCat_id() {
            return cat_id;
        }

        public String getName() {
            return name;
        }
    }
}
