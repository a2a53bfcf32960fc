/*
 * Binds one brand product row per item: picture, a title with a shop-type logo, after-coupon and
 * struck-through original prices, an optional reward line and an optional coupon badge. The reward
 * label prefix is read from app config once, when the adapter is built, and reused for every row.
 * Each bind sets every view it touches in both branches, because rows are recycled and would
 * otherwise keep the previous item's state.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsDiscountCouponView;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.home.ammsBrandDetailEntity;

import java.util.List;

/**
 * 品牌列表
 */
public class ammsBrandInfoListAdapter extends BaseQuickAdapter<ammsBrandDetailEntity.ListBean.ItemsBean, BaseViewHolder> {

    /**
     * Label put before the reward amount. It is read once in the constructor, so this adapter does
     * not see a config change made afterwards.
     */
    public String fanPriceText;

    public ammsBrandInfoListAdapter(@Nullable List<ammsBrandDetailEntity.ListBean.ItemsBean> data) {
        super(R.layout.ammsitem_brand_info, data);

        this.fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsBrandDetailEntity.ListBean.ItemsBean item) {

        View fl_limit_content = helper.getView(R.id.fl_limit_content);
        //第一个条目使用顶部圆角背景
        int adapterPosition = helper.getAdapterPosition();
        // Adapter position 1 gets the rounded-top shape. Every other position sets a flat gray
        // color, which also clears that shape when a recycled row is rebound elsewhere.
        if (adapterPosition == 1) {
            fl_limit_content.setBackgroundResource(R.drawable.ammsshape_round_grey_top_5);
        } else {
            fl_limit_content.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }

        ImageView iv_pic = helper.getView(R.id.iv_goods_img);
        ammsImageLoader.loadRoundImage(mContext, iv_pic, ammsPicSizeUtils.resizeDefault(item.getItempic()), 4, R.drawable.ic_pic_default);

        ImageView video_logo = helper.getView(R.id.iv_logo_video);
        // The video badge is hidden on every row.
        video_logo.setVisibility(View.GONE);

        String title = ammsStringUtils.nullToEmpty(item.getItemtitle());//标题
        boolean isBusiness = TextUtils.equals(item.getShoptype(), "B");//是否是B类商家
        // Shop type "B" passes logo type 2 to addGoodsTypeLogo; any other value, null included,
        // passes 1.
        SpannableString spannableString = ammsString2SpannableStringUtil.addGoodsTypeLogo(mContext, title, isBusiness ? 2 : 1);
        helper.setText(R.id.tv_title, spannableString);//标题

        helper.setText(R.id.tv_real_price, ammsStringUtils.nullToEmpty(item.getItemendprice()));//券后价
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        tv_origin_price.setText("￥" + ammsStringUtils.nullToEmpty(item.getItemprice()));//原价
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        //奖励金额
        if (ammsAppConstants.shouldShowMoney(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }

        //优惠券
        ammsDiscountCouponView view_discount_copon = helper.getView(R.id.ll_commodity_coupon_view);
        // Colors are applied and reInit is called on each bind, before the badge's visibility is
        // decided below.
        view_discount_copon.setCfg("#FFFF7B45", "#FFFF3734");
        view_discount_copon.reInit();

        // An amount that parses above zero, such as "5", shows the badge. An amount that parses to
        // zero or below hides it, but the text is still written in both branches.
        if (ammsStringUtils.parseFloatOrDefault(item.getCouponmoney(), 0) > 0) {
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.VISIBLE);
            helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(item.getCouponmoney()));//优惠券
        } else {
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
            helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(item.getCouponmoney()));//优惠券
        }
    }

}
