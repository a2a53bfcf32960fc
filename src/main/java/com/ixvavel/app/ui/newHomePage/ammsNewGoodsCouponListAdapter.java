/*
 * Shows overlay coupon descriptions in a list. Each row holds two text views that receive the same
 * desc text, and only one of them is visible, chosen by whether the coupon carries a URL.
 */
package com.ixvavel.app.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewGoodsDetailEntity;

import java.util.List;

public class ammsNewGoodsCouponListAdapter extends BaseQuickAdapter<ammsNewGoodsDetailEntity.OverlayCouponBean, BaseViewHolder> {
    public ammsNewGoodsCouponListAdapter(@Nullable List<ammsNewGoodsDetailEntity.OverlayCouponBean> data) {
        super(R.layout.ammsitem_list_new_coupon, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsNewGoodsDetailEntity.OverlayCouponBean item) {

        TextView tv_red = helper.getView(R.id.tv_red);
        TextView tv_black = helper.getView(R.id.tv_grey);

        tv_red.setText(ammsStringUtils.nullToEmpty(item.getDesc()));
        tv_black.setText(ammsStringUtils.nullToEmpty(item.getDesc()));

        // A null or empty URL shows tv_black and hides tv_red, and a non-empty URL does the
        // reverse, so exactly one of the two is visible after every bind.
        if (TextUtils.isEmpty(item.getUrl())) {
            tv_red.setVisibility(View.GONE);
            tv_black.setVisibility(View.VISIBLE);
        } else {
            tv_red.setVisibility(View.VISIBLE);
            tv_black.setVisibility(View.GONE);
        }
    }
}
