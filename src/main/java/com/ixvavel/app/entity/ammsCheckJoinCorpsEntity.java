/*
 * Carries a single int, corps_id, on top of ammsBaseEntity. It reads 0 when never set.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsCheckJoinCorpsEntity extends ammsBaseEntity {

    private int corps_id;

    public int getCorps_id() {
        return corps_id;
    }

    public void setCorps_id(int corps_id) {
        this.corps_id = corps_id;
    }
}
