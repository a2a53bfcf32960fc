/*
 * Holds three int counters, each 0 until set. Nothing relates tot, activeTot and effectiveTot, so
 * activeTot 5 with tot 3 is stored as given.
 */
package com.ixvavel.app.entity;

public class ammsLevelBean {

    private int activeTot;
    private int effectiveTot;
    private int tot;

    public int getActiveTot() {
        return activeTot;
    }

    public int getEffectiveTot() {
        return effectiveTot;
    }

    public int getTot() {
        return tot;
    }

    public void setActiveTot(int activeTot) {
        this.activeTot = activeTot;
    }

    public void setEffectiveTot(int effectiveTot) {
        this.effectiveTot = effectiveTot;
    }

    public void setTot(int tot) {
        this.tot = tot;
    }
}
