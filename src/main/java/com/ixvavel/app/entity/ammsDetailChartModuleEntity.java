/*
 * Adds one goods history reference to a commodity info item. Both constructor ints go straight to
 * the base class, and m_entity stays null until set.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsGoodsHistoryEntity;

public class ammsDetailChartModuleEntity extends ammsCommodityInfoBean {
    private ammsGoodsHistoryEntity m_entity;

    public ammsDetailChartModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }

    public ammsGoodsHistoryEntity getM_entity() {
        return m_entity;
    }

    public void setM_entity(ammsGoodsHistoryEntity m_entity) {
        this.m_entity = m_entity;
    }
}
