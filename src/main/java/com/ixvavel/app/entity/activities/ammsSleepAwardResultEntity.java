/*
 * Holds two integer scores, reward_score and score, each read and written through a plain
 * getter/setter pair, with no validation or derived values.
 */
package com.ixvavel.app.entity.activities;

import com.belrovio.entity.ammsBaseEntity;

public class ammsSleepAwardResultEntity extends ammsBaseEntity {

    private int reward_score;
    private int score;

    public int getReward_score() {
        return reward_score;
    }

    public int getScore() {
        return score;
    }

    public void setReward_score(int reward_score) {
        this.reward_score = reward_score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
