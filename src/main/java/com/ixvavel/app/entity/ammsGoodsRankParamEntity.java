/*
 * Plain holder for a pair of Strings, sub_id and sub_name, both null until set. Unlike the other
 * entities in this package, it does not extend ammsBaseEntity.
 */
package com.ixvavel.app.entity;

public class ammsGoodsRankParamEntity {
    private String sub_id;
    private String sub_name;

    public String getSub_id() {
        return sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }
}
