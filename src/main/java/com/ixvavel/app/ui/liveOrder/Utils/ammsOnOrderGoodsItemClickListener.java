/*
 * Declares a no-argument callback for a click on an order goods item.
 */
package com.ixvavel.app.ui.liveOrder.Utils;

/**
 * 商品点击事件回调
 */
public interface ammsOnOrderGoodsItemClickListener {
    void onClick();
}
