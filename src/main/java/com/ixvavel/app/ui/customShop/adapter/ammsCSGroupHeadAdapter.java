/*
 * Fills group-buy header cards without reading the bound item, so every row shows the same
 * content.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.ixvavel.app.R;

import java.util.List;

public class ammsCSGroupHeadAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ammsCSGroupHeadAdapter(@Nullable List<Object> data) {
        super(R.layout.ammsitem_head_cs_group, data);
    }

    /**
     * The item is typed as Object and is ignored. Only the list's size decides how many cards
     * appear.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object o) {
        ImageView imageView = holder.getView(R.id.iv_goods_img);
        // Loads one fixed remote image URL with corner radius 6, and sets fixed price and sales
        // text below, the same for every position.
        ammsImageLoader.loadRoundImage(mContext, imageView, "https://img.alicdn.com/bao/uploaded/i4/2477949802/O1CN01RKdMhF2MHMsYjF0jK_!!2477949802.jpg_310x310.jpg", 6, R.drawable.ic_pic_default);
        holder.setText(R.id.tv_final_price, "1");
        holder.setText(R.id.tv_sale_num, "已拼1.3w");
    }
}
