/*
 * Adds one presell info reference to a commodity info item. The constructor only forwards the item
 * type and page name, so m_presellInfo stays null until its setter runs.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.ixvavel.app.entity.commodity.ammsPresellInfoEntity;

public class ammsDetaiPresellModuleEntity extends ammsCommodityInfoBean {
    private ammsPresellInfoEntity m_presellInfo;

    public ammsDetaiPresellModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }

    public ammsPresellInfoEntity getM_presellInfo() {
        return m_presellInfo;
    }

    public void setM_presellInfo(ammsPresellInfoEntity m_presellInfo) {
        this.m_presellInfo = m_presellInfo;
    }
}
