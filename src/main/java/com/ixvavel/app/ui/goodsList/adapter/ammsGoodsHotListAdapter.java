/*
 * Fills each hot-list goods row with a rank badge taken from the row's position, a rounded product
 * image, the title, daily and total sales, the post-coupon price and a struck-through original
 * price. The coupon block and the commission line are shown or hidden per item. The commission
 * label is read once from the app config in the constructor and reused for every row.
 * BaseQuickAdapter calls convert each time a holder is bound, so every view whose visibility
 * changes here is set explicitly on each path, which undoes state left over from a recycled row.
 */
package com.ixvavel.app.ui.goodsList.adapter;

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
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.goodsList.ammsGoodsHotListEntity;

import java.util.List;

/**
 * 热销榜单-内容列表适配器
 */
public class ammsGoodsHotListAdapter extends BaseQuickAdapter<ammsGoodsHotListEntity.ListBean, BaseViewHolder> {

    /**
     * Label shown before the commission amount; captured once in the constructor, so a later
     * config change only shows up if this field is reassigned.
     */
    public String fanPriceText;

    /**
     * The data list may be null; each row is inflated from ammsitem_list_goods_hot.
     */
    public ammsGoodsHotListAdapter(@Nullable List<ammsGoodsHotListEntity.ListBean> data) {
        super(R.layout.ammsitem_list_goods_hot, data);
        fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsGoodsHotListEntity.ListBean item) {

        // The rank is the zero-based holder position plus one, so the first row shows "1".
        int adapterPosition = helper.getAdapterPosition();

        TextView iv_tag = helper.getView(R.id.iv_tag);
        iv_tag.setText((adapterPosition + 1) + "");
        iv_tag.setVisibility(View.VISIBLE);
        // Positions 0 to 2 each get their own badge background and every later position shares
        // ranking_4; for example position 5 shows "6" on the ranking_4 background.
        switch (adapterPosition) {
            case 0:
                iv_tag.setBackgroundResource(R.drawable.ammsicon_ranking1);
                break;
            case 1:
                iv_tag.setBackgroundResource(R.drawable.ammsicon_ranking_2);
                break;
            case 2:
                iv_tag.setBackgroundResource(R.drawable.ammsicon_ranking_3);
                break;
            default:
                iv_tag.setBackgroundResource(R.drawable.ammsicon_ranking_4);
                // From position 99 on (rank 100 and up) the badge is hidden. Visibility was set
                // back to VISIBLE above, so a holder recycled to a lower position shows its badge
                // again.
                if (adapterPosition >= 99) {
                    iv_tag.setVisibility(View.GONE);
                }
                break;
        }


        //商品图片
        ammsImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), ammsStringUtils.nullToEmpty(item.getImage()), 5, R.drawable.ic_pic_default);


        // 设置商品标题
        helper.setText(R.id.tv_goods_title, ammsStringUtils.nullToEmpty(item.getTitle()));

        //今日销量
        helper.setText(R.id.tv_sale_today, item.getDaily_sales() + "");

        //优惠券后价
        helper.setText(R.id.tv_goods_real_price, ammsStringUtils.nullToEmpty(item.getCoupon_price()));

        // 设置原价并添加删除线
        TextView tv_goods_original_price = helper.getView(R.id.tv_goods_original_price);
        // The original price gets a leading yuan sign, so a missing price still shows "￥".
        tv_goods_original_price.setText("￥" + ammsStringUtils.nullToEmpty(item.getOrigin_price()));
        // The strike-through is set on every bind because the same TextView is reused across rows.
        tv_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置删除线

        // 设置销量
        helper.setText(R.id.tv_goods_sales, "已售" + ammsStringUtils.formatTenThousand(item.getSales_num()));


        //优惠券
        View view_coupon = helper.getView(R.id.view_coupon);
        TextView view_commodity_coupon = helper.getView(R.id.view_commodity_coupon);
        // The coupon block appears only when quan_price parses above 0, with 0 as the fallback;
        // "5" shows it and "0" hides it.
        if (ammsStringUtils.parseFloatOrDefault(item.getQuan_price(), 0F) > 0) {
            view_coupon.setVisibility(View.VISIBLE);
            //优惠券额度
            view_commodity_coupon.setText(ammsStringUtils.nullToEmpty(item.getQuan_price()));
        } else {
            view_coupon.setVisibility(View.GONE);
        }

        //佣金
        TextView tv_commodity_brokerage = helper.getView(R.id.tv_commodity_brokerage);
        // Whether to show the commission is left to shouldShowMoney. The text joins the config
        // label, "￥" and the raw fan_price, so a label "Earn" with "1.2" gives "Earn￥1.2".
        if (ammsAppConstants.shouldShowMoney(item.getFan_price())) {
            tv_commodity_brokerage.setVisibility(View.VISIBLE);
            tv_commodity_brokerage.setText(fanPriceText + "￥" + item.getFan_price());

        } else {
            tv_commodity_brokerage.setVisibility(View.GONE);
        }

    }
}
