/*
 * Binds group-sale goods into list rows with a rounded image, title, price and buyer count. Each
 * row also gets a horizontal nested tag list.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSGroupSaleEntity;

import java.util.List;

public class ammsGroupSaleListAdapter extends BaseQuickAdapter<ammsCSGroupSaleEntity.ListBean, BaseViewHolder> {
    public ammsGroupSaleListAdapter(@Nullable List<ammsCSGroupSaleEntity.ListBean> data) {
        super(R.layout.ammsitem_list_group_sale, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsCSGroupSaleEntity.ListBean bean) {
        ImageView imageView = holder.getView(R.id.iv_img);
        // The image is loaded with corner radius 8, and a null URL becomes an empty string.
        ammsImageLoader.loadRoundImage(mContext, imageView, ammsStringUtils.nullToEmpty(bean.getImage()), 8, R.drawable.ic_pic_default);
        holder.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(bean.getGoods_name()));
        holder.setText(R.id.tv_money, ammsStringUtils.nullToEmpty(bean.getPrice()));
        holder.setText(R.id.tv_num, bean.getPurchased() + "人已买过");

        RecyclerView tag = holder.getView(R.id.rv_tag);

        // The layout manager and tag adapter are recreated on every bind, with no check for empty
        // tags. The nested list is never hidden here, unlike in the grid adapter for the same
        // entity.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        tag.setLayoutManager(mLinearLayoutManager);
        ammsCSGroupTagListAdapter adapter = new ammsCSGroupTagListAdapter(bean.getTag());
        tag.setAdapter(adapter);
    }
}
