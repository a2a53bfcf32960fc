/*
 * Binds each Meituan group-buy shop row: shop name, rating, distance and a category and a region
 * tag come from the shop info, and the first two deals fill two deal panels chosen by deal type.
 * The photo and the picture passed on click both come from the first deal. Clicking a row opens
 * the shop details page with the shop id and the page source set through setPageSource.
 */
package com.ixvavel.app.ui.groupBuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsMeituanGoodsListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

/**
 * 美团商品列表
 */
public class ammsMeituanGoodsListAdapter extends ammsRecyclerViewBaseAdapter<ammsMeituanGoodsListEntity.ListBean> {

    /**
     * Page source passed to the shop details page on click; the listener reads it at click time,
     * so setting it after binding still applies.
     */
    public String pageSource;

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public ammsMeituanGoodsListAdapter(Context context, List<ammsMeituanGoodsListEntity.ListBean> itemLists) {
        super(context, R.layout.ammsitem_meituan_goods, itemLists);
    }

    @Override
    public void convert(ammsViewHolder viewHolder, ammsMeituanGoodsListEntity.ListBean bean) {
        ammsMeituanGoodsListEntity.ListBean.ShopInfoBean shopInfo = bean.getShop_info();
        viewHolder.setText(R.id.tv_shop_name, ammsStringUtils.nullToEmpty(shopInfo.getShop_name()));
        // shop_power is on a ten-times scale: 45 becomes 4.5, used both as the label text "4.5"
        // and as the rating bar value.
        float shopRate = shopInfo.getShop_power() / 10f;
        viewHolder.setText(R.id.tv_shop_rate, shopRate + "");
        RatingBar ratingBar = viewHolder.getView(R.id.shop_ratingBar);
        ratingBar.setRating(shopRate);
        viewHolder.setText(R.id.tv_shop_distance, ammsStringUtils.nullToEmpty(shopInfo.getDistance_to_show()));
        viewHolder.setText(R.id.tv_goods_tag1, ammsStringUtils.nullToEmpty(shopInfo.getCate_name()));
        // A tag with no text is hidden rather than shown empty; the region tag below follows the
        // same rule.
        viewHolder.setVisibility(R.id.tv_goods_tag1, TextUtils.isEmpty(shopInfo.getCate_name()) ? View.GONE : View.VISIBLE);
        viewHolder.setText(R.id.tv_goods_tag2, ammsStringUtils.nullToEmpty(shopInfo.getRegion_name()));
        viewHolder.setVisibility(R.id.tv_goods_tag2, TextUtils.isEmpty(shopInfo.getRegion_name()) ? View.GONE : View.VISIBLE);

        List<ammsMeituanGoodsListEntity.ListBean.DealBaseInfoBean> dealInfos = bean.getDeal_base_info();
        // Assumes deal_base_info holds at least one entry; this first deal supplies the row photo
        // and the click picture.
        ammsMeituanGoodsListEntity.ListBean.DealBaseInfoBean first = dealInfos.get(0);

        ammsImageLoader.loadRoundImage(mContext, (ImageView) viewHolder.getView(R.id.iv_commodity_photo), first.getDefault_pic(), 3, R.drawable.ic_pic_default);

        // With the next line this caps the loop at min(size, 2): size 1 gives 1, size 3 gives 2,
        // an empty list gives 0.
        int end = dealInfos.size() == 1 ? 1 : 0;
        end = dealInfos.size() >= 2 ? 2 : end;

        // Both panels start hidden so a reused row does not keep the previous item's panels; each
        // is shown only when a matching deal is found.
        viewHolder.setVisibility(R.id.view_meituan_quan, View.GONE);
        viewHolder.setVisibility(R.id.view_meituan_tuan, View.GONE);

        for (int i = 0; i < end; i++) {
            ammsMeituanGoodsListEntity.ListBean.DealBaseInfoBean deal = dealInfos.get(i);
            // Type 2 deals fill the first panel and type 1 deals the second; other types are
            // skipped, and if both examined deals share a type the later one's text wins.
            if (deal.getDeal_type() == 2) {
                viewHolder.setText(R.id.tv_commodity_title, ammsStringUtils.nullToEmpty(deal.getDeal_title()));
                viewHolder.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(deal.getFinal_price()));
                viewHolder.setText(R.id.view_commodity_sheng, "省￥" + ammsStringUtils.nullToEmpty(deal.getSheng_money()));
                viewHolder.setText(R.id.tv_commodity_brokerage, "返￥" + ammsStringUtils.nullToEmpty(deal.getFan_money()));
                viewHolder.setVisibility(R.id.view_meituan_quan, View.VISIBLE);
            } else if (deal.getDeal_type() == 1) {
                viewHolder.setText(R.id.tv_commodity_title2, ammsStringUtils.nullToEmpty(deal.getDeal_title()));
                viewHolder.setText(R.id.tv_commodity_real_price2, ammsStringUtils.nullToEmpty(deal.getFinal_price()));
                viewHolder.setText(R.id.view_commodity_sheng2, "省￥" + ammsStringUtils.nullToEmpty(deal.getSheng_money()));
                viewHolder.setText(R.id.tv_commodity_brokerage2, "返￥" + ammsStringUtils.nullToEmpty(deal.getFan_money()));
                viewHolder.setVisibility(R.id.view_meituan_tuan, View.VISIBLE);
            }
        }

        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's shopInfo and first; binding the holder again
                // replaces it.
                ammsPageManager.openMeituanShopDetails(contextOf(ammsMeituanGoodsListAdapter.this), shopInfo.getShop_id(), getPageSource(ammsMeituanGoodsListAdapter.this), first.getDefault_pic());
            }
        });
    }

    public static Context contextOf(ammsMeituanGoodsListAdapter outer) {
        return outer.mContext;
    }

    public static String getPageSource(ammsMeituanGoodsListAdapter outer) {
        return outer.pageSource;
    }
}
