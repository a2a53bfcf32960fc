package com.belrovio.entity;

import java.io.Serializable;

public class ammsMyShopItemEntity extends ammsBaseModuleEntity implements Serializable {
    private String commission;
    private String goods_id;
    private String goods_name;
    private String image;
    private String index_name;
    private String original_price;
    private String price;
    private String rebate_price;
    private String sales;

    public String getCommission() {
        return commission;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getImage() {
        return image;
    }

    public String getIndex_name() {
        return index_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public String getRebate_price() {
        return rebate_price;
    }

    public String getSales() {
        return sales;
    }
}
