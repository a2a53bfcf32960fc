/*
 * Renders time-filter tabs as bold rounded text views and highlights the one whose adapter
 * position equals selectedPosition. setSelectedPosition stores the index and rebinds all tabs,
 * clearing the old highlight and drawing the new one in one pass.
 */
package com.ixvavel.app.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewFansTimeFilter;

import java.util.List;

public class ammsFansTabAdapter extends BaseQuickAdapter<ammsNewFansTimeFilter, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted until another is chosen; an index outside the
     * list highlights no tab.
     */
    public int selectedPosition;
    public ammsFansTabAdapter(@Nullable List<ammsNewFansTimeFilter> data) {
        super(R.layout.ammsitem_layout_fans_tab, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsNewFansTimeFilter item) {
        ammsRoundGradientTextView2 roundGradientTextView = (ammsRoundGradientTextView2) helper.getView(R.id.tv_tab);
        roundGradientTextView.setText(ammsStringUtils.nullToEmpty(item.getTitle()));
        roundGradientTextView.getPaint().setFakeBoldText(true);
        // Both branches set stroke, text and fill colors, because a recycled tab would otherwise
        // keep the selected colors.
        if(helper.getAdapterPosition()==selectedPosition){
            roundGradientTextView.setStokeColor(ammsColorUtils.parseColorOrDefault("#FFFF835C"));
            roundGradientTextView.setTextColor(ammsColorUtils.parseColorOrDefault("#FFFF835C"));
            roundGradientTextView.setGradientColor(ammsColorUtils.parseColorOrDefault("#FFFFF1ED"));
        }else{
            roundGradientTextView.setStokeColor(ammsColorUtils.parseColorOrDefault("#FFEEEEEE"));
            roundGradientTextView.setTextColor(ammsColorUtils.parseColorOrDefault("#FF666666"));
            roundGradientTextView.setGradientColor(ammsColorUtils.parseColorOrDefault("#FFFFFFFF"));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Refreshes the whole list rather than the two changed tabs; setting the field directly
        // skips the redraw.
        notifyDataSetChanged();
    }
}
