/*
 * Holds the result of a walk award: a reward id, a step count and an int timeout, each with a
 * plain getter and setter.
 */
package com.ixvavel.app.entity.activities;

import com.belrovio.entity.ammsBaseEntity;

public class ammsWalkAwardResultEntity extends ammsBaseEntity {

    private String reward_id;
    /**
     * Kept as a String here, while ammsWalkUserInfoEntity stores its step_nums as an int, so
     * callers comparing the two must convert.
     */
    private String step_nums;
    private int timeout;

    public String getReward_id() {
        return reward_id;
    }

    public String getStep_nums() {
        return step_nums;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setReward_id(String reward_id) {
        this.reward_id = reward_id;
    }

    public void setStep_nums(String step_nums) {
        this.step_nums = step_nums;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
