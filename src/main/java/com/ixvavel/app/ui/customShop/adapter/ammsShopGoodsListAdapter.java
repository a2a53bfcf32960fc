/*
 * Binds one goods cell inside a shop card: image, name and price. ammsShopListAdapter creates it
 * per shop and places it in a three-column grid. Click handling is set on it from there.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsShopItemEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsCommonUtils;
import com.ixvavel.app.R;

import java.util.List;

public class ammsShopGoodsListAdapter extends BaseQuickAdapter<ammsShopItemEntity.GoodsListBean, BaseViewHolder> {

    public ammsShopGoodsListAdapter(@Nullable List<ammsShopItemEntity.GoodsListBean> data) {
        super(R.layout.ammsitem_list_shop_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsShopItemEntity.GoodsListBean entity) {

        // appendImageResizeParams is applied to the image URL, with ic_pic_default as the
        // fallback.
        ammsImageLoader.loadImage(mContext,
                (ImageView) helper.getView(R.id.iv_pic),
                ammsCommonUtils.appendImageResizeParams(entity.getImage()), R.drawable.ic_pic_default);

        helper.setText(R.id.tv_title, entity.getGoods_name());
        helper.setText(R.id.tv_price, entity.getPrice());
    }
}
