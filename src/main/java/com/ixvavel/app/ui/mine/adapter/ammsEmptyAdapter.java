/*
 * Backs a list of untyped items with the title layout, inflating it for each item; convert writes
 * nothing, so every row shows the layout as inflated.
 */
package com.ixvavel.app.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvavel.app.R;

import java.util.List;

public class ammsEmptyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ammsEmptyAdapter(@Nullable List<Object> data) {
        super(R.layout.ammsitem_tittle, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

    }
}
