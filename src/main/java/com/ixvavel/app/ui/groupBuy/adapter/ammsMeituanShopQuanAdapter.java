/*
 * Binds one coupon row of a shop list: the title, coupon, amount and rebate labels, the final
 * price and a struck-through market price. Unlike the package adapter it loads no image. Each
 * value passes through nullToEmpty, so a missing value leaves only its prefix. Tapping the row
 * hands the item's coupon page URL and xcx jump URL to ammsPageManager.openMeituan.
 */
package com.ixvavel.app.ui.groupBuy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsMeituanShopInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsMeituanShopQuanAdapter extends ammsRecyclerViewBaseAdapter<ammsMeituanShopInfoEntity.CouponInfoBean> {

    public ammsMeituanShopQuanAdapter(Context context, List<ammsMeituanShopInfoEntity.CouponInfoBean> list) {
        // This adapter uses the ticket item layout, which must hold every id set in convert.
        super(context, R.layout.ammsitem_meituan_shop_ticket, list);
    }

    @Override
    public void convert(ammsViewHolder holder, ammsMeituanShopInfoEntity.CouponInfoBean entity) {
        //商品标题
        holder.setText(R.id.tv_commodity_title, ammsStringUtils.nullToEmpty(entity.getDeal_title()));
        //优惠券面值
        holder.setText(R.id.view_commodity_coupon, "券￥" + ammsStringUtils.nullToEmpty(entity.getDiscount_price()));
        //省赚金额
        holder.setText(R.id.view_commodity_sheng, "￥" + ammsStringUtils.nullToEmpty(entity.getSheng_money()));
        //返现
        holder.setText(R.id.tv_commodity_brokerage, "返￥" + ammsStringUtils.nullToEmpty(entity.getFan_money()));
        holder.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(entity.getFinal_price()));
        //原价
        String originalPrice = "￥" + ammsStringUtils.nullToEmpty(entity.getMarket_price());
        TextView tv_commodity_original_price = holder.getView(R.id.tv_commodity_original_price);
        tv_commodity_original_price.setText(originalPrice);
        // The strike-through is set again on every bind because holders are reused.
        tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tv_quan_bt = holder.getView(R.id.tv_quan_bt);
        // The URLs are read into locals so the listener keeps this item's values after the row is
        // reused.
        String coupon_page_url = entity.getCoupon_page_url();
        String lijiqiang = entity.getXcx_jump_url();
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openMeituan(mContext, coupon_page_url, lijiqiang);
            }


        });

    }


}
