/*
 * Shows a two-column grid of commodities for one category id, topped by three fixed rows (a
 * sub-category menu, a filter row and a header) and driven by a pull-to-refresh layout that
 * reloads or pages the list. The constructor turns the category's children into menu beans.
 * initView wires the list, the scroll listeners and the reload hooks, and either initView or
 * initData, chosen by isNewType, starts the first load and the ad request. Every sort change goes
 * through setSortInfo, which sets four request flags in setFilterState and then reloads page 1
 * through initChoicenessCommodity. That method shares pageNum and request_id with its callback:
 * page 1 resets the cursor, and each non-empty page advances pageNum so the next load-more asks
 * for the following page.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsFilterView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityTypeListEntity;
import com.ixvavel.app.entity.home.ammsAdListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.ui.homePage.adapter.ammsTypeCommodityAdapter;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Suppresses the ValidFragment lint check raised by the argument constructor below; a fragment
 * rebuilt through the empty constructor keeps typeId at its initial value, isNewType false and
 * classifyList null.
 */
@SuppressLint("ValidFragment")
public class ammsHomeType2Fragment extends ammsBasePageFragment {
    /**
     * Tag reported to the statistics manager on create, pause, resume and destroy.
     */
    private static final String PAGE_TAG = "HomeType2Fragment";

    /**
     * Number of items asked for in every category request, for page 1 and for load-more alike.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Sort codes kept in sort; setFilterState turns each one into arrow states and request flags,
     * and showPop folds them into the popup's three indices.
     */
    private static final int 综合 = 0;
    private static final int 销量高到低 = 2;
    private static final int 销量低到高 = 3;
    private static final int 价格低到高 = 4;
    private static final int 价格高到低 = 5;
    private static final int 佣金比例 = 6;


    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.recycler_commodity)
    public RecyclerView recycler_commodity;
    /**
     * The three filter views show the current sort; setFilterState checks only filter_item_zonghe
     * for null before updating all three.
     */
    @BindView(R.id.filter_item_zonghe)
    public ammsFilterView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    public ammsFilterView filter_item_sales;
    @BindView(R.id.filter_item_price)
    public ammsFilterView filter_item_price;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    /**
     * Shown once the first visible row is past position 1, and hidden again when tapped.
     */
    @BindView(R.id.go_back_top)
    public View go_back_top;
    /**
     * Fixed filter bar, made visible when the in-list filter row at position 1 reaches or passes
     * the top of the list.
     */
    @BindView(R.id.ll_top_f)
    public View ll_top;
    /**
     * Spacer whose height initView sets for new-type pages.
     */
    @BindView(R.id.view_empty_top)
    public View viewEmptyTop;


    /**
     * Built in initView over commodityList; it also receives the ads, menu groups, sort type and
     * the filter-click listener.
     */
    private ammsTypeCommodityAdapter commodityAdapter;
    private GridLayoutManager layoutManager;
    private ammsGoodsItemDecoration goodsItemDecoration;
    /**
     * Last sort popup created; it is kept only so that a second tap while it is showing dismisses
     * it.
     */
    private PopupWindow popupWindow;

    /**
     * Current sort code, changed by the filter buttons, the popup and setSortInfo(int).
     */
    public int sort;

    /**
     * Chooses where the first load starts: true in initData, false at the end of initView.
     */
    private boolean isNewType;

    public ammsHomeType2Fragment() {
    }

    /**
     * Stores the category id and builds classifyList from the big category's children;
     * bigCommodityInfo must not be null. When the child list is null the constructor returns
     * early, classifyList stays null, and initView still passes that null to setMenuGroups.
     */
    public ammsHomeType2Fragment(String indexType, ammsCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo, boolean isNewType) {
        // The field initializer for typeId runs before this body, so this value replaces it.
        typeId = indexType;
        this.isNewType = isNewType;
        List<ammsCommodityClassifyEntity.CommodityInfo> category = bigCommodityInfo.getCategory();
        if (category == null) {
            return;
        }
        classifyList = new ArrayList<>();
        for (int i = 0; i < category.size(); i++) {
            // Children at index MAX__SHOW_TYPE_NUM or beyond are skipped, so 1200 children give
            // 1000 menu entries.
            if (i >= MAX__SHOW_TYPE_NUM) {//最大展示数量过滤
                continue;
            }
            ammsCommodityClassifyEntity.CommodityInfo typeInfo = category.get(i);
            // A null child becomes an empty info object, so it still gets a menu entry whose texts
            // are all turned into empty strings by nullToEmpty.
            if (typeInfo == null) {
                typeInfo = new ammsCommodityClassifyEntity.CommodityInfo();
            }

            ammsMenuGroupBean ammsMenuGroupBean = new ammsMenuGroupBean();
            // Title goes to subType, id to label and image to routeValue of the menu bean.
            ammsMenuGroupBean.setSubType(ammsStringUtils.nullToEmpty(typeInfo.getTitle()));
            ammsMenuGroupBean.setLabel(ammsStringUtils.nullToEmpty(typeInfo.getId()));
            ammsMenuGroupBean.setRouteValue(ammsStringUtils.nullToEmpty(typeInfo.getImage()));
            classifyList.add(ammsMenuGroupBean);
        }
    }

    /**
     * Requests the ad list with argument 7 and hands a non-empty result to the adapter. A null or
     * empty list returns early and leaves the ads the adapter already holds. Called at the first
     * load and again on every pull-to-refresh.
     */
    private void getAdList() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAdList(7)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAdListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAdListEntity entity) {
                        super.onEntityReceived(entity);
                        ArrayList<ammsAdListEntity.ListBean> data = entity.getList();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        commodityAdapter.setAdList(data);
                    }
                });

    }

    /**
     * Request flags sent as 0 or 1; setFilterState sets at most one of the four to 1 and the rest
     * to 0.
     */
    private int commission_down;
    private int sales_down;
    private int price_down;
    private int price_up;
    /**
     * Page the next request asks for; set by each call to initChoicenessCommodity and raised by
     * one only after a non-empty page.
     */
    private int pageNum = 1;
    /**
     * Cursor sent with every request: reset to "_" for page 1 and replaced by the server's value
     * after each successful response.
     */
    private String request_id = "_";

    /**
     * Menu entries for the first fixed row, built once in the constructor.
     */
    private List<ammsMenuGroupBean> classifyList;

    /**
     * Upper bound on menu entries taken from the category's children.
     */
    private static final int MAX__SHOW_TYPE_NUM = 1000;

    private void placeholderMethod0() {

    }

    private void placeholderMethod1() {

    }

    private void placeholderMethod2() {

    }

    private void placeholderMethod3() {

    }

    private void placeholderMethod4() {

    }

    private void initCustomPlaceholderMethods() {
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
        placeholderMethod4();
    }

    /**
     * 加载分类商品列表
     *
     * @param pageNum 页码
     */
    private void initChoicenessCommodity(int pageNum) {
        // Stores the page before the request because both callbacks read pageNum to tell page 1
        // from later pages. Trace: page 1 with 20 items gives a list of 23 rows and pageNum 2;
        // load-more then requests page 2, appends its items and sets pageNum to 3.
        this.pageNum = pageNum;

        // The loading dialog appears only for page 1 and only when a sort change or
        // setSortInfo(int) raised flag_need_show_loading; clearing the flag keeps later page-1
        // loads, such as pull-to-refresh, from showing it again.
        if (this.pageNum == 1 && flag_need_show_loading) {
            showProgressDialog();
            flag_need_show_loading = false;
        }
        // A fresh list must not continue from the previous cursor, so page 1 always starts from
        // "_".
        if (this.pageNum == 1) {
            request_id = "_";
        }
        // Arguments in order: cursor, category id, page, page size, sales_down, commission_down,
        // price_up, price_down and an empty final string.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getCateDataList(request_id, typeId, this.pageNum,
                PAGE_SIZE, sales_down, commission_down, price_up, price_down, "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTypeListEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        // The null check skips all view updates when the bound views are null at
                        // the moment the response arrives.
                        if (refreshLayout != null && pageLoading != null) {
                            // Code 0 shows error code 5007 with the message on page 1 and ends
                            // load-more as failed; any other code shows that code on page 1 and
                            // ends the refresh. On later pages only the spinner is ended and the
                            // rows already shown stay.
                            if (code == 0) {
                                if (ammsHomeType2Fragment.this.pageNum == 1) {

                                    pageLoading.setErrorCode(5007, msg);

                                }
                                refreshLayout.finishLoadMore(false);
                            } else {
                                if (ammsHomeType2Fragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(code, msg);
                                }
                                refreshLayout.finishRefresh();
                            }

                        }
                    }


                    @Override
                    public void onEntityReceived(ammsCommodityTypeListEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        if (refreshLayout != null && pageLoading != null) {
                            // Success ends the refresh and hides the loading view before the data
                            // is converted.
                            refreshLayout.finishRefresh();
                            hideLoadingPage();
                        }
                        // The server's cursor is stored even when the page is empty, so the next
                        // request continues from it.
                        request_id = entity.getRequest_id();

                        List<ammsCommodityTypeListEntity.CommodityInfo> data = entity.getList();
                        // A null list is treated as empty and falls into the no-more-data branch
                        // below.
                        if (data == null) {
                            data = new ArrayList<>();
                        }

                        List<ammsCommodityInfoBean> list = new ArrayList<>();

                        // Each server item is copied into a display bean; the image URL goes
                        // through resizeDefault, and is_collect equal to 1 becomes true while any
                        // other value becomes false.
                        for (int i = 0; i < data.size(); i++) {
                            ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                            commodityInfoBean.setCommodityId(data.get(i).getOrigin_id());
                            commodityInfoBean.setBiz_scene_id(data.get(i).getBiz_scene_id());
                            commodityInfoBean.setName(data.get(i).getTitle());
                            commodityInfoBean.setSubTitle(data.get(i).getSub_title());
                            commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(data.get(i).getImage()));
                            commodityInfoBean.setBrokerage(data.get(i).getFan_price());
                            commodityInfoBean.setFan_price_share(data.get(i).getFan_price_share());
                            commodityInfoBean.setSubsidy_price(data.get(i).getSubsidy_price());
                            commodityInfoBean.setIntroduce(data.get(i).getIntroduce());
                            commodityInfoBean.setCoupon(data.get(i).getQuan_price());
                            commodityInfoBean.setOriginalPrice(data.get(i).getOrigin_price());
                            commodityInfoBean.setRealPrice(data.get(i).getCoupon_price());
                            commodityInfoBean.setSalesNum(data.get(i).getSales_num());
                            commodityInfoBean.setWebType(data.get(i).getType());
                            commodityInfoBean.setIs_pg(data.get(i).getIs_pg());
                            commodityInfoBean.setIs_lijin(data.get(i).getIs_lijin());
                            commodityInfoBean.setSubsidy_amount(data.get(i).getSubsidy_amount());
                            commodityInfoBean.setStoreName(data.get(i).getShop_title());
                            commodityInfoBean.setStoreId(data.get(i).getShop_id());
                            commodityInfoBean.setCollect(data.get(i).getIs_collect() == 1);
                            commodityInfoBean.setIs_video(data.get(i).getIs_video());
                            commodityInfoBean.setVideo_link(data.get(i).getVideo_link());
                            commodityInfoBean.setVideoid(data.get(i).getVideoid());
                            commodityInfoBean.setCouponUrl(data.get(i).getQuan_link());
                            commodityInfoBean.setCouponStartTime(data.get(i).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(data.get(i).getCoupon_end_time());
                            commodityInfoBean.setActivityId(data.get(i).getQuan_id());
                            commodityInfoBean.setDiscount(data.get(i).getDiscount());
                            commodityInfoBean.setBrokerageDes(data.get(i).getTkmoney_des());
                            commodityInfoBean.setSearch_id(data.get(i).getSearch_id());
                            commodityInfoBean.setIs_custom(data.get(i).getIs_custom());
                            ammsCommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsg = data.get(i).getUpgrade_earn_msg();
                            // Upgrade fields are copied only when the item carries an upgrade
                            // message; otherwise they keep the bean's defaults.
                            if (upgradeEarnMsg != null) {
                                commodityInfoBean.setUpgrade_go(upgradeEarnMsg.getGo());
                                commodityInfoBean.setUpgrade_money(upgradeEarnMsg.getMoney());
                                commodityInfoBean.setUpgrade_msg(upgradeEarnMsg.getMsg());
                                commodityInfoBean.setNative_url(upgradeEarnMsg.getNative_url());
                            }

                            list.add(commodityInfoBean);

                        }
                        // Page 1 rebuilds commodityList as the three fixed rows followed by the
                        // items and replaces the adapter data; later pages only append their
                        // items.
                        if (list.size() > 0) {
                            if (ammsHomeType2Fragment.this.pageNum == 1) {
                                commodityList = new ArrayList<>();
                                commodityList.add(new ammsCommodityInfoBean(ammsTypeCommodityAdapter.VIEW_TYPE_MENU));
                                commodityList.add(new ammsCommodityInfoBean(ammsTypeCommodityAdapter.VIEW_TYPE_FILTER));
                                commodityList.add(new ammsCommodityInfoBean(ammsTypeCommodityAdapter.VIEW_TYPE_HEADER));
                                commodityList.addAll(list);
                                commodityAdapter.setDataList(commodityList);
                            } else {
                                commodityAdapter.addData(list);
                            }
                            // pageNum is raised only here, so after an empty or failed page the
                            // next load-more asks for the same page again.
                            ammsHomeType2Fragment.this.pageNum = ammsHomeType2Fragment.this.pageNum + 1;

                        } else {
                            // An empty page 1 shows no toast and leaves the rows already shown; an
                            // empty later page shows the no-more-data toast.
                            if (ammsHomeType2Fragment.this.pageNum != 1) {
                                ammsToastUtils.showMessage(mContext, "没有更多数据");
                            }
                        }
                    }
                });
    }

    /**
     * Handed to the adapter's constructor in initView, which clears it and adds the three fixed
     * rows; a successful page 1 replaces this field with a new list and passes it to setDataList.
     */
    private List<ammsCommodityInfoBean> commodityList = new ArrayList<>();

    /**
     * Sets the arrows of the three filter views and the four request flags from sort. When the
     * views are not bound it returns without touching the flags, so the next request reuses the
     * old ones; a sort value outside the six constants matches no case and changes nothing.
     */
    private void setFilterState() {
        if (filter_item_zonghe == null) {
            return;
        }

        switch (sort) {
            case 综合:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                commission_down = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                break;
            // Example: sales arrow down, sales_down 1, the other three flags 0.
            case 销量高到低:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateDown();
                filter_item_price.setStateNormal();
                commission_down = 0;
                sales_down = 1;
                price_up = 0;
                price_down = 0;
                break;
            case 销量低到高:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateUp();
                filter_item_price.setStateNormal();
                commission_down = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                break;
            case 价格低到高:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateUp();
                commission_down = 0;
                sales_down = 0;
                price_up = 1;
                price_down = 0;
                break;
            case 价格高到低:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateDown();
                commission_down = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 1;
                break;
            // Shares the down state of the zonghe view with 综合; only commission_down is set to 1.
            case 佣金比例:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                commission_down = 1;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                break;
        }
    }

    /**
     * Puts the empty view into its loading state until a successful response hides it.
     */
    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * Only hides the view; the reload listener set in initView stays attached.
     */
    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * A tap while the popup is showing closes it; otherwise a new popup is built at the anchor
     * view with a preselected index: 综合 gives 1, 佣金比例 gives 2, and any sales or price sort gives
     * 0.
     */
    private void showPop(View view) {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int index = 0;
            switch (sort) {
                case 综合:
                    index = 1;
                    break;
                case 佣金比例:
                    index = 2;
                    break;
                case 销量高到低:
                case 销量低到高:
                case 价格低到高:
                case 价格高到低:
                    index = 0;
                    break;
            }
            popupWindow = ammsPopWindowManager.newInstance(mContext).createFilterSortPopup(view, index,
                    new ammsPopWindowManager.FilterPopWindowOnClickListener() {
                        @Override
                        public void onSortSelected(int selected) {
                            // Index 1 selects 综合 and index 2 selects 佣金比例; each updates the
                            // adapter's sort type, asks for the loading dialog and reloads page 1.
                            // Any other index changes nothing.
                            switch (selected) {
                                case 1:
                                    sort = 综合;
                                    commodityAdapter.setSortType(sort);
                                    flag_need_show_loading = true;
                                    setSortInfo();
                                    break;
                                case 2:
                                    sort = 佣金比例;
                                    commodityAdapter.setSortType(sort);
                                    flag_need_show_loading = true;
                                    setSortInfo();
                                    break;
                            }
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
    }


    /**
     * First visible adapter position, updated by the second scroll listener in initView.
     */
    private int currentPosition = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_type2;
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initData() {
        // New-type pages start the first sorted load and the ad request here; other pages do it at
        // the end of initView.
        if (isNewType) {
            setSortInfo();
            getAdList();
        }

    }

    @Override
    public void initView(View view) {
        // The refresh header is built with or without the -1 argument, depending on the app
        // configuration.
        if (ammsAppConfigManager.getInstance().useDefaultRefreshHeader()) {
            refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext));
        } else {
            refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, -1));
        }
        if (isNewType) {
            // The spacer is the status-bar height plus 84dp when the native top content is empty,
            // else plus 114dp. Its parent must be a LinearLayout, or the cast throws
            // ClassCastException.
            if (TextUtils.isEmpty(ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content())) {
                ((LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams()).height = ammsStatusBarUtil.getStatusBarHeight(mContext) + ammsCommonUtils.dpToPx(mContext, 84.0F);
            } else {
                ((LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams()).height = ammsStatusBarUtil.getStatusBarHeight(mContext) + ammsCommonUtils.dpToPx(mContext, 114.0F);
            }
        }

        refreshLayout.setEnableLoadMore(true);
        // With auto load-more on, reaching the end of the list calls onLoadMore, which requests
        // pageNum, already advanced to the next page.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initChoicenessCommodity(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 with the current sort flags and fetches the ads
                // again.
                pageNum = 1;
                initChoicenessCommodity(1);
                getAdList();
            }
        });

        // Two columns; applySpanSizeLookup below lets the adapter set the span of each row.
        layoutManager = new GridLayoutManager(mContext, 2);
        commodityAdapter = new ammsTypeCommodityAdapter(mContext, commodityList,
                ammsHomeType2Fragment.this);
        commodityAdapter.applySpanSizeLookup(layoutManager);
        commodityAdapter.setMenuGroups(classifyList);
        // The three fixed rows are added before the adapter is attached, so the menu and filter
        // rows show before the first response; page 1 success rebuilds the same three rows.
        commodityList.clear();
        commodityList.add(new ammsCommodityInfoBean(ammsTypeCommodityAdapter.VIEW_TYPE_MENU));
        commodityList.add(new ammsCommodityInfoBean(ammsTypeCommodityAdapter.VIEW_TYPE_FILTER));
        commodityList.add(new ammsCommodityInfoBean(ammsTypeCommodityAdapter.VIEW_TYPE_HEADER));
        commodityAdapter.notifyDataSetChanged();
        // 设置RecyclerView管理器
        recycler_commodity.setLayoutManager(layoutManager);
        // 设置RecyclerView适配器
        recycler_commodity.setAdapter(commodityAdapter);

        // The decoration is told that three header rows come before the goods, the same count as
        // the fixed rows above.
        goodsItemDecoration = commodityAdapter.addDefaultItemDecoration(recycler_commodity);
        goodsItemDecoration.setHasHeader(true);
        goodsItemDecoration.setHeadCount(3);

        // The filter row inside the list opens the same sort popup as the zonghe view in the fixed
        // bar.
        commodityAdapter.setOnFilterListener(new ammsTypeCommodityAdapter.OnFilterListener() {
            @Override
            public void onFilterClick(View view) {
                showPop(view);
            }
        });

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {//页面滑动监听
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible row is past position 1, that is after
                // the menu and filter rows have scrolled off.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Reload retries page 1 with the current sort flags.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initChoicenessCommodity(1);
            }
        });
        // The loading state stays until a successful response calls hideLoadingPage.
        showLoadingPage();

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager == null) {
                    return;
                }
                // At position 1 the fixed bar shows only when the filter row's top has reached the
                // list's top (top at or below 0). Any later position always shows it, and position
                // 0 always hides it.
                currentPosition = layoutManager.findFirstVisibleItemPosition();
                if (currentPosition == 1) {
                    View view = layoutManager.findViewByPosition(currentPosition);
                    if (view == null) {
                        return;
                    }
                    if (view.getTop() <= 0) {
                        ll_top.setVisibility(View.VISIBLE);
                    } else {
                        ll_top.setVisibility(View.GONE);
                    }
                } else if (currentPosition > 1) {
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    ll_top.setVisibility(View.GONE);
                }
            }
        });
        // Paired with onPageDestroy in onDestroyView.
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        // The sort is reset to 综合 each time the view is built, before the old-type first load
        // below.
        sort = 综合;
        commodityAdapter.setSortType(sort);
        if (!isNewType) {
            setSortInfo();
            getAdList();
        }
        initCustomPlaceholderMethods();
    }

    @OnClick({R.id.go_back_top, R.id.filter_item_zonghe, R.id.filter_item_sales, R.id.filter_item_price})
    public void onViewClicked(View view) {
        // The sales and price buttons flip between their two directions, and from any other sort
        // they start with the high-to-low one. For example, from 综合 the first price tap gives
        // 价格高到低, the second 价格低到高 and the third 价格高到低 again. Each change asks for the loading
        // dialog and reloads page 1.
        switch (view.getId()) {
            case R.id.go_back_top:
                // Jumps straight to the first row without animation and hides the button at once.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
            case R.id.filter_item_zonghe:
                showPop(filter_item_zonghe);
                break;
            case R.id.filter_item_sales:
                if (sort == 销量高到低) {
                    sort = 销量低到高;
                } else {
                    sort = 销量高到低;
                }
                flag_need_show_loading = true;
                commodityAdapter.setSortType(sort);
                setSortInfo();
                break;
            case R.id.filter_item_price:
                if (sort == 价格高到低) {
                    sort = 价格低到高;
                } else {
                    sort = 价格高到低;
                }
                flag_need_show_loading = true;
                commodityAdapter.setSortType(sort);
                setSortInfo();
                break;
        }
    }

    /**
     * Sets sort from a caller, asks for the loading dialog and reloads page 1 with the new flags.
     */
    public void setSortInfo(int sort) {
        flag_need_show_loading = true;
        this.sort = sort;
        setSortInfo();
    }

    /**
     * The flags must be set before the request because initChoicenessCommodity reads them when
     * building the call.
     */
    private void setSortInfo() {
        setFilterState();
        initChoicenessCommodity(1);
    }

    /**
     * Category id sent with every request; the constructor overwrites this initial value.
     */
    private String typeId = "";


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Registers once per view creation and unregisters in onDestroyView, so each view lifetime
        // holds a single EventBus registration.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof ammsEventBusBean) {
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are reported under the same tag as page create and destroy.
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

}
