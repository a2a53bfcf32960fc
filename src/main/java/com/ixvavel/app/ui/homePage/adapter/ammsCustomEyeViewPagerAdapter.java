/*
 * Turns each slide-eye page bean into one ViewPager page. A page with no extend entries gets an
 * inflated placeholder whose button opens the custom-eye edit screen, and any other page gets a
 * five-column RecyclerView grid of its entries. Clicking a grid cell passes that entry's type,
 * page, extra data, name and array to ammsPageManager.routeLink. Each page object is the view
 * itself, so destroyItem removes exactly what instantiateItem added and isViewFromObject compares
 * by identity.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.ammsSlideEyeEntity;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsCustomEyeViewPagerAdapter extends PagerAdapter {
    public List<ammsSlideEyeEntity.ListBean> beanList;
    public Context context;
    public ammsCustomEyeViewPagerAdapter(Context context, List<ammsSlideEyeEntity.ListBean> list) {
        this.beanList = list;
        this.context = context;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 移除当前View
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // beanList is read live, so a caller that changes it must call notifyDataSetChanged for
        // the pager to pick up the new count.
        return beanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ammsSlideEyeEntity.ListBean pageBean = beanList.get(position);
        // A null entry is replaced with a fresh bean so the getExtendsX calls below never run on
        // null.
        if (pageBean == null) {
            pageBean = new ammsSlideEyeEntity.ListBean();
        }

        if (pageBean.getExtendsX() == null || pageBean.getExtendsX().size() == 0) {
            // The view is inflated with no root so it can be added to the container afterwards.
            // Both branches add their view to the container and return that same object, which
            // destroyItem later removes.
            View view=View.inflate(context, R.layout.ammsview_custom_eye_collect,null);
            //点击添加功能
            View btBt=view.findViewById(R.id.bt_add_my_function);
            btBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsPageManager.openCustomEyeEdit(context);
                }
            });
            container.addView(view);
            return view;
        }else {
            RecyclerView recyclerView = new RecyclerView(container.getContext());
            // ViewPager.LayoutParams is used because the container is the pager. Width and height
            // are then forced to fill the whole page.
            ViewGroup.LayoutParams layoutParams = new ViewPager.LayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            recyclerView.setLayoutParams(layoutParams);

            GridLayoutManager layoutManager = new GridLayoutManager(container.getContext(), 5);
            recyclerView.setLayoutManager(layoutManager);

            ammsCustomEyeItemGridAdapter adapter = new ammsCustomEyeItemGridAdapter(pageBean.getExtendsX());
            recyclerView.setAdapter(adapter);
            // With nested scrolling off, the grid does not dispatch nested scroll events to a
            // scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This pageBean shadows the outer one and holds the clicked cell's entry
                    // within this page's grid. The null check skips routing when no entry is
                    // found.
                    ammsSlideEyeEntity.ListBean.ExtendsBean pageBean = (ammsSlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);
                    if (pageBean != null) {
                        ammsPageManager.routeLink(context, pageBean.getType(), pageBean.getPage(), pageBean.getExt_data(), pageBean.getName(), pageBean.getExt_array());
                    }
                }
            });

            // 将RecyclerView添加到ViewPager中
            container.addView(recyclerView);
            return recyclerView;
        }


    }
}
