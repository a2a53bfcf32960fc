package com.belrovio.entity.common;

import com.belrovio.entity.ammsBaseEntity;

public class ammsCheckH5LocalEntity extends ammsBaseEntity {
    private int h5_update_switch;

    public int getH5_update_switch() {
        return h5_update_switch;
    }
}
