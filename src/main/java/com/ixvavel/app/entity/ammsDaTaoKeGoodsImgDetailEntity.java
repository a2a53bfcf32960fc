package com.ixvavel.app.entity;

/** One detail image of the detail_pics JSON array of a goods. */
public class ammsDaTaoKeGoodsImgDetailEntity {

    private String img;

    public String getImg() {
        return img;
    }
}
