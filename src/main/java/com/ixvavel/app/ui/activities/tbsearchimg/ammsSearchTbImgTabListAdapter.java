/*
 * Binds a horizontal list of tab labels and highlights the single selected tab with the
 * theme-coloured thicker stroke and darker text; the other tabs get a thin grey stroke and lighter
 * text. Calling setSelectedPosition moves the highlight by redrawing only the old and new rows.
 */
package com.ixvavel.app.ui.activities.tbsearchimg;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;

import java.util.List;

public class ammsSearchTbImgTabListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedStrokeWidth;
    public int normalStrokeWidth;
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is highlighted until
     * setSelectedPosition is called.
     */
    public int selectedPosition = 0;

    public int selectedColor;

    public ammsSearchTbImgTabListAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.ammsitem_list_search_tb_result_tab, data);
        // The stroke widths are computed once from the context's density: 1 dp when selected and
        // 0.5 dp otherwise.
        this.selectedStrokeWidth = ammsCommonUtils.dpToPx(context, 1f);
        this.normalStrokeWidth = ammsCommonUtils.dpToPx(context, 0.5f);
        this.selectedColor = ammsAppConfigManager.getInstance().getThemeColor();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ammsRoundGradientTextView2 tvName = helper.getView(R.id.tv_content);
        tvName.setText(ammsStringUtils.nullToEmpty(item));
        // Compares against the holder's current adapter position, so a recycled holder is restyled
        // to match the row it now shows.
        if (selectedPosition == helper.getAdapterPosition()) {
            tvName.setStokeColor(selectedColor);
            tvName.setTextColor(ammsColorUtils.parseColorOrDefault("#333333"));
            tvName.setStokeWidth(selectedStrokeWidth);
        } else {
            tvName.setStokeColor(ammsColorUtils.parseColorOrDefault("#cccccc"));
            tvName.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
            tvName.setStokeWidth(normalStrokeWidth);
        }

    }

    /**
     * Both the old and the new rows are notified, so the old row loses its highlight and the new
     * one gains it; selecting the current row notifies it twice.
     */
    public void setSelectedPosition(int selectedPosition) {
        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }
}
