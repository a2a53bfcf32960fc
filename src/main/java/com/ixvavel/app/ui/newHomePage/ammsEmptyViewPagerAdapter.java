/*
 * Gives a ViewPager count blank pages: each page is a new empty View, added to the container when
 * instantiated and removed when destroyed.
 */
package com.ixvavel.app.ui.newHomePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 占位 ViewPager 适配器
 */
public class ammsEmptyViewPagerAdapter extends PagerAdapter {

    public Context context;

    public int count;

    public ammsEmptyViewPagerAdapter(Context context, int count) {
        super();
        this.context = context;
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page View itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A fresh empty View on every call; nothing is cached or reused.
        View view = new View(context);
        container.addView(view);
        return view;
    }
}
