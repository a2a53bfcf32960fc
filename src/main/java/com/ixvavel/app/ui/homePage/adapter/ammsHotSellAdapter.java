/*
 * Binds hot-selling items into a single item layout on the shared recycler base adapter. Every row
 * loads the same fixed image address instead of one taken from its item. A tap on a row opens the
 * commodity detail page through the page manager, passing null as the commodity argument.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsHotSellListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

/**
 * 首页-爆款热卖
 */
public class ammsHotSellAdapter extends ammsRecyclerViewBaseAdapter<ammsHotSellListEntity.HotSellInfo> {
    public ammsHotSellAdapter(Context context, List<ammsHotSellListEntity.HotSellInfo> data) {
        super(context, R.layout.ammsitem_hot_sell, data);
    }

    @Override
    public void convert(ammsViewHolder holder, ammsHotSellListEntity.HotSellInfo item) {
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.horizontal_commodity_photo), "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3300305952,1328708913&fm=27&gp=0.jpg", R.drawable.ic_pic_default);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openCommodityDetails(mContext, null);
            }
        });
    }
}
