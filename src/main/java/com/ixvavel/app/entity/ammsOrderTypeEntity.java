package com.ixvavel.app.entity;

/** Extends JSON of the order detail entry: type is the order type the list opens with. */
public class ammsOrderTypeEntity {

    private int type;

    public int getType() {
        return type;
    }
}
