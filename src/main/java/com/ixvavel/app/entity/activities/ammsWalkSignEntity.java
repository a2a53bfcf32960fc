/*
 * Describes one day in the walk sign-in view: a day number, a title, a weekday and a sign status.
 * Its one constructor fixes the first three, and the status is set afterwards.
 */
package com.ixvavel.app.entity.activities;

import com.belrovio.entity.ammsBaseEntity;

public class ammsWalkSignEntity extends ammsBaseEntity {

    private int day_nums;
    private String title;
    private int week_day;
    private int sign_status;

    /**
     * The only constructor, so there is no no-argument form, and any code building this type must
     * supply day_nums, title and week_day. sign_status is not a parameter and starts at Java's
     * default of 0 until setSign_status is called.
     */
    public ammsWalkSignEntity(int day_nums, String title, int week_day) {
        this.day_nums = day_nums;
        this.title = title;
        this.week_day = week_day;
    }

    public int getDay_nums() {
        return day_nums;
    }

    public int getSign_status() {
        return sign_status;
    }

    public String getTitle() {
        return title;
    }

    public int getWeek_day() {
        return week_day;
    }

    public void setDay_nums(int day_nums) {
        this.day_nums = day_nums;
    }

    /**
     * Any int is accepted. The value is not checked against week_day or day_nums.
     */
    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeek_day(int week_day) {
        this.week_day = week_day;
    }


}
