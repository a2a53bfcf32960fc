/*
 * Binds each presale row, setting the price text and a rounded goods image. Null price or image
 * values become empty strings, so the view and the loader receive non-null input.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSPreSaleEntity;

import java.util.List;

public class ammsPreSaleListAdapter extends BaseQuickAdapter<ammsCSPreSaleEntity.ListBean, BaseViewHolder> {

    public ammsPreSaleListAdapter(@Nullable List<ammsCSPreSaleEntity.ListBean> data) {
        super(R.layout.ammsitem_list_presale, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsCSPreSaleEntity.ListBean entity) {
        helper.setText(R.id.tv_money, ammsStringUtils.nullToEmpty(entity.getPrice()));
        // Corner radius 8 and ic_pic_default as the fallback image; this is the same call the
        // other customShop adapters use.
        ammsImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), ammsStringUtils.nullToEmpty(entity.getImage()), 8, R.drawable.ic_pic_default);
    }
}
