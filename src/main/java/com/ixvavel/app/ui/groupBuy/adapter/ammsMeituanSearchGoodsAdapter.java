/*
 * Binds each row of the Meituan search results: shop name, rating, distance, address and a
 * category tag come from the shop info. Clicking a row opens the shop details page with the shop
 * id, the page source and the first deal's picture.
 */
package com.ixvavel.app.ui.groupBuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsMeituanGoodsListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

/**
 * 美团 搜索结果 列表
 */
public class ammsMeituanSearchGoodsAdapter extends ammsRecyclerViewBaseAdapter<ammsMeituanGoodsListEntity.ListBean> {

    public String searchKeyword;

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * Page source forwarded on click; read when the click happens, so a later setPageSource still
     * applies.
     */
    public String pageSource;

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public ammsMeituanSearchGoodsAdapter(Context context, List<ammsMeituanGoodsListEntity.ListBean> itemLists) {
        super(context, R.layout.ammsitem_meituan_search_result, itemLists);
    }

    @Override
    public void convert(ammsViewHolder viewHolder, ammsMeituanGoodsListEntity.ListBean bean) {
        ammsMeituanGoodsListEntity.ListBean.ShopInfoBean shopInfo = bean.getShop_info();
        viewHolder.setText(R.id.tv_shop_name, ammsStringUtils.nullToEmpty(shopInfo.getShop_name()));
        // Same ten-times scale as the goods list: a shop_power of 38 shows as 3.8.
        float shopRate = shopInfo.getShop_power() / 10f;
        viewHolder.setText(R.id.tv_shop_rate, shopRate + "");
        RatingBar ratingBar = viewHolder.getView(R.id.shop_ratingBar);
        ratingBar.setRating(shopRate);
        viewHolder.setText(R.id.tv_shop_distance, ammsStringUtils.nullToEmpty(shopInfo.getDistance_to_show()));
        viewHolder.setText(R.id.tv_shop_address, ammsStringUtils.nullToEmpty(shopInfo.getAddress()));
        viewHolder.setText(R.id.tv_goods_tag1, ammsStringUtils.nullToEmpty(shopInfo.getCate_name()));
        // An empty category hides the tag view instead of showing a blank label.
        viewHolder.setVisibility(R.id.tv_goods_tag1, TextUtils.isEmpty(shopInfo.getCate_name()) ? View.GONE : View.VISIBLE);

        List<ammsMeituanGoodsListEntity.ListBean.DealBaseInfoBean> dealInfos = bean.getDeal_base_info();
        // Only the first deal is used, for its picture, so the list is assumed to hold at least
        // one entry.
        ammsMeituanGoodsListEntity.ListBean.DealBaseInfoBean first = dealInfos.get(0);

        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openMeituanShopDetails(contextOf(ammsMeituanSearchGoodsAdapter.this), shopInfo.getShop_id(), getPageSource(ammsMeituanSearchGoodsAdapter.this), first.getDefault_pic());
            }
        });
    }

    /**
     * Static accessors that give the anonymous click listener this adapter's context and page
     * source.
     */
    public static Context contextOf(ammsMeituanSearchGoodsAdapter outer) {
        return outer.mContext;
    }

    public static String getPageSource(ammsMeituanSearchGoodsAdapter outer) {
        return outer.pageSource;
    }
}
