/*
 * Binds ad list items into a flash-sale grid cell. Each image is loaded with a corner radius of 4
 * and a default picture, and the final price is shown as formatted by the money utility.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsBigDecimalMoneyUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsAdListEntity;

import java.util.List;

/**
 * 描述：秒杀分类列表
 */
public class ammsHeadTimeLimitGridAdapter extends BaseQuickAdapter<ammsAdListEntity.ListBean, BaseViewHolder> {

    public ammsHeadTimeLimitGridAdapter(@Nullable List<ammsAdListEntity.ListBean> data) {
        super(R.layout.ammsitem_head_time_limit_grid, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsAdListEntity.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_goods_pic);
        ammsImageLoader.loadRoundImage(mContext, imageView, ammsStringUtils.nullToEmpty(item.getImage()), 4, R.drawable.ic_pic_default);
        // The formatted price is wrapped in nullToEmpty, so setText always receives a non-null
        // string.
        helper.setText(R.id.tv_final_price, ammsStringUtils.nullToEmpty(ammsBigDecimalMoneyUtils.formatMoney(item.getFinal_price())));
    }
}
