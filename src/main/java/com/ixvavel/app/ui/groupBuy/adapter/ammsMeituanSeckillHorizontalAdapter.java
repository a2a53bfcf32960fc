/*
 * Binds compact cards for a horizontal flash-sale strip. Each card uses only the first deal of its
 * shop: photo, title, final price, struck-through market price and a one-decimal discount.
 * Clicking any card opens the full flash-sale page, whatever deal it shows.
 */
package com.ixvavel.app.ui.groupBuy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsSeckillTabListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ammsMeituanSeckillHorizontalAdapter extends ammsRecyclerViewBaseAdapter<ammsSeckillTabListEntity.ListBean> {
    public ammsMeituanSeckillHorizontalAdapter(Context context, List<ammsSeckillTabListEntity.ListBean> data) {
        super(context, R.layout.ammsitem_group_buy_horizontal, data);
    }

    @Override
    public void convert(ammsViewHolder viewHolder, ammsSeckillTabListEntity.ListBean bean) {
        ammsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean shopDealInfo = bean.getSeckill_shop_deal_info_v_o();
        List<ammsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean.DealListBean> dealList = shopDealInfo.getDeal_list();
        // A null or empty deal list leaves the card unbound, including its click listener.
        if (dealList != null && dealList.size() > 0) {
            ammsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean.DealListBean deal = dealList.get(0);
            ammsImageLoader.loadRoundImage(mContext, (ImageView) viewHolder.getView(R.id.iv_commodity_photo), deal.getImg_url(), 3, R.drawable.ic_pic_default);

            viewHolder.setText(R.id.tv_commodity_name, ammsStringUtils.nullToEmpty(deal.getTitle()));

            String finalPrice = ammsStringUtils.nullToEmpty(deal.getFinal_price());
            String marketPrice = ammsStringUtils.nullToEmpty(deal.getMarket_price());
            viewHolder.setText(R.id.tv_commodity_real_price, finalPrice);
            TextView oldPriceTxt = (TextView) viewHolder.getView(R.id.tv_commodity_original_price);
            oldPriceTxt.setText("￥" + marketPrice);
            oldPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            String discount = "";
            // Same formula as the flash-sale tab: final "12" and market "30" give 120 / 30 = 4.0,
            // shown as "4.0折". Empty strings or a zero market price leave the label blank.
            if (finalPrice.length() > 0 && marketPrice.length() > 0 && new BigDecimal(marketPrice).signum() != 0) {
                discount = new BigDecimal(finalPrice).multiply(new BigDecimal("10")).divide(new BigDecimal(marketPrice), 1, RoundingMode.HALF_UP).setScale(1, RoundingMode.HALF_EVEN).toPlainString() + "折";
            }
            viewHolder.setText(R.id.iv_commodity_discount_value, discount);
            // The click ignores the deal and its status and opens the flash-sale page with only
            // the context.
            viewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsPageManager.openMeituanSeckill(contextOf(ammsMeituanSeckillHorizontalAdapter.this));
                }
            });

        }
    }

    /**
     * Static accessor that gives the anonymous click listener the adapter's context.
     */
    public static Context contextOf(ammsMeituanSeckillHorizontalAdapter outer) {
        return outer.mContext;
    }
}
