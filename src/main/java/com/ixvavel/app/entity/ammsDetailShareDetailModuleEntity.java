/*
 * Adds one share bean reference to a commodity info item. ammsGoodsDetailShareBean is not
 * imported, so it resolves from this same package. The field stays null until set.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;

public class ammsDetailShareDetailModuleEntity extends ammsCommodityInfoBean {

    private ammsGoodsDetailShareBean shareEntity;

    public ammsDetailShareDetailModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }

    public ammsGoodsDetailShareBean getShareEntity() {
        return shareEntity;
    }

    public void setShareEntity(ammsGoodsDetailShareBean shareEntity) {
        this.shareEntity = shareEntity;
    }
}
