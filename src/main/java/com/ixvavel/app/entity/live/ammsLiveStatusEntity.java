/*
 * Holds two int states, status and unusual_stop, each with a plain getter and setter.
 */
package com.ixvavel.app.entity.live;

import com.belrovio.entity.ammsBaseEntity;

public class ammsLiveStatusEntity extends ammsBaseEntity {

    private int status;
    /**
     * Defaults to 0 when never set, independent of status.
     */
    private int unusual_stop;

    public int getStatus() {
        return status;
    }

    public int getUnusual_stop() {
        return unusual_stop;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnusual_stop(int unusual_stop) {
        this.unusual_stop = unusual_stop;
    }

}
