/*
 * Pairs two text values for a custom bottom tab and stores and returns them unchanged. Unlike its
 * neighbours, it extends no base entity.
 */
package com.ixvavel.app.entity;

public class ammsCustomBottomTabEntity {

    private String sector_source;
    /**
     * Held as plain text; no colour format is parsed or checked.
     */
    private String high_color;

    public String getSector_source() {
        return sector_source;
    }

    public void setSector_source(String sector_source) {
        this.sector_source = sector_source;
    }

    public String getHigh_color() {
        return high_color;
    }

    public void setHigh_color(String high_color) {
        this.high_color = high_color;
    }
}
