package com.ixvavel.app.ui.material.adapter;

import android.view.View;

import com.belrovio.util.ammsLoginCheckUtil;
import com.ixvavel.app.entity.material.ammsMaterialGoodListEntity;

import java.util.List;

/**
 * Click handler for the multi-goods copy button. It holds the post's info, its text and its
 * commodity list so the login and filing checks that run later can still reach them.
 */
class AmmsMateriaTypeMultiGoodsAdapterClosure6 implements View.OnClickListener {
    public final ammsMaterialGoodListEntity.MaterialGoodInfo info;
    public final String text;
    public final ammsMateriaTypeMultiGoodsAdapter adapter;
    public final List<ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> commodities;

    public AmmsMateriaTypeMultiGoodsAdapterClosure6(ammsMateriaTypeMultiGoodsAdapter adapter, ammsMaterialGoodListEntity.MaterialGoodInfo info, String text, List<ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> commodities) {
        this.adapter = adapter;
        this.info = info;
        this.text = text;
        this.commodities = commodities;
    }

    @Override
    public void onClick(View view) {
        // Nothing is copied here. The work starts only once the login check reports a logged-in
        // user.
        ammsLoginCheckUtil.checkLogin(new MultiGoodsLoginListener(this));
    }
}
