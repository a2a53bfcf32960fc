/*
 * Adapter for a flash-sale goods list that belongs to one sale round, passed in at construction.
 * convert fills each row with the image, title, prices, coupon saving, monthly sales text, an
 * optional commission line and a discount badge. It then picks the action button's style and text:
 * first from the round's status, and otherwise from whether all coupons have been claimed.
 * buildMonthSaleText builds the coloured sales phrase used by convert. The round object is read on
 * every bind, so it must be non-null before rows are bound.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsBigDecimalMoneyUtils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.home.ammsDDQEntity;

import java.util.List;

/**
 * 限时抢购
 */
public class ammsTimeLimitBuyListAdapter extends BaseQuickAdapter<ammsDDQEntity.GoodsListBean, BaseViewHolder> {
    /**
     * Sale round shared by all rows; its status and time decide the button state for every item in
     * the list.
     */
    public ammsDDQEntity.RoundsListBean roundsInfo;

    public ammsTimeLimitBuyListAdapter(@Nullable List<ammsDDQEntity.GoodsListBean> data, ammsDDQEntity.RoundsListBean roundsListBean) {
        super(R.layout.ammsitem_list_limit_time, data);
        this.roundsInfo = roundsListBean;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsDDQEntity.GoodsListBean item) {
        View mFlContent = helper.getView(R.id.fl_limit_content);
        int itemPosition = helper.getAdapterPosition();
        // Only when the list has no header does the first row get the rounded-top background; with
        // a header, every row uses the flat grey colour.
        if (getHeaderLayoutCount() == 0) {
            if (itemPosition == 0) {
                mFlContent.setBackgroundResource(R.drawable.ammsshape_round_grey_top_5);
            } else {
                mFlContent.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
            }
        } else {
            mFlContent.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }

        // The image is resized through the picture-size helper and drawn with a corner radius of
        // 4, falling back to the default picture while loading or on failure.
        ammsImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_goods_img), ammsPicSizeUtils.resizeDefault(item.getImage()), 4, R.drawable.ic_pic_default);

        ImageView ivLogoVideo = helper.getView(R.id.iv_logo_video);
        // The video marker is always hidden in this list, whatever the item's data.
        ivLogoVideo.setVisibility(View.GONE);

        helper.setText(R.id.tv_title, ammsString2SpannableStringUtil.addGoodsTypeLogo(mContext, ammsStringUtils.nullToEmpty(item.getTitle()), item.getType()));
        helper.setText(R.id.tv_real_price, ammsStringUtils.nullToEmpty(item.getFinal_price()));
        TextView tvOriginPrice = helper.getView(R.id.tv_origin_price);
        tvOriginPrice.setText("￥" + ammsStringUtils.nullToEmpty(item.getOrigin_price()));
        // setFlags replaces all paint flags with strike-through only, so the original price is
        // drawn crossed out.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_coupon, "购买立省" + ammsStringUtils.nullToEmpty(item.getCoupon_price()) + "元");
        helper.setText(R.id.tv_month_sale, buildMonthSaleText(ammsStringUtils.formatTenThousand(item.getSales_num())));

        // The commission line appears only when the money check on the item's fan price passes;
        // its text is the app-configured label followed by "￥" and the price.
        if (ammsAppConstants.shouldShowMoney(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text() + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }

        View flDiscount = helper.getView(R.id.fl_discount);
        TextView tvDiscount = helper.getView(R.id.tv_discount);

        float discounts = item.getDiscounts();
        // A factor of exactly 1.0 hides the badge; otherwise the factor is scaled by ten for the
        // badge, e.g. 0.85 gives "8.5", which goes through formatMoney and gets "折" appended.
        if (discounts == 1.0F) {
            flDiscount.setVisibility(View.GONE);
        } else {
            flDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(ammsBigDecimalMoneyUtils.formatMoney(discounts * 10 + "") + "折");
        }

        String couponTotal = item.getCoupon_total();
        String couponReceive = item.getCoupon_receive();
        TextView tvBuyGo = helper.getView(R.id.tv_buy_go);

        // A round with status 2 shows a green button reading the round's hour plus "点开抢", whatever
        // the coupon counts are.
        if (roundsInfo.getStatus() == 2) {
            tvBuyGo.setBackgroundResource(R.drawable.ammsseckill_button_green);
            tvBuyGo.setTextColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            tvBuyGo.setText(ammsDateUtils.formatHour(roundsInfo.getDdqTime()) + "点开抢");
        } else {
            // TextUtils.equals is null-safe: when the claimed count equals the total, including
            // when both are null, the button shows the grey sold-out state.
            if (TextUtils.equals(couponReceive, couponTotal)) {
                tvBuyGo.setBackgroundResource(R.drawable.ammsseckill_button_gary);
                tvBuyGo.setTextColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
                tvBuyGo.setText("已抢完");
            } else {
                tvBuyGo.setBackgroundResource(R.drawable.ammsseckill_button_bg);
                tvBuyGo.setTextColor(ammsColorUtils.parseColorOrDefault("#FF6E4C0E"));
                tvBuyGo.setText("立即抢购");
            }
        }
    }

    /**
     * Builds "本月" + monthSale + "人已抢". Both the fixed parts are grey and the count is red; for
     * monthSale "1.2万" the red span covers indices 2 to 6 and the last grey span the final three
     * characters.
     */
    public final SpannableStringBuilder buildMonthSaleText(String monthSale) {
        SpannableStringBuilder builder = new SpannableStringBuilder("本月");
        builder.setSpan(new ForegroundColorSpan(ammsColorUtils.parseColorOrDefault("#666666")), 0, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(monthSale);
        // The red span's start is the current length minus the count's length, so it covers just
        // the text appended on the previous line.
        builder.setSpan(new ForegroundColorSpan(ammsColorUtils.parseColorOrDefault("#fa2156")), builder.length() - monthSale.length(),
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("人已抢");
        // The 3 matches the length of "人已抢", so this grey span covers exactly that suffix.
        builder.setSpan(new ForegroundColorSpan(ammsColorUtils.parseColorOrDefault("#666666")), builder.length() - 3,
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
