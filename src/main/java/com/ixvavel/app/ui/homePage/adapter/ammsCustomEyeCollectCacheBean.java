/*
 * Wraps a list of slide-eye extend entries in a Serializable bean with a plain getter and setter.
 * The list stays null until setList is called, and getList returns the reference that was set.
 */
package com.ixvavel.app.ui.homePage.adapter;

import com.belrovio.entity.ammsSlideEyeEntity;

import java.io.Serializable;
import java.util.List;

public class ammsCustomEyeCollectCacheBean implements Serializable {
    private List<ammsSlideEyeEntity.ListBean.ExtendsBean> list;

    public List<ammsSlideEyeEntity.ListBean.ExtendsBean> getList() {
        return list;
    }

    public void setList(List<ammsSlideEyeEntity.ListBean.ExtendsBean> list) {
        this.list = list;
    }
}
