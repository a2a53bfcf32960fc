/*
 * Binds goods cards laid out two per row, padding each card by the parity of its adapter position
 * so the outer edges get half the gap. Each card shows an image, name, current price, a
 * struck-through original price formatted as yuan and a sold count. A commission line follows when
 * ammsAppConstants.shouldShowMoney allows it, labelled with text from the app config.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;

import java.util.List;

public class ammsMyCategroyListAdapter extends BaseQuickAdapter<ammsMyShopItemEntity, BaseViewHolder> {

    /**
     * Gap size of 10dp, converted to pixels once per adapter through the application instance.
     */
    public int itemSpacing = ammsCommonUtils.dpToPx(ammsBaseApplication.getInstance(), 10.0F);

    public ammsMyCategroyListAdapter(@Nullable List<ammsMyShopItemEntity> data) {
        super(R.layout.ammsitem_list_my_shop_categroy, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsMyShopItemEntity entity) {
        View itemView = helper.itemView;
        int position = helper.getAdapterPosition();
        // Even positions get half the gap on the left and the full gap on the right, odd positions
        // the reverse, e.g. a 30px gap pads an even card 15/30/30/0 and an odd one 30/30/15/0.
        if (position % 2 == 0) {
            //左
            itemView.setPadding(itemSpacing / 2, itemSpacing, itemSpacing, 0);
        } else {
            //右
            itemView.setPadding(itemSpacing, itemSpacing, itemSpacing / 2, 0);
        }


        // The image URL passes through appendImageResizeParams before loading, and ic_pic_default
        // is the fallback drawable.
        ammsImageLoader.loadImage(mContext,
                (ImageView) helper.getView(R.id.iv_commodity_photo),
                ammsCommonUtils.appendImageResizeParams(entity.getImage()), R.drawable.ic_pic_default);

        helper.setText(R.id.tv_commodity_name, entity.getGoods_name());
        helper.setText(R.id.tv_commodity_real_price, entity.getPrice());
        ((TextView) helper.getView(R.id.tv_commodity_original_price)).setText(ammsString2SpannableStringUtil.formatPriceYuan(
                entity.getOriginal_price()));


        helper.setText(R.id.tv_commodity_sales, "已售" + entity.getSales());

        ((TextView) helper.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Brokerage text shows only when ammsAppConstants.shouldShowMoney accepts the commission. INVISIBLE
        // keeps its space so rows stay aligned.
        if (ammsAppConstants.shouldShowMoney(entity.getCommission())) {
            // The commission label comes from the app config's fan_price_text and is read on every
            // bind, then joined with ￥ and the commission value.
            String moneyName = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, moneyName + "￥" + entity.getCommission());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.INVISIBLE);
        }
    }
}
