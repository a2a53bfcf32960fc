/*
 * Holds one task's progress and reward values as plain fields, each with a getter and a setter.
 * Nothing here computes, checks or links the values, so whoever fills and reads the object decides
 * what the numbers mean.
 */
package com.ixvavel.app.entity.integral;

import com.belrovio.entity.ammsBaseEntity;

public class ammsIntegralTaskEntity extends ammsBaseEntity {

    /**
     * These counts are ints, so a value that was never set reads as 0; is_complete is an int flag
     * rather than a boolean, so callers compare it against numbers.
     */
    private int complete_num, is_complete, total_num;
    /**
     * score is kept as text, so callers must parse it before doing arithmetic; all three Strings
     * start as null.
     */
    private String score, title, custom_unit;

    public int getComplete_num() {
        return complete_num;
    }

    public String getCustom_unit() {
        return custom_unit;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setComplete_num(int complete_num) {
        this.complete_num = complete_num;
    }

    public void setCustom_unit(String custom_unit) {
        this.custom_unit = custom_unit;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
}
