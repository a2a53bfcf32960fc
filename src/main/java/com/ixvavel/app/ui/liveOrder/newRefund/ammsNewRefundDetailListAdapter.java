/*
 * Renders refund log entries as a vertical timeline, with each row showing the status text and the
 * formatted creation time. The first row gets a red dot and the rest gray dots, and the connecting
 * line is hidden only on the last row.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsNewRefundOrderEntity;

import java.util.List;

public class ammsNewRefundDetailListAdapter extends BaseQuickAdapter<ammsNewRefundOrderEntity.RefundLogBean, BaseViewHolder> {

    /**
     * Null data is allowed by the annotation, and the activity passes an empty list.
     */
    public ammsNewRefundDetailListAdapter(@Nullable List<ammsNewRefundOrderEntity.RefundLogBean> data) {
        super(R.layout.ammsitem_layout_new_refund_detail, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsNewRefundOrderEntity.RefundLogBean item) {
        // A null status description is shown as empty text.
        helper.setText(R.id.progress_info, ammsStringUtils.nullToEmpty(item.getStatus_desc()));
        helper.setText(R.id.progress_info_time, ammsDateUtils.formatTime(item.getCreatetime()));

        View iconView = helper.getView(R.id.progress_icon);
        View lineView = helper.getView(R.id.progress_line);

        // With three entries, position 0 is red with a line, position 1 is gray with a line, and
        // position 2 is gray with no line, because 2 plus 1 equals the size of 3.
        int ap = helper.getAdapterPosition();
        if (ap == 0) {
            iconView.setBackgroundResource(R.drawable.ammsdot_red);
        } else {
            iconView.setBackgroundResource(R.drawable.ammsdot_gray);
        }
        ap++;
        if (ap == getData().size()) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
