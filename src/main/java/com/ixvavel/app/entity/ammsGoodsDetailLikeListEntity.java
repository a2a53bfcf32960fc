/*
 * Holds a list of ammsCommodityListEntity.CommodityInfo records on top of ammsBaseEntity. The list
 * stays null until setData is called and is stored without copying.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityListEntity;

import java.util.List;

public class ammsGoodsDetailLikeListEntity extends ammsBaseEntity {

    private List<ammsCommodityListEntity.CommodityInfo> data;

    public List<ammsCommodityListEntity.CommodityInfo> getData() {
        return data;
    }

    public void setData(List<ammsCommodityListEntity.CommodityInfo> data) {
        this.data = data;
    }
}
