package com.belrovio.entity;

public class ammsSelectMonthEntity {
    private int type;

    public int getType() {
        return type;
    }
}
