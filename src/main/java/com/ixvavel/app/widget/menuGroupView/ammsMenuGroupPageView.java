/*
 * Shows menu entries as swipeable pages with a row of indicator dots. setMenuDatas passes the
 * entries and PAGE_SIZE to ammsListUtils.splitList and treats each resulting list as one page. It
 * then sizes the pager by entry count, installs an adapter that builds an ammsMenuGroupView per
 * page, and rebuilds one dot per page. The page change listener registered in initView keeps the
 * selected dot in step with the current page.
 */
package com.ixvavel.app.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.util.ammsListUtils;
import com.belrovio.util.ammsScreenUtils;
import com.ixvavel.app.R;

import java.util.List;

/**
 * 分页九宫格
 */
public class ammsMenuGroupPageView extends RelativeLayout {

    public Context context;
    public ViewPager viewPager;
    public LinearLayout mGroup;
    /**
     * Used as the dot's width and height and as its left and right margins alike: 5dp.
     */
    public int indicatorMargin = 0;//指示点的尺寸及间距

    public ammsMenuGroupPageView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ammsMenuGroupPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.ammsmenu_page_layout, this);
        viewPager = findViewById(R.id.menu_page_layout_viewPager);
        mGroup = findViewById(R.id.menu_page_layout_point_root);
        indicatorMargin = ammsScreenUtils.dp2px(context, 5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Marks only the dot at the new page index as selected and clears every other dot.
            @Override
            public void onPageSelected(int i) {
                if (mGroup == null) {
                    return;
                }
                for (int m = 0; m < mGroup.getChildCount(); m++) {
                    if (m == i) {
                        mGroup.getChildAt(m).setSelected(true);
                    } else {
                        mGroup.getChildAt(m).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    public void setMenuDatas(List<ammsMenuGroupBean> datas, ammsMenuGroupView.MenuGroupViewListener listener) {
        List<List<ammsMenuGroupBean>> menuPages = ammsListUtils.splitList(datas, PAGE_SIZE);
        // At most eight entries fit on a single page, so the dots are hidden.
        if (datas.size() <= PAGE_SIZE) {
            mGroup.setVisibility(View.GONE);
        } else {
            mGroup.setVisibility(View.VISIBLE);
        }
        // Four or fewer entries get an 80dp pager with no dots, and more get 160dp: 3 entries give
        // 80dp, 6 give 160dp with dots hidden, and 10 give 160dp with dots shown.
        if (datas.size() <= PAGE_SIZE / 2) {
            int height = ammsScreenUtils.dp2px(context, 80);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            viewPager.setLayoutParams(layoutParams);
            mGroup.setVisibility(View.GONE);
        } else {
            int height = ammsScreenUtils.dp2px(context, 160);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            viewPager.setLayoutParams(layoutParams);
        }
        MenuPageViewPager adapter = new MenuPageViewPager(menuPages, listener);
        viewPager.setAdapter(adapter);
        // Old dots are removed before the new ones are added, so calling this again leaves no
        // stale dots.
        mGroup.removeAllViews();
        for (int i = 0; i < menuPages.size(); i++) {
            View view = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorMargin, indicatorMargin);
            lp.setMargins(indicatorMargin, 0, indicatorMargin, 0);
            view.setLayoutParams(lp);
            // A lone page's dot gets no background, so it is added but cannot be seen.
            if (menuPages.size() > 1) {
                view.setBackgroundResource(R.drawable.ammshome_ads_indicator_dot_bg);
            }
            mGroup.addView(view);
        }
        // Selects the first dot to match page 0, which the pager shows after setAdapter.
        if (menuPages.size() > 0) {
            mGroup.getChildAt(0).setSelected(true);
        }

    }

    /**
     * Entries per page and the threshold for showing dots; half of it, 4, decides the pager
     * height.
     */
    public static final int PAGE_SIZE = 8;

    public class MenuPageViewPager extends PagerAdapter {
        public List<List<ammsMenuGroupBean>> pages;
        public ammsMenuGroupView.MenuGroupViewListener listener;

        public MenuPageViewPager(List<List<ammsMenuGroupBean>> pages, ammsMenuGroupView.MenuGroupViewListener listener) {
            this.pages = pages;
            this.listener = listener;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Each page gets a new ammsMenuGroupView, added to the container before it receives its
         * entries. The view itself is returned as the page key, which isViewFromObject compares by
         * identity and destroyItem removes.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ammsMenuGroupView menuGroupView = new ammsMenuGroupView(context);
            container.addView(menuGroupView);
            menuGroupView.setMenuDatas(pages.get(position), listener, 4);
            return menuGroupView;
        }

    }
}
