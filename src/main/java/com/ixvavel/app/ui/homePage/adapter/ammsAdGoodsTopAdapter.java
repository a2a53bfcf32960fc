/*
 * Binds ad goods entries to rows of a fixed goods layout in a BaseQuickAdapter list. For each
 * ListBean, convert loads the picture, puts a platform icon before the title, and fills the
 * coupon, final price, original price and sales texts. A commission line is shown only when
 * ammsAppConstants.shouldShowMoney accepts the fan price. Its label is read from the app config
 * each time a row is bound.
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
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsBigDecimalMoneyUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.home.ammsAdListEntity;

import java.util.List;

public class ammsAdGoodsTopAdapter extends BaseQuickAdapter<ammsAdListEntity.ListBean, BaseViewHolder>  {
    public ammsAdGoodsTopAdapter(@Nullable List<ammsAdListEntity.ListBean> data) {
        super(R.layout.ammsitem_list_goods_detail_top, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsAdListEntity.ListBean item) {

        // The picture URL passes through ammsPicSizeUtils.resizeDefault before loading, with
        // ic_pic_default as the drawable argument.
        ammsImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_pic), ammsPicSizeUtils.resizeDefault(item.getImage()), 4, R.drawable.ic_pic_default);


        helper.setText(R.id.tv_goods_title, ammsString2SpannableStringUtil.addTkPlatformIconDefault(mContext, ammsStringUtils.nullToEmpty(item.getTitle()), item.getType()));
        helper.setText(R.id.view_commodity_coupon, ammsBigDecimalMoneyUtils.formatMoney(item.getCoupon_price()));
        helper.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(item.getFinal_price()));

        // Both branches set visibility because rows are recycled; without the GONE branch a row
        // could keep the commission line of an earlier item.
        if (ammsAppConstants.shouldShowMoney(item.getFan_price())) {
            String fan_price_text = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }

        String originalPriceText = "￥" + ammsStringUtils.nullToEmpty(item.getOrigin_price());
        helper.setText(R.id.tv_commodity_original_price, originalPriceText);
        TextView view4 = helper.getView(R.id.tv_commodity_original_price);
        // Strike-through is applied on every bind, so each recycled row shows the original price
        // crossed out.
        view4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_commodity_sales, "已售" + ammsStringUtils.formatTenThousand(item.getSales_num()));

    }
}
