/*
 * Keeps three income figures for fans as plain Strings, each set and read on its own.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

public class ammsAgentFansIncomeEntity extends ammsBaseEntity {

    /**
     * All amounts are Strings, so any arithmetic needs parsing first and can fail on null or
     * non-numeric text.
     */
    private String today_commission;
    private String last_income;
    private String predict_income;

    public String getLast_income() {
        return last_income;
    }

    public String getPredict_income() {
        return predict_income;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public void setLast_income(String last_income) {
        this.last_income = last_income;
    }

    public void setPredict_income(String predict_income) {
        this.predict_income = predict_income;
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }
}
