/*
 * Holds the text shown at the head of a commodity detail item: prices, brokerage amounts, title,
 * intro and presell labels, sales count, score tag, a time window and ad reward values. Twenty-one
 * fields are Strings and one is a boolean. None is parsed, formatted or checked, so any number a
 * view shows comes out exactly as set. Both constructors only pass their ints up to the base
 * class, which leaves every field null or false until its setter runs. Setters are independent, so
 * setting one price does not update any other.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;

public class ammsDetailHeadInfoModuleEntity extends ammsCommodityInfoBean {

    /**
     * The money fields here are text, so they must be parsed before comparing or adding them. An
     * unset one reads null, not "0".
     */
    private String m_shareBrokerage;
    private String m_brokerage;
    private String m_tittle;
    private String m_price;
    private String m_introduceDes;
    private String m_flag_introduce;
    /**
     * These two presell labels and m_flag_introduce are free text, not switches, and the class
     * never derives one from another.
     */
    private String m_flag_presell_price_text;
    private String m_flag_presell_coupon_text;
    private String m_blackPrice;
    private String m_subsidy_price;
    /**
     * m_realPrice, m_price, m_originalPrice, m_blackPrice and m_subsidy_price are stored
     * separately, and none is computed from the others here.
     */
    private String m_realPrice;

    private String m_msgStr;
    private String m_moneyStr;
    private String m_nativeUrl;
    private String m_originalPrice;
    private String m_salesNum;

    private String m_scoreTag;
    /**
     * The only primitive field, so it reads false when no setter has run. No other setter touches
     * it.
     */
    private boolean m_isBillionSubsidy;


    /**
     * Start and end times are plain text, with no check that start comes before end.
     */
    private String m_startTime;
    private String m_endTime;

    /**
     * m_ad_reward_show is a String, not a boolean, so whether the reward shows depends on how its
     * reader interprets the text.
     */
    private String m_ad_reward_price;
    private String m_ad_reward_show;

    /**
     * Passes only the item type to the base class, while the other constructor also passes a page
     * name. Neither sets any field here.
     */
    public ammsDetailHeadInfoModuleEntity(int itemType) {
        super(itemType);
    }

    public ammsDetailHeadInfoModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }

    public String getM_flag_introduce() {
        return m_flag_introduce;
    }

    public void setM_flag_introduce(String m_flag_introduce) {
        this.m_flag_introduce = m_flag_introduce;
    }

    public String getM_flag_presell_price_text() {
        return m_flag_presell_price_text;
    }

    public void setM_flag_presell_price_text(String m_flag_presell_price_text) {
        this.m_flag_presell_price_text = m_flag_presell_price_text;
    }

    public String getM_flag_presell_coupon_text() {
        return m_flag_presell_coupon_text;
    }

    public void setM_flag_presell_coupon_text(String m_flag_presell_coupon_text) {
        this.m_flag_presell_coupon_text = m_flag_presell_coupon_text;
    }

    public String getM_blackPrice() {
        return m_blackPrice;
    }

    public void setM_blackPrice(String m_blackPrice) {
        this.m_blackPrice = m_blackPrice;
    }

    public String getM_subsidy_price() {
        return m_subsidy_price;
    }

    public void setM_subsidy_price(String m_subsidy_price) {
        this.m_subsidy_price = m_subsidy_price;
    }

    public String getM_realPrice() {
        return m_realPrice;
    }

    public void setM_realPrice(String m_realPrice) {
        this.m_realPrice = m_realPrice;
    }

    public String getM_shareBrokerage() {
        return m_shareBrokerage;
    }

    public void setM_shareBrokerage(String m_shareBrokerage) {
        this.m_shareBrokerage = m_shareBrokerage;
    }

    public String getM_brokerage() {
        return m_brokerage;
    }

    public void setM_brokerage(String m_brokerage) {
        this.m_brokerage = m_brokerage;
    }

    public String getM_tittle() {
        return m_tittle;
    }

    public void setM_tittle(String m_tittle) {
        this.m_tittle = m_tittle;
    }

    public String getM_price() {
        return m_price;
    }

    public void setM_price(String m_price) {
        this.m_price = m_price;
    }

    public String getM_introduceDes() {
        return m_introduceDes;
    }

    public void setM_introduceDes(String m_introduceDes) {
        this.m_introduceDes = m_introduceDes;
    }

    public String getM_msgStr() {
        return m_msgStr;
    }

    public void setM_msgStr(String m_msgStr) {
        this.m_msgStr = m_msgStr;
    }

    public String getM_moneyStr() {
        return m_moneyStr;
    }

    public void setM_moneyStr(String m_moneyStr) {
        this.m_moneyStr = m_moneyStr;
    }

    public String getM_nativeUrl() {
        return m_nativeUrl;
    }

    public void setM_nativeUrl(String m_nativeUrl) {
        this.m_nativeUrl = m_nativeUrl;
    }

    public String getM_originalPrice() {
        return m_originalPrice;
    }

    public void setM_originalPrice(String m_originalPrice) {
        this.m_originalPrice = m_originalPrice;
    }

    public String getM_salesNum() {
        return m_salesNum;
    }

    public void setM_salesNum(String m_salesNum) {
        this.m_salesNum = m_salesNum;
    }

    public String getM_scoreTag() {
        return m_scoreTag;
    }

    public void setM_scoreTag(String m_scoreTag) {
        this.m_scoreTag = m_scoreTag;
    }

    public boolean isM_isBillionSubsidy() {
        return m_isBillionSubsidy;
    }

    public void setM_isBillionSubsidy(boolean m_isBillionSubsidy) {
        this.m_isBillionSubsidy = m_isBillionSubsidy;
    }

    public String getM_startTime() {
        return m_startTime;
    }

    public void setM_startTime(String m_startTime) {
        this.m_startTime = m_startTime;
    }

    public String getM_endTime() {
        return m_endTime;
    }

    public void setM_endTime(String m_endTime) {
        this.m_endTime = m_endTime;
    }

    public String getM_ad_reward_price() {
        return m_ad_reward_price;
    }

    public void setM_ad_reward_price(String m_ad_reward_price) {
        this.m_ad_reward_price = m_ad_reward_price;
    }

    public String getM_ad_reward_show() {
        return m_ad_reward_show;
    }

    public void setM_ad_reward_show(String m_ad_reward_show) {
        this.m_ad_reward_show = m_ad_reward_show;
    }
}
