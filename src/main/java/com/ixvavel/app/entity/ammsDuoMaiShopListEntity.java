package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Shops of the rebate shop list, grouped by the first letter of their name. */
public class ammsDuoMaiShopListEntity extends ammsBaseEntity {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private String first;
        private List<ammsShopRebaseEntity> list;

        public String getFirst() {
            return first;
        }

        public List<ammsShopRebaseEntity> getList() {
            return list;
        }
    }
}
