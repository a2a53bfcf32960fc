/*
 * Binds classify-entity items into a grid of tag chips. The chip whose adapter position equals
 * selectedPosition gets the highlight colours and every other chip gets neutral ones. Callers
 * change the selection through setSelectedPosition, which rebinds every row so both the old and
 * the new chip repaint.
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
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;

import java.util.List;

public class ammsCrazyTagListAdapter extends BaseQuickAdapter<ammsCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {

    //当前被选中的position;
    public int selectedPosition = 0;

    public boolean highlightEnabled;

    public ammsCrazyTagListAdapter( @Nullable List<ammsCommodityClassifyEntity.BigCommodityInfo> data,boolean highlightEnabled) {
        super(R.layout.ammsitem_grid_crazy_tag, data);
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsCommodityClassifyEntity.BigCommodityInfo item) {
        ammsRoundGradientTextView2 mTvTxt = helper.getView(R.id.tv_title);
        mTvTxt.setText(ammsStringUtils.nullToEmpty(item.getTitle()));
        //只高亮当前选中项
        if (selectedPosition == helper.getAdapterPosition()) {
            // The selected chip gets red text on a pale pink gradient. Both branches set both the
            // text colour and the gradient because a recycled holder keeps whatever colours its
            // previous item left.
            mTvTxt.setTextColor(ammsColorUtils.parseColorOrDefault("#FFF15252"));
            mTvTxt.setGradientColor(ammsColorUtils.parseColorOrDefault("#FFFFEFEF"));
        }else {
            mTvTxt.setTextColor(ammsColorUtils.parseColorOrDefault("#FF666666"));
            mTvTxt.setGradientColor(ammsColorUtils.parseColorOrDefault("#FFF8F8F8"));
        }
    }


    /**
     * Any int is accepted without a bounds check, so a value outside the list leaves no chip
     * highlighted. notifyDataSetChanged rebinds every row, not just the two whose state changed.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
