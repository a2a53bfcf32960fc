/*
 * Binds group-sale goods into a grid card with image, title, current price, a struck-through
 * original price and a purchased count. When the goods item has tags, a nested horizontal list
 * shows them through the tag adapter.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.ixvavel.app.entity.customShop.ammsTagBean;

import java.util.List;

public class ammsCustomShopGroupListAdapter extends BaseQuickAdapter<ammsCSGroupSaleEntity.ListBean, BaseViewHolder> {
    public ammsCustomShopGroupListAdapter(@Nullable List<ammsCSGroupSaleEntity.ListBean> data) {
        super(R.layout.ammsitem_grid_cs_group, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsCSGroupSaleEntity.ListBean bean) {

        ImageView ivGoodsImg = holder.getView(R.id.iv_goods_img);
        ammsImageLoader.loadImage(mContext, ivGoodsImg, bean.getImage(), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(bean.getGoods_name()));
        holder.setText(R.id.tv_final_price, ammsStringUtils.nullToEmpty(bean.getPrice()));
        // The purchased count and its unit are joined directly after the fixed prefix, with no
        // null-to-empty step like the one used for title and price.
        holder.setText(R.id.tv_sale_num, "已拼" + bean.getPurchased() + bean.getUnit());
        TextView tvOriginPrice = holder.getView(R.id.tv_origin_price);
        // setFlags replaces every paint flag with strike-through alone, rather than adding it to
        // the flags already set.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginPrice.setText("￥" + bean.getOriginal_price());
        RecyclerView tag = holder.getView(R.id.rv_tag);
        List<ammsTagBean> tagBeans = bean.getTag();
        // A null or empty tag list hides the nested list with GONE, so the card takes no space for
        // tags.
        if (tagBeans == null || tagBeans.size() == 0) {
            tag.setVisibility(View.GONE);
        } else {
            tag.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and a new tag adapter are created on each bind. The
            // nested list therefore always shows this item's tags, even in a recycled view.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            tag.setLayoutManager(mLinearLayoutManager);
            ammsCSGroupTagListAdapter adapter = new ammsCSGroupTagListAdapter(bean.getTag());
            tag.setAdapter(adapter);
        }


    }
}
