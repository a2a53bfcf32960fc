/*
 * A page fragment with a collapsing header whose background slides up as the app bar scrolls,
 * above a tab strip and pager holding five ranking list child fragments. initView finds the views,
 * then initTitleBar sizes the collapsing layout and bars, initTopTab builds the pager, and
 * initTitle sizes the background before adding the offset listener. The listener fades in the
 * title bar background, moves the header background up by the scroll offset, and shows a separate
 * sub-tab background only when fully collapsed. EventBus events rebuild the tabs on login or
 * logout, or expand the header again.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 疯抢榜单
 */
public class ammsNewCrazyBuyListFragment2 extends ammsBasePageFragment {

    /**
     * Argument key for the source value; a source of 1 shows the back button.
     */
    private static final String ARG_SOURCE = "ARG_SOURCE";
    private int mSource;

    private FrameLayout mViewTitle;
    private ImageView mBarBack;
    private AppBarLayout mAppBar;
    private View mViewTitleBg;
    private int statusBarHeight = 0;


    /**
     * Last offset handled, so repeated callbacks with an unchanged offset are skipped.
     */
    private int lastVerticalOffset = 0;
    private View mIvTopBg;
    /**
     * Background shown behind the tab strip only while the header is fully collapsed.
     */
    private View view_sub_tab_bg;
    private ammsSlidingTabLayout mSlideTabLayout;
    private ammsShipViewPager mViewPager;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;


    private void initListener() {
        // Read once and captured by the listener, which mutates this same object on every
        // callback.
        FrameLayout.LayoutParams sLayoutParams = (FrameLayout.LayoutParams) mIvTopBg.getLayoutParams();
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (lastVerticalOffset == verticalOffset) {
                    return;
                }
                lastVerticalOffset = verticalOffset;
                int maxOffset = appBarLayout.getTotalScrollRange();
                float calVerticalOffset = (float) Math.abs(verticalOffset);
                // Collapsed fraction from 0 (expanded) to 1 (collapsed); it drives the title bar
                // background alpha.
                float rate = (calVerticalOffset / maxOffset);
                mViewTitleBg.setAlpha(rate);

                // The background moves up by exactly the scrolled distance: an offset of -120
                // gives a top margin of -120.
                sLayoutParams.topMargin = -((int) calVerticalOffset);
                mIvTopBg.setLayoutParams(sLayoutParams);

                // True only when the absolute offset equals the full scroll range, meaning the
                // header is fully collapsed.
                if (calVerticalOffset == maxOffset) {
                    view_sub_tab_bg.setVisibility(View.VISIBLE);
                } else {
                    view_sub_tab_bg.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initTitle() {
        //顶部view显示高度
        int titleViewHeight = (ammsScreenUtils.getScreenWidth(mContext) * 456) / 750;
        // Height is screen width times 456/750; a 1080 px wide screen gives 656 px after integer
        // division.
        FrameLayout.LayoutParams imgLayoutParams = (FrameLayout.LayoutParams) mIvTopBg.getLayoutParams();
        imgLayoutParams.height = titleViewHeight;
        mIvTopBg.setLayoutParams(imgLayoutParams);

        // Unlike the title-based variant, the listener is added immediately rather than posted.
        initListener();
    }


    private void initTitleBar() {
        ((FrameLayout.LayoutParams) view_sub_tab_bg.getLayoutParams()).topMargin = statusBarHeight + ammsCommonUtils.dpToPx(mContext, 44f);
        // Minimum height is the status bar plus a 44dp bar; the collapsing layout's own height
        // adds 50dp below that, and the sub-tab background is placed at the bottom edge of the
        // 44dp bar.
        mCollapsingToolbarLayout.setMinimumHeight(statusBarHeight + ammsCommonUtils.dpToPx(mContext, 44f));
        ((AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams()).
                height = statusBarHeight + ammsCommonUtils.dpToPx(mContext, 44f) + ammsCommonUtils.dpToPx(mContext, 50f);
        if (mSource == 1) {
            mBarBack.setVisibility(View.VISIBLE);
        }
        // The title bar view matches the collapsed height: status bar plus 44dp.
        CollapsingToolbarLayout.LayoutParams sLayoutParams = (CollapsingToolbarLayout.LayoutParams) mViewTitle.getLayoutParams();
        sLayoutParams.height = statusBarHeight + ammsCommonUtils.dpToPx(mContext, 44f);
        mBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity returns null once the fragment is detached, so the click is ignored
                // then.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    private void initTopTab() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[]{"淘宝", "京东", "拼多多", "抖音", "唯品会"};
        // Maps each tab position to the platform value passed to its child, so tab order differs
        // from value order: the fourth tab passes 4 and the fifth passes 3.
        int[] platforms = new int[]{0, 1, 2, 4, 3};
        for (int i = 0; i < titles.length; i++) {
            // Each child is built with style type 2.
            fragments.add(ammsNewCrazyBuyPlatformFragment.newInstance(2, platforms[i]));
        }

        // Clears the previous page views, because this method runs again on every login or logout
        // event.
        mViewPager.removeAllViewsInLayout();
        ammsBaseFragmentPagerAdapter pagerAdapter = new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        mSlideTabLayout.setViewPager(mViewPager, titles);
        mSlideTabLayout.setCurrentTab(0);
        mSlideTabLayout.setTextBold(true);
    }


    public static ammsNewCrazyBuyListFragment2 newInstance(int source) {
        ammsNewCrazyBuyListFragment2 fragment = new ammsNewCrazyBuyListFragment2();
        Bundle args = new Bundle();
        args.putInt(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSource = getArguments().getInt(ARG_SOURCE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_new_crazy_buy_list2;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        statusBarHeight = ammsStatusBarUtil.getStatusBarHeight(mContext);
        mViewTitle = view.findViewById(R.id.view_title);
        view_sub_tab_bg = view.findViewById(R.id.view_sub_tab_bg);
        mBarBack = view.findViewById(R.id.bar_back);
        mViewTitleBg = view.findViewById(R.id.view_title_bar_bg);
        mAppBar = view.findViewById(R.id.app_bar);
        mCollapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar_layout);
        mSlideTabLayout = view.findViewById(R.id.slide_tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
        mIvTopBg = view.findViewById(R.id.iv_top_bg);
        // Runs after statusBarHeight is read, since the margin and height calculations depend on
        // it.
        initTitleBar();
        initTopTab();
        initTitle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }


    /**
     * Delivered on the main thread because the handlers touch views; only ammsEventBusBean
     * instances are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (eventBusBean instanceof ammsEventBusBean) {
            switch (((ammsEventBusBean) eventBusBean).getType()) {
                // A login or logout rebuilds every tab with new child fragments so their lists
                // load again.
                case "login":
                case "login_out":
                    initTopTab();
                    break;

                // Scrolls the header back to fully expanded.
                case "EVENT_NEW_CRAZY_BUY_PAGE_BACK_TOP":
                    mAppBar.setExpanded(true);
                    break;

            }
        }
    }
}
