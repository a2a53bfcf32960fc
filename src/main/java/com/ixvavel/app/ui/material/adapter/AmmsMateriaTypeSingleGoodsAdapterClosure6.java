package com.ixvavel.app.ui.material.adapter;

import android.view.View;

import com.belrovio.util.ammsLoginCheckUtil;

import java.util.List;

/**
 * Click handler for the single-goods share button. It keeps the text and the image list for use
 * after login.
 */
class AmmsMateriaTypeSingleGoodsAdapterClosure6 implements View.OnClickListener {
    public final String text;
    public final ammsMateriaTypeSingleGoodsAdapter adapter;
    public final List<String> images;

    public AmmsMateriaTypeSingleGoodsAdapterClosure6(ammsMateriaTypeSingleGoodsAdapter adapter, String text, List<String> images) {
        this.adapter = adapter;
        this.text = text;
        this.images = images;
    }

    @Override
    public void onClick(View view) {
        // The copy and share run only after the login check succeeds.
        ammsLoginCheckUtil.checkLogin(new SingleGoodsFirstLoginListener(this));
    }
}
