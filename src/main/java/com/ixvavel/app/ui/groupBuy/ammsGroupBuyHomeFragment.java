/*
 * Builds a group-buy home screen: a header assembled from server config modules, a location label
 * and search box, a bar of four filter dropdowns, and a pager with one ammsMeituanTabFragment per
 * top-level category. initView wires pull-to-refresh and app-bar collapse handling, requests the
 * header config, and, depending on intentType and location permission, starts a location request.
 * A usable fix is copied into the shared static ammsCommonConstants.ammsMeituanLocation, and then
 * the category list is requested, which rebuilds the pager and tabs. Filter popups write their
 * choices into the shared ammsMeituanFilterInfoBean singleton and ask the current tab fragment to
 * reload with it. Changing tabs clears that singleton and resets the filter bar. EventBus events
 * can reopen the header or reload everything after the location changes.
 */
package com.ixvavel.app.ui.groupBuy;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsCustomAppCfgEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsLocationManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsMeituanUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjy.modulemap.BaiduLocationManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsBusinessListEntity;
import com.ixvavel.app.entity.meituan.ammsCityCategoryListEntity;
import com.ixvavel.app.entity.meituan.ammsMeituanFilterInfoBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.ui.groupBuy.fragment.ammsMeituanTabFragment;
import com.ixvavel.app.ui.newHomePage.ammsBaseHomeTypeFragment;
import com.ixvavel.app.widget.ammsAppBarStateChangeListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美团 - 首页
 */
public class ammsGroupBuyHomeFragment extends ammsBaseHomeTypeFragment {
    /**
     * Pull-to-refresh container. Its background takes header_color_main, and its refresh indicator
     * is stopped by the config callbacks and by a timed post after each location request.
     */
    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;
    /**
     * Empty-state view. initView gives it an error code and message, and points its option button
     * at startLocation so the user can retry.
     */
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    /**
     * Holds one tab fragment per top-level category. It gets a new adapter every time the category
     * list loads.
     */
    @BindView(R.id.group_buy_viewPager)
    public ammsShipViewPager myViewPager;

    /**
     * Header background. toggleHeaderViewWhiteBg switches it between header_color_main and white.
     */
    @BindView(R.id.header_root_view1)
    public ammsRoundGradientLinearLayout2 header_root_view1;
    /**
     * Given a gradient from header_color_main to 0 once the config arrives. It is not touched when
     * the bar collapses.
     */
    @BindView(R.id.header_root_view2)
    public ammsRoundGradientLinearLayout2 header_root_view2;
    /**
     * Its collapse state drives the header colours and the popup delay. It is also collapsed
     * before any filter popup opens.
     */
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    /**
     * Container that initHeaderView fills with config modules. The null check there skips the
     * rebuild when the views are not bound.
     */
    @BindView(R.id.header_empty_Layout)
    public LinearLayout emptyLayout;

    /**
     * initView sizes this to the status bar height, so the header content starts below the system
     * bar.
     */
    @BindView(R.id.statusbar_bg)
    public View statusbarBg;
    /**
     * Slots 1 to 4 of the filter bar are category, area, sort and extra filter. Each slot has a
     * matching arrow icon, clickable view and label. The label text also holds state: each popup's
     * onDismiss compares it with the slot's default text to decide whether to stay highlighted.
     */
    @BindView(R.id.icon_filter_1)
    public ImageView icon_filter_1;
    @BindView(R.id.icon_filter_2)
    public ImageView icon_filter_2;
    @BindView(R.id.icon_filter_3)
    public ImageView icon_filter_3;
    @BindView(R.id.icon_filter_4)
    public ImageView icon_filter_4;
    /**
     * The view_filter views are both click targets routed by onViewClicked and the anchors the
     * popups are shown against.
     */
    @BindView(R.id.view_filter_1)
    public View view_filter_1;
    @BindView(R.id.view_filter_2)
    public View view_filter_2;
    @BindView(R.id.view_filter_3)
    public View view_filter_3;
    @BindView(R.id.view_filter_4)
    public View view_filter_4;
    @BindView(R.id.tv_filter_1)
    public TextView tv_filter_1;
    @BindView(R.id.tv_filter_2)
    public TextView tv_filter_2;
    @BindView(R.id.tv_filter_3)
    public TextView tv_filter_3;
    @BindView(R.id.tv_filter_4)
    public TextView tv_filter_4;
    /**
     * Shows the resolved address, or a manual-choice prompt when no location is usable. Tapping it
     * opens the location picker.
     */
    @BindView(R.id.tv_meituan_location)
    public TextView tv_meituan_location;
    /**
     * After a login check, opens search scoped to the current top-level category id and name.
     */
    @BindView(R.id.view_meituan_search)
    public ammsRoundGradientLinearLayout2 view_meituan_search;

    /**
     * Titles come from the category names. It is re-bound to myViewPager each time categories
     * load.
     */
    @BindView(R.id.group_buy_tab_type)
    public ammsSlidingTabLayout tabLayout;

    /**
     * Visible only when intentType is 1. Its icon switches between a dark and a white variant
     * together with the header.
     */
    @BindView(R.id.bar_back)
    public ImageView bar_back;
    /**
     * White while the app bar is collapsed, transparent after it expands again. Hidden together
     * with the pager when no location is available.
     */
    @BindView(R.id.tab_layout_root)
    public View tab_layout_root;
    /**
     * Shown or hidden together with the pager by the no-permission layout toggles.
     */
    @BindView(R.id.layout_seckill_view)
    public View layout_seckill_view;
    /**
     * Shown in place of the pager, tabs and seckill area when no usable location exists.
     */
    @BindView(R.id.no_permission_layout)
    public View no_permission_layout;

    /**
     * Keeping each popup lets toggleFilterViewState tell which one is open and close it, and lets
     * resetFilterViewState dismiss them all.
     */
    private PopupWindow myPopupWindow_1;//分类
    private PopupWindow myPopupWindow_2;//地位
    private PopupWindow myPopupWindow_3;//排序
    private PopupWindow myPopupWindow_4;//筛选

    /**
     * Last confirmed extra-filter choice: shop type 0 and empty prices mean nothing is set. It is
     * passed back into popup 4, so the popup reopens with the previous choices.
     */
    private ammsPopWindowManager.MeituanGoodsFilterConditionBean conditionBeanTaobao = new ammsPopWindowManager.MeituanGoodsFilterConditionBean("", "", 0);
    /**
     * Cached subcategories of cat0_id, with an "全部分类" entry (empty id) at index 0. Null means the
     * next open refetches. Cleared on page change and on location change.
     */
    private List<ammsCityCategoryListEntity.CategoriesBean> filter_datas_1;
    /**
     * Maps a district id to its second-level list. After loading, the "" key holds the fixed
     * radius choices.
     */
    private Map<String, List<ammsBusinessListEntity.DistrictInfosBean>> filter_datas_2;
    /**
     * First-level area list with "附近" (empty id) at index 0. requestFilterCfg2 refetches if either
     * this or filter_datas_2 is null.
     */
    public List<ammsBusinessListEntity.DistrictInfosBean> filter_datas_2_one;
    /**
     * Indexes of the last area selection at each level. They are passed back into the area popup
     * and set to 0 on page change.
     */
    public int checkedPositionOne;
    public int checkedPositionTwo;

    public boolean isHasInit = false;
    /**
     * Replaced with a new list on every category load. onPageSelected and the first-page pick
     * index into it by page position.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();


    /**
     * Template start colour from the config, or red when it cannot be parsed. Used for the refresh
     * background and the expanded header.
     */
    public int header_color_main;

    private static final String PARAM_INTENT_TYPE = "INTENT_TYPE";
    /**
     * Read from the arguments in onCreate. Value 1 also lets showStatusBarStyle apply even when
     * flag_UIVisible is false.
     */
    private int intentType;//0表示正常tab ，1表示跳转页面，无tab

    /**
     * Set true once the app bar reports collapsed. The expanded colours are restored only on the
     * first non-collapsed state after that.
     */
    public boolean flag_header_isOpen = false;
    /**
     * In milliseconds. While the header is not collapsed, a filter popup waits this long after
     * setExpanded(false), so the collapse can run before the popup is anchored.
     */
    private static final long DEFAULT_TIME = 300;
    /**
     * Static, so it is shared by every instance. It is 0 while collapsed, so popups open at once,
     * and DEFAULT_TIME otherwise.
     */
    private static long flag_latency_time = DEFAULT_TIME;


    //美团的id是2
    private static final int platform_id = 2;
    /**
     * Sent with each config request. It is updated only when a response has hasdata 1, and only
     * then is the header rebuilt.
     */
    private String cfg_hash = "";

    /**
     * Fetches the header config. Both the error and success paths stop the refresh indicator, but
     * the header is rebuilt only when the response reports data.
     */
    private void getCustomAppCfg() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getCustomAppConfig("", cfg_hash, platform_id).enqueue(new ammsNewSimpleHttpCallback<ammsCustomAppCfgEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onEntityReceived(ammsCustomAppCfgEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (entity.getHasdata() == 1) {
                    cfg_hash = entity.getHash();
                    initHeaderView(entity);
                }
            }
        });

    }

    /**
     * The current top-level category. It is set to the first category on load and to the selected
     * page's category on page change. Subcategory requests and search use it.
     */
    private String cat0_id;
    private String cat0_name;

    /**
     * Fragment of the page currently shown. Every filter selection asks it to reload with the
     * shared filter singleton.
     */
    private ammsMeituanTabFragment meituanTabFragment;

    /**
     * Kept so the listener from a previous load, which captured the old category list, can be
     * removed before a new one is added. Otherwise the old listener would also fire and index
     * stale lists.
     */
    private ViewPager.OnPageChangeListener categoryPageChangeListener;

    /**
     * Writes a fix into the shared static location. cityId is looked up from province and city
     * with findCityId, and later category, area and config flows read it.
     */
    private void getLocationInfo(double lat, double lng, String province, String city, String address) {
        ammsCommonConstants.ammsMeituanLocation.province = province;
        ammsCommonConstants.ammsMeituanLocation.city = city;
        ammsCommonConstants.ammsMeituanLocation.cityId = ammsMeituanUtils.findCityId(mContext, province, city);
        ammsCommonConstants.ammsMeituanLocation.address = address;
        ammsCommonConstants.ammsMeituanLocation.latitude = lat;
        ammsCommonConstants.ammsMeituanLocation.longitude = lng;
    }

    /**
     * 获取分类
     */
    private void request_CityCategoryList() {
        // Requests top-level categories, with parent "0", for the stored cityId. Every exit path
        // of the callback dismisses the progress dialog.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getCityCategoryList(platform_id, ammsCommonConstants.ammsMeituanLocation.cityId, "0").enqueue(new ammsNewSimpleHttpCallback<ammsCityCategoryListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void onEntityReceived(ammsCityCategoryListEntity entity) {
                super.onEntityReceived(entity);
                List<ammsCityCategoryListEntity.CategoriesBean> categories = entity.getList();
                // With no categories, the dialog is dismissed and the pager, tabs and
                // no-permission layout are left as they were.
                if (categories == null || categories.isEmpty()) {
                    dismissProgressDialog();
                    return;
                }
                // Tab titles follow the category order, so title i and fragment i describe the
                // same category.
                List<String> key = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    key.add(categories.get(i).getName());
                }
                String[] mTitles = key.toArray(new String[key.size()]);

                mFragments = new ArrayList<>();


                for (int i = 0; i < categories.size(); i++) {
                    ammsMeituanTabFragment fragment = new ammsMeituanTabFragment(categories.get(i).getId());
                    mFragments.add(fragment);
                }
                // When an adapter already exists, tab 0 is selected before the adapter is
                // replaced. This keeps the selection in range for the new, possibly shorter, list.
                if (myViewPager.getAdapter() != null) {
                    if (mFragments.size() > 0) {
                        tabLayout.setCurrentTab(0);
                    }
                }

                // Clears the old page views before the new adapter builds its own.
                myViewPager.removeAllViewsInLayout();
                myViewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
                tabLayout.setViewPager(myViewPager, mTitles);

                // The list is known to be non-empty here, so page 0's fragment becomes the filter
                // target, matching the pager's initial page.
                meituanTabFragment = (ammsMeituanTabFragment) mFragments.get(0);
                myViewPager.setOffscreenPageLimit(1);
                dismissProgressDialog();

                // Matches cat0 to page 0, since selecting the initial page does not call
                // onPageSelected.
                cat0_id = categories.get(0).getId();
                cat0_name = categories.get(0).getName();

                if (categoryPageChangeListener != null) {
                    myViewPager.removeOnPageChangeListener(categoryPageChangeListener);
                }
                categoryPageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Each newly selected category starts unfiltered. Labels and popups are reset,
                    // the singleton and area positions are cleared, and filter_datas_1 is nulled
                    // so the next category popup fetches subcategories of the new cat0_id. Then
                    // the new page reloads.
                    @Override
                    public void onPageSelected(int position) {
                        //当Page选择之后，初始化筛选条件数据，重新下拉数据
                        cat0_id = categories.get(position).getId();
                        cat0_name = categories.get(position).getName();

                        resetFilterViewState();
                        ammsMeituanFilterInfoBean.reset();
                        checkedPositionOne = 0;
                        checkedPositionTwo = 0;
                        filter_datas_1 = null;
                        meituanTabFragment = (ammsMeituanTabFragment) mFragments.get(position);
                        if (meituanTabFragment != null) {
                            meituanTabFragment.gotoRefreshDatas(ammsMeituanFilterInfoBean.getIntance());
                        }

                    }
                };
                myViewPager.addOnPageChangeListener(categoryPageChangeListener);
                // The pager area is revealed only after categories load successfully.
                hideNoPermissionLayout();
            }
        });
    }

    @Override
    public void headBannerOnScroll(int i) {
    }

    @Override
    public void setScrollToStart() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_group_buy_home;
    }

    /**
     * The type goes into the arguments rather than a field, so it survives fragment recreation.
     * onCreate reads it back.
     */
    public static ammsGroupBuyHomeFragment newInstance(int type) {
        ammsGroupBuyHomeFragment fragment = new ammsGroupBuyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Location icons for the white and dark header states. initView sets their bounds because
     * setCompoundDrawables draws with the bounds as given.
     */
    public Drawable drawableLeft_white;
    public Drawable drawableLeft_gray;

    @Override
    public void initData() {
        // Starts a location request when coarse location permission is not already granted. The
        // granted case is handled in initView.
        if ( !ammsPermissionManager.getInstance(mContext).hasPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
            startLocation();
        }
    }

    @Override
    public void initView(View view) {
        // super.initView comes first, before the bound views are used.
        super.initView(view);
        LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) statusbarBg.getLayoutParams();
        ps.height = ammsScreenUtils.getStatusBarHeight(mContext);
        statusbarBg.setLayoutParams(ps);

        // Registered here and unregistered in onDestroyView, so each created view has exactly one
        // registration.
        ammsEventBusManager.getInstance().register(ammsGroupBuyHomeFragment.this);


        drawableLeft_white = this.getResources().getDrawable(R.mipmap.ammsgroup_buy_location);
        drawableLeft_white.setBounds(0, 0, drawableLeft_white.getIntrinsicWidth(), drawableLeft_white.getIntrinsicHeight());
        drawableLeft_gray = this.getResources().getDrawable(R.mipmap.ammsgroup_buy_location_gray);
        drawableLeft_gray.setBounds(0, 0, drawableLeft_gray.getIntrinsicWidth(), drawableLeft_gray.getIntrinsicHeight());

        pageLoading.setErrorCode(6008, "获取不到位置,附近商家无法正常显示。请开启定位权限或手动选择城市");
        pageLoading.getOptionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLocation();
            }
        });

        refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, Color.WHITE));
        // Only pull-to-refresh is used. Load-more is disabled, so the empty onLoadMore is never
        // reached.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a cityId, refresh retries location, which reloads categories when it
                // succeeds. With a cityId, refresh only re-fetches the header config, and
                // categories are not reloaded.
                if (TextUtils.isEmpty(ammsCommonConstants.ammsMeituanLocation.cityId)) {
                    startLocation();
                } else {
                    getCustomAppCfg();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // Collapsed: popups open with no delay, and the tab bar and header turn white. Any other
        // state: the delay returns to 300 ms, and the coloured header is restored only if it was
        // collapsed before.
        appBarLayout.addOnOffsetChangedListener(new ammsAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                if (state == State.COLLAPSED) {
                    flag_latency_time = 0;
                    tab_layout_root.setBackgroundColor(Color.WHITE);
                    toggleHeaderViewWhiteBg(true);
                    flag_header_isOpen = true;
                } else {
                    flag_latency_time = DEFAULT_TIME;
                    if (flag_header_isOpen) {
                        tab_layout_root.setBackgroundColor(0x00000000);
                        toggleHeaderViewWhiteBg(false);
                        flag_header_isOpen = false;
                    }
                }
            }
        });

        // The filter singleton is shared, so it is cleared before loading. Otherwise filters from
        // an earlier screen would reach the first tab.
        ammsMeituanFilterInfoBean.reset();
        getCustomAppCfg();
        // As a standalone page, location always starts here. As a tab, it starts here only when
        // the permission is already granted.
        if (intentType == 1) {
            bar_back.setVisibility(View.VISIBLE);
            startLocation();
        } else {
            bar_back.setVisibility(View.GONE);
            if (ammsPermissionManager.getInstance(mContext).hasPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
                //判断请求权限如果没有允许，则不开启定位服务
                startLocation();
            }
        }

    }


    @Override
    public void lazyInitData() {
        // Waits 200 ms, then reapplies the status bar style last stored in isWhiteTxt.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showStatusBarStyle(isWhiteTxt);
            }
        }, 200);

    }

    /**
     * Last value passed to showStatusBarStyle, kept so lazyInitData can reapply it.
     */
    private boolean isWhiteTxt;

    /**
     * A selected label turns red and an unselected one gray. isTop picks the up arrow. Callers
     * pass true when a popup opens and false when it closes.
     */
    private void toggleFilterViewColor(TextView target_view, ImageView target_img, boolean isSelecte, boolean isTop) {
        String txt_color = "#999999";
        if (isSelecte) {
            txt_color = "#e62626";
        }
        target_view.setTextColor(ammsColorUtils.parseColorOrDefault(txt_color));
        if (isTop) {
            target_img.setImageResource(R.mipmap.ammsicon_meituan_arrows_top);
        } else {
            target_img.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
        }
    }

    /**
     * Acts as a toggle. Any open popup is closed and its slot recorded. If that slot was tapped,
     * nothing reopens. Otherwise the tapped slot's popup opens and its label turns red with the up
     * arrow. Example: popup 2 is open. Tapping slot 2 only closes it. Tapping slot 3 closes popup
     * 2 and opens popup 3 after flag_latency_time.
     */
    private void toggleFilterViewState(TextView target_view, ImageView target_img) {
        int target_id = 0;
        if (myPopupWindow_1 != null && myPopupWindow_1.isShowing()) {
            target_id = 1;
            myPopupWindow_1.dismiss();
        }
        if (myPopupWindow_2 != null && myPopupWindow_2.isShowing()) {
            target_id = 2;
            myPopupWindow_2.dismiss();
        }
        if (myPopupWindow_3 != null && myPopupWindow_3.isShowing()) {
            target_id = 3;
            myPopupWindow_3.dismiss();
        }
        if (myPopupWindow_4 != null && myPopupWindow_4.isShowing()) {
            target_id = 4;
            myPopupWindow_4.dismiss();
        }
        // Collapsing first puts the filter bar at the top before a popup is anchored below it. The
        // delays further down wait for this when it is not already collapsed.
        appBarLayout.setExpanded(false);
        // Dispatches on the label's id, not the clicked view's id, because onViewClicked passes
        // the label.
        switch (target_view.getId()) {
            case R.id.tv_filter_1: {
                if (target_id != 1) {
                    requestFilterCfg();
                    toggleFilterViewColor(target_view, target_img, true, true);
                }
            }
            break;
            case R.id.tv_filter_2: {
                if (target_id != 2) {
                    requestFilterCfg2();
                    toggleFilterViewColor(target_view, target_img, true, true);
                }
            }
            break;
            case R.id.tv_filter_3: {
                if (target_id != 3) {
                    //筛选
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initFilterPop3();
                        }
                    }, flag_latency_time);

                    toggleFilterViewColor(target_view, target_img, true, true);
                }
            }
            break;
            case R.id.tv_filter_4: {
                if (target_id != 4) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initFilterPop4();
                        }
                    }, flag_latency_time);

                    toggleFilterViewColor(target_view, target_img, true, true);
                }

            }
            break;
        }
    }

    /**
     * Popup 1 marks the current label as selected. Choosing an entry sets cat1_id in the shared
     * singleton and reloads the current tab. On close, the slot stays red unless the label is back
     * to "全部分类".
     */
    private void initFilterPop1() {
        myPopupWindow_1 = ammsPopWindowManager.newInstance(mContext).createClassifyPopup(view_filter_1, tv_filter_1.getText().toString().trim(), filter_datas_1, new ammsPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onDismiss() {
                toggleFilterViewColor(tv_filter_1, icon_filter_1, !tv_filter_1.getText().equals("全部分类"), false);
            }

            @Override
            public void onCategorySelected(ammsCityCategoryListEntity.CategoriesBean classifyBean) {
                tv_filter_1.setText(classifyBean.getName());
                ammsMeituanFilterInfoBean intance = ammsMeituanFilterInfoBean.getIntance();
                intance.setCat1_id(classifyBean.getId());
                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(intance);
                }
            }
        });
    }

    /**
     * Subcategories of cat0_id are fetched once and cached. A popup then appears no sooner than
     * DEFAULT_TIME after the click while the header is not collapsed. Example: a response after
     * 120 ms is shown 180 ms later, and one after 450 ms is shown at once. A cached list just
     * waits flag_latency_time.
     */
    private void requestFilterCfg() {
        if (filter_datas_1 == null) {
            final long flag_time = System.currentTimeMillis();
            ammsNetManager.getInstance().createService(ammsNetApi.class).getCityCategoryList(platform_id, ammsCommonConstants.ammsMeituanLocation.cityId, cat0_id).enqueue(new ammsNewSimpleHttpCallback<ammsCityCategoryListEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String msg) {
                    super.showErrorToast(code, msg);
                }

                @Override
                public void onEntityReceived(ammsCityCategoryListEntity entity) {
                    super.onEntityReceived(entity);
                    filter_datas_1 = entity.getList();
                    if (filter_datas_1 == null) {
                        filter_datas_1 = new ArrayList<>();
                    }
                    // The leading entry with an empty id stands for all subcategories, so choosing
                    // it clears cat1_id.
                    filter_datas_1.add(0, new ammsCityCategoryListEntity.CategoriesBean("", "全部分类"));
                    // flag_latency_time is read when the response arrives. If the header collapsed
                    // in the meantime, the popup opens at once.
                    if (flag_latency_time == 0) {
                        initFilterPop1();
                    } else {
                        final long flag_time2 = System.currentTimeMillis();
                        long minus = flag_time2 - flag_time;
                        if (minus > DEFAULT_TIME) {
                            initFilterPop1();
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    initFilterPop1();
                                }
                            }, DEFAULT_TIME - minus);
                        }
                    }
                }
            });
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initFilterPop1();
                }
            }, flag_latency_time);
        }
    }

    /**
     * District list and region map are fetched together and cached, and are refetched if either is
     * null. The request uses the stored cityId, so a location change must null both caches.
     */
    private void requestFilterCfg2() {
        if (filter_datas_2 == null || filter_datas_2_one == null) {
            final long flag_time = System.currentTimeMillis();
            ammsNetManager.getInstance().createService(ammsNetApi.class).getMtBusinessDistrictList(ammsCommonConstants.ammsMeituanLocation.cityId, 1).enqueue(new ammsNewSimpleHttpCallback<ammsBusinessListEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String msg) {
                    super.showErrorToast(code, msg);
                }

                @Override
                public void onEntityReceived(ammsBusinessListEntity entity) {
                    super.onEntityReceived(entity);
                    filter_datas_2_one = entity.getDistrict_infos();
                    if (filter_datas_2_one == null) {
                        filter_datas_2_one = new ArrayList<>();
                    }
                    // Prepending "附近" with an empty id makes it the first level-one entry. Its id
                    // matches the "" key that the radius list is stored under below.
                    filter_datas_2_one.add(0, new ammsBusinessListEntity.DistrictInfosBean("", "附近"));

                    filter_datas_2 = entity.getDistrict_to_region_maps();
                    if (filter_datas_2 == null) {
                        filter_datas_2 = new HashMap<>();
                    }
                    List<ammsBusinessListEntity.DistrictInfosBean> bean_list3 = new ArrayList<>();
                    bean_list3.add(new ammsBusinessListEntity.DistrictInfosBean("", "附近"));
                    // Radius ids end in "m". initFilterPop2 strips that suffix to get the number
                    // it sends.
                    bean_list3.add(new ammsBusinessListEntity.DistrictInfosBean("500m", "500米"));
                    bean_list3.add(new ammsBusinessListEntity.DistrictInfosBean("1000m", "1000米"));
                    bean_list3.add(new ammsBusinessListEntity.DistrictInfosBean("2000m", "2000米"));
                    bean_list3.add(new ammsBusinessListEntity.DistrictInfosBean("5000m", "5000米"));
                    filter_datas_2.put("", bean_list3);


                    if (flag_latency_time == 0) {
                        initFilterPop2();
                    } else {
                        final long flag_time2 = System.currentTimeMillis();
                        long minus = flag_time2 - flag_time;
                        if (minus > DEFAULT_TIME) {
                            initFilterPop2();
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    initFilterPop2();
                                }
                            }, DEFAULT_TIME - minus);
                        }
                    }
                }
            });
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initFilterPop2();
                }
            }, flag_latency_time);
        }
    }

    /**
     * Reopens at the last selected positions. Choosing an entry sets the label and either a radius
     * or a region in the singleton, then reloads the current tab.
     */
    private void initFilterPop2() {
        myPopupWindow_2 = ammsPopWindowManager.newInstance(mContext).createBusinessPopup(view_filter_2, "", checkedPositionOne, checkedPositionTwo, filter_datas_2_one, filter_datas_2, new ammsPopWindowManager.MeituanBusinessSelectListener() {
            @Override
            public void onDismiss() {
                toggleFilterViewColor(tv_filter_2, icon_filter_2, !tv_filter_2.getText().equals("附近"), false);
            }

            @Override
            public void onBusinessSelected(ammsBusinessListEntity.DistrictInfosBean bean, int one_levelPosition, int two_levelPosition) {
                checkedPositionOne = one_levelPosition;
                checkedPositionTwo = two_levelPosition;

                tv_filter_2.setText(ammsStringUtils.nullToEmpty(bean.getName()));
                String businessID = bean.getId();
                ammsMeituanFilterInfoBean intance = ammsMeituanFilterInfoBean.getIntance();

                // Radius and region exclude each other. Example: "500m" sets radii "500" and
                // clears region_id. A district id sets region_id and clears radii. The "附近" entry
                // with an empty id sets both to empty.
                if (businessID.contains("m")) {
                    intance.setRadii(bean.getId().replace("m", ""));
                    intance.setRegion_id("");
                } else {
                    intance.setRegion_id(bean.getId());
                    intance.setRadii("");
                }
                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(intance);
                }


            }
        });
    }

    /**
     * Sort options are rebuilt on each open, and their ids "1" and "11" are sent as sort_type. The
     * slot stays red after closing unless "离我最近" is the label.
     */
    private void initFilterPop3() {
        List<ammsCityCategoryListEntity.CategoriesBean> pai_list = new ArrayList<>();
        pai_list.add(new ammsCityCategoryListEntity.CategoriesBean("1", "离我最近"));
        pai_list.add(new ammsCityCategoryListEntity.CategoriesBean("11", "优惠最大"));


        myPopupWindow_3 = ammsPopWindowManager.newInstance(mContext).createClassifyPopup(view_filter_3, tv_filter_3.getText().toString().trim(), pai_list, new ammsPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onDismiss() {
                toggleFilterViewColor(tv_filter_3, icon_filter_3, !tv_filter_3.getText().equals("离我最近"), false);
            }


            @Override
            public void onCategorySelected(ammsCityCategoryListEntity.CategoriesBean classifyBean) {
                tv_filter_3.setText(classifyBean.getName());
                ammsMeituanFilterInfoBean intance = ammsMeituanFilterInfoBean.getIntance();
                intance.setSort_type(classifyBean.getId());
                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(intance);
                }
            }
        });
    }

    /**
     * The previous condition is passed in, so the popup shows it. Confirm replaces it. Shop type 0
     * becomes an empty deal_type, and any other type becomes its number as text. The price bounds
     * map to lower and upper, and the current tab reloads.
     */
    private void initFilterPop4() {
        myPopupWindow_4 = ammsPopWindowManager.newInstance(mContext).createGoodsFilterPopup(view_filter_4, conditionBeanTaobao, new ammsPopWindowManager.MeituanGoodsFilterPopOnClickListener() {
            @Override
            public void onDismiss() {
                // Stays highlighted after closing while any of shop type, min price or max price
                // is set.
                toggleFilterViewColor(tv_filter_4, icon_filter_4, conditionBeanTaobao.getShopType() != 0 || !TextUtils.isEmpty(conditionBeanTaobao.getMinPrice()) || !TextUtils.isEmpty(conditionBeanTaobao.getMaxPrice()), false);
            }

            @Override
            public void onCancel() {
                toggleFilterViewColor(tv_filter_4, icon_filter_4, false, false);
            }

            @Override
            public void onConfirm(ammsPopWindowManager.MeituanGoodsFilterConditionBean showLive) {
                conditionBeanTaobao = showLive;
                ammsMeituanFilterInfoBean intance = ammsMeituanFilterInfoBean.getIntance();
                if (conditionBeanTaobao.getShopType() == 0) {
                    intance.setDeal_type("");
                } else {
                    intance.setDeal_type(conditionBeanTaobao.getShopType() + "");
                }
                intance.setLower(conditionBeanTaobao.getMinPrice());
                intance.setUpper(conditionBeanTaobao.getMaxPrice());
                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(intance);
                }

                // After confirming, the highlight is based on the values written to the singleton
                // rather than on the popup object.
                toggleFilterViewColor(tv_filter_4, icon_filter_4, !TextUtils.isEmpty(intance.getDeal_type()) || !TextUtils.isEmpty(intance.getLower()) || !TextUtils.isEmpty(intance.getUpper()), false);
            }
        });
    }

    /**
     * Only the filter bar's appearance is reset: popups closed, default labels, gray text, down
     * arrows. Callers clear the filter values themselves.
     */
    private void resetFilterViewState() {
        if (myPopupWindow_1 != null) {
            myPopupWindow_1.dismiss();
        }
        if (myPopupWindow_2 != null) {
            myPopupWindow_2.dismiss();
        }
        if (myPopupWindow_3 != null) {
            myPopupWindow_3.dismiss();
        }
        if (myPopupWindow_4 != null) {
            myPopupWindow_4.dismiss();
        }
        tv_filter_1.setText("全部分类");
        tv_filter_2.setText("附近");
        tv_filter_3.setText("离我最近");
        tv_filter_4.setText("筛选");
        tv_filter_1.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        tv_filter_2.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        tv_filter_3.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        tv_filter_4.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        icon_filter_1.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
        icon_filter_2.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
        icon_filter_3.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
        icon_filter_4.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);

    }


    /**
     * Handles a location result in three cases. A non-zero fix is stored and loads categories.
     * Failing that, a previously stored cityId with non-zero coordinates is reused. Otherwise the
     * label asks for manual choice and the no-permission layout is shown.
     */
    private void startLocation() {
        //开始定位
        ammsLocationManager.getInstance().requestLocation(mContext, new BaiduLocationManager.LocationListener() {
            @Override
            public void onLocationResult(double latitude, double longitude, String province, String city, String address, String cityShortName) {
                // If the label is no longer bound, the result is dropped.
                if (tv_meituan_location == null) {
                    return;
                }

                if (latitude != 0 && longitude != 0) {
                    getLocationInfo(latitude, longitude, province, city, address);
                    initSeckillGoods();
                    initClassifyView();

                    tv_meituan_location.setText(ammsStringUtils.nullToEmpty(address));
                } else if (!TextUtils.isEmpty(ammsCommonConstants.ammsMeituanLocation.cityId) && ammsCommonConstants.ammsMeituanLocation.longitude != 0 && ammsCommonConstants.ammsMeituanLocation.latitude != 0) {
                    initSeckillGoods();
                    initClassifyView();
                    tv_meituan_location.setText(ammsStringUtils.nullToEmpty(ammsCommonConstants.ammsMeituanLocation.address));
                } else {
                    tv_meituan_location.setText("手动选择");
                    showNoPermissionLayout();
                }
            }

            @Override
            public void onLocationUpdate(double latitude, double longitude, String province, String city, String address) {

            }
        });

        // Stops the refresh indicator 600 ms after the request starts, whether or not a result has
        // arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        }, 600);
    }

    /**
     * hideNoPermissionLayout and showNoPermissionLayout flip the same four views in opposite
     * directions.
     */
    private void hideNoPermissionLayout() {
        myViewPager.setVisibility(View.VISIBLE);
        layout_seckill_view.setVisibility(View.VISIBLE);
        tab_layout_root.setVisibility(View.VISIBLE);
        no_permission_layout.setVisibility(View.GONE);
    }

    private void showNoPermissionLayout() {
        myViewPager.setVisibility(View.GONE);
        layout_seckill_view.setVisibility(View.GONE);
        tab_layout_root.setVisibility(View.GONE);
        no_permission_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Only re-requests categories for the current stored cityId.
     */
    private void initClassifyView() {
        request_CityCategoryList();
    }

    /**
     * Rebuilds the header from scratch in config order. Module types not listed in the switch add
     * nothing.
     */
    private void initHeaderView(ammsCustomAppCfgEntity entity) {
        if (emptyLayout == null) {
            return;
        }
        initHeaderViewColor(entity);
        List<ammsCustomAppCfgEntity.Index> index = entity.getIndex();
        if (index == null) {
            index = new ArrayList<>();
        }
        if (emptyLayout.getChildCount() > 0) {
            emptyLayout.removeAllViews();
        }
        emptyLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < index.size(); i++) {

            String module_type = index.get(i).getModule_type();
            String module_extends = index.get(i).getModule_extends();
            List<ammsRouteInfoBean> extend_datas = index.get(i).getExtend_data();
            if (extend_datas == null) {
                extend_datas = new ArrayList<>();
            }
            // A missing or non-numeric extend_type becomes 0.
            int extend_type = ammsStringUtils.parseIntOrDefault(index.get(i).getExtend_type(), 0);
            int styleId = index.get(i).getMargin();
            int styleSideId = index.get(i).getSide_margin();

            switch (module_type) {
                case "focus": {
                    //轮播
                    this.initHeadBannerStyle2(extend_datas, emptyLayout, styleId, styleSideId);
                }
                break;
                case "kb_happy": {
                    //口碑
                    this.initKouBeiStyle2(emptyLayout, styleId, styleSideId);
                }
                break;
                case "eye": {
                    //眼睛样式
                    this.initCustomEyeStyle2(emptyLayout, styleId, styleSideId, module_extends, extend_datas, extend_type);
                }
                break;
                case "elema": {
                    //饿了么
                    this.initElemaViewStyple2(emptyLayout, styleId, styleSideId);
                }
                break;
                case "eye_slide": {
                    //滑动入口
                    this.initCustomSlideEyeStyle2(emptyLayout, styleId, styleSideId, module_extends, extend_datas);
                }
                break;
                case "free_focus": {
                    //单张图片
                    this.initCustomFreeFocusStyle2(emptyLayout, styleId, styleSideId, extend_datas);
                }
                break;
                case "movie": {
                    //电影票
                    this.initCustomMovieTicketsStyle2(emptyLayout, styleId, styleSideId);
                }
                break;
                case "pic": {
                    //图片样式
                    if (i == 0) {
                        // Only a pic module in the first position of the list uses the top
                        // variant. Pic modules anywhere else use the regular one.
                        this.initCustomPicStyleTop(emptyLayout, styleId, styleSideId, extend_datas, extend_type);
                    } else {

                        this.initCustomPicStyle2(emptyLayout, styleId, styleSideId, extend_datas, extend_type);
                    }
                }
                break;

            }
        }
    }

    /**
     * Sets the main colour and applies the expanded colours. A later collapse can still switch the
     * header to white.
     */
    private void initHeaderViewColor(ammsCustomAppCfgEntity entity) {
        if (refreshLayout == null) {
            return;
        }
        header_color_main = ammsColorUtils.parseColorOrFallback(entity.getAppcfg().getTemplate_color_start(), Color.RED);
        refreshLayout.setBackgroundColor(header_color_main);
        toggleHeaderViewWhiteBg(false);
        header_root_view2.setGradientColor(header_color_main, 0);
    }

    /**
     * true gives a white header with a gray search box and dark back icon, label and location
     * icon. false gives the main colour with white versions of those.
     */
    private void toggleHeaderViewWhiteBg(Boolean _isWhiteTxt) {

        if (_isWhiteTxt) {
            header_root_view1.setGradientColor(Color.WHITE);
            view_meituan_search.setGradientColor(getResources().getColor(R.color.background_gray));
            bar_back.setImageResource(R.drawable.ammsic_back);
            tv_meituan_location.setTextColor(getResources().getColor(R.color.text_black));
            tv_meituan_location.setCompoundDrawables(drawableLeft_gray, null, null, null);
        } else {
            header_root_view1.setGradientColor(header_color_main);
            view_meituan_search.setGradientColor(Color.WHITE);
            bar_back.setImageResource(R.drawable.ammsic_back_white);
            tv_meituan_location.setTextColor(getResources().getColor(R.color.text_white));
            tv_meituan_location.setCompoundDrawables(drawableLeft_white, null, null, null);
        }
        // Inverted: a coloured header gets white status bar text, and a white header gets dark
        // text.
        showStatusBarStyle(!_isWhiteTxt);
    }

    /**
     * Always stores the flag. Applies mode 4 for white text or 3 otherwise, and only when this is
     * a standalone page or the fragment is visible.
     */
    private void showStatusBarStyle(boolean _isWhiteTxt) {
        isWhiteTxt = _isWhiteTxt;
        if (intentType == 1 || flag_UIVisible) {
            FragmentActivity activity = getActivity();
            if (activity instanceof ammsBaseActivity) {
                ((ammsBaseActivity) activity).setStatusBarMode(_isWhiteTxt ? 4 : 3);
            }
        }
    }

    /**
     * Without arguments, intentType stays 0, which is tab mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(PARAM_INTENT_TYPE);
        }
    }

    /**
     * Pairs with the registration in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ammsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Despite its name, it handles any event. Non-ammsEventBusBean objects are ignored, and only
     * three types act. A location change nulls both filter caches so the next open refetches for
     * the new city, then reloads categories and shows the stored address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object event) {
        if (!(event instanceof ammsEventBusBean)) {
            return;
        }
        ammsEventBusBean eventBean = (ammsEventBusBean) event;
        String type = eventBean.getType();
        switch (type) {
            case "meituan_open_header": {
                appBarLayout.setExpanded(true);
            }
            break;
            case "meituan_location_change": {
                filter_datas_1 = null;
                filter_datas_2 = null;
                filter_datas_2_one = null;
                initSeckillGoods();
                initClassifyView();
                tv_meituan_location.setText(ammsStringUtils.nullToEmpty(ammsCommonConstants.ammsMeituanLocation.address));
            }
            break;

            case "meituan_seckill_refresh": {
                initSeckillGoods();

            }
            break;

        }


    }


    private void initSeckillGoods() {


    }


    /**
     * Filter slots go to toggleFilterViewState with their label and icon. Back finishes the host
     * activity. The location label opens the picker. Search runs only after login and uses the
     * current top-level category.
     */
    @OnClick({R.id.view_filter_1, R.id.view_filter_2, R.id.view_filter_3, R.id.view_filter_4, R.id.bar_back, R.id.tv_meituan_location, R.id.view_meituan_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_filter_1: {
                //分类
                toggleFilterViewState(tv_filter_1, icon_filter_1);
            }
            break;
            case R.id.view_filter_2: {
                //地位
                toggleFilterViewState(tv_filter_2, icon_filter_2);
            }
            break;
            case R.id.view_filter_3: {
                //排序
                toggleFilterViewState(tv_filter_3, icon_filter_3);
            }
            break;
            case R.id.view_filter_4: {
                //筛选
                toggleFilterViewState(tv_filter_4, icon_filter_4);
            }
            break;
            case R.id.bar_back: {
                getActivity().finish();
            }
            break;
            case R.id.tv_meituan_location: {
                //选择地址
                ammsPageManager.openMeituanCheckLocation(mContext);
            }
            break;
            case R.id.view_meituan_search: {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openMeituanSearch(mContext, cat0_id, cat0_name);
                    }
                });
            }
            break;


        }
    }
}
