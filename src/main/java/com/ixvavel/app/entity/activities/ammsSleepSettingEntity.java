/*
 * Carries the settings for the sleep activity. These are three on/off switches, rule, title and
 * naming text, hour bounds, min and max counts, and tick counts and intervals, with separate
 * ad-related ones. Every member is a stored value with a matching accessor, and nothing is
 * computed, cross-checked or defaulted beyond Java's zero, false and null.
 */
package com.ixvavel.app.entity.activities;

import com.belrovio.entity.ammsBaseEntity;

public class ammsSleepSettingEntity extends ammsBaseEntity {

    /**
     * The three boolean switches (act_open, ad_open, sleep_open) are independent: no method here
     * ties one to another, so callers must combine them themselves.
     */
    private boolean act_open;
    private String act_rule;
    private boolean ad_open;
    private int ad_tick_max_nums;
    private int ad_tick_nums;
    /**
     * Stored on its own rather than derived from ad_tick_max_nums and ad_tick_nums. For example, a
     * max of 5 and a count of 2 do not set this to 3 unless a setter is called with 3.
     */
    private int ad_tick_remain_nums;
    private int ad_tick_sec;
    private String custom_name;
    /**
     * The hour fields (end_hour, latest_hour, start_hour) are plain ints with no range check. A
     * value such as 25, or an end_hour below start_hour, is stored as given.
     */
    private int end_hour;
    private int latest_hour;
    /**
     * min_nums and max_nums are not checked against each other, so a min above the max is kept
     * unchanged.
     */
    private int max_nums;
    private int min_nums;
    private int receive_ad_nums;
    private String reward_name;
    private boolean sleep_open;
    private int start_hour;
    private int tick_nums;
    /**
     * tick_sec and ad_tick_sec pair with tick_nums and ad_tick_nums, but nothing here multiplies
     * or limits them.
     */
    private int tick_sec;
    private String title;

    public String getAct_rule() {
        return act_rule;
    }

    public int getAd_tick_max_nums() {
        return ad_tick_max_nums;
    }

    public int getAd_tick_nums() {
        return ad_tick_nums;
    }

    public int getAd_tick_remain_nums() {
        return ad_tick_remain_nums;
    }

    public int getAd_tick_sec() {
        return ad_tick_sec;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public int getEnd_hour() {
        return end_hour;
    }

    public int getLatest_hour() {
        return latest_hour;
    }

    public int getMax_nums() {
        return max_nums;
    }

    public int getMin_nums() {
        return min_nums;
    }

    public int getReceive_ad_nums() {
        return receive_ad_nums;
    }

    public String getReward_name() {
        return reward_name;
    }

    public int getStart_hour() {
        return start_hour;
    }

    public int getTick_nums() {
        return tick_nums;
    }

    public int getTick_sec() {
        return tick_sec;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAct_open() {
        return act_open;
    }

    public boolean isAd_open() {
        return ad_open;
    }

    public boolean isSleep_open() {
        return sleep_open;
    }

    public void setAct_open(boolean act_open) {
        this.act_open = act_open;
    }

    public void setAct_rule(String act_rule) {
        this.act_rule = act_rule;
    }

    public void setAd_open(boolean ad_open) {
        this.ad_open = ad_open;
    }

    public void setAd_tick_max_nums(int ad_tick_max_nums) {
        this.ad_tick_max_nums = ad_tick_max_nums;
    }

    public void setAd_tick_nums(int ad_tick_nums) {
        this.ad_tick_nums = ad_tick_nums;
    }

    public void setAd_tick_remain_nums(int ad_tick_remain_nums) {
        this.ad_tick_remain_nums = ad_tick_remain_nums;
    }

    public void setAd_tick_sec(int ad_tick_sec) {
        this.ad_tick_sec = ad_tick_sec;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public void setEnd_hour(int end_hour) {
        this.end_hour = end_hour;
    }

    public void setLatest_hour(int latest_hour) {
        this.latest_hour = latest_hour;
    }

    public void setMax_nums(int max_nums) {
        this.max_nums = max_nums;
    }

    public void setMin_nums(int min_nums) {
        this.min_nums = min_nums;
    }

    public void setReceive_ad_nums(int receive_ad_nums) {
        this.receive_ad_nums = receive_ad_nums;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }

    public void setSleep_open(boolean sleep_open) {
        this.sleep_open = sleep_open;
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = start_hour;
    }

    public void setTick_nums(int tick_nums) {
        this.tick_nums = tick_nums;
    }

    public void setTick_sec(int tick_sec) {
        this.tick_sec = tick_sec;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
