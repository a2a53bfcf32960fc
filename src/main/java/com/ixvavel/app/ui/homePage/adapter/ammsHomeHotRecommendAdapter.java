/*
 * Binds hot-recommend items into list rows showing an animated hot badge, a coupon view and a
 * commission view with fixed colours, the goods image, a title prefixed with a platform logo
 * chosen by item type, the view count, the subtitle, the prices and the coupon amount. Both coupon
 * views are restyled on every bind, and each styling ends with reInit after its setters.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsDiscountCouponView;
import com.belrovio.widget.ammsHotAnimView;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.home.ammsHotRecommendEntity;

import java.util.List;

public class ammsHomeHotRecommendAdapter extends BaseQuickAdapter<ammsHotRecommendEntity.ListBean, BaseViewHolder> {
    public ammsHomeHotRecommendAdapter( @Nullable List<ammsHotRecommendEntity.ListBean> data) {
        super(R.layout.ammsitem_list_home_hot_recomment, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsHotRecommendEntity.ListBean item) {
        //热销动画
        ammsHotAnimView hav = helper.getView(R.id.iv_goods_gif);
        // anim is called on every bind, so a recycled row restarts the badge animation for its new
        // item.
        hav.anim();

        //优惠券
        ammsDiscountCouponView couponView = helper.getView(R.id.dis_view_c);
        couponView.setCfg("#FFFF7B45", "#FFFF3734");
        couponView.setRadiuState(1);
        couponView.setRadius(0, 0, 2.5f, 2.5f);
        // reInit runs after all the setters above, so the colours, radius state and corner radii
        // are set before it. The commission view below gets colours only, with no radius calls.
        couponView.reInit();
        //有返利
        ammsDiscountCouponView commissionView = helper.getView(R.id.dis_view_z);
        commissionView.setCfg("#FFFED5B6", "#FFFECCB7");
        commissionView.reInit();


        //商品图
        ImageView iv_goods_pic = helper.getView(R.id.iv_goods_img);
        ammsImageLoader.loadRoundImage(mContext, iv_goods_pic, ammsStringUtils.nullToEmpty(item.getImage()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_goods_title, ammsString2SpannableStringUtil.addDetailPlatformLogoDefault(mContext,
                ammsStringUtils.nullToEmpty(item.getTitle()), item.getType()));
        // The same formatTenThousand helper formats both the view count and the subtitle string.
        helper.setText(R.id.tv_see_num, ammsStringUtils.formatTenThousand(item.getViews()) + "人观看");
        helper.setText(R.id.tv_goods_subtitle, ammsStringUtils.formatTenThousand(item.getSub_title()));
        helper.setText(R.id.tv_final_price, ammsStringUtils.nullToEmpty(item.getFinal_price()));
        TextView originPrice = helper.getView(R.id.tv_origin_price);
        originPrice.setText("￥" + ammsStringUtils.nullToEmpty(item.getOrigin_price()));
        // The strike-through flag crosses out the original price and is set again on every bind,
        // so recycled rows always carry it.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_coupon, item.getCoupon_price() + "元");
        // The commission badge is shown only when shouldShowMoney accepts the share value;
        // otherwise it is removed from layout with GONE.
        if (ammsAppConstants.shouldShowMoney(item.getFan_price_share())) {
            commissionView.setVisibility(View.VISIBLE);
            // The share value is shown after a currency sign exactly as returned, with no
            // formatting helper applied.
            helper.setText(R.id.tv_commission, "￥" + item.getFan_price_share());
        } else {
            commissionView.setVisibility(View.GONE);
        }
    }
}
