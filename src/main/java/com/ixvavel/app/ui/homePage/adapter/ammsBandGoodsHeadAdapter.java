/*
 * Binds brand entries to logo-and-name rows, with the final adapter position given a fixed tile
 * whose own item data is ignored.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsBandInfoEntity;

import java.util.List;

public class ammsBandGoodsHeadAdapter extends BaseQuickAdapter<ammsBandInfoEntity.ListBean, BaseViewHolder> {

    public ammsBandGoodsHeadAdapter(@Nullable List<ammsBandInfoEntity.ListBean> data) {
        super(R.layout.ammsitem_head_band_goods, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsBandInfoEntity.ListBean item) {
        // 最后一项显示"更多"入口
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            // The last item's own logo and name are never shown: with 8 items, position 7 becomes
            // this tile, so 7 brands appear. An empty URL is passed, with ammsbrand_more as the
            // drawable argument.
            ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), "", R.drawable.ammsbrand_more);
            helper.setText(R.id.tv_title,"更多");
        } else {
            ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), ammsStringUtils.nullToEmpty(item.getInside_logo()), R.drawable.ic_pic_default);
            helper.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(item.getFq_brand_name()));
        }

    }
}
