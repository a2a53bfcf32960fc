/*
 * Handles the bei-an result for a single-goods comment copy. On a pass it sets the adapter's
 * beiAnPassed flag and requests the share text, built from the clicked item's info and the click's
 * index and texts. Loading is shown and dismissed through the adapter's own loading methods.
 */
package com.ixvavel.app.ui.material.adapter;

import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsStringUtils;

class SingleGoodsSecondBeiAnListener implements ammsCheckBeiAnUtils.BeiAnListener {
    public final SingleGoodsSecondLoginListener loginListener;

    public SingleGoodsSecondBeiAnListener(SingleGoodsSecondLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onPass() {
        // The flag is set before the text request starts, so adapter code reached from that
        // request already sees the check as passed.
        this.loginListener.clickListener.adapter.beiAnPassed = true;
        // Only the search id and shop id go through nullToEmpty. Every other info field, including
        // the title and coupon url, is passed exactly as the getter returns it.
        ammsMateriaTypeSingleGoodsAdapter.accessShareCommodityText(this.loginListener.clickListener.adapter, this.loginListener.clickListener.info.getBiz_scene_id(), this.loginListener.clickListener.index, this.loginListener.clickListener.text1, this.loginListener.clickListener.text2, this.loginListener.clickListener.info.getQuan_id(), this.loginListener.clickListener.info.getCouponurl(), this.loginListener.clickListener.info.getTitle(), this.loginListener.clickListener.text3, ammsStringUtils.nullToEmpty(this.loginListener.clickListener.info.getSearch_id()), ammsStringUtils.nullToEmpty(this.loginListener.clickListener.info.getShopId()), this.loginListener.clickListener.info.getFan_price(), this.loginListener.clickListener.info.getGoods_sign());
    }

    @Override
    public boolean shouldSkip() {
        return false;
    }

    @Override
    public void showLoading() {
        this.loginListener.clickListener.adapter.showLoading6();
    }

    @Override
    public void dismissLoading() {
        this.loginListener.clickListener.adapter.dismissLoading4();
    }
}
