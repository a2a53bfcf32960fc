/*
 * Binds each live-room product to one row: its first image, optional commission line, title with a
 * platform icon, optional coupon, prices, sales count and a separator. Each optional view is shown
 * or hidden on every bind. This matters because recycled rows would otherwise keep the visibility
 * left by an earlier item.
 */
package com.ixvavel.app.ui.douyin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsLiveRoomBottomEntity;

import java.util.List;

public class ammsLiveBottomListAdapter extends BaseQuickAdapter<ammsLiveRoomBottomEntity.ListBean, BaseViewHolder> {
    public ammsLiveBottomListAdapter(@Nullable List<ammsLiveRoomBottomEntity.ListBean> list) {
        super(R.layout.ammsitem_list_bottom_live_room, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ammsLiveRoomBottomEntity.ListBean listBean) {
        // A null or empty image list still calls the loader, with an empty string, so a recycled
        // row does not keep the previous item's picture.
        if (listBean.getImage() == null || listBean.getImage().size() <= 0) {
            ammsImageLoader.loadImage(this.mContext, (ImageView) baseViewHolder.getView(R.id.iv_commodity_photo), "");
        } else {
            ammsImageLoader.loadImage(this.mContext, (ImageView) baseViewHolder.getView(R.id.iv_commodity_photo), listBean.getImage().get(0));
        }
        // The commission line is hidden only when fan_price is null or empty; any other text,
        // including a zero value, is shown with the fixed prefix.
        if (TextUtils.isEmpty(listBean.getFan_price())) {
            baseViewHolder.setGone(R.id.tv_commodity_brokerage, false);
        } else {
            baseViewHolder.setGone(R.id.tv_commodity_brokerage, true);
            baseViewHolder.setText(R.id.tv_commodity_brokerage, "预估佣金 ￥" + listBean.getFan_price());
        }
        // Tmall items (is_tmall == 1) get icon type 2, and every other value gets type 1.
        baseViewHolder.setText(R.id.tv_commodity_name, ammsString2SpannableStringUtil.addTkPlatformIconDefault(this.mContext, ammsStringUtils.nullToEmpty(listBean.getTitle()), listBean.getIs_tmall() == 1 ? 2 : 1));
        // Only the exact string "0.00" hides the coupon view; null, "0" or "0.0" still show it.
        if (TextUtils.equals(listBean.getQuan_price(), "0.00")) {
            baseViewHolder.setGone(R.id.view_commodity_coupon, false);
        } else {
            baseViewHolder.setGone(R.id.view_commodity_coupon, true);
            baseViewHolder.setText(R.id.view_commodity_coupon, listBean.getQuan_price());
        }
        baseViewHolder.setText(R.id.tv_commodity_real_price, listBean.getCoupon_price());
        baseViewHolder.setText(R.id.tv_commodity_original_price, "￥" + listBean.getOrigin_price());
        ((TextView) baseViewHolder.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(16);
        baseViewHolder.setText(R.id.tv_commodity_sales, "已售" + listBean.getSales_num());
        // On the last row the divider is set INVISIBLE rather than gone, so the row keeps its
        // height.
        if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
            baseViewHolder.setVisible(R.id.view_line, false);
        } else {
            baseViewHolder.setVisible(R.id.view_line, true);
        }
    }
}
