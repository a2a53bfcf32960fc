/*
 * Binds a brand's goods items to grid cells showing picture, final price, an optional commission
 * line and an optional coupon label. The commission label text is read from the app config once,
 * in the constructor, and reused for every cell this adapter binds.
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
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.home.ammsBandGoodsEntity;

import java.util.List;

public class ammsBandGoodsMainListAdapter extends BaseQuickAdapter<ammsBandGoodsEntity.ListBean.ItemBean, BaseViewHolder>  {
    /**
     * Cached at construction, so a later config change reaches only adapters created after it.
     */
    public String fanPriceText;
    public ammsBandGoodsMainListAdapter(@Nullable List<ammsBandGoodsEntity.ListBean.ItemBean> data) {
        super(R.layout.ammsitem_band_goods_main, data);
        fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsBandGoodsEntity.ListBean.ItemBean item) {
        ammsImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_pic), ammsStringUtils.nullToEmpty(item.getItempic()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_final_price, "¥" + ammsStringUtils.nullToEmpty(item.getItemendprice()));
        if (ammsAppConstants.shouldShowMoney(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }
        // The coupon label shows only when the coupon parses above zero: "5" shows it, while "0"
        // hides it. Both branches run so recycled cells don't keep an earlier state.
        if (ammsStringUtils.parseFloatOrDefault(item.getCouponmoney(), 0.0f) > 0.0f) {
            helper.getView(R.id.view_commodity_coupon).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.view_commodity_coupon).setVisibility(View.GONE);
        }

        // The text is set even when the label is hidden, e.g. "5" becomes "5元券".
        helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(item.getCouponmoney()) + "元券");
    }
}
