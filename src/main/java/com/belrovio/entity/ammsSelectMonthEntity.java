package com.belrovio.entity;

public class ammsSelectMonthEntity {
    private int type;
    private String name;

    public ammsSelectMonthEntity(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
