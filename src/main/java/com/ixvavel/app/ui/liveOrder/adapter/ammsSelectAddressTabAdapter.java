/*
 * Shows each address entry as a tab title and highlights one tab. The row whose adapter position
 * equals selectedPosition gets the red text color and a visible underline. Every other row gets
 * the dark text color and has its underline removed.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsColorUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsAddressEntity;

import java.util.List;

/**
 * 所在地区 区域Adapter
 */
public class ammsSelectAddressTabAdapter extends BaseQuickAdapter<ammsAddressEntity.ListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public ammsSelectAddressTabAdapter(@Nullable List<ammsAddressEntity.ListBean> data) {
        super(R.layout.ammsitem_list_select_tab, data);
    }

    @Override
    public void convert(BaseViewHolder item, ammsAddressEntity.ListBean entity) {
        TextView textView = item.getView(R.id.tv_title);
        textView.setText(entity.getName());
        if (selectedPosition == item.getAdapterPosition()) {
            textView.setTextColor(ammsColorUtils.parseColorOrDefault("#FFF15252"));
            item.getView(R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ammsColorUtils.parseColorOrDefault("#FF333333"));
            item.getView(R.id.view_line).setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh rebinds every row, so the old tab loses its highlight and the new tab
        // gains it in one pass.
        notifyDataSetChanged();
    }
}
