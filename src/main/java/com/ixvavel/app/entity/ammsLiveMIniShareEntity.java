/*
 * Holds three strings, miniId, miniPath and miniProgramType, on top of ammsBaseEntity's state.
 * Each is null until set, and miniProgramType stays text, so any mapping to a number is the
 * caller's.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsLiveMIniShareEntity extends ammsBaseEntity {

    private String miniId;
    private String miniPath;
    private String miniProgramType;

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }
}
