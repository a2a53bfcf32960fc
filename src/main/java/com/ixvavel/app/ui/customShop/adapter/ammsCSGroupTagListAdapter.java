/*
 * Shows a list of tags, writing each tag's name into a single text view.
 */
package com.ixvavel.app.ui.customShop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsTagBean;

import java.util.List;

public class ammsCSGroupTagListAdapter extends BaseQuickAdapter<ammsTagBean, BaseViewHolder> {
    public ammsCSGroupTagListAdapter(@Nullable List<ammsTagBean> data) {
        super(R.layout.ammsitem_list_cs_group_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsTagBean bean) {
        // A null tag name becomes an empty string, so a recycled row never keeps the previous
        // tag's text.
        holder.setText(R.id.tv_tag, ammsStringUtils.nullToEmpty(bean.getName()));
    }
}
