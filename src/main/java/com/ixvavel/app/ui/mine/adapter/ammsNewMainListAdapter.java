/*
 * Shows every item of any list as the same static order layout and binds nothing, so the row count
 * equals the list size and item contents are ignored.
 */
package com.ixvavel.app.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvavel.app.R;

import java.util.List;

public class ammsNewMainListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ammsNewMainListAdapter(@Nullable List<Object> data) {
        super(R.layout.ammsitem_new_main_order, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // 无需绑定数据
    }
}
