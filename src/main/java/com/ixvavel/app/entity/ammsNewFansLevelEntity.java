/*
 * Wraps one ammsLevelBean under the key level, which stays null until it is set or filled from the
 * response.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsNewFansLevelEntity extends ammsBaseEntity {

    private ammsLevelBean level;

    public ammsLevelBean getLevel() {
        return level;
    }

    public void setLevel(ammsLevelBean level) {
        this.level = level;
    }
}
