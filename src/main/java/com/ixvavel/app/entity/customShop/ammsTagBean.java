package com.ixvavel.app.entity.customShop;

/** A tag shown on an own-shop goods. */
public class ammsTagBean {

    private String name;

    public String getName() {
        return name;
    }
}
