/*
 * Binds flash-sale goods into grid cells showing a round-cornered image with a default picture, a
 * title, and the final price. The title prefers the subtitle and falls back to the main title. The
 * video logo is hidden on every bind.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsDDQEntity;

import java.util.List;

/**
 * 描   述：首页限时抢购商品列表
 */
public class ammsHomeLimitTimeAdapter extends BaseQuickAdapter<ammsDDQEntity.GoodsListBean, BaseViewHolder> {
    public ammsHomeLimitTimeAdapter( @Nullable List<ammsDDQEntity.GoodsListBean> data) {
        super(R.layout.ammsitem_grid_home_limit_time, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsDDQEntity.GoodsListBean item) {

        ImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
        ammsImageLoader.loadRoundImage(mContext, iv_goods_img,ammsStringUtils.nullToEmpty(item.getImage()),  6, R.drawable.ic_pic_default);

        String sub_title = item.getSub_title();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the title. If
        // both are missing, nullToEmpty yields an empty string.
        helper.setText(R.id.tv_goods_title, ammsStringUtils.nullToEmpty(TextUtils.isEmpty(sub_title) ? item.getTitle() : sub_title));
        helper.setText(R.id.tv_price, ammsStringUtils.nullToEmpty(item.getFinal_price()));
        //视频标
        ImageView iv_logo_video= (ImageView) helper.getView(R.id.iv_logo_video);
        iv_logo_video.setVisibility(View.GONE);
    }
}
