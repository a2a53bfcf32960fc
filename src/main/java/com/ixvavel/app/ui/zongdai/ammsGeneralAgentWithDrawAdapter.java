/*
 * Grid adapter that shows one commission entry per cell, with its amount and name. Null values are
 * shown as empty text.
 */
package com.ixvavel.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsPersonEarningsEntity;

import java.util.List;

public class ammsGeneralAgentWithDrawAdapter extends BaseQuickAdapter<ammsPersonEarningsEntity.CommissionInfo, BaseViewHolder> {
    public ammsGeneralAgentWithDrawAdapter(@Nullable List<ammsPersonEarningsEntity.CommissionInfo> data) {
        super(R.layout.ammsitem_grid_general_agent_with_draw, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsPersonEarningsEntity.CommissionInfo item) {
        helper.setText(R.id.tv_money, ammsStringUtils.nullToEmpty(item.getMoney()));
        helper.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(item.getName()));
    }
}
