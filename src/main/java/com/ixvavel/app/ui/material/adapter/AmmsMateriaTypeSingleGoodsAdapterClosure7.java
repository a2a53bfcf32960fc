package com.ixvavel.app.ui.material.adapter;

import android.view.View;

import com.belrovio.util.ammsLoginCheckUtil;
import com.ixvavel.app.entity.material.ammsMaterialSelectedListEntity;

/**
 * Click handler for the single-goods commodity share. It keeps the position, the selected item and
 * three text values for the filing step.
 */
class AmmsMateriaTypeSingleGoodsAdapterClosure7 implements View.OnClickListener {
    public final int index;
    public final ammsMaterialSelectedListEntity.MaterialSelectedInfo info;
    public final String text1;
    public final String text2;
    public final String text3;
    public final ammsMateriaTypeSingleGoodsAdapter adapter;

    public AmmsMateriaTypeSingleGoodsAdapterClosure7(ammsMateriaTypeSingleGoodsAdapter adapter, int index, ammsMaterialSelectedListEntity.MaterialSelectedInfo materialSelectedInfo, String text1, String text2, String text3) {
        this.adapter = adapter;
        this.index = index;
        this.info = materialSelectedInfo;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public void onClick(View view) {
        // Login has to succeed before the filing check can start.
        ammsLoginCheckUtil.checkLogin(new SingleGoodsSecondLoginListener(this));
    }
}
