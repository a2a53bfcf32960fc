/*
 * Wraps a list of ammsMyShopItemEntity objects alongside the fields inherited from ammsBaseEntity;
 * the list is null until setData is called and is then returned as the same reference.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsMyShopItemEntity;

import java.util.List;

public class ammsMyShopEntity extends ammsBaseEntity {
    private List<ammsMyShopItemEntity> data;

    public List<ammsMyShopItemEntity> getData() {
        return data;
    }

    public void setData(List<ammsMyShopItemEntity> data) {
        this.data = data;
    }
}
