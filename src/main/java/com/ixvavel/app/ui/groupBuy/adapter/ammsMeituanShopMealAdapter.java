/*
 * Binds one package offer row of a shop list: a rounded main image, the title, coupon, amount and
 * rebate labels, the final price and a struck-through market price. The base adapter calls convert
 * for each PackageInfoBean with a reused holder. Every value passes through nullToEmpty, so a
 * missing value shows only its prefix, such as "券￥". Tapping the row passes the item's coupon page
 * URL and xcx jump URL to ammsPageManager.openMeituan.
 */
package com.ixvavel.app.ui.groupBuy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsMeituanShopInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsMeituanShopMealAdapter extends ammsRecyclerViewBaseAdapter<ammsMeituanShopInfoEntity.PackageInfoBean> {

    public ammsMeituanShopMealAdapter(Context context, List<ammsMeituanShopInfoEntity.PackageInfoBean> list) {
        // The base adapter inflates this layout for each row, so it must contain every view id
        // that convert looks up.
        super(context, R.layout.ammsitem_meituan_shop_meal, list);
    }

    @Override
    public void convert(ammsViewHolder holder, ammsMeituanShopInfoEntity.PackageInfoBean entity) {
        //商品主图
        ammsImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.iv_commodity_photo), entity.getDefault_pic(), 3, R.drawable.ic_pic_default);
        //商品标题
        holder.setText(R.id.tv_commodity_title, ammsStringUtils.nullToEmpty(entity.getDeal_title()));
        //优惠券面值
        holder.setText(R.id.view_commodity_coupon, "券￥" + ammsStringUtils.nullToEmpty(entity.getDiscount_price()));
        //省赚金额
        holder.setText(R.id.view_commodity_sheng, "￥" + ammsStringUtils.nullToEmpty(entity.getSheng_money()));
        //返现
        holder.setText(R.id.tv_commodity_brokerage, "返￥" + ammsStringUtils.nullToEmpty(entity.getFan_money()));
        // The final price is the only amount shown without a currency or label prefix.
        holder.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(entity.getFinal_price()));
        //原价
        String originalPrice = "￥" + ammsStringUtils.nullToEmpty(entity.getMarket_price());
        TextView tv_commodity_original_price = holder.getView(R.id.tv_commodity_original_price);
        tv_commodity_original_price.setText(originalPrice);
        // The strike-through is set on every bind because holders are reused across items.
        tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tv_quan_bt = holder.getView(R.id.tv_quan_bt);
        // Both URLs are copied into locals so the click listener captures this item's values, not
        // whatever the row shows after it is reused.
        String coupon_page_url = entity.getCoupon_page_url();
        String lijiqiang = entity.getXcx_jump_url();
        // The listener is attached on every bind, so a reused row opens the URLs of the item it
        // currently shows.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openMeituan(mContext, coupon_page_url, lijiqiang);
            }


        });

    }


}
