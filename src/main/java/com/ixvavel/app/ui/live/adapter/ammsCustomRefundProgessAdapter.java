/*
 * Binds refund log entries to the same timeline row layout used for logistics, showing each
 * entry's status text and its creation time formatted by ammsDateUtils. The row's position decides
 * the decoration: a red dot on the first row and gray dots below it. The connector line is hidden
 * on the last row, so the timeline ends at the final log entry.
 */
package com.ixvavel.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomOrderRefundDetailsEntity;

import java.util.List;

public class ammsCustomRefundProgessAdapter extends ammsRecyclerViewBaseAdapter<ammsCustomOrderRefundDetailsEntity.RefundLogBean> {

    public ammsCustomRefundProgessAdapter(Context context, List<ammsCustomOrderRefundDetailsEntity.RefundLogBean> data) {
        super(context, R.layout.ammsitem_order_refund_progress, data);
    }

    @Override
    public void convert(ammsViewHolder holder, ammsCustomOrderRefundDetailsEntity.RefundLogBean item) {
        holder.setText(R.id.progress_info, ammsStringUtils.nullToEmpty(item.getStatus_text()));
        holder.setText(R.id.progress_info_time, ammsDateUtils.formatTime(item.getCreatetime()));

        View icon = holder.getView(R.id.progress_icon);
        View line = holder.getView(R.id.progress_line);

        int pos = holder.getAdapterPosition();

        // Each bind checks the position afresh, so a recycled view that was the first row is
        // switched back to gray.
        if (pos == 0) {
            icon.setBackgroundResource(R.drawable.ammsdot_red);
        } else {
            icon.setBackgroundResource(R.drawable.ammsdot_gray);
        }

        // For a single-entry list, position 0 is both red and last, so it shows the red dot with
        // no line.
        if (pos + 1 == mData.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
