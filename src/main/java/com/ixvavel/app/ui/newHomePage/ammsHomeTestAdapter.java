/*
 * Shows each entry of an Object list as one row inflated from ammscustom_test through
 * BaseQuickAdapter. convert sets no views, so every row looks the same whatever its entry.
 */
package com.ixvavel.app.ui.newHomePage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvavel.app.R;

import java.util.List;

public class ammsHomeTestAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ammsHomeTestAdapter(@Nullable List<Object> data) {
        super(R.layout.ammscustom_test, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
    }
}
