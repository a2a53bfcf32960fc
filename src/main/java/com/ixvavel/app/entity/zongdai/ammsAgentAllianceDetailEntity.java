/*
 * Holds per-group income figures for one detail record. For each of the tb, jd and pdd groups it
 * keeps chou_money, fans_money, total_income, amount and commission, plus an id and a msg. All
 * values are strings and every method is a plain getter or setter. Nothing here adds the parts
 * into a total or checks that total_income matches them, so callers parse the text when they need
 * numbers.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

public class ammsAgentAllianceDetailEntity extends ammsBaseEntity {

    /**
     * Money is held as text. For example, "12.50" must go through Double.parseDouble or BigDecimal
     * before use, and a null or empty string would throw there.
     */
    private String chou_money_tb;//淘宝抽佣
    private String fans_money_tb;//淘宝分红
    private String total_income_tb;//淘宝总
    private String chou_money_jd;//京东抽佣
    private String fans_money_jd;//京东分红
    private String total_income_jd;//京东总
    private String chou_money_pdd;//拼多多抽佣
    private String fans_money_pdd;//拼多多分红
    private String total_income_pdd;//拼多多总
    private String id;
    private String amount_tb;//淘宝预估收入
    private String amount_jd;//京东预估收入
    private String amount_pdd;//拼多多预估收入
    private String commission_tb;//淘宝预估佣金
    private String commission_jd;//京东预估佣金
    private String commission_pdd;//拼多多预估佣金
    private String msg;

    /**
     * Accessors come in pairs, grouped by suffix. A new group needs all five fields and their
     * accessors written out, because nothing is generated from a table.
     */
    public String getChou_money_tb() {
        return chou_money_tb;
    }

    public void setChou_money_tb(String chou_money_tb) {
        this.chou_money_tb = chou_money_tb;
    }

    public String getFans_money_tb() {
        return fans_money_tb;
    }

    public void setFans_money_tb(String fans_money_tb) {
        this.fans_money_tb = fans_money_tb;
    }

    public String getTotal_income_tb() {
        return total_income_tb;
    }

    public void setTotal_income_tb(String total_income_tb) {
        this.total_income_tb = total_income_tb;
    }

    public String getChou_money_jd() {
        return chou_money_jd;
    }

    public void setChou_money_jd(String chou_money_jd) {
        this.chou_money_jd = chou_money_jd;
    }

    public String getFans_money_jd() {
        return fans_money_jd;
    }

    public void setFans_money_jd(String fans_money_jd) {
        this.fans_money_jd = fans_money_jd;
    }

    public String getTotal_income_jd() {
        return total_income_jd;
    }

    public void setTotal_income_jd(String total_income_jd) {
        this.total_income_jd = total_income_jd;
    }

    public String getChou_money_pdd() {
        return chou_money_pdd;
    }

    public void setChou_money_pdd(String chou_money_pdd) {
        this.chou_money_pdd = chou_money_pdd;
    }

    public String getFans_money_pdd() {
        return fans_money_pdd;
    }

    public void setFans_money_pdd(String fans_money_pdd) {
        this.fans_money_pdd = fans_money_pdd;
    }

    /**
     * Returned as stored; it is not recomputed from chou_money_pdd and fans_money_pdd.
     */
    public String getTotal_income_pdd() {
        return total_income_pdd;
    }

    public void setTotal_income_pdd(String total_income_pdd) {
        this.total_income_pdd = total_income_pdd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * amount_tb is held apart from total_income_tb and commission_tb; none of these values are
     * compared or kept in sync here.
     */
    public String getAmount_tb() {
        return amount_tb;
    }

    public void setAmount_tb(String amount_tb) {
        this.amount_tb = amount_tb;
    }

    public String getAmount_jd() {
        return amount_jd;
    }

    public void setAmount_jd(String amount_jd) {
        this.amount_jd = amount_jd;
    }

    public String getAmount_pdd() {
        return amount_pdd;
    }

    public void setAmount_pdd(String amount_pdd) {
        this.amount_pdd = amount_pdd;
    }

    public String getCommission_tb() {
        return commission_tb;
    }

    public void setCommission_tb(String commission_tb) {
        this.commission_tb = commission_tb;
    }

    public String getCommission_jd() {
        return commission_jd;
    }

    public void setCommission_jd(String commission_jd) {
        this.commission_jd = commission_jd;
    }

    public String getCommission_pdd() {
        return commission_pdd;
    }

    public void setCommission_pdd(String commission_pdd) {
        this.commission_pdd = commission_pdd;
    }

    /**
     * Plain text carried alongside the figures; it is null when never set.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
