package com.belrovio.act;

import com.belrovio.ammsBaseActivity;

/**
 * 直播商品详情页基类
 */
public abstract class ammsBaseLiveGoodsDetailsActivity extends ammsBaseActivity {
}
