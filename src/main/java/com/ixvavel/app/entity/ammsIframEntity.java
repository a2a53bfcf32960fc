package com.ixvavel.app.entity;

/** Extends JSON of an iframe module: page is the address it shows. */
public class ammsIframEntity {

    private String page;

    public String getPage() {
        return page;
    }
}
