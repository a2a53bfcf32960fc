/*
 * Goods-info helpers: createGoodsInfo returns a new ammsCommGoodsInfoBean whatever it is passed.
 */
package com.ixvavel.app.ui.liveOrder.Utils;

import com.ixvavel.app.entity.liveOrder.ammsCommGoodsInfoBean;

public class ammsOrderGoodsBenUtils {
    public static void prepare() {
    }

    public static ammsCommGoodsInfoBean createGoodsInfo(Object info) {
        return new ammsCommGoodsInfoBean();
    }
}
