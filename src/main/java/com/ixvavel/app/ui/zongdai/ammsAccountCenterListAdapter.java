/*
 * Renders one settlement row per entry: an alliance label chosen from allianceType, the settlement
 * time and month derived from the row's yearmonth, and a nested four-column grid of amounts. Every
 * tap on a grid cell goes to the single listener set through setOnRecyclerClickListener. The
 * listener receives the whole row entry, not the tapped cell.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentCommonBean;
import com.ixvavel.app.entity.zongdai.ammsOwnAllianceCenterEntity;

import java.util.ArrayList;
import java.util.List;

public class ammsAccountCenterListAdapter extends BaseQuickAdapter<ammsOwnAllianceCenterEntity.ListBean, BaseViewHolder> {
    public int allianceType; //0:自有联盟,其他:官方联盟
    public ammsAccountCenterListAdapter(int allianceType, @Nullable List<ammsOwnAllianceCenterEntity.ListBean> data) {
        super(R.layout.ammsitem_list_account_center, data);
        this.allianceType = allianceType;
    }

    @Override
    public void convert(BaseViewHolder helper, final ammsOwnAllianceCenterEntity.ListBean item) {
        // The label depends only on allianceType, so every row in one adapter shows the same
        // alliance name.
        helper.setText(R.id.tv_alliance_name, ammsStringUtils.nullToEmpty(allianceType == 0 ?"自有联盟":"官方联盟"));
        helper.setText(R.id.tv_time,"结算时间："+ ammsStringUtils.nullToEmpty(ammsDateUtils.formatSettlementTime(item.getYearmonth())));
        helper.setText(R.id.tv_month,"结算月份："+ ammsStringUtils.nullToEmpty(ammsDateUtils.extractSettlementMonth(item.getYearmonth()))+"月");

        RecyclerView recyclerView=helper.getView(R.id.recycler_view);
        // A new layout manager, list and child adapter are built on every bind, so a recycled view
        // never keeps amounts from an earlier row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        List<ammsAgentCommonBean> dataList = new ArrayList<>();
        dataList.add(new ammsAgentCommonBean("联盟总佣金",item.getCommission()));
        dataList.add(new ammsAgentCommonBean("会员提成",item.getFans_money()));
        dataList.add(new ammsAgentCommonBean("技术服务费",item.getChou_money()));
        // Only the fourth cell changes with the alliance: type 0 shows income, and any other type
        // shows amount.
        if (allianceType == 0) {
            dataList.add(new ammsAgentCommonBean("总盈利",item.getIncome()));
        } else {
            dataList.add(new ammsAgentCommonBean("总盈利",item.getAmount()));
        }
        BaseQuickAdapter<ammsAgentCommonBean, BaseViewHolder> adapter = new ammsAgentAccountingCenterCountAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener field is read at click time, so a listener set after binding still
                // gets clicks; with none set, taps do nothing.
                if (recyclerClickListener != null) {
                    recyclerClickListener.onRecyclerClick(item);
                }
            }
        });

    }

    public void setOnRecyclerClickListener(OnRecyclerClickListener recyclerClickListener) {
        this.recyclerClickListener = recyclerClickListener;
    }

    public OnRecyclerClickListener recyclerClickListener;
    public interface OnRecyclerClickListener {
        void onRecyclerClick(Object item);
    }
}
