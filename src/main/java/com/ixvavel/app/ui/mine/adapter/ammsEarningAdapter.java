/*
 * Lists earning types in a spinner-style row, writing only each entry's description into the
 * single text view of the income layout.
 */
package com.ixvavel.app.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsEarningTypeEntity;
import com.ixvavel.app.R;

import java.util.List;

public class ammsEarningAdapter extends BaseQuickAdapter<ammsEarningTypeEntity, BaseViewHolder> {
    public ammsEarningAdapter(@Nullable List<ammsEarningTypeEntity> data) {
        super(R.layout.ammsitem_spinner_income, data);
    }
    @Override
    public void convert(BaseViewHolder helper, ammsEarningTypeEntity item) {
        // The description goes in unchanged; a null value shows as empty text in the TextView.
        helper.setText(R.id.tv_spinner_income, item.getDes());
    }
}
