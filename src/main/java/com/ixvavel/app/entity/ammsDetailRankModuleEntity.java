/*
 * Adds one rank goods detail reference to a commodity info item. The constructor forwards only its
 * two ints, so rankGoodsDetailEntity stays null until its setter runs, and the getter returns it
 * unchanged.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.ixvavel.app.entity.goodsList.ammsRankGoodsDetailEntity;

public class ammsDetailRankModuleEntity extends ammsCommodityInfoBean {

    private ammsRankGoodsDetailEntity rankGoodsDetailEntity;

    public ammsDetailRankModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }

    public ammsRankGoodsDetailEntity getRankGoodsDetailEntity() {
        return rankGoodsDetailEntity;
    }

    public void setRankGoodsDetailEntity(ammsRankGoodsDetailEntity rankGoodsDetailEntity) {
        this.rankGoodsDetailEntity = rankGoodsDetailEntity;
    }
}
