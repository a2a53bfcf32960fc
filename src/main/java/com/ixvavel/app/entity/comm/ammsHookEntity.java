package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;

/** Goods matched for a hooked page address. */
public class ammsHookEntity extends ammsBaseEntity {

    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
