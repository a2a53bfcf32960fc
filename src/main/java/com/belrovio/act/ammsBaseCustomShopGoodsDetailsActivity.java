package com.belrovio.act;

import com.belrovio.ammsBaseActivity;

/**
 * 自营商品详情页基类
 */
public abstract class ammsBaseCustomShopGoodsDetailsActivity extends ammsBaseActivity {
}
