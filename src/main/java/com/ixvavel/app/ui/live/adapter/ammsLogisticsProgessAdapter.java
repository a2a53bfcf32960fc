/*
 * Draws logistics tracking entries as a vertical timeline, with the remark text and accepted time
 * on each row. The first row gets a red dot and the rest get gray. The connector line is hidden on
 * the last row so the timeline ends at its final dot.
 */
package com.ixvavel.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsLogisticsInfoEntity;

import java.util.List;

/**
 * 物流信息
 */
public class ammsLogisticsProgessAdapter extends ammsRecyclerViewBaseAdapter<ammsLogisticsInfoEntity.LogisticsInfo> {

    public ammsLogisticsProgessAdapter(Context context, List<ammsLogisticsInfoEntity.LogisticsInfo> list) {
        super(context, R.layout.ammsitem_order_refund_progress, list);
    }

    @Override
    public void convert(final ammsViewHolder holder, final ammsLogisticsInfoEntity.LogisticsInfo item) {
        holder.setText(R.id.progress_info, ammsStringUtils.nullToEmpty(item.getRemark()));
        holder.setText(R.id.progress_info_time, ammsStringUtils.nullToEmpty(item.getAcceptTime()));
        View dot = holder.getView(R.id.progress_icon);
        View line = holder.getView(R.id.progress_line);

        // Example with three entries: position 0 is red and 1 and 2 are gray. For position 2,
        // adding one gives 3, which equals the size, so its line is hidden.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            dot.setBackgroundResource(R.drawable.ammsdot_red);
        } else {
            dot.setBackgroundResource(R.drawable.ammsdot_gray);
        }
        // Converts the index to a 1-based count so it can be compared directly with the list size.
        position += 1;
        if (position == mData.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
