/*
 * Binds each brand entry to a grid cell by loading its inside logo into the image view and setting
 * its brand name as the title. Null fields become empty strings, so a recycled cell is always
 * overwritten.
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

/**
 * 类描述：品牌列表
 */
public class ammsBrandSubListAdapter extends BaseQuickAdapter<ammsBandInfoEntity.ListBean, BaseViewHolder> {


    public ammsBrandSubListAdapter(@Nullable List<ammsBandInfoEntity.ListBean> data) {
        // Every cell inflates this same grid item layout; the adapter defines no other view types.
        super(R.layout.ammsitem_grid_brand_sub_list, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsBandInfoEntity.ListBean item) {

        ImageView iv_logo = helper.getView(R.id.iv_logo);
        ammsImageLoader.loadImage(mContext, iv_logo, ammsStringUtils.nullToEmpty(item.getInside_logo()));//品牌logo

        helper.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(item.getFq_brand_name()));//品牌名称

    }

}
