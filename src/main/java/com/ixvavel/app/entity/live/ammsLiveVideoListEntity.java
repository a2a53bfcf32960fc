/*
 * Holds a list of LiveInfoBean entries, whose type declares no fields.
 */
package com.ixvavel.app.entity.live;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsLiveVideoListEntity extends ammsBaseEntity {

    /**
     * Null until set.
     */
    private List<LiveInfoBean> list;

    public List<LiveInfoBean> getList() {
        return list;
    }

    public void setList(List<LiveInfoBean> list) {
        this.list = list;
    }

    /**
     * Has an empty body, so each entry carries no readable data beyond its presence in the list.
     */
    public static class LiveInfoBean {
    }
}
