/*
 * Binds new-goods list rows: a rounded product image, the title, the platform name with the online
 * time, formatted view and like counts, the final price text and a nested flex-wrapped list of
 * tags. Taps on the tag list are routed to this adapter's own item click, so a tag tap behaves
 * like a tap on the row.
 */
package com.ixvavel.app.ui.newHomePage;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewGoodsListEntity;

import java.util.List;

public class ammsNewGoodsListAdapter extends BaseQuickAdapter<ammsNewGoodsListEntity.ListBean, BaseViewHolder> {
    public ammsNewGoodsListAdapter(@Nullable List<ammsNewGoodsListEntity.ListBean> data) {
        super(R.layout.ammsitem_list_new_goods, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsNewGoodsListEntity.ListBean item) {
        ammsImageLoader.loadRoundImage(mContext, (ImageView)helper.getView(R.id.iv_goods_img),item.getImage(),8,R.drawable.ic_pic_default);
        ((TextView)helper.getView(R.id.tv_goods_name)).setText(ammsStringUtils.nullToEmpty(item.getTitle()));

        ((TextView)helper.getView(R.id.tv_platform_and_time)).setText(ammsCommonUtils.getPlatformName(item.getType()) + " | " + (ammsDateUtils.formatTime(item.getOnline_time())));

        ((TextView)helper.getView(R.id.tv_view_num)).setText(ammsStringUtils.formatTenThousand(item.getClick_num()));

        ((TextView)helper.getView(R.id.tv_collected_num)).setText(ammsStringUtils.formatTenThousand(item.getLike_num()));

        ((TextView)helper.getView(R.id.tv_final_price)).setText(item.getFinal_price_desc());

        RecyclerView rv = helper.getView(R.id.rv_tag);
        // A new FlexboxLayoutManager and tag adapter are created on every bind, so a recycled row
        // never keeps the previous item's tags.
        rv.setLayoutManager(new FlexboxLayoutManager(mContext));
        BaseQuickAdapter adapter = new ammsNewGoodsTagListAdapter(item.getTags());

        rv.setAdapter(adapter);
        // Forwards a tag tap to setOnItemClick with the row's layout position, read when the tap
        // happens rather than when the row was bound.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            setOnItemClick(helper.getView(helper.getLayoutPosition()),helper.getLayoutPosition());
        });
    }
}
