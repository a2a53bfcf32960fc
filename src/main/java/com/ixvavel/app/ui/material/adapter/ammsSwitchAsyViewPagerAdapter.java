/*
 * Builds each pager page as a new RecyclerView with a 5-column grid of that page's entries, each
 * shown by an ammsSwitchAsyItemGridAdapter. Page height is given in dp and comes from
 * firstRowHeight for page 0 and otherRowHeight for all later pages. A tap on a grid entry routes
 * through ammsPageManager using the entry's type, page, extra data, name and extra array. The page
 * view is also the key object, so isViewFromObject compares by identity and destroyItem removes
 * that same view.
 */
package com.ixvavel.app.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsSlideEyeEntity;
import com.belrovio.util.ammsCommonUtils;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsSwitchAsyViewPagerAdapter extends PagerAdapter {
    public Context context;
    /**
     * Both heights are in dp and are converted to pixels when a page is built.
     */
    public int firstRowHeight;
    public int otherRowHeight;
    public List<ammsSlideEyeEntity.ListBean> items;


    public ammsSwitchAsyViewPagerAdapter(Context context, List<ammsSlideEyeEntity.ListBean> list, int firstRowHeight, int otherRowHeight) {
        this.items = list;
        this.context = context;
        this.firstRowHeight = firstRowHeight;
        this.otherRowHeight = otherRowHeight;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        // The page count is the list size, so the list must not be null.
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        ammsSlideEyeEntity.ListBean bean = this.items.get(i);
        // A null entry is replaced by an empty bean, so the page is still created and its position
        // keeps its place in the pager.
        if (bean == null) {
            bean = new ammsSlideEyeEntity.ListBean();
        }
        RecyclerView recyclerView = new RecyclerView(this.context);
        ViewGroup.LayoutParams layoutParams = new ViewPager.LayoutParams();
        // -1 is MATCH_PARENT, so each page fills the pager's width.
        layoutParams.width = -1;
        // The first page uses its own height
        layoutParams.height = ammsCommonUtils.dpToPx(this.context, i == 0 ? this.firstRowHeight : this.otherRowHeight);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 5));
        BaseQuickAdapter<ammsSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> baseQuickAdapter = new ammsSwitchAsyItemGridAdapter(bean.getExtendsX());
        recyclerView.setAdapter(baseQuickAdapter);
        // This keeps the grid out of nested scrolling with the views around it.
        recyclerView.setNestedScrollingEnabled(false);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The item is read from the adapter that received the tap, so it always belongs to
                // this page's list. A null item is ignored.
                ammsSlideEyeEntity.ListBean.ExtendsBean extendsBean = (ammsSlideEyeEntity.ListBean.ExtendsBean) baseQuickAdapter.getItem(i);
                if (extendsBean != null) {
                    ammsPageManager.routeLink(ammsSwitchAsyViewPagerAdapter.this.context, extendsBean.getType(), extendsBean.getPage(), extendsBean.getExt_data(), extendsBean.getName(), extendsBean.getExt_array());
                }
            }
        });
        viewGroup.addView(recyclerView);
        // Returning the added RecyclerView itself is what lets isViewFromObject and destroyItem
        // work by identity.
        return recyclerView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
