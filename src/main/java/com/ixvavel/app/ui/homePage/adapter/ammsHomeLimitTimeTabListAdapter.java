/*
 * Binds flash-sale round entries into tabs that show the round's hour and minute and a status
 * text. The status comes from comparing the round time with currentTime. The selected tab gets
 * red, bold, larger text and a red status pill, and every other tab is grey. Both setters store
 * their value and then rebind every tab, and getSelectedItem reads the data list at the selected
 * index.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsDDQEntity;

import java.util.List;

/**
 * 限时抢购场次标签适配器
 */
public class ammsHomeLimitTimeTabListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ammsDDQEntity.RoundsListBean, com.chad.library.adapter.base.BaseViewHolder> {
    public String currentTime;
    /**
     * Defaults to 0, so the first tab is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition;

    public ammsHomeLimitTimeTabListAdapter( @Nullable List<ammsDDQEntity.RoundsListBean> data) {
        super(R.layout.ammsitem_layout_home_limit_time_tab, data);
    }

    @Override
    public void convert(@NonNull com.chad.library.adapter.base.BaseViewHolder helper, ammsDDQEntity.RoundsListBean item) {
        TextView timeTv = helper.getView(R.id.tv_time);
        ammsRoundGradientTextView2 statusTv = helper.getView(R.id.tv_state);
        if (selectedPosition == helper.getAdapterPosition()) {
            timeTv.setTextColor(ammsColorUtils.parseColorOrDefault("#FFF15252"));
            timeTv.getPaint().setFakeBoldText(true);
            // setTextSize with a bare number uses scaled pixels, so the selected tab renders at
            // 15sp and all others at 14sp.
            timeTv.setTextSize(15);
            statusTv.setGradientColor(ammsColorUtils.parseColorOrDefault("#F15252"));
            statusTv.setTextColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
        } else {
            timeTv.setTextColor(ammsColorUtils.parseColorOrDefault("#FF666666"));
            timeTv.getPaint().setFakeBoldText(false);
            timeTv.setTextSize(14);
            statusTv.setGradientColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            statusTv.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        }
        timeTv.setText(ammsDateUtils.formatHourMinute(item.getDdqTime()));

        long curLong = ammsDateUtils.parseToMillis(currentTime);
        long itemLong = ammsDateUtils.parseToMillis(item.getDdqTime());
        // A round already before the current time gets status code 0, a later round gets 2, and an
        // exact match gets 1. For example, with curLong 1000 and itemLong 900 the first branch
        // runs and code 0 is shown.
        if (curLong > itemLong) {
            statusTv.setText(ammsCommonUtils.getFlashSaleStatus(0));
        } else if (curLong < itemLong) {
            statusTv.setText(ammsCommonUtils.getFlashSaleStatus(2));
        } else {
            statusTv.setText(ammsCommonUtils.getFlashSaleStatus(1));
        }
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public ammsDDQEntity.RoundsListBean getSelectedItem() {
        // There is no bounds check here, so this throws if the data list is empty or
        // selectedPosition is past its end.
        return getData().get(selectedPosition);
    }
}
