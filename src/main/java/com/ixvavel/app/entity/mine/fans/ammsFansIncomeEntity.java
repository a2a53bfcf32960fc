/*
 * Holds three values, last_income, predict_income and today_commission, on top of what
 * ammsBaseEntity supplies. All three are kept as strings, so a caller must parse them before doing
 * arithmetic or comparing them as numbers.
 */
package com.ixvavel.app.entity.mine.fans;

import com.belrovio.entity.ammsBaseEntity;

public class ammsFansIncomeEntity extends ammsBaseEntity {
    private String last_income;
    private String predict_income;
    private String today_commission;

    public String getLast_income() {
        return this.last_income;
    }

    public String getPredict_income() {
        return this.predict_income;
    }

    public String getToday_commission() {
        return this.today_commission;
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
