/*
 * Holds four fan-team totals, for active, effective, new and all fans, as primitive ints that read
 * 0 when absent. There are only getters and setters, and nothing checks how the totals relate, so
 * fansTot need not equal any sum of the others.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsNewFansUserDataEntity extends ammsBaseEntity {

    /**
     * activeTot : 3
     * effectiveTot : 0
     * newTot : 3
     * fansTot : 3
     */

    private int activeTot;
    private int effectiveTot;
    private int newTot;
    private int fansTot;

    //活跃会员
    public int getActiveTot() {
        return activeTot;
    }

    public int getEffectiveTot() {
        return effectiveTot;
    }

    //粉丝总数
    public int getFansTot() {
        return fansTot;
    }

    //新增会员
    public int getNewTot() {
        return newTot;
    }

    public void setActiveTot(int activeTot) {
        this.activeTot = activeTot;
    }

    public void setEffectiveTot(int effectiveTot) {
        this.effectiveTot = effectiveTot;
    }

    public void setFansTot(int fansTot) {
        this.fansTot = fansTot;
    }

    public void setNewTot(int newTot) {
        this.newTot = newTot;
    }
}
