/*
 * Binds each shop card: avatar, name, the first hot keyword as a tag, and a nested three-column
 * grid of that shop's goods. A click on the buy button is passed on through BaseQuickAdapter's
 * child click listener for the host to handle. A click on a goods cell opens the "shop_goods"
 * route for that goods id. The tag view and the grid are hidden when their lists are null or
 * empty.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsShopItemEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsShopListAdapter extends BaseQuickAdapter<ammsShopItemEntity, BaseViewHolder> {

    public ammsShopListAdapter(@Nullable List<ammsShopItemEntity> data) {
        super(R.layout.ammsitem_list_shop, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsShopItemEntity entity) {

        // ammsic_default_avatar_white is shown when the shop avatar is missing or fails to load.
        ammsImageLoader.loadImage(mContext,
                (ImageView) helper.getView(R.id.iv_avatar),
                entity.getAvatar(), R.drawable.ammsic_default_avatar_white);
        helper.setText(R.id.tv_title, entity.getShop_name());
        helper.setText(R.id.tv_title, entity.getShop_name());
        // Registers tv_to_bug as a child view whose clicks reach the host's child click listener.
        helper.addOnClickListener(R.id.tv_to_bug);

        RecyclerView rvDetail = helper.getView(R.id.list_detail);
        final List<ammsShopItemEntity.GoodsListBean> goodsList = entity.getGoods_list();

        final List<String> hotKeysList = entity.getHot_keys();
        TextView tvTag = helper.getView(R.id.tv_tag);
        // Only the first hot keyword is shown; a null or empty list hides the tag.
        if (hotKeysList == null || hotKeysList.size() == 0) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(hotKeysList.get(0));
        }

        if (goodsList == null || goodsList.size() == 0) {
            rvDetail.setVisibility(View.GONE);
        } else {
            rvDetail.setVisibility(View.VISIBLE);
            // A new grid manager and goods adapter are created on each bind, using this shop's
            // goods list.
            rvDetail.setLayoutManager(new GridLayoutManager(mContext, 3));
            ammsShopGoodsListAdapter shopGoodsListAdapter = new ammsShopGoodsListAdapter(goodsList);
            rvDetail.setAdapter(shopGoodsListAdapter);
            shopGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // position indexes the same goodsList handed to the inner adapter, captured as
                    // final when this card was bound.
                    final ammsShopItemEntity.GoodsListBean goodsListBean = goodsList.get(position);
                    // Opens the "shop_goods" route with the goods id as a string and a fixed JSON
                    // options string; the last two arguments are null.
                    ammsPageManager.openRouteInfo(mContext,new ammsRouteInfoBean("shop_goods",String.valueOf(goodsListBean.getId()),"{\"native_headershow\":0,\"statusBarAppearance\":1}",null,null));
                }
            });
        }
    }
}
