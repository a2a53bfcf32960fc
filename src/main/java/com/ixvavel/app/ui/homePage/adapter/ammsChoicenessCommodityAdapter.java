/*
 * Shows a mixed-type list in which each data item names its own view type. A shared factory both
 * creates the holder for that type and supplies its grid span. On bind, the holder fills itself
 * from the item, and ad holders also receive the page-change listener the adapter holds. A click
 * on a row of type 0 or 1 opens the commodity details page.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsChoicenessCommodityListEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.viewType.ammsItemHolderAds;
import com.ixvavel.app.ui.viewType.base.ammsItemHolder;
import com.ixvavel.app.ui.viewType.base.ammsItemHolderFactory;

import java.util.List;

/**
 * 精选适配
 */
public class ammsChoicenessCommodityAdapter extends ammsRecyclerViewBaseAdapter<ammsChoicenessCommodityListEntity.ChoicenessCommodity> {

    /**
     * Handed to every ad holder on each bind. Setting it before data is bound lets all ad rows
     * receive it; rows bound earlier only get a new value when they are rebound.
     */
    public ammsItemHolderAds.ViewPageChangeListener pageChangeListener;//viewpager滑动监听


    public ammsChoicenessCommodityAdapter(Context context, List<ammsChoicenessCommodityListEntity.ChoicenessCommodity> data) {
        super(context, R.layout.ammsitem_boutique, data);
    }

    /**
     * 设置GridLayoutManager的spanSizeLookup
     */
    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {//一个Item占几格
                // A position's span is whatever resolveViewType returns for that position's view
                // type. This takes effect only after applySpanSizeLookup has been called with the
                // grid's layout manager.
                return ammsItemHolderFactory.resolveViewType(getItemViewType(position));
            }
        });
    }


    public void setPageChangeListener(ammsItemHolderAds.ViewPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }


    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ammsItemHolderFactory.create(mContext, parent, viewType);
    }

    @Override
    public void convert(ammsViewHolder viewHolder, ammsChoicenessCommodityListEntity.ChoicenessCommodity choicenessCommodity) {
        // The cast requires every holder the factory creates to be an ammsItemHolder.
        ammsItemHolder itemHolder = (ammsItemHolder) viewHolder;

        itemHolder.bindData(choicenessCommodity);

        if (viewHolder instanceof ammsItemHolderAds) {
            //添加viewpager滑动事件
            ((ammsItemHolderAds) viewHolder).setPageChangeListener(pageChangeListener);
        }

        viewHolder.setOnClickListener(new View.OnClickListener() {//Item点击事件

            @Override
            public void onClick(View v) {

                // Clicks on rows of any other view type do nothing.
                if (viewHolder.getItemViewType() == 1 || viewHolder.getItemViewType() == 0) {
                    ammsPageManager.openCommodityDetails(mContext, null);
                }

            }
        });
    }


}
