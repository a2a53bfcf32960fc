package com.belrovio.util;

/**
 * 订单/购物车类型判断
 */
public class ammsBaseShoppingCartUtils {

    /** 订单类型：直播订单 */
    public static final int ORDER_TYPE_LIVE = 1;
    /** 店铺类型：自营商城 */
    public static final int SHOP_TYPE_CUSTOM = 3;
    /** 商品类型：实物商品 */
    public static final int GOODS_TYPE_PRODUCT = 1;

    public static boolean isLiveOrderType(int type) {
        return type == ORDER_TYPE_LIVE;
    }

    public static boolean isCustomShop(int shopType) {
        return shopType == SHOP_TYPE_CUSTOM;
    }

    public static boolean isProductType(int goodsType) {
        return goodsType == GOODS_TYPE_PRODUCT;
    }

    /**
     * 实物商品可直接调起支付，其它类型走 H5 支付页
     */
    public static boolean canPayDirectly(int goodsType) {
        return isProductType(goodsType);
    }
}
