/*
 * Renders one entry of either the withdrawal log or the platform refund log. The choice is fixed
 * per adapter by the withdraw flag given at construction. The flag decides the description label,
 * which amount getter is shown (getAmount_money or getAmount) and how getStatus maps to the status
 * text color. The status text itself comes from getStatus_text in both modes, and the record time
 * is shown the same way in both.
 */
package com.ixvavel.app.ui.zongdai;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsWithdrawListEntity;

import java.util.List;

public class ammsWithdrawRecordAdapter extends BaseQuickAdapter<ammsWithdrawListEntity.RecordBean, BaseViewHolder> {

    /**
     * Public and not final, so changing it after construction only affects rows bound afterwards.
     */
    public boolean withdraw;

    public ammsWithdrawRecordAdapter(boolean withdraw, @Nullable List<ammsWithdrawListEntity.RecordBean> data) {
        super(R.layout.ammsitem_withdraw_record, data);
        this.withdraw = withdraw;
    }

    @Override
    public void convert(BaseViewHolder helper, ammsWithdrawListEntity.RecordBean item) {

        TextView tv_record_des = helper.getView(R.id.tv_record_des);
        TextView tv_record_money = helper.getView(R.id.tv_record_money);
        TextView tv_record_state = helper.getView(R.id.tv_record_state);

        helper.setText(R.id.tv_record_time, ammsStringUtils.nullToEmpty(item.getCreatetime()));
        if (withdraw) {
            tv_record_des.setText("提现");
            tv_record_money.setText(ammsStringUtils.nullToEmpty(item.getAmount_money()));
            tv_record_state.setText(ammsStringUtils.nullToEmpty(item.getStatus_text()));

            int color = ammsColorUtils.parseColorOrDefault("#999999");
            int status = item.getStatus();
            // Withdrawal mapping: -2 or -1 gives #BBBBBB, 0 gives #2AA0FF, and 1 or 2 gives
            // #2FA94B. Any other status, for example 3, keeps the #999999 default.
            if (status == -2 || status == -1) {
                color = ammsColorUtils.parseColorOrDefault("#BBBBBB");
            } else if (status == 0) {
                color = ammsColorUtils.parseColorOrDefault("#2AA0FF");
            } else if (status == 1 || status == 2) {
                color = ammsColorUtils.parseColorOrDefault("#2FA94B");
            }
            tv_record_state.setTextColor(color);
        } else {
            tv_record_des.setText("平台返款");
            tv_record_money.setText(ammsStringUtils.nullToEmpty(item.getAmount()));
            tv_record_state.setText(ammsStringUtils.nullToEmpty(item.getStatus_text()));

            int color = ammsColorUtils.parseColorOrDefault("#999999");
            int status = item.getStatus();
            // The refund mapping differs: 2 gives #2FA94B and 0 or 1 gives #2AA0FF, so status 1 is
            // colored differently than in withdrawal mode. Here negative values keep the #999999
            // default.
            if (status == 2) {
                color = ammsColorUtils.parseColorOrDefault("#2FA94B");
            } else if (status == 1 || status == 0) {
                color = ammsColorUtils.parseColorOrDefault("#2AA0FF");
            }
            tv_record_state.setTextColor(color);
        }


    }
}
