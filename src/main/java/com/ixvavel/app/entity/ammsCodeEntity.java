package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

/** Answer of the SMS code check; code is the verified code handed on to login or binding. */
public class ammsCodeEntity extends ammsBaseEntity {

    private int code;

    public int getCode() {
        return code;
    }
}
