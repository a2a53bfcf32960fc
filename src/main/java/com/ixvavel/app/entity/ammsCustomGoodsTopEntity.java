package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseModuleEntity;

/** Top image row of a custom page, made locally from the page's first top image. */
public class ammsCustomGoodsTopEntity extends ammsBaseModuleEntity {

    private String img;

    public String getImg() {
        return img;
    }

    public ammsCustomGoodsTopEntity(int view_type, String img) {
        super(view_type);
        this.img = img;
    }
}
