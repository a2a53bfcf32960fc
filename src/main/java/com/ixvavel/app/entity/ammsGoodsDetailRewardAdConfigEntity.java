package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

/** Reward ad entry of the goods detail page; shown only when status is "1". */
public class ammsGoodsDetailRewardAdConfigEntity extends ammsBaseEntity {

    private String status;
    private String img;

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }
}
