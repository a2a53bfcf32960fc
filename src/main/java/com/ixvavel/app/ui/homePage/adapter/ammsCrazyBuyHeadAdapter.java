/*
 * Binds each header ad as a product card: a rounded picture, a title, a coupon badge, an
 * after-coupon price with a ￥ sign and an optional reward line. The reward label prefix is read
 * from app config on every bind, so a config change shows up the next time a card is bound.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsBigDecimalMoneyUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsDiscountCouponView;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.home.ammsAdListEntity;

import java.util.List;

/**
 * 疯抢头部广告图
 */
public class ammsCrazyBuyHeadAdapter extends BaseQuickAdapter<ammsAdListEntity.ListBean, BaseViewHolder> {

    public ammsCrazyBuyHeadAdapter(@Nullable List<ammsAdListEntity.ListBean> data) {
        super(R.layout.ammsitem_head_crazy_buy, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsAdListEntity.ListBean item) {

        //优惠券
        ammsDiscountCouponView ammsDiscountCouponView = helper.getView(R.id.ll_commodity_coupon_view);
        // setCfg and reInit run on every bind, in that order.
        ammsDiscountCouponView.setCfg("#FFF15252", "#FFF15252");
        ammsDiscountCouponView.reInit();

        ImageView iv_goods_pic = helper.getView(R.id.iv_goods_pic);
        // The picture address goes through resizeDefault and is drawn with corner radius 4,
        // falling back to the default picture.
        ammsImageLoader.loadRoundImage(mContext, iv_goods_pic, ammsPicSizeUtils.resizeDefault(item.getImage()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_goods_title, ammsStringUtils.nullToEmpty(item.getTitle()));//商品标题

        // The coupon amount goes through formatMoney. The other text fields here only map null to
        // an empty string.
        helper.setText(R.id.view_commodity_coupon, ammsBigDecimalMoneyUtils.formatMoney(item.getCoupon_price()));//优惠券

        helper.setText(R.id.tv_final_price, "￥" + ammsStringUtils.nullToEmpty(item.getFinal_price()));//券后价


        // The reward row is shown only when shouldShowMoney accepts the value; otherwise it is
        // hidden so a recycled row does not keep the last text.
        if (ammsAppConstants.shouldShowMoney(item.getFan_price())) {
            helper.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            String fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
            helper.setText(R.id.tv_commission, fanPriceText + "￥" + item.getFan_price());//佣金
        } else {
            helper.getView(R.id.tv_commission).setVisibility(View.GONE);
        }


    }
}
