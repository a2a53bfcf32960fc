/*
 * Holds one image string for a commodity detail item. The constructor sets it along with the item
 * type and page name, and a null is stored as given.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;

public class ammsDetailImgModuleEntity extends ammsCommodityInfoBean {
    private String m_img;

    public ammsDetailImgModuleEntity(int itemType,int pageName, String img) {
        super(itemType,pageName);
        m_img = img;
    }

    public String getM_img() {
        return m_img;
    }

    public void setM_img(String m_img) {
        this.m_img = m_img;
    }
}
