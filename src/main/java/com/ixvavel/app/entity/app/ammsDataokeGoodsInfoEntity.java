package com.ixvavel.app.entity.app;

import com.belrovio.entity.ammsBaseEntity;

/** Goods found for a Dataoke link. */
public class ammsDataokeGoodsInfoEntity extends ammsBaseEntity {

    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }
}
