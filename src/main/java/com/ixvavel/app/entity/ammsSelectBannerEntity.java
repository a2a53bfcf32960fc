/*
 * Wraps a list of ammsRouteInfoBean entries on top of ammsBaseEntity; getList returns the stored
 * reference, which is null until setList is called.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;

import java.util.List;

public class ammsSelectBannerEntity extends ammsBaseEntity {

    private List<ammsRouteInfoBean> list;

    public List<ammsRouteInfoBean> getList() {
        return list;
    }

    public void setList(List<ammsRouteInfoBean> list) {
        this.list = list;
    }
}
