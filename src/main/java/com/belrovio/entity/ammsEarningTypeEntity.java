package com.belrovio.entity;

public class ammsEarningTypeEntity {
    private String des;

    public String getDes() {
        return des;
    }
}
