/*
 * Carries four display settings, three text fields and one int, each with a plain getter and
 * setter and no checks.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsCorpsCfgEntity extends ammsBaseEntity {

    private String corps_name;
    private String corps_top_bg;
    private String corps_alert_img;
    /**
     * A primitive int, so an instance that was never set reads 0 rather than null, and that 0
     * cannot be told apart from an explicit zero.
     */
    private int corps_remind;

    public String getCorps_name() {
        return corps_name;
    }

    public void setCorps_name(String corps_name) {
        this.corps_name = corps_name;
    }

    public String getCorps_top_bg() {
        return corps_top_bg;
    }

    public void setCorps_top_bg(String corps_top_bg) {
        this.corps_top_bg = corps_top_bg;
    }

    public String getCorps_alert_img() {
        return corps_alert_img;
    }

    public void setCorps_alert_img(String corps_alert_img) {
        this.corps_alert_img = corps_alert_img;
    }

    public int getCorps_remind() {
        return corps_remind;
    }

    public void setCorps_remind(int corps_remind) {
        this.corps_remind = corps_remind;
    }
}
