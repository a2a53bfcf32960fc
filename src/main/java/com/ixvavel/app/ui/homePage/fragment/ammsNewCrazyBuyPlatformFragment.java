/*
 * Builds the platform level of the rush-buy ranking screen: a tab strip bound to a view pager
 * whose pages are ranking sub-fragments for one shopping platform. newInstance packs a style type
 * and a platform index into arguments, and onCreate unpacks them into fields. initView then looks
 * up the tab row, tab layout and pager views and calls initVp, which styles the tab row and picks
 * the page set from those two fields. The fields must be read before initView runs; without
 * arguments both stay 0, which selects the non-1 style branch and platform 0.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.ammsDyHotSaleSubFragment;

import java.util.ArrayList;

/**
 * 疯抢榜-平台分类主碎片
 */
public class ammsNewCrazyBuyPlatformFragment extends ammsBasePageFragment {

    /**
     * Argument keys used only by newInstance and onCreate in this class; the sub-fragments built
     * in initVp store their own arguments under separately written keys.
     */
    private static final String ARG_PARAM_STYLE_TYPE = "ARG_PARAM_STYLE_TYPE";
    private static final String ARG_PARAM_PLATFORM = "ARG_PARAM_PLATFORM";

    /**
     * View references are filled in initView and read by initVp, so initVp must not run before
     * initView has looked them up.
     */
    private View mViewTab;
    private ammsSlidingTabLayout mSlideTabLayout;
    private ammsShipViewPager mViewPager;

    /**
     * Style type 1 gives the tab row an opaque background; any other value gives a fully
     * transparent background plus explicit selected and unselected text colors. The value is also
     * forwarded to every sub-fragment except the case 4 pages.
     */
    private int styleType;
    private int currentPlatform;

    /**
     * Chooses titles and pages from currentPlatform and attaches them to the pager. Titles and
     * pages are added in the same order, so index i in titleArray labels fragment i in list.
     */
    private void initVp() {
        if (styleType == 1) {
            mViewTab.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#e82829"));
        } else {
            mViewTab.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#00000000"));
            mSlideTabLayout.setTextSelectColor(ammsColorUtils.parseColorOrDefault("#ffffffff"));
            mSlideTabLayout.setTextUnselectColor(ammsColorUtils.parseColorOrDefault("#CCffffff"));
        }
        ArrayList<Fragment> list = new ArrayList<>();
        // Starts empty so that a platform index with no case leaves length 0 and the method
        // returns before any adapter is set, leaving the pager and tabs as the layout left them.
        String[] titleArray = new String[]{};
        // 平台: 0 淘宝, 1 京东, 2 拼多多, 3 唯品会, 4 抖音
        switch (currentPlatform) {
            case 0:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titleArray = new String[]{"实时榜", "全天榜", "热推榜"};
                list.add(ammsNewCrazyBuyTBSubFragment.newInstance(styleType, currentPlatform, "1"));
                list.add(ammsNewCrazyBuyTBSubFragment.newInstance(styleType, currentPlatform, "2"));
                list.add(ammsNewCrazyBuyTBSubFragment.newInstance(styleType, currentPlatform, "3"));
                break;
            case 1:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titleArray = new String[]{"实时热销榜", "高佣热推榜", "今日热销榜"};
                list.add(ammsNewCrazyBuyJDSubFragment.newInstance(styleType, currentPlatform, "1"));
                list.add(ammsNewCrazyBuyJDSubFragment.newInstance(styleType, currentPlatform, "2"));
                list.add(ammsNewCrazyBuyJDSubFragment.newInstance(styleType, currentPlatform, "3"));
                break;
            // Case 4 builds a different fragment type that takes an int code and a flag instead of
            // styleType and platform; the tab order 1, 4, 3, 2 pairs the four titles with these
            // codes.
            case 4:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titleArray = new String[]{"实时榜", "全天榜", "7日榜", "30日榜"};
                list.add(ammsDyHotSaleSubFragment.newInstance(1, false));
                list.add(ammsDyHotSaleSubFragment.newInstance(4, false));
                list.add(ammsDyHotSaleSubFragment.newInstance(3, false));
                list.add(ammsDyHotSaleSubFragment.newInstance(2, false));
                break;
            // Here the second tab gets rank "3" and the third gets rank "2", the reverse of case
            // 1, matching the swapped title order.
            case 2:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titleArray = new String[]{"实时热销榜", "今日热销榜", "高佣热推榜"};
                list.add(ammsNewCrazyBuyPddSubFragment.newInstance(styleType, currentPlatform, "1"));
                list.add(ammsNewCrazyBuyPddSubFragment.newInstance(styleType, currentPlatform, "3"));
                list.add(ammsNewCrazyBuyPddSubFragment.newInstance(styleType, currentPlatform, "2"));
                break;
            case 3:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titleArray = new String[]{"实时热销榜", "高佣热推榜"};
                // Only two pages for this platform, with rank strings "1" and "0".
                list.add(ammsNewCrazyBuyVipSubFragment.newInstance(styleType, currentPlatform, "1"));
                list.add(ammsNewCrazyBuyVipSubFragment.newInstance(styleType, currentPlatform, "0"));
                break;
        }
        if (titleArray.length == 0) {
            return;
        } else {
            // Clears child views already laid out in the pager before a new adapter replaces the
            // old one.
            mViewPager.removeAllViewsInLayout();
        }
        // Pages are created through the child fragment manager, so they belong to this fragment
        // rather than to the activity.
        mViewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), list, titleArray));//viewpager加载adapter
        mSlideTabLayout.setViewPager(mViewPager, titleArray);//TAB Viewpager绑定
        mSlideTabLayout.setCurrentTab(0);//默认显示第一页

    }


    public ammsNewCrazyBuyPlatformFragment() {
    }


    /**
     * Stores the two ints as arguments instead of constructor parameters, so the framework can
     * rebuild the fragment through the public no-argument constructor above; onCreate reads them
     * back.
     */
    public static ammsNewCrazyBuyPlatformFragment newInstance(int styleType, int platform) {
        ammsNewCrazyBuyPlatformFragment fragment = new ammsNewCrazyBuyPlatformFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_STYLE_TYPE, styleType);
        args.putInt(ARG_PARAM_PLATFORM, platform);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        mViewTab = view.findViewById(R.id.view_tab);
        mSlideTabLayout = view.findViewById(R.id.slide_tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
        initVp();
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the arguments written by newInstance; if none were set, styleType and currentPlatform
     * keep their default 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            styleType = getArguments().getInt(ARG_PARAM_STYLE_TYPE);
            currentPlatform = getArguments().getInt(ARG_PARAM_PLATFORM);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_new_crazy_buy_platform;
    }

    /**
     * Empty, like initData: all setup happens in initView.
     */
    @Override
    public void lazyInitData() {
    }
}
