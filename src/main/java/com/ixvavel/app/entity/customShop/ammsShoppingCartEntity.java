/*
 * Holds cart data as a list of ShopInfoBean groups, each with its own goods list, plus a separate
 * list of ammsOrderGoodsInfoEntity entries. Each group also keeps boolean flags that callers set
 * through setters. Nothing here keeps those flags in step with the goods they cover.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsShoppingCartEntity extends ammsBaseEntity {
    private List<ammsOrderGoodsInfoEntity> invalid_list;//无效宝贝列表
    /**
     * Gson fills this field from the JSON key "list" rather than "shopList"; the field can be
     * renamed as long as the annotation value stays "list".
     */
    @SerializedName("list")
    private List<ShopInfoBean> shopList;

    public List<ammsOrderGoodsInfoEntity> getInvalid_list() {
        return invalid_list;
    }

    public List<ShopInfoBean> getShopList() {
        return shopList;
    }

    public void setInvalid_list(List<ammsOrderGoodsInfoEntity> invalid_list) {
        this.invalid_list = invalid_list;
    }

    public void setShopList(List<ShopInfoBean> shopList) {
        this.shopList = shopList;
    }

    public static class ShopInfoBean{
        /**
         * Starts false and changes only through setShopChecked; nothing here updates it when the
         * entries in goods_list change.
         */
        private boolean isShopChecked = false;
        private boolean isInvalid;//true:失效

        private boolean authChange;

        private String group_name;
        private String goods_type;

        private List<ammsOrderGoodsInfoEntity> goods_list;

        public List<ammsOrderGoodsInfoEntity> getGoods_list() {
            return goods_list;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getGroup_name() {
            return group_name;
        }

        public boolean isAuthChange() {
            return authChange;
        }

        public boolean isInvalid() {
            return isInvalid;
        }

        public boolean isShopChecked() {
            return isShopChecked;
        }

        public void setAuthChange(boolean authChange) {
            this.authChange = authChange;
        }

        public void setGoods_list(List<ammsOrderGoodsInfoEntity> goods_list) {
            this.goods_list = goods_list;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        /**
         * Writes the isInvalid field; Gson binds by field name, not by accessor name, so its key
         * is "isInvalid" under default naming even though the accessors say "Invalid".
         */
        public void setInvalid(boolean invalid) {
            isInvalid = invalid;
        }

        public void setShopChecked(boolean shopChecked) {
            isShopChecked = shopChecked;
        }

    }

}
