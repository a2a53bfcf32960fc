/*
 * Binds a browsing-history grid that mixes date header rows and product cards, choosing each row's
 * layout by its view type: 1 gives the header layout and 0 the product layout, picked once from
 * elder mode. convert fills a header with the date only, or fills a product card with image,
 * title, prices, coupon or discount and sales, switching views on and off by the item's type
 * field. applySpanSizeLookup has to be installed on the grid's layout manager so headers take two
 * spans and products one.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsElderManager;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsFootListEntity;

import java.util.List;

public class ammsFootPrintCommodityAdapter extends BaseMultiItemQuickAdapter<ammsFootListEntity.FootPrintInfo, BaseViewHolder> {
    /**
     * View type that items report for date headers; any item reporting 0 gets the product layout
     * and a one-span cell instead.
     */
    public static int TYPE_DATE = 1;
    /**
     * Pixel margin put on all four sides of each product card's background view in convert; header
     * rows never get it.
     */
    public int margin;

    public ammsFootPrintCommodityAdapter(List<ammsFootListEntity.FootPrintInfo> mList, int margin) {
        super(mList);
        addItemType(TYPE_DATE, R.layout.ammsitem_foot_print_commodity_date);

        // The product layout is chosen only here, so a later elder mode change shows up only in a
        // newly built adapter.
        addItemType(0, ammsElderManager.isElderMode() ? R.layout.ammsitem_goods_elder_grid : R.layout.ammsitem_commodity_search_result_2);
        this.margin = margin;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsFootListEntity.FootPrintInfo ammsHomeCommodityInfoBean) {

        // The type is read from the holder's position, not from the item; a header needs only its
        // date, and the early return skips product views that the header layout lacks.
        int itemType = getItemViewType(holder.getAdapterPosition());
        if(itemType == TYPE_DATE){
            holder.setText(R.id.tv_foot_print_date, ammsHomeCommodityInfoBean.getUpdatetime());
            return;
        }

        View layout = holder.getView(R.id.item_view_bg_layout);

        // The cast to RecyclerView.LayoutParams holds only if this view is the root of the product
        // layout, so it must stay the item view itself.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
        layoutParams.setMargins(margin, margin, margin, margin);
        layout.setLayoutParams(layoutParams);

        ImageView iv_logo_video = holder.getView(R.id.iv_logo_video);
        // Any nonzero is_video shows the video badge; it is set both ways so recycled cards never
        // keep an old badge.
        if(ammsHomeCommodityInfoBean.getIs_video()== 0){
            iv_logo_video.setVisibility(View.GONE);
        }else{
            iv_logo_video.setVisibility(View.VISIBLE);
        }

        ImageView imageView = holder.getView(R.id.iv_commodity_photo);
        ammsImageLoader.loadImage(mContext, imageView, ammsStringUtils.nullToEmpty(ammsHomeCommodityInfoBean.getImage()), R.drawable.ic_pic_default);

        TextView view = holder.getView(R.id.tv_commodity_name);
        String itemTitle = ammsStringUtils.nullToEmpty(ammsHomeCommodityInfoBean.getTitle());

        // When is_pg is 1 the fixed code 1003 is passed in place of the item's own type to pick
        // the title's icon.
        if (ammsHomeCommodityInfoBean.getIs_pg() == 1) {
            view.setText(ammsString2SpannableStringUtil.addTkPlatformIconDefault(mContext, itemTitle, 1003));
        } else {
            view.setText(ammsString2SpannableStringUtil.addTkPlatformIconDefault(mContext, itemTitle, ammsHomeCommodityInfoBean.getType()));
        }

        holder.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(ammsHomeCommodityInfoBean.getCoupon_price()));

        // 券面额
        if (ammsStringUtils.parseFloatOrDefault(ammsHomeCommodityInfoBean.getQuan_price(), 0f) > 0) {
            // 有券
            holder.setGone(R.id.ll_commodity_coupon_view, true);
            // This branch runs only when quan_price parses to more than 0; null or non-numeric
            // text falls back to 0 and hides the coupon block.
            holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(ammsHomeCommodityInfoBean.getQuan_price()));

        } else {
            // The coupon text is set even while hidden, so a recycled card cannot later show
            // another item's amount.
            holder.setGone(R.id.ll_commodity_coupon_view, false);
            holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(ammsHomeCommodityInfoBean.getQuan_price()));
        }


        // 显示原价
        String origin_price = ammsHomeCommodityInfoBean.getOrigin_price();
        // The prefix is added even when origin_price is null, so a missing price shows just "￥".
        origin_price = "￥" + ammsStringUtils.nullToEmpty(origin_price);

        TextView tv_commodity_store_name = holder.getView(R.id.tv_commodity_store_name);
        if (tv_commodity_store_name != null) {//布局中可能没有店铺控件
            tv_commodity_store_name.setText(ammsString2SpannableStringUtil.addStoreIcon(mContext, ammsHomeCommodityInfoBean.getShop_title()));
        }

        TextView tv_origent_price_value = holder.getView(R.id.tv_commodity_original_price);
        tv_origent_price_value.setText(origin_price);
        TextPaint textPaint = tv_origent_price_value.getPaint();
        // setFlags replaces the paint's whole flag set with the strike-through flag alone, and
        // runs on every bind.
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //销量，隐藏佣金
        TextView tv_commodity_distance = holder.getView(R.id.tv_commodity_sales);
        // Sales text and the hidden brokerage view are set for every product first; the type
        // branches below may then override this visibility.
        holder.setText(R.id.tv_commodity_sales, "已售" + ammsStringUtils.formatTenThousand(ammsHomeCommodityInfoBean.getSales_num()));
        holder.setGone(R.id.tv_commodity_brokerage, false);
        // Type 9 reuses the coupon block for the discount with a "折" suffix, for example "8.5"
        // gives "8.5折", and an empty discount hides the block, overriding the coupon choice above.
        if (ammsHomeCommodityInfoBean.getType() == 9) {//类型9隐藏销量，显示折扣
            if (tv_commodity_distance != null) {//布局中可能没有销量控件
                holder.setGone(R.id.tv_commodity_sales, false);
            }
            holder.setGone(R.id.view_commodity_coupon_str, false);
            if (TextUtils.isEmpty(ammsHomeCommodityInfoBean.getDiscount())) {
                holder.setGone(R.id.ll_commodity_coupon_view, false);
            } else {
                holder.setGone(R.id.ll_commodity_coupon_view, true);
                holder.setText(R.id.view_commodity_coupon, ammsHomeCommodityInfoBean.getDiscount() + "折");
            }
        } else {
            // The coupon label is shown again for every other type, undoing a type 9 bind on a
            // recycled card.
            holder.setGone(R.id.view_commodity_coupon_str, true);
            //类型11显示会员价
            if (ammsHomeCommodityInfoBean.getType() == 11) {
                // Type 11 hides the coupon block and sales, and shows the member price with a "￥"
                // prefix only when it is non-empty.
                holder.setGone(R.id.ll_commodity_coupon_view, false);
                //销量
                holder.setGone(R.id.tv_commodity_sales, false);
                String member_price = ammsHomeCommodityInfoBean.getMember_price();
                if (TextUtils.isEmpty(member_price)) {
                    holder.setGone(R.id.view_black_price, false);
                } else {
                    holder.setGone(R.id.view_black_price, true);
                    holder.setText(R.id.tv_black_price, "￥" + member_price);
                }
            } else {
                // All remaining types hide the member price row and show sales again where the
                // layout has them, clearing type 11 state left on a recycled card.
                holder.setGone(R.id.view_black_price, false);
                if (tv_commodity_distance != null) {
                    holder.setGone(R.id.tv_commodity_sales, true);
                }
            }

        }
    }

    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager){
        // The span follows getItemViewType at each position: 0 takes one span and any other type
        // takes two, so in a two-column grid a header fills its row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 商品占一格，日期标题占两格
                if(getItemViewType(position) == 0){
                    return 1;
                }
                return 2;
            }
        });
    }

}
