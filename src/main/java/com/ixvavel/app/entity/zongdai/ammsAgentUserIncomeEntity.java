/*
 * Holds a set of income, credit and last-month figures, all as Strings, on top of the shared base
 * entity, with a plain getter and setter for each. Nothing here parses, sums or checks them, so
 * totals such as total_income are not guaranteed to match the period figures. Each field stays
 * null until its setter is called.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

/**
 * 渠道收益
 */
public class ammsAgentUserIncomeEntity extends ammsBaseEntity {

    /**
     * Amounts are Strings, so any arithmetic or comparison needs parsing first and must handle
     * null or non-numeric text.
     */
    private String total_income;
    private String month_income;
    private String today_income;
    private String yesterday_income;
    /**
     * credit and credit_total are separate values, and this class does not compute one from the
     * other.
     */
    private String credit;
    private String credit_total;
    /**
     * The five last_month_ values form one group but are independent fields, and none is computed
     * from the others here.
     */
    private String last_month_rights;
    private String last_month_income;
    private String last_month_receipt;
    private String last_month_fee;
    private String last_month_balance;

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getMonth_income() {
        return month_income;
    }

    public void setMonth_income(String month_income) {
        this.month_income = month_income;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }

    public String getYesterday_income() {
        return yesterday_income;
    }

    public void setYesterday_income(String yesterday_income) {
        this.yesterday_income = yesterday_income;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCredit_total() {
        return credit_total;
    }

    public void setCredit_total(String credit_total) {
        this.credit_total = credit_total;
    }

    public String getLast_month_rights() {
        return last_month_rights;
    }

    public void setLast_month_rights(String last_month_rights) {
        this.last_month_rights = last_month_rights;
    }

    public String getLast_month_income() {
        return last_month_income;
    }

    public void setLast_month_income(String last_month_income) {
        this.last_month_income = last_month_income;
    }

    public String getLast_month_receipt() {
        return last_month_receipt;
    }

    public void setLast_month_receipt(String last_month_receipt) {
        this.last_month_receipt = last_month_receipt;
    }

    public String getLast_month_fee() {
        return last_month_fee;
    }

    public void setLast_month_fee(String last_month_fee) {
        this.last_month_fee = last_month_fee;
    }

    public String getLast_month_balance() {
        return last_month_balance;
    }

    public void setLast_month_balance(String last_month_balance) {
        this.last_month_balance = last_month_balance;
    }
}
