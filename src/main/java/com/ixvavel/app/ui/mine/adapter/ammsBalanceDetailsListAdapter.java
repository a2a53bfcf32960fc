/*
 * Renders balance-detail rows, putting each item's message, time and price strings into a row and
 * showing null fields as empty text. The constructor reads the customized commission wording once,
 * and convert then substitutes it into every title. The price's sign picks its color, so the
 * context passed in must stay usable for resource lookups while rows are bound.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsBalanceListEntity;

import java.util.List;

public class ammsBalanceDetailsListAdapter extends BaseQuickAdapter<ammsBalanceListEntity.BalanceItemEntity, BaseViewHolder> {

    public Context context;
    /**
     * Null unless text customization is on and returns non-empty wording; convert skips the
     * replacement while it is empty.
     */
    public String commissionText;

    public ammsBalanceDetailsListAdapter(Context context, List<ammsBalanceListEntity.BalanceItemEntity> data) {
        super(R.layout.ammsitem_balance_detail, data);
        this.context = context;
        // custom wording for "commission"
        if (ammsTextCustomizedManager.isCustomized()) {
            if (!TextUtils.isEmpty(ammsTextCustomizedManager.getCommissionText())) {
                commissionText = ammsTextCustomizedManager.getCommissionText();
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ammsBalanceListEntity.BalanceItemEntity item) {
        //标题
        String msg = ammsStringUtils.nullToEmpty(item.getMsg());
        if (!TextUtils.isEmpty(commissionText)) {
            msg = msg.replace("佣金", commissionText);
        }

        helper.setText(R.id.tv_detail_title, msg);
        //日期
        helper.setText(R.id.tv_detail_time, ammsStringUtils.nullToEmpty(item.getCreatetime()));
        //金额
        helper.setText(R.id.tv_detail_balance, ammsStringUtils.nullToEmpty(item.getPrice()));
        Resources resources = context.getResources();
        // Any "+" in the price marks it as income: "+12.50" gets font_red, while "-3.00" or an
        // empty price falls to font_gray444. Both branches set a color because a recycled row
        // keeps its previous one.
        if (ammsStringUtils.nullToEmpty(item.getPrice()).contains("+")) {
            helper.setTextColor(R.id.tv_detail_balance, resources.getColor(R.color.font_red));
        } else {
            helper.setTextColor(R.id.tv_detail_balance, resources.getColor(R.color.font_gray444));
        }
    }
}
