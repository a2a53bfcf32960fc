package com.ixvavel.app.ui.material.adapter;

import com.belrovio.util.ammsLoginCheckUtil;

/**
 * Runs after login. It copies the text, then shares the images with the flag set to true.
 */
class SingleGoodsFirstLoginListener implements ammsLoginCheckUtil.LoginStateListener {
    public final AmmsMateriaTypeSingleGoodsAdapterClosure6 clickListener;

    public SingleGoodsFirstLoginListener(AmmsMateriaTypeSingleGoodsAdapterClosure6 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLogin() {
        // The text is copied before the images are shared. The false argument is the same in all
        // three copy calls shown here.
        ammsMateriaTypeSingleGoodsAdapter.copyTextOf(this.clickListener.adapter, this.clickListener.text, false);
        ammsMateriaTypeSingleGoodsAdapter.shareImagesOf(this.clickListener.adapter, this.clickListener.images, true);
    }
}
