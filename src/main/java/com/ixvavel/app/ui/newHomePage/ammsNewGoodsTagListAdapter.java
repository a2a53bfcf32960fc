/*
 * Binds each tag string into the tv_content view of a tag item, passing null tags through
 * ammsStringUtils.nullToEmpty first.
 */
package com.ixvavel.app.ui.newHomePage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;

import java.util.List;

public class ammsNewGoodsTagListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ammsNewGoodsTagListAdapter(@Nullable List<String> data) {
        super(R.layout.ammsitem_new_goods_tag, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, ammsStringUtils.nullToEmpty(item));
    }
}
