/*
 * Wraps an ArrayList of ammsDouQuanBean.ListBean items on the module base entity. getList returns
 * the stored list itself, which is null until set.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseModuleEntity;

import java.util.ArrayList;

public class ammsCustomDouQuanEntity extends ammsBaseModuleEntity {
    private ArrayList<ammsDouQuanBean.ListBean> list;

    public ArrayList<ammsDouQuanBean.ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ammsDouQuanBean.ListBean> list) {
        this.list = list;
    }
}
