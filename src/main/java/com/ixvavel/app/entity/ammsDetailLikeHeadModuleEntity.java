/*
 * Adds nothing to the base commodity info type beyond a constructor that forwards the item type
 * and page name.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;

public class ammsDetailLikeHeadModuleEntity extends ammsCommodityInfoBean {
    public ammsDetailLikeHeadModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }
}
