/*
 * Binds limited-sale goods into compact cards that show only the price, the struck-through
 * original price and a rounded goods image.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSPreSaleEntity;

import java.util.List;

public class ammsMainLimitSaleListAdapter extends BaseQuickAdapter<ammsCSPreSaleEntity.ListBean, BaseViewHolder> {
    public ammsMainLimitSaleListAdapter(@Nullable List<ammsCSPreSaleEntity.ListBean> data) {
        super(R.layout.ammsitem_list_limit_sale, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsCSPreSaleEntity.ListBean bean) {
        // Only the price text is made null-safe. The original price is joined to the currency sign
        // as it is.
        holder.setText(R.id.tv_money, ammsStringUtils.nullToEmpty(bean.getPrice()));
        TextView originPrice = holder.getView(R.id.tv_origin_price);
        originPrice.setText("￥" + bean.getOriginal_price());
        // setFlags replaces all paint flags with strike-through alone.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView imageView = holder.getView(R.id.iv_goods_img);
        // Uses corner radius 8, with the default picture as the fallback while the image loads.
        ammsImageLoader.loadRoundImage(mContext, imageView, ammsStringUtils.nullToEmpty(bean.getImage()), 8, R.drawable.ic_pic_default);
    }
}
