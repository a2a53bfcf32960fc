/*
 * Binds each ammsKBGoodsListEntity.ListBean to a goods row with a rounded image, a title, the
 * current price, a struck-through original price and a brokerage label. The label joins the
 * app-configured earn wording, a ￥ sign and the item's fan price. It appears only when
 * ammsAppConstants.shouldShowMoney accepts that price.
 */
package com.ixvavel.app.ui.newHomePage;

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
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsKBGoodsListEntity;

import java.util.List;

public class ammsKouBeiListAdapter extends BaseQuickAdapter<ammsKBGoodsListEntity.ListBean, BaseViewHolder> {
    public ammsKouBeiListAdapter(@Nullable List<ammsKBGoodsListEntity.ListBean> data) {
        super(R.layout.ammsitem_list_koubei, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsKBGoodsListEntity.ListBean item) {
        ImageView iv_commodity_photo = helper.getView(R.id.iv_commodity_photo);
        TextView tv_commodity_name = helper.getView(R.id.tv_commodity_name);
        ammsRoundGradientTextView2 tv_commodity_brokerage = helper.getView(R.id.tv_commodity_brokerage);
        TextView tv_commodity_real_price = helper.getView(R.id.tv_commodity_real_price);
        TextView tv_commodity_original_price = helper.getView(R.id.tv_commodity_original_price);

        ammsImageLoader.loadRoundImage(mContext, iv_commodity_photo, item.getImage_url(), 3, R.drawable.ic_pic_default);
        // nullToEmpty turns a null title into empty text. The two price fields below use it the
        // same way.
        tv_commodity_name.setText(ammsStringUtils.nullToEmpty(item.getTitle()));

        String fanPrice = item.getFan_price();
        //  赚 文案配置
        String fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
        // The brokerage view is hidden when shouldShowMoney rejects the amount, so recycled
        // rows do not keep an earlier value.
        if (ammsAppConstants.shouldShowMoney(fanPrice)) {
            tv_commodity_brokerage.setVisibility(View.VISIBLE);
            // For example, with configured wording W and a fan price of "3.5", the label reads
            // W￥3.5.
            tv_commodity_brokerage.setText(fanPriceText + "￥" + fanPrice);
        } else {
            tv_commodity_brokerage.setVisibility(View.GONE);
        }

        tv_commodity_real_price.setText(ammsStringUtils.nullToEmpty(item.getPrice()));
        tv_commodity_original_price.setText(ammsStringUtils.nullToEmpty(item.getOriginal_price()));
        // This runs on every bind, so recycled rows keep the strike-through. setFlags assigns the
        // whole flag set, so strike-through becomes the paint's only flag.
        tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


    }
}
