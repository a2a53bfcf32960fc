/*
 * Shows a list of addresses, binding only each entry's name into tv_title; the list is handed
 * straight to BaseQuickAdapter.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsAddressEntity;

import java.util.List;

public class ammsSelectAddressAdapter extends BaseQuickAdapter<ammsAddressEntity.ListBean, BaseViewHolder> {
    public ammsSelectAddressAdapter(@Nullable List<ammsAddressEntity.ListBean> data) {
        super(R.layout.ammsitem_list_address,data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsAddressEntity.ListBean item) {
        // Only the name is bound here; no other address field appears in the row.
        helper.setText(R.id.tv_title,item.getName());
    }
}
