/*
 * Holds a single int is_collect through a plain getter and setter, and it reads 0 until it is set.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsCollectStateEntity extends ammsBaseEntity {
    private int is_collect;

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
