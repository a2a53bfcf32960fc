/*
 * Shows JD category names as selectable chips for a sort bar, with one highlighted position held
 * in the adapter. setSelectedPosition stores the index and redraws every row. convert then
 * compares each holder's adapter position against that index to choose white text on a red
 * gradient or dark text on a light gray one.
 */
package com.ixvavel.app.ui.homePage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.classify.JdHotRankClassifyEntity;

import java.util.List;

/**
 * 京东-综合排序
 */
public class ammsJdSortListAdapter extends BaseQuickAdapter<JdHotRankClassifyEntity.ListDTO, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public ammsJdSortListAdapter(@Nullable List<JdHotRankClassifyEntity.ListDTO> data) {
        super(R.layout.ammsitem_list_tb_sort, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, JdHotRankClassifyEntity.ListDTO item) {
        ammsRoundGradientTextView2 tv = holder.getView(R.id.tv_content);
        tv.setText(ammsStringUtils.nullToEmpty(item.getCatName()));

        // Both branches set both the text color and the gradient, so a recycled chip never keeps
        // another row's highlight.
        if (selectedPosition == holder.getAdapterPosition()) {
            tv.setTextColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            tv.setGradientColor("#df2c25");
        } else {
            tv.setTextColor(ammsColorUtils.parseColorOrDefault("#444444"));
            tv.setGradientColor("#f7f7f7");
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectPosition) {
        selectedPosition = selectPosition;
        // A full refresh rebinds both the old and the new selection; for example, moving from 0 to
        // 3 redraws every row, which clears chip 0 and marks chip 3.
        notifyDataSetChanged();
    }
}
