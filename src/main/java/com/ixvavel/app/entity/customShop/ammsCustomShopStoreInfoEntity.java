package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsMyShopItemEntity;

import java.util.List;

/** A store of the own shop and its goods. */
public class ammsCustomShopStoreInfoEntity extends ammsBaseEntity {

    private List<ammsMyShopItemEntity> list;
    private ShopBean shop;

    public List<ammsMyShopItemEntity> getList() {
        return list;
    }

    public ShopBean getShop() {
        return shop;
    }

    public static class ShopBean {
        private String shop_name;
        private String kefu_bdsq;
        private String shop_banner_images;
        private String shop_logo;
        private String shop_desc;

        public String getShop_name() {
            return shop_name;
        }

        public String getKefu_bdsq() {
            return kefu_bdsq;
        }

        public String getShop_banner_images() {
            return shop_banner_images;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_desc() {
            return shop_desc;
        }
    }
}
