/*
 * Adds one show-image flag to a commodity info item. The flag starts false because the constructor
 * only forwards its two ints.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;

public class ammsDetailImgHeadModuleEntity extends ammsCommodityInfoBean {
    private boolean m_isShowImg;

    public ammsDetailImgHeadModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }

    public boolean isM_isShowImg() {
        return m_isShowImg;
    }

    public void setM_isShowImg(boolean m_isShowImg) {
        this.m_isShowImg = m_isShowImg;
    }
}
