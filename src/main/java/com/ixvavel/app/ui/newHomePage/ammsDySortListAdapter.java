/*
 * Binds category items as text chips and highlights the item whose row position equals
 * selectedPosition. The highlight is dark or red depending on darkStyle, and every other row is
 * grey on light. setSelectedPosition moves the highlight and rebinds every row.
 */
package com.ixvavel.app.ui.newHomePage;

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

public class ammsDySortListAdapter extends BaseQuickAdapter<ammsCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {
    /**
     * Compared with each row's adapter position while binding; the first row is selected by
     * default.
     */
    public int selectedPosition = 0;
    public boolean darkStyle = false;

    public ammsDySortListAdapter(@Nullable List<ammsCommodityClassifyEntity.BigCommodityInfo> data, boolean darkStyle) {
        super(R.layout.ammsitem_list_tb_sort, data);
        this.darkStyle = darkStyle;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsCommodityClassifyEntity.BigCommodityInfo item) {
        ammsRoundGradientTextView2 view = helper.getView(R.id.tv_content);

        view.setText(ammsStringUtils.nullToEmpty(item.getTitle()));

        // The selected row gets white text on either a dark or a red gradient; all other rows use
        // grey text on a light gradient whatever the style.
        if (selectedPosition == helper.getAdapterPosition()) {
            if (darkStyle) {
                view.setTextColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
                view.setGradientColor("#222222");
            } else {
                view.setTextColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
                view.setGradientColor("#df2c25");
            }

        } else {
            view.setTextColor(ammsColorUtils.parseColorOrDefault("#444444"));
            view.setGradientColor("#f7f7f7");
        }


    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh, so both the old and the new selected rows are rebound.
        notifyDataSetChanged();
    }
}
