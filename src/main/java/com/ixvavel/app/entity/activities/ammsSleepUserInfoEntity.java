/*
 * Holds one user's sleep-activity state: scores from several sources, sleep duration and status,
 * the last sleep time, an ad reward time and the list of invite entries. The score fields are
 * stored side by side, and no method here sums or compares them.
 */
package com.ixvavel.app.entity.activities;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsSleepUserInfoEntity extends ammsBaseEntity {

    private int ad_reward_time;
    private int extra_score;
    private long last_sleep_time;
    private int reward_score;
    /**
     * score, reward_score, sleep_score and extra_score are separate fields, and score is not
     * recomputed when the others change.
     */
    private int score;
    private int sleep_score;
    private int sleep_sec;
    /**
     * An int whose meaning is not fixed here, and any value is accepted.
     */
    private int sleep_status;
    /**
     * Holds ammsSleepInviteEntity items, and is null until setUsers is called.
     */
    private List<ammsSleepInviteEntity> users;

    public int getAd_reward_time() {
        return ad_reward_time;
    }

    public int getExtra_score() {
        return extra_score;
    }

    public long getLast_sleep_time() {
        return last_sleep_time;
    }

    public int getReward_score() {
        return reward_score;
    }

    public int getScore() {
        return score;
    }

    public int getSleep_score() {
        return sleep_score;
    }

    public int getSleep_sec() {
        return sleep_sec;
    }

    public int getSleep_status() {
        return sleep_status;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by this
     * entity too.
     */
    public List<ammsSleepInviteEntity> getUsers() {
        return users;
    }

    public void setAd_reward_time(int ad_reward_time) {
        this.ad_reward_time = ad_reward_time;
    }

    public void setExtra_score(int extra_score) {
        this.extra_score = extra_score;
    }

    public void setLast_sleep_time(long last_sleep_time) {
        this.last_sleep_time = last_sleep_time;
    }

    public void setReward_score(int reward_score) {
        this.reward_score = reward_score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSleep_score(int sleep_score) {
        this.sleep_score = sleep_score;
    }

    public void setSleep_sec(int sleep_sec) {
        this.sleep_sec = sleep_sec;
    }

    public void setSleep_status(int sleep_status) {
        this.sleep_status = sleep_status;
    }

    public void setUsers(List<ammsSleepInviteEntity> users) {
        this.users = users;
    }
}
