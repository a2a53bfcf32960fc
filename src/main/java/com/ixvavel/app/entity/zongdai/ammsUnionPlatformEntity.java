/*
 * Holds two lists of ammsZDDataFilterBean under the names full_union_type_app and union_type_app.
 * There is no logic beyond getters and setters, and either list stays null until it is set.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsZDDataFilterBean;

import java.util.List;

public class ammsUnionPlatformEntity extends ammsBaseEntity {
    private List<ammsZDDataFilterBean> full_union_type_app;
    private List<ammsZDDataFilterBean> union_type_app;

    public List<ammsZDDataFilterBean> getFull_union_type_app() {
        return full_union_type_app;
    }

    public List<ammsZDDataFilterBean> getUnion_type_app() {
        return union_type_app;
    }

    public void setFull_union_type_app(List<ammsZDDataFilterBean> full_union_type_app) {
        this.full_union_type_app = full_union_type_app;
    }

    public void setUnion_type_app(List<ammsZDDataFilterBean> union_type_app) {
        this.union_type_app = union_type_app;
    }
}
