/*
 * Binds each order-commission bean to one grid cell showing its title, its number and a signed
 * percentage change. The status picks the arrow and the text color: 1 gives the up arrow, and any
 * other value gives the down arrow. The shared showRate flag is read on every bind, so setShowRate
 * only affects cells bound after the call, for example after notifyDataSetChanged.
 */
package com.ixvavel.app.ui.zongdai.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentDataOrderCommissionBean;

import java.util.List;

/**
 * 数据中心 下单佣金Grid
 */
public class ammsAgentDataOrderCommissionGridAdapter extends BaseQuickAdapter<ammsAgentDataOrderCommissionBean, BaseViewHolder> {

    /**
     * Defaults to false, so the rate row stays hidden until setShowRate(true) is called.
     */
    public boolean showRate;
    public ammsAgentDataOrderCommissionGridAdapter(@Nullable List<ammsAgentDataOrderCommissionBean> data) {
        super(R.layout.ammsitem_grid_agent_data_order_commission, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsAgentDataOrderCommissionBean item) {

        helper.setText(R.id.tv_name, ammsStringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.tv_num, ammsStringUtils.nullToEmpty(item.getNum()));

        // Status 0, negative values and any value other than 1 all take the down branch; getRate
        // is concatenated as-is, so a rate of 5 with status 1 shows "↑ 5%".
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_rate, "↑ " + item.getRate() + "%");
            helper.setTextColor(R.id.tv_rate, ammsColorUtils.parseColorOrDefault("#FFF15252"));
        } else {
            helper.setText(R.id.tv_rate, "↓" + item.getRate() + "%");
            helper.setTextColor(R.id.tv_rate, ammsColorUtils.parseColorOrDefault("#FF35AF43"));
        }
        helper.getView(R.id.ll_rate).setVisibility(showRate ? View.VISIBLE : View.GONE);
    }

    public void setShowRate(boolean showRate) {
        this.showRate = showRate;
    }
}
