/*
 * Renders each alliance detail row as text: the type label with an order suffix, then total
 * commission, fans money, chou money and amount, each money value prefixed with ￥. Null fields
 * become empty strings through nullToEmpty, so a row with no data still shows labels such as a
 * bare ￥.
 */
package com.ixvavel.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentAllianceDetailListBean;

import java.util.List;

public class ammsAccountCenterDetailListAdapter extends BaseQuickAdapter<ammsAgentAllianceDetailListBean, BaseViewHolder> {
    public ammsAccountCenterDetailListAdapter(@Nullable List<ammsAgentAllianceDetailListBean> data) {
        super(R.layout.ammsitem_list_detail_account_center, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ammsAgentAllianceDetailListBean itemData) {
        // A null type text shows just 订单.
        holder.setText(R.id.tv_order_des, ammsStringUtils.nullToEmpty(itemData.getType_text()) + "订单");
        holder.setText(R.id.tv_amount, "总佣金：￥" + ammsStringUtils.nullToEmpty(itemData.getCommission()));
        holder.setText(R.id.tv_fans_money, "￥" + ammsStringUtils.nullToEmpty(itemData.getFans_money()));
        holder.setText(R.id.tv_chou_money, "￥" + ammsStringUtils.nullToEmpty(itemData.getChou_money()));
        holder.setText(R.id.tv_money, "￥" + ammsStringUtils.nullToEmpty(itemData.getAmount()));
    }
}
