package com.ixvavel.app.entity;

/** A time filter tab of the fans page. */
public class ammsNewFansTimeFilter {

    private String title;

    public String getTitle() {
        return title;
    }
}
