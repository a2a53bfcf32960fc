/*
 * Pairs a goodsId with a shopId as plain strings, with no base class; each getter returns what its
 * setter stored.
 */
package com.ixvavel.app.entity;

public class ammsSuningInfoBean {

    private String goodsId;
    private String shopId;

    public String getGoodsId() {
        return goodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
