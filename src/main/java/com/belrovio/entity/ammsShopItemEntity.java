package com.belrovio.entity;

import java.io.Serializable;
import java.util.List;

public class ammsShopItemEntity extends ammsBaseModuleEntity implements Serializable {
    private String avatar;
    private List<GoodsListBean> goods_list;
    private List<String> hot_keys;
    private String id;
    private String shop_name;

    public String getAvatar() {
        return avatar;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<String> getHot_keys() {
        return hot_keys;
    }

    public String getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public static class GoodsListBean implements Serializable {
        private String goods_name;
        private String id;
        private String image;
        private String price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
