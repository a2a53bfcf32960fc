/*
 * A page fragment with a collapsing header whose title slides left, rises and shrinks as the app
 * bar scrolls, above a tab strip and pager holding four ranking list child fragments. initView
 * finds the views, then initTitleBar sizes the pinned bar, initTopTab builds the pager, and
 * initTitle computes the title's start margins before registering the offset listener. That
 * listener turns the collapsed fraction into background alpha, title margins and title scale, all
 * through one shared LayoutParams object. EventBus events rebuild the tabs on login or logout, or
 * expand the header again.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 疯抢榜单列表
 */
public class ammsNewCrazyBuyListFragment extends ammsBasePageFragment {
    /**
     * Argument key for the source value; a source of 1 shows the back button and uses the smaller
     * left shift for the title.
     */
    private static final String ARG_SOURCE = "ARG_SOURCE";

    private FrameLayout mViewTitle;
    private ImageView mBarBack;
    private AppBarLayout mAppBar;
    private View mViewTitleBg;
    /**
     * The title's own LayoutParams, assigned in initTitle and mutated in place by every offset
     * callback, so it must be set before the listener is registered.
     */
    private FrameLayout.LayoutParams titleLayoutParams;
    private int statusBarHeight = 0;
    private TextView mTvTitle;

    /**
     * Extra top margin below the status bar when fully expanded; the listener scales it linearly
     * down to zero when fully collapsed.
     */
    private int marginTopDis = 0;
    /**
     * Negative horizontal shift applied in proportion to the collapsed fraction, moving the title
     * left as the header collapses.
     */
    private int marginLeftDis = 0;
    private int marginLeftOrigin = 0;
    /**
     * Last offset handled, so repeated callbacks with an unchanged offset do no layout work.
     */
    private int lastVerticalOffset = 0;
    private ImageView mIvTopBg;
    private ammsSlidingTabLayout mSlideTabLayout;
    private ammsShipViewPager mViewPager;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    /**
     * Stays 0 when no arguments were supplied.
     */
    private int mSource;

    private void initListener() {
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (lastVerticalOffset == verticalOffset) {
                    return;
                }
                lastVerticalOffset = verticalOffset;
                int maxOffset = appBarLayout.getTotalScrollRange();
                float calVerticalOffset = (float) Math.abs(verticalOffset);
                // Collapsed fraction from 0 (expanded) to 1 (collapsed); an offset of -150 with a
                // scroll range of 300 gives 0.5.
                float rate = (calVerticalOffset / maxOffset);
                mViewTitleBg.setAlpha(rate);

                // With marginTopDis 100 and rate 0.5, the top margin becomes 50 plus the status
                // bar height.
                float tempTopMargin = (1.0f - rate) * marginTopDis;
                int topMargin = (int) tempTopMargin;
                titleLayoutParams.topMargin = topMargin + statusBarHeight;

                // The int cast truncates toward zero, so marginLeftDis -45 at rate 0.5 gives -22,
                // plus a 48 px origin for a left margin of 26.
                float tempLeftDis = rate * marginLeftDis;
                titleLayoutParams.leftMargin = (int) tempLeftDis + marginLeftOrigin;
                mTvTitle.setLayoutParams(titleLayoutParams);

                //缩放比例 从1.0 缩小到0.6

                float scale = (float) (1.0 - rate * 0.4);

                // At rate 0.5 the scale is 0.8 on both axes.
                mTvTitle.setScaleX(scale);
                mTvTitle.setScaleY(scale);
            }
        });
    }

    private void initTitle() {
        // Resting left margin of 16dp, used when expanded and as the base for the collapsing
        // shift.
        marginLeftOrigin = ammsCommonUtils.dpToPx(mContext, 16f);
        //顶部view显示高度
        int titleViewHeight = (ammsScreenUtils.getScreenWidth(mContext) * 406) / 750;
        // The header image height is screen width times 406/750; a 1080 px wide screen gives 584
        // px after integer division.
        CollapsingToolbarLayout.LayoutParams imgLayoutParams = (CollapsingToolbarLayout.LayoutParams) mIvTopBg.getLayoutParams();
        imgLayoutParams.height = titleViewHeight;

        // Half the space left in the header after the status bar, a 44dp bar and 55dp, minus half
        // of 44dp. At density 3 with a 72 px status bar: (584 - 72 - 132 - 165) / 2 = 107, minus
        // 66 gives 41, so marginTopDis is 41 + 132 = 173.
        int cc = (titleViewHeight - statusBarHeight - ammsCommonUtils.dpToPx(mContext, 44f) - ammsCommonUtils.dpToPx(mContext, 55f)) / 2 - ammsCommonUtils.dpToPx(mContext, 44f) / 2;
        marginTopDis = cc + ammsCommonUtils.dpToPx(mContext, 44f);
        if (mSource == 1) {
            marginLeftDis = -ammsCommonUtils.dpToPx(mContext, 15f);
        } else {
            marginLeftDis = -ammsCommonUtils.dpToPx(mContext, 35f);
        }

        mTvTitle.setText("全网热销榜单");

        // Keeps the title's existing LayoutParams object so later callbacks can reuse it; setting
        // it again requests a new layout.
        titleLayoutParams = (FrameLayout.LayoutParams) mTvTitle.getLayoutParams();
        titleLayoutParams.topMargin = statusBarHeight + marginTopDis;
        titleLayoutParams.leftMargin = marginLeftOrigin;
        mTvTitle.setLayoutParams(titleLayoutParams);

        // Registration is deferred to a later turn of the view's message queue, after the starting
        // margins above are applied.
        mTvTitle.post(new Runnable() {
            @Override
            public void run() {
                initListener();
            }
        });
    }


    private void initTitleBar() {
        // The header cannot collapse below the status bar plus a 44dp bar, which keeps the title
        // bar on screen.
        mCollapsingToolbarLayout.setMinimumHeight(statusBarHeight + ammsCommonUtils.dpToPx(mContext, 44f));
        // For any source other than 1 the back button keeps whatever visibility the layout gives
        // it.
        if (mSource == 1) {
            mBarBack.setVisibility(View.VISIBLE);
        }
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
        // One child per tab, each built with style type 1 and its tab index as the platform value.
        String[] titles = new String[]{"淘宝", "京东", "拼多多", "唯品会"};
        for (int i = 0; i < titles.length; i++) {
            fragments.add(ammsNewCrazyBuyPlatformFragment.newInstance(1, i));
        }

        // Clears the previous page views, because this method runs again on every login or logout
        // event.
        mViewPager.removeAllViewsInLayout();
        // The child fragment manager ties the pages to this fragment's lifecycle.
        ammsBaseFragmentPagerAdapter pagerAdapter = new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        mSlideTabLayout.setViewPager(mViewPager, titles);
        mSlideTabLayout.setCurrentTab(0);
        mSlideTabLayout.setTextBold(true);
    }


    public static ammsNewCrazyBuyListFragment newInstance(int source) {
        ammsNewCrazyBuyListFragment fragment = new ammsNewCrazyBuyListFragment();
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
        return R.layout.ammsfragment_crazy_buy_list_new;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        statusBarHeight = ammsStatusBarUtil.getStatusBarHeight(mContext);
        mTvTitle = view.findViewById(R.id.tv_title);
        mViewTitle = view.findViewById(R.id.view_title);
        mBarBack = view.findViewById(R.id.bar_back);
        mViewTitleBg = view.findViewById(R.id.view_title_bar_bg);
        mAppBar = view.findViewById(R.id.app_bar);
        mCollapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar_layout);
        mSlideTabLayout = view.findViewById(R.id.slide_tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
        mIvTopBg = view.findViewById(R.id.iv_top_bg);
        // Runs after statusBarHeight is read, since all three setup steps use it; initTitle comes
        // last so its listener sees the finished title bar.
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
     * Delivered on the main thread because the handlers touch views; any event type arrives here
     * and only ammsEventBusBean is acted on.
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
