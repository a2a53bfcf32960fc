/*
 * Binds rows of a Meituan flash-sale tab. Shop name, score, area and distance come from the shop
 * deal info, and only the first entry of its deal list supplies the photo, title, prices, computed
 * discount and the action button. The deal's seckill status chooses which of three buttons is
 * visible and whether a click opens the deal through its coupon page and jump URLs or only shows a
 * toast.
 */
package com.ixvavel.app.ui.groupBuy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsSeckillTabListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ammsMeituanSeckillAdapter extends ammsRecyclerViewBaseAdapter<ammsSeckillTabListEntity.ListBean> {
    public ammsMeituanSeckillAdapter(Context context, List<ammsSeckillTabListEntity.ListBean> data) {
        super(context, R.layout.ammsitem_meituan_seckill_tab, data);
    }

    @Override
    public void convert(ammsViewHolder viewHolder, ammsSeckillTabListEntity.ListBean bean) {
        ammsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean shopDealInfo = bean.getSeckill_shop_deal_info_v_o();
        viewHolder.setText(R.id.tv_shop_name, ammsStringUtils.nullToEmpty(shopDealInfo.getShop_name()));
        // avg_score is used as is, with no scaling, unlike the goods list adapters.
        float shopRate = shopDealInfo.getAvg_score();
        viewHolder.setText(R.id.tv_shop_rate, shopRate + "");
        RatingBar ratingBar = (RatingBar) viewHolder.getView(R.id.shop_ratingBar);
        ratingBar.setRating(shopRate);
        viewHolder.setText(R.id.tv_shop_address, ammsStringUtils.nullToEmpty(shopDealInfo.getBarea_name()));
        // The distance value gets a literal "m" suffix; a distance of 350 shows as "350m".
        viewHolder.setText(R.id.tv_shop_distance, ammsStringUtils.nullToEmpty(shopDealInfo.getDistance()) + "m");

        List<ammsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean.DealListBean> dealList = shopDealInfo.getDeal_list();
        // With a null or empty deal list nothing below runs, so the photo, prices, buttons and
        // click listener are not bound for that row.
        if (dealList != null && dealList.size() > 0) {
            ammsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean.DealListBean deal = dealList.get(0);
            String couponPageUrl = deal.getCoupon_page_url();
            final String xcxJumpUrl = deal.getXcx_jump_url();

            ammsImageLoader.loadRoundImage(mContext, (ImageView) viewHolder.getView(R.id.iv_commodity_photo), deal.getImg_url(), 3, R.drawable.ic_pic_default);

            viewHolder.setText(R.id.tv_commodity_name, ammsStringUtils.nullToEmpty(deal.getTitle()));

            String finalPrice = ammsStringUtils.nullToEmpty(deal.getFinal_price());
            String marketPrice = ammsStringUtils.nullToEmpty(deal.getMarket_price());
            viewHolder.setText(R.id.tv_commodity_real_price, finalPrice);
            TextView oldPriceTxt = (TextView) viewHolder.getView(R.id.tv_commodity_original_price);
            oldPriceTxt.setText("￥" + marketPrice);
            // The market price is shown with a currency sign and drawn struck through next to the
            // final price.
            oldPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // The coupon amount is read from the row bean's coupon info, not from the deal.
            viewHolder.setText(R.id.view_commodity_coupon, "券￥" + ammsStringUtils.nullToEmpty(bean.getApi_coupon_info_v_o().getDiscount_price()));

            String discount = "";
            // Discount is final price times 10 over market price, rounded half up to one decimal:
            // final "39.9" and market "88" give 399 / 88 = 4.53, shown as "4.5折". An empty price
            // or a zero market price leaves the label blank.
            if (!TextUtils.isEmpty(finalPrice) && !TextUtils.isEmpty(marketPrice) && new BigDecimal(marketPrice).signum() != 0) {
                discount = new BigDecimal(finalPrice).multiply(new BigDecimal("10")).divide(new BigDecimal(marketPrice), 1, RoundingMode.HALF_UP).toPlainString() + "折";
            }
            viewHolder.setText(R.id.iv_commodity_discount_value, discount);

            viewHolder.setText(R.id.view_commodity_sheng, "省￥" + ammsStringUtils.nullToEmpty(deal.getSheng_money()));
            viewHolder.setText(R.id.tv_commodity_brokerage, "返￥" + ammsStringUtils.nullToEmpty(deal.getFan_money()));


            TextView qiangBtn = (TextView) viewHolder.getView(R.id.tv_commodity_bt_qiang);
            TextView qiangGuangBtn = (TextView) viewHolder.getView(R.id.tv_commodity_bt_qiangguang);
            TextView remindBtn = (TextView) viewHolder.getView(R.id.tv_commodity_bt_remind_me);
            // All three buttons are hidden first so a reused row holder shows at most the one
            // chosen below.
            qiangBtn.setVisibility(View.GONE);
            qiangGuangBtn.setVisibility(View.GONE);
            remindBtn.setVisibility(View.GONE);

            final int seckillStatus = deal.getSeckill_status();
            // Status 0 and 5 show the remind button, 1 the grab button and 2 the other grab-state
            // button; any other status leaves all three hidden.
            switch (seckillStatus) {
                case 0:
                    remindBtn.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    qiangBtn.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    qiangGuangBtn.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    remindBtn.setVisibility(View.VISIBLE);
                    break;
            }
            // seckillStatus and the two URLs are captured from this bind; only status 1 or 2 opens
            // the deal, every other status shows a toast message.
            viewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (seckillStatus == 1 || seckillStatus == 2) {
                        ammsPageManager.openMeituan(contextForPage(ammsMeituanSeckillAdapter.this), couponPageUrl, xcxJumpUrl);
                    } else {
                        ammsToastUtils.showMessage(contextForToast(ammsMeituanSeckillAdapter.this), "未到抢购时间哦~");
                    }
                }
            });
        }
    }

    /**
     * Both static accessors return the same adapter context, one used for page navigation and one
     * for the toast.
     */
    public static Context contextForPage(ammsMeituanSeckillAdapter outer) {
        return outer.mContext;
    }

    public static Context contextForToast(ammsMeituanSeckillAdapter outer) {
        return outer.mContext;
    }
}
