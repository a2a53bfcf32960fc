/*
 * Once the user is logged in, starts the bei-an check for the clicked item's type. The result goes
 * to a MultiGoodsBeiAnListener, which reaches the click's adapter, text and commodities through
 * this listener.
 */
package com.ixvavel.app.ui.material.adapter;

import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsLoginCheckUtil;

class MultiGoodsLoginListener implements ammsLoginCheckUtil.LoginStateListener {
    public final ammsMateriaTypeMultiGoodsAdapter.ShareGoClickListener clickListener;

    public MultiGoodsLoginListener(ammsMateriaTypeMultiGoodsAdapter.ShareGoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLogin() {
        ammsCheckBeiAnUtils.getInstance().checkBeiAn(ammsMateriaTypeMultiGoodsAdapter.spareContext(clickListener.adapter), this.clickListener.info.getItem_type(), new MultiGoodsBeiAnListener(this));
    }
}
