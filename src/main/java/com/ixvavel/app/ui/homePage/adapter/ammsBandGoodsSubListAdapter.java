/*
 * Binds one brand section per row: brand name, logo and a nested three-column grid of that brand's
 * goods using ammsBandGoodsMainListAdapter. Clicks on a nested goods cell are forwarded to the
 * OnBankViewClickListener set on this adapter, while the tv_more view is registered as a child
 * click of the outer row.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsBandGoodsEntity;

import java.util.List;

public class ammsBandGoodsSubListAdapter extends BaseQuickAdapter<ammsBandGoodsEntity.ListBean, BaseViewHolder> {
    public OnBankViewClickListener listener;

    public ammsBandGoodsSubListAdapter(@Nullable List<ammsBandGoodsEntity.ListBean> data) {
        super(R.layout.ammsitem_layout_band_goods, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsBandGoodsEntity.ListBean item) {
        View view = helper.getView(R.id.fl_limit_content);
        // Only adapter position 1 gets the rounded-top shape; every other position resets to the
        // flat gray color so recycled rows don't keep the shape.
        if(helper.getAdapterPosition() ==1){
            view.setBackgroundResource(R.drawable.ammsshape_round_grey_top_5);
        }else{
            view.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }

        helper.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(item.getFq_brand_name()));
        ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), ammsStringUtils.nullToEmpty(item.getBrand_logo()));
        helper.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(item.getFq_brand_name()));
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and nested adapter are built on every bind, so each row shows only
        // its current brand's items.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<ammsBandGoodsEntity.ListBean.ItemBean> data = item.getItem();
        BaseQuickAdapter adapter = new ammsBandGoodsMainListAdapter(data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsBandGoodsEntity.ListBean.ItemBean entity = (ammsBandGoodsEntity.ListBean.ItemBean) adapter.getItem(position);
                // The field is read at click time, so a listener set after binding still receives
                // clicks; with none set, clicks are dropped.
                if (listener != null) {
                    listener.onBankItemClick(entity);
                }
            }
        });
        // Taps on tv_more reach an item-child click listener on this adapter, not
        // OnBankViewClickListener.
        helper.addOnClickListener(R.id.tv_more);
    }
    public void setOnBankViewClickListener(OnBankViewClickListener listener) {
        this.listener = listener;
    }
    public interface OnBankViewClickListener {
        /**
         * 品牌商品item点击
         */
        void onBankItemClick(ammsBandGoodsEntity.ListBean.ItemBean entity);
    }
}
