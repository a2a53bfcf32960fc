/*
 * Shows a list of untyped items in the agent layout: the adapter inflates that layout for each
 * item, and convert writes no per-item data into it.
 */
package com.ixvavel.app.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvavel.app.R;

import java.util.List;

public class ammsAgentMineAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ammsAgentMineAdapter(@Nullable List<Object> data) {
        super(R.layout.ammsitem_layout_agent_mine, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

    }
}
