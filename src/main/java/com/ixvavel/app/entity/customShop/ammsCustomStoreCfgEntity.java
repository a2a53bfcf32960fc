package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

/** Boutique settings of the own shop. */
public class ammsCustomStoreCfgEntity extends ammsBaseEntity {

    private int boutique_goodsprice_max;
    private int boutique_status;

    public int getBoutique_goodsprice_max() {
        return boutique_goodsprice_max;
    }

    public int getBoutique_status() {
        return boutique_status;
    }
}
