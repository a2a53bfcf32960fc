package com.ixvavel.app.ui.material.adapter;

import android.view.View;

import com.belrovio.util.ammsLoginCheckUtil;

import java.util.List;

/**
 * Click handler for the second single-goods share button. It matches Closure6 except that images
 * are shared with false instead of true.
 */
class AmmsMateriaTypeSingleGoodsAdapterClosure9 implements View.OnClickListener {
    public final String text;
    public final ammsMateriaTypeSingleGoodsAdapter adapter;
    public final List<String> images;

    public AmmsMateriaTypeSingleGoodsAdapterClosure9(ammsMateriaTypeSingleGoodsAdapter adapter, String text, List<String> images) {
        this.adapter = adapter;
        this.text = text;
        this.images = images;
    }

    @Override
    public void onClick(View view) {
        ammsLoginCheckUtil.checkLogin(new SingleGoodsThirdLoginListener(this));
    }
}
