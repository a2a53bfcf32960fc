/*
 * After login, copies the click's text and then hands its images to the adapter with the flag set
 * to true.
 */
package com.ixvavel.app.ui.material.adapter;

import com.belrovio.util.ammsLoginCheckUtil;

class SingleGoodsFirstLoginListener implements ammsLoginCheckUtil.LoginStateListener {
    public final ammsMateriaTypeSingleGoodsAdapter.ShareGoClickListener clickListener;

    public SingleGoodsFirstLoginListener(ammsMateriaTypeSingleGoodsAdapter.ShareGoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLogin() {
        this.clickListener.adapter.copyText(this.clickListener.text, false);
        // SingleGoodsThirdLoginListener makes the same two calls but passes false here.
        ammsMateriaTypeSingleGoodsAdapter.accessShareImages(this.clickListener.adapter, this.clickListener.images, true);
    }
}
