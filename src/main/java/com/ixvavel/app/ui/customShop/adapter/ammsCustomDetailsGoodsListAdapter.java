/*
 * Lists shop goods with an image, a title and a price. Tapping a row opens that goods item's
 * detail page, passing both the goods id and the full entity.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

/**
 * 自定义店铺详情
 */

public class ammsCustomDetailsGoodsListAdapter extends ammsRecyclerViewBaseAdapter<ammsMyShopItemEntity> {
    public ammsCustomDetailsGoodsListAdapter(Context context, @Nullable List<ammsMyShopItemEntity> data) {
        super(context, R.layout.ammsitem_list_shop_goods, data);
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsMyShopItemEntity item) {
        // The image URL gets resize parameters appended before it is loaded, and the default
        // picture is the fallback.
        ammsImageLoader.loadImage(mContext, holder.getView(R.id.iv_pic), ammsCommonUtils.appendImageResizeParams(item.getImage()), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_title, item.getGoods_name());
        holder.setText(R.id.tv_price, item.getPrice());
        // The listener captures the final item of this bind. Each rebind installs a new listener,
        // so a recycled row always opens the goods it currently shows.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openCustomShopGoodsDetailsEntity(mContext, item.getGoods_id(), item);
            }
        });
    }
}
