/*
 * Shows the shop as a tab strip over a view pager: a fixed "精选" tab first, then one tab per
 * category fetched from the network. onCreate reads the intent type before initView runs. initView
 * uses that type to show or hide the back button, wires up search, and starts the category
 * request. The response rebuilds titles and pages through updateClassifyView. The two top buttons
 * open the cart or the personal shop, but only after a login check.
 */
package com.ixvavel.app.ui.customShop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsCustomShopCategory;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopCategoryFragment;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopFeaturedFragment;
import com.ixvavel.app.util.ammsScaleTabHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义商城
 */
public class ammsCustomShopFragment extends ammsBasePageFragment {
    private static final String PARAM_INTENT_TYPE = "INTENT_TYPE";

    @BindView(R.id.bbs_home_tab_type)
    public ammsScaleSlidingTabLayout bbsHomeTabType;
    @BindView(R.id.bbs_home_viewPager)
    public ammsShipViewPager bbsHomeViewPager;
    @BindView(R.id.classify_goto_search)
    public View classify_goto_search;
    @BindView(R.id.statusbar_bg)
    public View statusbarBg;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    /**
     * Stays 0 when no arguments are set; only the value 1 shows the back button.
     */
    private int intentType;
    /**
     * Reused across rebuilds and cleared before each new set of pages is added.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private static final String PAGE_TAG = "CustomShopFragment";

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_custom_shop;
    }

    @Override
    public void initData() {
    }

    private void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
        initSection6();
        initSection7();
    }

    private void initSection1() {

    }

    private void initSection2() {

    }

    private void initSection3() {

    }

    private void initSection4() {

    }

    private void initSection5() {

    }

    private void initSection6() {

    }

    private void initSection7() {

    }

    private void initClassifyView(ammsCustomShopCategory data) {
        // Views are null once the binding has been cleared, so a response arriving after that
        // returns here without touching the tabs.
        if (bbsHomeViewPager == null) {
            return;
        }
        List<ammsCustomShopCategory.CategoryBean> category;
        List<ArrayList<ammsCustomShopCategory.CategoryBean>> subList;
        // Null data or null lists are treated as empty, which still leaves the "精选" tab.
        if (data == null) {
            category = new ArrayList<>();
            subList = new ArrayList<>();
        } else {
            category = data.getCategory();
            if (category == null)
                category = new ArrayList<>();
            subList = data.getList();
            if (subList == null) subList = new ArrayList<>();
        }

        // One extra slot holds the fixed first tab. With 3 categories, size is 4, titles fill
        // indexes 1 to 3, and the fragments are the featured page plus 3 category pages.
        int size = category.size() + 1;
        String[] mTitles = new String[size];
        mTitles[0] = "精选";
        for (int i = 0; i < category.size(); i++) {
            mTitles[i + 1] = category.get(i).getTitle();
        }
        mFragments.clear();
        mFragments.add(new ammsCustomShopFeaturedFragment());
        for (int i = 0; i < category.size(); i++) {
            // subList is read at the same index as category; a category without an entry gets an
            // empty sub-list.
            mFragments.add(ammsCustomShopCategoryFragment.newInstance(category.get(i).getId(),
                    i < subList.size() ? subList.get(i) : new ArrayList<ammsCustomShopCategory.CategoryBean>()));
        }
        // Child views from the previous adapter are removed without a layout pass before the new
        // adapter replaces it.
        bbsHomeViewPager.removeAllViewsInLayout();
        bbsHomeViewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        bbsHomeTabType.setViewPager(bbsHomeViewPager, mTitles);
        bbsHomeViewPager.setOffscreenPageLimit(1);
        // With no categories only the first title exists, so the tab strip is hidden.
        if (mTitles.length == 1) {
            bbsHomeTabType.setVisibility(View.GONE);
        }
        initTab();
    }

    private void initTab() {
        new ammsScaleTabHelper(bbsHomeTabType, bbsHomeViewPager).bindTabAndPager();
    }

    /**
     * Stores the intent type in the arguments, where onCreate reads it back.
     */
    public static ammsCustomShopFragment newInstance(int intentType) {
        ammsCustomShopFragment fragment = new ammsCustomShopFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_INTENT_TYPE, intentType);
        fragment.setArguments(args);
        return fragment;
    }

    private void requestDatas() {
        // Requests the category list with an empty string argument and passes the result to
        // updateClassifyView.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShopGoodsCategories("").enqueue(new ammsNewSimpleHttpCallback<ammsCustomShopCategory>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                // Code 0 is not shown as an error. Instead it builds the page from an empty
                // category object, which leaves only the first tab. Any other code falls back to
                // the default toast.
                if (code == 0) {
                    updateClassifyView(ammsCustomShopFragment.this, new ammsCustomShopCategory());
                } else {
                    super.showErrorToast(code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsCustomShopCategory data) {
                super.onEntityReceived(data);
                // Base handling runs first, then the tabs are rebuilt from the received data,
                // whose lists may still be null.
                updateClassifyView(ammsCustomShopFragment.this, data);
            }
        });
    }


    @Override
    public void initView(View view) {
        // Sizes the spacer to the device's status bar height.
        statusbarBg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);
        // intentType is already set here, because onCreate runs before the view is created.
        if (intentType == 1) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            });
        } else {
            ivBack.setVisibility(View.GONE);
        }

        classify_goto_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openCustomShopSearch(mContext);
            }
        });
        // The request is sent on every initView, so recreating the view fetches the categories
        // again.
        requestDatas();
        initSections();
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(PARAM_INTENT_TYPE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are reported to statistics as a pair under PAGE_TAG.
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

    @OnClick({R.id.iv_mine_buy, R.id.iv_mine_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_buy:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openShoppingCart(mContext);
                    }
                });
                break;
            case R.id.iv_mine_shop:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openCustomShopMine(mContext);
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * Static entry point that the network callback uses to reach the private initClassifyView.
     */
    public static void updateClassifyView(ammsCustomShopFragment fragment, ammsCustomShopCategory data) {
        fragment.initClassifyView(data);
    }
}
