package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

/** Hot-sell goods list. */
public class ammsHotSellListEntity extends ammsBaseEntity {
    public static class HotSellInfo {
    }
}
