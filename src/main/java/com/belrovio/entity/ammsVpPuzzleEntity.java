package com.belrovio.entity;

import com.belrovio.entity.common.ammsRouteInfoBean;

import java.util.List;

public class ammsVpPuzzleEntity {
    private List<ammsRouteInfoBean> list;

    public List<ammsRouteInfoBean> getList() {
        return list;
    }
}
