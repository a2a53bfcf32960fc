package com.ixvavel.app.entity;

/** Hot-sell goods list. */
public class ammsHotSellListEntity {

    public static class HotSellInfo {
    }
}
