/*
 * Fills each list row with an item's money and title, using the accounting-count row layout.
 */
package com.ixvavel.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentCommonBean;

import java.util.List;

public class ammsAgentAccountingCenterCountAdapter extends BaseQuickAdapter<ammsAgentCommonBean, BaseViewHolder> {

    public ammsAgentAccountingCenterCountAdapter(@Nullable List<ammsAgentCommonBean> data) {
        super(R.layout.ammsitem_list_accounting_count, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsAgentCommonBean item) {
        // The money value is appended after the yuan sign as it stands, with no formatting, so a
        // value of 12.5 shows as "￥12.5".
        helper.setText(R.id.tv_money, "￥" + item.getMoney());
        // A null title is shown as empty text instead of null.
        helper.setText(R.id.tv_total_money, ammsStringUtils.nullToEmpty(item.getTitle()));
    }
}
