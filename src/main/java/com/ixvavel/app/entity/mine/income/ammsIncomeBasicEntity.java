/*
 * Holds four values, credit, credit_total, unsettlement and withdraw_total, on top of
 * ammsBaseEntity. Every one is stored as a string with a plain getter and setter, so a caller must
 * parse them before summing or comparing.
 */
package com.ixvavel.app.entity.mine.income;

import com.belrovio.entity.ammsBaseEntity;

public class ammsIncomeBasicEntity extends ammsBaseEntity {
    /**
     * All four fields stay null until they are set.
     */
    private String credit;
    private String credit_total;
    private String unsettlement;
    private String withdraw_total;

    public String getCredit() {
        return this.credit;
    }

    public String getCredit_total() {
        return this.credit_total;
    }

    public String getUnsettlement() {
        return this.unsettlement;
    }

    public String getWithdraw_total() {
        return this.withdraw_total;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCredit_total(String credit_total) {
        this.credit_total = credit_total;
    }

    public void setUnsettlement(String unsettlement) {
        this.unsettlement = unsettlement;
    }

    public void setWithdraw_total(String withdraw_total) {
        this.withdraw_total = withdraw_total;
    }
}
