package com.belrovio.act;

import com.belrovio.ammsBaseActivity;

/**
 * 商品详情页基类
 */
public abstract class ammsBaseCommodityDetailsActivity extends ammsBaseActivity {

    /**
     * 页面从后台回到前台时回调，用于刷新数据
     */
    public void backFrontRefreshData() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        backFrontRefreshData();
    }
}
