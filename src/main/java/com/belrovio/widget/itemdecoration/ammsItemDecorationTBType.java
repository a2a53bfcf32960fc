package com.belrovio.widget.itemdecoration;

/**
 * 商品列表间距加在每项的哪一边（未设时加在上边）
 */
public enum ammsItemDecorationTBType {
    BOTTOM
}
