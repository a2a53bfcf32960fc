/*
 * Holds one user's walk-activity state: score, step count, consecutive days, last sign-in date, ad
 * and hourly reward flags, plus two nested lists. One list holds per-weekday sign-in entries
 * (SigninWeekDay) and the other holds step change records (WxStepInfoBean). All members are stored
 * values with accessors, and nothing is derived.
 */
package com.ixvavel.app.entity.activities;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsWalkUserInfoEntity extends ammsBaseEntity {

    private int ad_reward_time;
    private boolean ad_reward;
    private boolean hour_reward;
    /**
     * Kept as a String, and no date parsing or format check happens here.
     */
    private String last_signin_date;
    private int score;
    /**
     * Not recomputed from signin_week_day, so the two can disagree if they are set separately.
     */
    private int serial_days;
    /**
     * An int here, while the nested SigninWeekDay and ammsWalkAwardResultEntity store step_nums as
     * Strings.
     */
    private int step_nums;
    /**
     * Both lists are null until their setters run, and the getters return the stored references
     * themselves, not copies.
     */
    private List<SigninWeekDay> signin_week_day;
    private List<WxStepInfoBean> wx_steps;

    public int getAd_reward_time () {
        return ad_reward_time;
    }

    public String getLast_signin_date () {
        return last_signin_date;
    }

    public int getScore () {
        return score;
    }

    public int getSerial_days () {
        return serial_days;
    }

    public List<SigninWeekDay> getSignin_week_day () {
        return signin_week_day;
    }

    public int getStep_nums () {
        return step_nums;
    }

    public List<WxStepInfoBean> getWx_steps () {
        return wx_steps;
    }

    public boolean isAd_reward () {
        return ad_reward;
    }

    public boolean isHour_reward () {
        return hour_reward;
    }

    public void setAd_reward (boolean ad_reward) {
        this.ad_reward = ad_reward;
    }

    public void setAd_reward_time (int ad_reward_time) {
        this.ad_reward_time = ad_reward_time;
    }

    public void setHour_reward (boolean hour_reward) {
        this.hour_reward = hour_reward;
    }

    public void setLast_signin_date (String last_signin_date) {
        this.last_signin_date = last_signin_date;
    }

    public void setScore (int score) {
        this.score = score;
    }

    public void setSerial_days (int serial_days) {
        this.serial_days = serial_days;
    }

    public void setSignin_week_day (List<SigninWeekDay> signin_week_day) {
        this.signin_week_day = signin_week_day;
    }

    public void setStep_nums (int step_nums) {
        this.step_nums = step_nums;
    }

    public void setWx_steps (List<WxStepInfoBean> wx_steps) {
        this.wx_steps = wx_steps;
    }

    /**
     * Static nested type, so it can be created without an ammsWalkUserInfoEntity instance. Each
     * entry pairs a weekday number with a status, a step count and a retroactive flag.
     */
    public static class SigninWeekDay {
        /**
         * Its getter is isNotAllowRetroactive, so under JavaBeans naming the boolean property is
         * notAllowRetroactive, a negative form where true means not allowed.
         */
        private boolean notAllowRetroactive;
        private int status;
        /**
         * A String, unlike the outer step_nums int, so numeric use needs a parse that can fail on
         * non-numeric text.
         */
        private String step_nums;
        private int weekday;

        public boolean isNotAllowRetroactive() {
            return notAllowRetroactive;
        }

        public void setNotAllowRetroactive(boolean notAllowRetroactive) {
            this.notAllowRetroactive = notAllowRetroactive;
        }

        public int getStatus() {
            return status;
        }

        public String getStep_nums() {
            return step_nums;
        }

        public int getWeekday() {
            return weekday;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStep_nums(String step_nums) {
            this.step_nums = step_nums;
        }

        public void setWeekday(int weekday) {
            this.weekday = weekday;
        }
    }

    /**
     * Static nested type for one step change record: an id, a String change amount and an int
     * type, with no rules tying them together.
     */
    public static class WxStepInfoBean {

        /**
         * Held as text, so any sign or numeric form is kept exactly as set.
         */
        private String change_nums;
        private String id;
        private int type;

        public String getChange_nums() {
            return change_nums;
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setChange_nums(String change_nums) {
            this.change_nums = change_nums;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
