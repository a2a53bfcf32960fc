/*
 * After login, copies the save-image click's text and then hands its images to the adapter with
 * the flag set to false.
 */
package com.ixvavel.app.ui.material.adapter;

import com.belrovio.util.ammsLoginCheckUtil;

class SingleGoodsThirdLoginListener implements ammsLoginCheckUtil.LoginStateListener {
    public final ammsMateriaTypeSingleGoodsAdapter.SaveImageClickListener clickListener;

    public SingleGoodsThirdLoginListener(ammsMateriaTypeSingleGoodsAdapter.SaveImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLogin() {
        this.clickListener.adapter.copyText(this.clickListener.text, false);
        ammsMateriaTypeSingleGoodsAdapter.accessShareImages(this.clickListener.adapter, this.clickListener.images, false);
    }
}
