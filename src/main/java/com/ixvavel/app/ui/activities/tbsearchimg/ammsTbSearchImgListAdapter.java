package com.ixvavel.app.ui.activities.tbsearchimg;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSearchResultBean;

import java.util.List;

/**
 * 拍照搜索结果的商品宫格，点击由列表页处理
 */
public class ammsTbSearchImgListAdapter extends BaseQuickAdapter<ammsSearchResultBean.ListBean, BaseViewHolder> {

    public ammsTbSearchImgListAdapter(@Nullable List<ammsSearchResultBean.ListBean> data) {
        super(R.layout.ammsitem_commodity_search_result_2, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsSearchResultBean.ListBean item) {
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_commodity_photo), ammsStringUtils.nullToEmpty(item.getImage()), R.drawable.ic_pic_default);
        holder.setGone(R.id.iv_logo_video, false);
        holder.setText(R.id.tv_commodity_name, ammsStringUtils.nullToEmpty(item.getTitle()));
        holder.setText(R.id.tv_commodity_store_name, ammsStringUtils.nullToEmpty(item.getShop_title()));
        holder.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(item.getFinal_price()));

        TextView originPrice = holder.getView(R.id.tv_commodity_original_price);
        originPrice.setText("￥" + ammsStringUtils.nullToEmpty(item.getOrigin_price()));
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 有券才显示券面额
        holder.setGone(R.id.ll_commodity_coupon_view, ammsStringUtils.parseFloatOrDefault(item.getCoupon_price(), 0f) > 0);
        holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(item.getCoupon_price()));

        holder.setText(R.id.tv_commodity_sales, "已售" + ammsStringUtils.formatTenThousand(item.getSales_num()));
        holder.setGone(R.id.tv_commodity_brokerage, false);
    }
}
