/*
 * Shows a horizontally scrolling row of commodity images. initView inflates the layout and gives
 * the RecyclerView a horizontal LinearLayoutManager with nested scrolling turned off. setDatas
 * then builds a new CommodityAdapter for each list and attaches it. Each row loads a resized image
 * and, when tapped, notifies the optional listener and opens the details page for that item's
 * origin id.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsCommodityListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsHorizontalCommodityView extends LinearLayout {
    public Context context;
    public RecyclerView recyclerView;

    public ammsHorizontalCommodityView(Context context) {
        super(context);
        initView(context, null);
    }

    public ammsHorizontalCommodityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    /**
     * Both constructors call this; recyclerView stays null until it has run, and setDatas depends
     * on it.
     */
    public final void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ammslayout_horizontal_commodity, this);//传入ViewGroup

        recyclerView = findViewById(R.id.layout_horizontal_commodity_recyclerView);
        recyclerView.setNestedScrollingEnabled(false);//禁止嵌套滑动
        LinearLayoutManager horLayoutManager = new LinearLayoutManager(context);
        horLayoutManager.setOrientation(RecyclerView.HORIZONTAL);//水平滑动
        recyclerView.setLayoutManager(horLayoutManager);//水平滑动
    }

    /**
     * Each call builds and attaches a new adapter, which replaces the previous adapter and its
     * listener.
     */
    public void setDatas(List<ammsCommodityListEntity.CommodityInfo> commodityList, OnHorizontalCommodityViewListener listener) {
        CommodityAdapter adapter = new CommodityAdapter(context, commodityList);
        adapter.setListener(listener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds each CommodityInfo to the ammsitem_hot_sell row layout through the base adapter's
     * convert callback.
     */
    public class CommodityAdapter extends ammsRecyclerViewBaseAdapter<ammsCommodityListEntity.CommodityInfo> {
        public OnHorizontalCommodityViewListener listener;

        public CommodityAdapter(Context context, List<ammsCommodityListEntity.CommodityInfo> mDatas) {
            super(context, R.layout.ammsitem_hot_sell, mDatas);
        }

        public void setListener(OnHorizontalCommodityViewListener listener) {
            this.listener = listener;
        }

        /**
         * Loads the item image at the default resized size, using a placeholder drawable, then
         * sets a click handler that captures this row's item.
         */
        @Override
        public void convert(ammsViewHolder viewHolder, ammsCommodityListEntity.CommodityInfo item) {
            ammsImageLoader.loadImage(mContext, (ImageView) viewHolder.getView(R.id.horizontal_commodity_photo),
                    ammsPicSizeUtils.resizeDefault(item.getImage()), R.drawable.ic_pic_default);

            // The listener is notified first. Then the details page opens with the clicked item.
            viewHolder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick();
                    ammsPageManager.openCommodityDetails(mContext, item.getOrigin_id());
                }
            });
        }
    }

    /**
     * Lets the host react to a tap before the details page opens; the callback carries no item
     * data.
     */
    public interface OnHorizontalCommodityViewListener {
        void onItemClick();
    }
}
