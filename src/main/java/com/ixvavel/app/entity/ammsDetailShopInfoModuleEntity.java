/*
 * Holds shop data for a commodity detail item: id, name, logo, store photo, sales count, several
 * score and text fields, and a default icon value. Eleven fields are Strings and
 * m_shopIcon_default is an int. None is parsed or validated, so scores and counts keep whatever
 * text was set.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;

public class ammsDetailShopInfoModuleEntity extends ammsCommodityInfoBean {
    private String m_shopId;
    private String m_shopName;
    private String m_shopLogo;
    /**
     * The only int, so it reads 0 when unset. It is stored apart from m_shopLogo, and the class
     * never chooses between the two.
     */
    private int m_shopIcon_default;
    /**
     * Scores are text with no rounding or range check, so comparing them means parsing first, and
     * an unset score reads null.
     */
    private String m_dsrScore;
    private String m_serviceScore;
    private String m_shipScore;
    private String m_storePhoto;
    /**
     * These three text fields are stored independently of the score fields, so setting a score
     * does not change them.
     */
    private String m_serv_txt;
    private String m_lgst_txt;
    private String m_desc_txt;
    /**
     * The sales count is text as well, so a value like "1.2w" or "" is kept exactly as given.
     */
    private String m_sales_num;


    /**
     * Forwards both ints to the base class and leaves every shop field at its default: null, or 0
     * for the icon.
     */
    public ammsDetailShopInfoModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }

    public String getM_shopId() {
        return m_shopId;
    }

    public void setM_shopId(String m_shopId) {
        this.m_shopId = m_shopId;
    }

    public String getM_shopName() {
        return m_shopName;
    }

    public void setM_shopName(String m_shopName) {
        this.m_shopName = m_shopName;
    }

    public String getM_shopLogo() {
        return m_shopLogo;
    }

    public void setM_shopLogo(String m_shopLogo) {
        this.m_shopLogo = m_shopLogo;
    }

    public int getM_shopIcon_default() {
        return m_shopIcon_default;
    }

    public void setM_shopIcon_default(int m_shopIcon_default) {
        this.m_shopIcon_default = m_shopIcon_default;
    }

    public String getM_dsrScore() {
        return m_dsrScore;
    }

    public void setM_dsrScore(String m_dsrScore) {
        this.m_dsrScore = m_dsrScore;
    }

    public String getM_serviceScore() {
        return m_serviceScore;
    }

    public void setM_serviceScore(String m_serviceScore) {
        this.m_serviceScore = m_serviceScore;
    }

    public String getM_shipScore() {
        return m_shipScore;
    }

    public void setM_shipScore(String m_shipScore) {
        this.m_shipScore = m_shipScore;
    }

    public String getM_storePhoto() {
        return m_storePhoto;
    }

    public void setM_storePhoto(String m_storePhoto) {
        this.m_storePhoto = m_storePhoto;
    }

    public String getM_serv_txt() {
        return m_serv_txt;
    }

    public void setM_serv_txt(String m_serv_txt) {
        this.m_serv_txt = m_serv_txt;
    }

    public String getM_lgst_txt() {
        return m_lgst_txt;
    }

    public void setM_lgst_txt(String m_lgst_txt) {
        this.m_lgst_txt = m_lgst_txt;
    }

    public String getM_desc_txt() {
        return m_desc_txt;
    }

    public void setM_desc_txt(String m_desc_txt) {
        this.m_desc_txt = m_desc_txt;
    }

    public String getM_sales_num() {
        return m_sales_num;
    }

    public void setM_sales_num(String m_sales_num) {
        this.m_sales_num = m_sales_num;
    }
}
