/*
 * List adapter for commission detail rows. Each row shows the user's nickname, amount, rebate type
 * and status text, with the status colour picked from the numeric status. Only the last row hides
 * its divider and gets rounded corners, so the list ends in a rounded card.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentPushMoneyEntity;

import java.util.List;

public class ammsPushMoneyDetailListAdapter extends BaseQuickAdapter<ammsAgentPushMoneyEntity.ListBean, BaseViewHolder> {
    public ammsPushMoneyDetailListAdapter(@Nullable List<ammsAgentPushMoneyEntity.ListBean> data) {
        super(R.layout.ammsitem_list_push_money_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsAgentPushMoneyEntity.ListBean item) {
        ammsRoundGradientLinearLayout2 llRoot = (ammsRoundGradientLinearLayout2) helper.getView(R.id.ll_root);
        // The last adapter position gets radius 6 on two corners and no divider. Every other row
        // resets both, because recycled holders keep whatever the previous row set.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
            llRoot.setRadius(0f, 6f, 0f, 6f);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            llRoot.setRadius(0f, 0f, 0f, 0f);
        }
        ammsAgentPushMoneyEntity.ListBean.UserBean userBean = item.getUser();
        // A missing user shows an empty nickname instead of failing.
        helper.setText(R.id.tv_nickname, ammsStringUtils.nullToEmpty(userBean == null ? "" : userBean.getNickname()));
        helper.setText(R.id.tv_money, ammsStringUtils.nullToEmpty(item.getPrice()));
        helper.setText(R.id.tv_money_type, ammsStringUtils.nullToEmpty(item.getRebate_type_text()));
        helper.setText(R.id.tv_state, ammsStringUtils.nullToEmpty(item.getStatus_text()));
        // The colour string comes from getStatusColor. For example, status 4 gives "#F15252".
        helper.setTextColor(R.id.tv_state, ammsColorUtils.parseColorOrDefault(getStatusColor(item.getStatus())));
    }

    /**
     * Status 3 maps to light grey, 2 and 4 map to red, and every other value, including 0 and 1,
     * maps to mid grey.
     */
    public final String getStatusColor(int status) {
        switch (status) {
            case 3:
                return "#BBBBBB";
            case 2:
            case 4:
                return "#F15252";
            default:
                return "#999999";
        }
    }
}
