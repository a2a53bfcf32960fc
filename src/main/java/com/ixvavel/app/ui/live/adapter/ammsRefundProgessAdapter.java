/*
 * Draws refund progress steps as a vertical timeline. It uses the same row layout and dot and line
 * rules as the logistics adapter. Each row shows the step description and its createtime formatted
 * by ammsDateUtils.formatTime.
 */
package com.ixvavel.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderRefundProgessEntity;

import java.util.List;

/**
 * 退款进度
 */
public class ammsRefundProgessAdapter extends ammsRecyclerViewBaseAdapter<ammsAliOrderRefundProgessEntity.ProgressInfoBean> {

    public ammsRefundProgessAdapter(Context context, List<ammsAliOrderRefundProgessEntity.ProgressInfoBean> list) {
        super(context, R.layout.ammsitem_order_refund_progress, list);
    }

    @Override
    public void convert(final ammsViewHolder holder, final ammsAliOrderRefundProgessEntity.ProgressInfoBean item) {
        holder.setText(R.id.progress_info, ammsStringUtils.nullToEmpty(item.getDiscription()));
        holder.setText(R.id.progress_info_time, ammsDateUtils.formatTime(item.getCreatetime()));
        View dot = holder.getView(R.id.progress_icon);
        View line = holder.getView(R.id.progress_line);

        // The first row gets the red dot and all others get gray. For example, with two steps, row
        // 0 is red and row 1 is gray.
        int position = holder.getAdapterPosition();
        if (position == 0) {

            dot.setBackgroundResource(R.drawable.ammsdot_red);
        } else {
            dot.setBackgroundResource(R.drawable.ammsdot_gray);
        }
        // Makes the index a 1-based count. The row whose count equals the list size is the last
        // one and drops its connector line.
        position += 1;
        if (position == mData.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
