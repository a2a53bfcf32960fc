/*
 * Pages through a fixed list of views that were built beforehand. instantiateItem adds the view at
 * the given position to the container and returns that same view as the page key, so
 * isViewFromObject only needs to compare identity. destroyItem removes the view from the container
 * but keeps it in the list, so it can be added again later. The pager's setPrimaryItem call stores
 * the current page for getPrimaryView, which returns null until the pager makes that first call.
 */
package com.ixvavel.app.ui.douyin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ammsDouViewPagerAdapter extends PagerAdapter {
    public Context context;
    /**
     * Holds the page most recently reported as current by the pager.
     */
    public View primaryView;
    public ArrayList<View> views;

    public ammsDouViewPagerAdapter(Context context2, ArrayList<View> views2) {
        this.context = context2;
        this.views = views2;
    }

    public View getPrimaryView() {
        return this.primaryView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(this.views.get(position));
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        this.primaryView = (View) object;
    }
}
