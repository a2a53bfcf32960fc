/*
 * Adapter for the first-level category list that binds each category entry's title into a rounded
 * gradient text view and marks one row as selected. The row whose adapter position equals
 * selectedPosition is drawn in white text on a red gradient, and every other row in dark text on a
 * light grey fill. The hosting screen calls setSelectedPosition to move the highlight, which
 * rebinds every row so that the previous selection reverts to the plain style.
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

/**
 * 分类页面 一级目录
 */
public class ammsTBSortListAdapter extends BaseQuickAdapter<ammsCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; it starts at 0, so the first category is
     * highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public ammsTBSortListAdapter(@Nullable List<ammsCommodityClassifyEntity.BigCommodityInfo> data) {
        super(R.layout.ammsitem_list_tb_sort, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsCommodityClassifyEntity.BigCommodityInfo item) {

        ammsRoundGradientTextView2 tvContent = helper.getView(R.id.tv_content);
        // A null title is shown as empty text instead of being passed to setText.
        tvContent.setText(ammsStringUtils.nullToEmpty(item.getTitle()));

        // The comparison uses the holder's current adapter position, so the highlight follows the
        // row's position, not a particular data item, when the list contents change.
        if (selectedPosition == helper.getAdapterPosition()) {
            tvContent.setTextColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            tvContent.setGradientColor("#df2c25");
        } else {
            tvContent.setTextColor(ammsColorUtils.parseColorOrDefault("#444444"));
            tvContent.setGradientColor("#f7f7f7");
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * No bounds check is made, so a position outside the list simply leaves every row in the
     * unselected style.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is needed so that both the old and the new selected rows are rebound with
        // their new colours.
        notifyDataSetChanged();
    }

}
