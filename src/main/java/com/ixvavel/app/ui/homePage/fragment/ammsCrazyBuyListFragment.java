/*
 * Shows a ranking screen: a fixed three-tab bar on top and, below it, a sliding category tab bar
 * backed by a ViewPager of ammsCrazyBuySubListFragment pages. initView sizes the header for the
 * status bar and calls getTabList, which requests the category data. Its callback first caches the
 * data in classifyEntityCache and then calls showTabData. Selecting a top tab runs getTabList
 * again with the matching rank number, which rebuilds the pages. The category popup reads
 * classifyEntityCache, so it does nothing until one request has returned.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.flyco.tablayout.ammsTabEntity;
import com.flyco.tablayout.listener.ammsCustomTabEntity;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.util.ammsCommdityClassifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 疯抢
 */
public class ammsCrazyBuyListFragment extends ammsBasePageFragment {

    /**
     * Kept so a second tap on fl_classic dismisses the open popup instead of creating another.
     */
    private PopupWindow popupWindow;
    /**
     * Category data from the latest request; set only in the getTabList callback and read by
     * showPop.
     */
    private ammsCommodityClassifyEntity classifyEntityCache;


    /**
     * Bundle key that newInstance writes and onCreate reads.
     */
    private static final String ARG_PARAM_SOURCE = "ARG_PARAM_SOURCE";
    @BindView(R.id.segment_tab_layout)
    public ammsCommonTabLayout segmentTabLayout;
    @BindView(R.id.slide_tab_layout)
    public ammsSlidingTabLayout slideTabLayout;
    @BindView(R.id.view_top_bg)
    public View viewTopBg;
    @BindView(R.id.view_top_bg2)
    public View viewTopBg2;
    @BindView(R.id.collapsing_toolbar_layout)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;
    @BindView(R.id.view_title_bar)
    public View viewTitleBar;
    @BindView(R.id.fl_classic)
    public View flClassic;
    @BindView(R.id.ic_back)
    public ImageView icBack;
    @BindView(R.id.ll_tab_content)
    public LinearLayout llTabContent;
    /**
     * Stays 0 when the fragment has no arguments, so the back button is hidden in that case too.
     */
    private int mSource;

    /**
     * @param source 0：隐藏返回按钮
     */
    public static ammsCrazyBuyListFragment newInstance(int source) {
        // Passes the source through arguments, so onCreate can read it again when the fragment is
        // recreated.
        ammsCrazyBuyListFragment fragment = new ammsCrazyBuyListFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_PARAM_SOURCE, source);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_crazy_buy_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate so the value is set before initView uses it.
            mSource = getArguments().getInt(ARG_PARAM_SOURCE);
        }
    }

    @Override
    public void initView(View view) {
        if (mSource == 0) {
            // INVISIBLE rather than GONE, so the button keeps its space in the title bar.
            icBack.setVisibility(View.INVISIBLE);
        }
        //设置title最小高度+状态栏高度
        collapsingToolbarLayout.setMinimumHeight(ammsScreenUtils.getStatusBarHeight(mContext) + ammsCommonUtils.dpToPx(mContext, 44.0f));
        // Each of these three views gets top padding equal to the status bar height, so its
        // content starts below the status bar.
        viewTopBg.setPadding(0, ammsScreenUtils.getStatusBarHeight(mContext), 0, 0);
        viewTopBg2.setPadding(0, ammsScreenUtils.getStatusBarHeight(mContext), 0, 0);
        viewTitleBar.setPadding(0, ammsScreenUtils.getStatusBarHeight(mContext), 0, 0);
        // Rank 1 with isInit true, so the top tab bar is built once, after the first data arrives;
        // later calls rebuild only the category pages.
        getTabList(1, true);
    }

    /**
     * 初始化 实时榜、全天榜、热推榜 -- 固定不使用滑动标题
     */
    private void initTopTab() {
        final ArrayList<ammsCustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new ammsTabEntity("实时榜", 0, 0));
        tabEntities.add(new ammsTabEntity("全天榜", 0, 0));
        tabEntities.add(new ammsTabEntity("热推榜", 0, 0));
        segmentTabLayout.setTabData(tabEntities);
        segmentTabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Converts the 0-based tab position to the rank number used by getTabList and the
                // sub-pages: position 2 ("热推榜") gives 3, which hides the category row.
                int x = position + 1;
                if (x != 3) {
                    llTabContent.setVisibility(View.VISIBLE);
                } else {
                    llTabContent.setVisibility(View.GONE);
                }
                // Passes false so the top tabs and their listener are not built a second time.
                getTabList(x, false);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                return true;
            }
        });
    }

    /**
     * 加载分类标签
     */
    private void initSubTab(ammsCommodityClassifyEntity entity, int tabPosition) {
        // A null result is replaced by an empty entity, so the screen still gets its single "全部"
        // page.
        if (entity == null) {
            entity = new ammsCommodityClassifyEntity();
        }
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // 原分类
        List<ammsCommodityClassifyEntity.BigCommodityInfo> oldData = entity.getList();
        // 新分类：全部 + 原分类
        List<ammsCommodityClassifyEntity.BigCommodityInfo> newData = new ArrayList<>();
        // "全部" with id "0" always comes first, so category index i sits at page i + 1.
        newData.add(new ammsCommodityClassifyEntity.BigCommodityInfo("0", "全部"));
        if (tabPosition == 3) {
            // Rank 3 keeps only the "全部" page and turns off swiping between pages.
            viewPager.setScrollable(false);
        } else {
            // A null category list is treated as empty.
            newData.addAll(oldData == null ? new ArrayList<ammsCommodityClassifyEntity.BigCommodityInfo>() : oldData);
            viewPager.setScrollable(true);
        }

        for (ammsCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo : newData) {
            // Each page gets the rank number and its category id, so the same categories are
            // loaded again for every rank.
            fragments.add(ammsCrazyBuySubListFragment.newInstance(tabPosition, bigCommodityInfo.getId()));
            titles.add(ammsStringUtils.nullToEmpty(bigCommodityInfo.getTitle()));
        }
        // Clears the old page views before the new adapter replaces the old pages.
        viewPager.removeAllViewsInLayout();
        String[] stringArray = titles.toArray(new String[titles.size()]);
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, stringArray));
        slideTabLayout.setViewPager(viewPager, stringArray);
        // Every rebuild returns to the "全部" tab.
        slideTabLayout.setCurrentTab(0);
        slideTabLayout.setmTextSelectBold(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }


    /**
     * 显示标签数据
     */
    private void showTabData(ammsCommodityClassifyEntity classify, int tabPosition, boolean isInit) {
        // 请求完数据刷新一屏UI
        if (isInit)
            initTopTab();
        initSubTab(classify, tabPosition);
    }

    /**
     * 显示分类弹层
     */
    private void showPop(int tabPosition) {
        // A second tap closes the open popup; the next tap builds a new one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Nothing happens until the first category request has returned.
            if (classifyEntityCache == null) {
                return;
            }
            List<ammsCommodityClassifyEntity.BigCommodityInfo> classifyList = classifyEntityCache.getList();
            if (classifyList == null || classifyList.size() == 0) {
                return;
            }
            List<ammsCommodityClassifyEntity.BigCommodityInfo> newData = new ArrayList<>();
            // Uses the same "全部"-first order as initSubTab, so the index from onItemSelected can
            // be passed straight to setCurrentTab.
            newData.add(new ammsCommodityClassifyEntity.BigCommodityInfo("0", "全部"));
            newData.addAll(classifyList);
            popupWindow = ammsPopWindowManager.newInstance(mContext).createClassicPopup(flClassic, newData, tabPosition, new ammsPopWindowManager.ClassicPopWindowOnClickListener() {
                @Override
                public void onItemSelected(int position, ammsCommodityClassifyEntity.BigCommodityInfo entity) {
                    slideTabLayout.setCurrentTab(position);
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    @OnClick({R.id.fl_classic, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_classic:
                showPop(slideTabLayout.getCurrentTab());
                break;
            case R.id.ic_back:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Static forwarder used from the request callback to store the result on the given instance.
     */
    public static void setClassifyEntityCache(ammsCrazyBuyListFragment instance, ammsCommodityClassifyEntity entity) {
        instance.classifyEntityCache = entity;
    }

    /**
     * Static forwarder to the private getTabList.
     */
    public static void reloadTabList(ammsCrazyBuyListFragment instance, int tabPosition, boolean isFrist) {
        instance.getTabList(tabPosition, isFrist);
    }

    /**
     * Static forwarder to the private showTabData.
     */
    public static void showTabsFor(ammsCrazyBuyListFragment instance, ammsCommodityClassifyEntity httpResponse, int tabPosition, boolean isFirst) {
        instance.showTabData(httpResponse, tabPosition, isFirst);
    }

    private void getTabList(int tabPosition, boolean isFrist) {
        // The callback caches the result before showing it, so the popup and the sliding tabs use
        // the same list.
        ammsCommdityClassifyUtils.requestClassify(mContext, true, new ammsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onClassifyLoaded(ammsCommodityClassifyEntity classify) {
                ammsCrazyBuyListFragment.setClassifyEntityCache(ammsCrazyBuyListFragment.this, classify);
                ammsCrazyBuyListFragment.showTabsFor(ammsCrazyBuyListFragment.this, classify, tabPosition, isFrist);
            }
        });
    }
}
