/*
 * Wraps a list of ammsShopItemEntity under the field name data, on top of ammsBaseEntity; getData
 * returns the stored reference, which is null until setData is called.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsShopItemEntity;

import java.util.List;

public class ammsShopListEntity extends ammsBaseEntity {

    private List<ammsShopItemEntity> data;

    public List<ammsShopItemEntity> getData() {
        return data;
    }

    public void setData(List<ammsShopItemEntity> data) {
        this.data = data;
    }
}
