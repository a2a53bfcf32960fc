/*
 * Binds logistics tracking entries to a timeline row layout, one row per entry, showing each
 * entry's content and time with null turned into empty text. The row's adapter position decides
 * how the row is drawn: the first row gets the red dot and every later row a gray one. The
 * connector line is hidden only on the last row, so the drawn timeline stops there.
 */
package com.ixvavel.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsCustomLogisticsInfoEntity;

import java.util.List;

public class ammsCustomLogisticsProgessAdapter extends ammsRecyclerViewBaseAdapter<ammsCustomLogisticsInfoEntity.LogisticsInfoBean> {

    public ammsCustomLogisticsProgessAdapter(Context context, List<ammsCustomLogisticsInfoEntity.LogisticsInfoBean> data) {
        super(context, R.layout.ammsitem_order_refund_progress, data);
    }

    @Override
    public void convert(ammsViewHolder holder, ammsCustomLogisticsInfoEntity.LogisticsInfoBean item) {
        holder.setText(R.id.progress_info, ammsStringUtils.nullToEmpty(item.getContent()));
        holder.setText(R.id.progress_info_time, ammsStringUtils.nullToEmpty(item.getTime()));

        View icon = holder.getView(R.id.progress_icon);
        View line = holder.getView(R.id.progress_line);

        int pos = holder.getAdapterPosition();

        // Only position 0 gets the red dot; every other position falls to the gray branch.
        if (pos == 0) {
            icon.setBackgroundResource(R.drawable.ammsdot_red);
        } else {
            icon.setBackgroundResource(R.drawable.ammsdot_gray);
        }

        // With three entries, rows 0 and 1 keep their line, and row 2 hides it because 2 + 1
        // equals the size of 3.
        if (pos + 1 == mData.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
