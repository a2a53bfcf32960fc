/*
 * Holds detail data for one goods entry: two picture fields stored as single Strings, plus a
 * subdivision group with an id, a name and a rank. It is a plain holder with no logic, read and
 * written through getters and setters.
 */
package com.ixvavel.app.entity.goodsList;

import com.belrovio.entity.ammsBaseEntity;

public class ammsRankGoodsDetailEntity extends ammsBaseEntity {
    /**
     * detail_pics and imgs are single Strings, not lists, so any splitting into several images is
     * left to callers.
     */
    private String detail_pics;
    private String imgs;
    /**
     * A primitive int, so it reads 0 when unset; the three subdivision_* Strings are neither
     * cleared nor checked against it.
     */
    private int is_subdivision;
    private String subdivision_id;
    private String subdivision_name;
    private String subdivision_rank;

    public String getDetail_pics() {
        return detail_pics;
    }

    public String getImgs() {
        return imgs;
    }

    public int getIs_subdivision() {
        return is_subdivision;
    }

    public String getSubdivision_id() {
        return subdivision_id;
    }

    public String getSubdivision_name() {
        return subdivision_name;
    }

    public String getSubdivision_rank() {
        return subdivision_rank;
    }

    public void setDetail_pics(String detail_pics) {
        this.detail_pics = detail_pics;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIs_subdivision(int is_subdivision) {
        this.is_subdivision = is_subdivision;
    }

    public void setSubdivision_id(String subdivision_id) {
        this.subdivision_id = subdivision_id;
    }

    public void setSubdivision_name(String subdivision_name) {
        this.subdivision_name = subdivision_name;
    }

    public void setSubdivision_rank(String subdivision_rank) {
        this.subdivision_rank = subdivision_rank;
    }
}
