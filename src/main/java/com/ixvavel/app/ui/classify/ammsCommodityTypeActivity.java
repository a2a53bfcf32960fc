/*
 * Shows a paged, sortable product list for one category, loading from a plate endpoint when a
 * plate id extra is present and from the category endpoint otherwise. initView reads the intent
 * extras, wires the title bar, pull-to-refresh and load-more, the two-column grid and the
 * back-to-top button, then shows a skeleton placeholder and requests page 1. Sort taps and the
 * sort popup set sortMode, and applyFilterSelection turns it into filter-view states and five
 * request flags before reloading page 1; a login event from the EventBus also reloads page 1.
 * loadCommodities is the single request path: it tags each call with a sequence number so only the
 * newest reply updates the screen, maps reply items into ammsCommodityInfoBean rows, and advances
 * pageNo after a non-empty page.
 */
package com.ixvavel.app.ui.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsFilterView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsCommodityTypeListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：分类商品列表
 */
public class ammsCommodityTypeActivity extends ammsBaseActivity {

    /**
     * Intent extra keys read once in initView. A non-empty EXTRA_PLATE_ID value makes
     * loadCommodities use the plate endpoint, the type id is sent on both endpoints, and the type
     * name only becomes the title.
     */
    public static final String EXTRA_TYPE_NAME = "commodity_type_name";
    public static final String EXTRA_TYPE_ID = "commodity_type_id";
    public static final String EXTRA_PLATE_ID = "commodity_plate_id";

    /**
     * 排序方式: 0综合排序,2销量降序,3销量升序,4价格升序,5价格降序,6综合排序弹窗第二项
     */
    public int sortMode;
    /**
     * List handed to the adapter's constructor in initView; the reply callbacks build their own
     * local lists of the same name and pass those to setDataList or addData, not this field.
     */
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    /**
     * Page to request next. It starts at 1, is set by every loadCommodities call, and is
     * incremented only after a page with at least one item arrives, so a load-more after an empty
     * page asks for the same page again. Example: page 1 returns 10 items, pageNo becomes 2, and
     * the next load-more requests page 2.
     */
    public int pageNo = 1;
    /**
     * Counter bumped by each loadCommodities call; each callback captures its own value and drops
     * its result when a newer request has started since.
     */
    private int requestSeq;

    //搜索唯一标识
    public String searchId = "_";

    //综合排序标识 1降序
    public int comprehensiveFlag;
    //销量排序标识 1降序
    public int salesDescFlag;
    //销量排序标识 1升序
    public int salesAscFlag;
    //价格排序标识 1降序
    public int priceDescFlag;
    //价格排序标识 1升序
    public int priceAscFlag;
    /**
     * Category id from the intent, sent with every request on both endpoints.
     */
    public String commodityTypeId;
    public String commodityTypeName;
    /**
     * Paging token for the plate endpoint: cleared to an empty string before a page-1 request,
     * replaced by the reply's request id after each successful one, and sent with the following
     * pages.
     */
    public String requestId;
    /**
     * Item decoration returned by adapter.resetItemDecoration in initView; toggleViewStyle
     * switches its grid mode together with the adapter's layout mode.
     */
    public ammsGoodsItemDecoration goodsItemDecoration;
    /**
     * Placeholder shown over the list while page 1 loads; showSkeleton replaces it with a new
     * binding on each call, and hideSkeleton hides it only while page 1 is being handled.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Values stored in sortMode. SORT_DEFAULT and SORT_COMPREHENSIVE both show the comprehensive
     * filter as down and differ only in comprehensiveFlag (0 versus 1); price-up is 4 and
     * price-down is 5.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_SALES_DOWN = 2;
    public static final int SORT_SALES_UP = 3;
    public static final int SORT_PRICE_DOWN = 5;
    public static final int SORT_PRICE_UP = 4;
    public static final int SORT_COMPREHENSIVE = 6;
    /**
     * Number of items asked for per request on both endpoints.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Called last in initView, after the list, refresh layout and first load are set up; it runs
     * the init hooks declared below in this fixed order, each of which is final with an empty body
     * in this class.
     */
    public final void initComponents() {
        initHeaderViews();
        initFilterViews();
        initSortListeners();
        initPriceListeners();
        initSalesListeners();
        initStateViews();
        initRecyclerListeners();
        initScrollListeners();
        initPopupListeners();
        initEventListeners();
        initDataBinding();
        initErrorViews();
        initLoadingViews();
        initEmptyViews();
        initRetryViews();
        initFooterViews();
    }

    /**
     * Flips the list between its two layouts. The checkbox is flipped in code from a tap on a
     * different view (filter_item_change_viewStyle), and its new checked state goes to both the
     * adapter and the decoration so they stay in step; showSkeleton later reads the same state to
     * pick the grid or list placeholder. The null checks cover a call before initView has created
     * them.
     */
    public final void toggleViewStyle() {
        boolean grid = checkbox_change_viewStyle.isChecked();
        checkbox_change_viewStyle.setChecked(!grid);
        if (adapter != null) {
            adapter.setLayoutMode(!grid);
        }
        if (goodsItemDecoration != null) {
            goodsItemDecoration.setGridMode(!grid);
        }
    }

    /**
     * Hides the placeholder only for page 1, so replies to load-more requests leave it alone;
     * pageNo here is still the requested page because the callbacks increment it only after
     * calling this.
     */
    public final void hideSkeleton() {
        if (skeletonScreen != null && pageNo == 1) {
            skeletonScreen.hide();
        }
    }

    /**
     * Binds a new skeleton to the recycler view over the adapter, choosing the grid placeholder
     * layout when the view-style checkbox is checked and the list layout otherwise; the earlier
     * skeletonScreen reference is overwritten, not hidden.
     */
    public final void showSkeleton() {
        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(adapter)
                .color(R.color.skeleton_shimmer_color)
                .load(checkbox_change_viewStyle.isChecked() ? R.layout.ammsskeleton_item_commondity_result_grid : R.layout.ammsskeleton_item_commondity_result)
                .show();
    }

    /**
     * Back-to-top button: the scroll listener in initView shows or hides it, and a tap on it
     * scrolls to the top.
     */
    @BindView(R.id.go_back_top)
    public View go_back_top;

    @BindView(R.id.ll_commodity_filter)
    public LinearLayout ll_commodity_filter;

    @BindView(R.id.checkbox_change_viewStyle)
    public CheckBox checkbox_change_viewStyle;

    /**
     * Product list; initView gives it a two-span GridLayoutManager, the adapter and the item
     * decoration.
     */
    @BindView(R.id.lv_search_result)
    public RecyclerView myRecyclerView;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    /**
     * Drives both pull-to-refresh and automatic load-more; each reply callback finishes both
     * states, whichever one started the request.
     */
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    /**
     * The three sort headers; applyFilterSelection sets each one to down, up or normal to mirror
     * sortMode.
     */
    @BindView(R.id.filter_item_price)
    public ammsFilterView filter_item_price;

    @BindView(R.id.filter_item_zonghe)
    public ammsFilterView filter_item_zonghe;

    @BindView(R.id.filter_item_sales)
    public ammsFilterView filter_item_sales;

    //搜索结果适配器
    public ammsSearchResultCommodityAdapter adapter;

    /**
     * 加载更多
     *
     * @param pageNo
     */
    public final void loadCommodities(int pageNo) {
        // Store the requested page first: the callbacks read this field to decide whether to
        // replace or append rows and whether to hide the skeleton.
        this.pageNo = pageNo;
        // Capture this request's sequence number. Example: a price tap issues request 3, then a
        // sales tap issues request 4; when the reply to 3 arrives late, 3 != 4, so it is ignored
        // and the list shows only the sales order.
        final int seq = ++requestSeq;
        // The skeleton is shown only for a first page, and only once per flag_need_show_loading request;
        // the flag is cleared so a refresh or login reload of page 1 reuses the list without a
        // placeholder.
        if (pageNo == 1 && flag_need_show_loading) {
            showSkeleton();
            flag_need_show_loading = false;
        }
        // Page 1 starts a fresh listing, so the plate paging token is cleared before it is sent.
        if (this.pageNo == 1) {
            requestId = "";
        }
        // TextUtils.isEmpty is true for null or empty, so only a non-empty plate id chooses the
        // plate endpoint; the id is parsed to a long with 0L passed as the fallback.
        if (!TextUtils.isEmpty(plateId)) {
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getSectorGoodsPage(requestId, ammsStringUtils.parseLongOrDefault(plateId, 0L), this.pageNo, PAGE_SIZE, salesAscFlag, salesDescFlag, priceAscFlag, priceDescFlag, comprehensiveFlag, commodityTypeId)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTypeListEntity>(mContext) {
                        @Override
                        public void showErrorToast(int ret, String msg) {
                            // The base handler runs before the sequence check, so it runs even for
                            // a stale request; only the UI cleanup below is skipped.
                            super.showErrorToast(ret, msg);
                            // A newer loadCommodities call now owns the refresh layout and the
                            // skeleton, so this stale reply must not finish them.
                            if (seq != ammsCommodityTypeActivity.this.requestSeq) {
                                return;
                            }
                            hideSkeleton();
                            ammsCommodityTypeActivity.this.dismissProgressDialog();
                            // Both finish calls are made because the same callback serves
                            // pull-to-refresh and load-more.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onEntityReceived(ammsCommodityTypeListEntity entity) {
                            super.onEntityReceived(entity);
                            if (seq != ammsCommodityTypeActivity.this.requestSeq) {
                                return;
                            }
                            hideSkeleton();
                            ammsCommodityTypeActivity.this.dismissProgressDialog();
                            // Keep the reply's request id as the token for the next plate page; it
                            // is stored even when the page turns out empty.
                            requestId = entity.getRequest_id();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            List<ammsCommodityTypeListEntity.CommodityInfo> commodityList0 = entity.getList();
                            // A missing list is treated as empty, which leaves the adapter and
                            // pageNo untouched below.
                            if (commodityList0 == null) {
                                commodityList0 = new ArrayList<>();
                            }
                            // Local list that shadows the field; each server item becomes one
                            // ammsCommodityInfoBean, in reply order.
                            List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
                            for (int i = 0; i < commodityList0.size(); i++) {
                                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                                commodityInfoBean.setCommodityId(commodityList0.get(i).getOrigin_id());
                                commodityInfoBean.setBiz_scene_id(commodityList0.get(i).getBiz_scene_id());
                                commodityInfoBean.setName(commodityList0.get(i).getTitle());
                                commodityInfoBean.setSubTitle(commodityList0.get(i).getSub_title());
                                // The image URL goes through ammsPicSizeUtils.resizeDefault before
                                // it is stored.
                                commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(commodityList0.get(i).getImage()));
                                commodityInfoBean.setBrokerage(commodityList0.get(i).getFan_price());
                                commodityInfoBean.setFan_price_share(commodityList0.get(i).getFan_price_share());
                                commodityInfoBean.setSubsidy_price(commodityList0.get(i).getSubsidy_price());
                                commodityInfoBean.setIntroduce(commodityList0.get(i).getIntroduce());
                                commodityInfoBean.setCoupon(commodityList0.get(i).getQuan_price());
                                commodityInfoBean.setOriginalPrice(commodityList0.get(i).getOrigin_price());
                                commodityInfoBean.setRealPrice(commodityList0.get(i).getCoupon_price());
                                commodityInfoBean.setSalesNum(commodityList0.get(i).getSales_num());
                                commodityInfoBean.setWebType(commodityList0.get(i).getType());
                                commodityInfoBean.setIs_pg(commodityList0.get(i).getIs_pg());
                                commodityInfoBean.setIs_lijin(commodityList0.get(i).getIs_lijin());
                                commodityInfoBean.setSubsidy_amount(commodityList0.get(i).getSubsidy_amount());
                                // The server's is_collect is an int, and only the value 1 marks
                                // the item as collected.
                                commodityInfoBean.setCollect(commodityList0.get(i).getIs_collect() == 1);
                                commodityInfoBean.setStoreName(commodityList0.get(i).getShop_title());
                                commodityInfoBean.setStoreId(commodityList0.get(i).getShop_id());
                                commodityInfoBean.setCouponStartTime(commodityList0.get(i).getCoupon_start_time());
                                commodityInfoBean.setCouponEndTime(commodityList0.get(i).getCoupon_end_time());
                                commodityInfoBean.setCouponUrl(commodityList0.get(i).getQuan_link());
                                // The video fields and the coupon id (as activityId) are copied
                                // only on the plate endpoint; the category branch copies search_id
                                // and is_custom instead.
                                commodityInfoBean.setIs_video(commodityList0.get(i).getIs_video());
                                commodityInfoBean.setVideo_link(commodityList0.get(i).getVideo_link());
                                commodityInfoBean.setVideoid(commodityList0.get(i).getVideoid());
                                commodityInfoBean.setActivityId(commodityList0.get(i).getQuan_id());
                                commodityInfoBean.setDiscount(commodityList0.get(i).getDiscount());
                                commodityInfoBean.setBrokerageDes(commodityList0.get(i).getTkmoney_des());
                                ammsCommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = commodityList0.get(i).getUpgrade_earn_msg();
                                // The upgrade message is optional; when it is absent, the four
                                // upgrade fields keep whatever the new bean starts with.
                                if (upgrade_earn_msg != null) {
                                    commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                                    commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                                    commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                                    commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                                }
                                commodityList.add(commodityInfoBean);
                            }

                            // Only a non-empty page changes the list or advances the page: page 1
                            // replaces all rows, later pages append, and pageNo moves on. Example:
                            // at pageNo 2, a reply with 10 items appends them and sets pageNo to
                            // 3.
                            if (commodityList.size() > 0) {
                                if (ammsCommodityTypeActivity.this.pageNo == 1) {
                                    adapter.setDataList(commodityList);
                                } else {
                                    adapter.addData(commodityList);
                                }
                                ammsCommodityTypeActivity.this.pageNo++;
                            }
                        }
                    });
        } else {
            // The category endpoint pages with searchId instead: a page-1 request sends the
            // initial searchId value, and later pages send the request id from the previous reply.
            if (this.pageNo == 1) {
                searchId = "_";
            }
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getCateDataList(searchId, commodityTypeId, this.pageNo, PAGE_SIZE, salesDescFlag, comprehensiveFlag, priceAscFlag, priceDescFlag, "")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTypeListEntity>(mContext) {
                        @Override
                        public void showErrorToast(int ret, String msg) {
                            // Same stale-request rule as the plate branch: the base handling
                            // always runs, and the UI cleanup runs only for the newest request.
                            super.showErrorToast(ret, msg);
                            if (seq != ammsCommodityTypeActivity.this.requestSeq) {
                                return;
                            }
                            hideSkeleton();
                            ammsCommodityTypeActivity.this.dismissProgressDialog();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onEntityReceived(ammsCommodityTypeListEntity entity) {
                            super.onEntityReceived(entity);
                            if (seq != ammsCommodityTypeActivity.this.requestSeq) {
                                return;
                            }
                            hideSkeleton();
                            ammsCommodityTypeActivity.this.dismissProgressDialog();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Store the reply's request id as searchId for the next category page.
                            searchId = entity.getRequest_id();

                            List<ammsCommodityTypeListEntity.CommodityInfo> commodityList0 = entity.getList();
                            if (commodityList0 == null) {
                                commodityList0 = new ArrayList<>();
                            }
                            List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
                            for (int i = 0; i < commodityList0.size(); i++) {
                                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                                commodityInfoBean.setCommodityId(commodityList0.get(i).getOrigin_id());
                                commodityInfoBean.setBiz_scene_id(commodityList0.get(i).getBiz_scene_id());
                                commodityInfoBean.setName(commodityList0.get(i).getTitle());
                                commodityInfoBean.setSubTitle(commodityList0.get(i).getSub_title());
                                commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(commodityList0.get(i).getImage()));
                                commodityInfoBean.setBrokerage(commodityList0.get(i).getFan_price());
                                commodityInfoBean.setFan_price_share(commodityList0.get(i).getFan_price_share());
                                commodityInfoBean.setSubsidy_price(commodityList0.get(i).getSubsidy_price());
                                commodityInfoBean.setIntroduce(commodityList0.get(i).getIntroduce());
                                commodityInfoBean.setCoupon(commodityList0.get(i).getQuan_price());
                                commodityInfoBean.setOriginalPrice(commodityList0.get(i).getOrigin_price());
                                commodityInfoBean.setRealPrice(commodityList0.get(i).getCoupon_price());
                                commodityInfoBean.setSalesNum(commodityList0.get(i).getSales_num());
                                commodityInfoBean.setWebType(commodityList0.get(i).getType());
                                commodityInfoBean.setIs_pg(commodityList0.get(i).getIs_pg());
                                commodityInfoBean.setIs_lijin(commodityList0.get(i).getIs_lijin());
                                commodityInfoBean.setSubsidy_amount(commodityList0.get(i).getSubsidy_amount());
                                commodityInfoBean.setCollect(commodityList0.get(i).getIs_collect() == 1);
                                commodityInfoBean.setStoreName(commodityList0.get(i).getShop_title());
                                commodityInfoBean.setStoreId(commodityList0.get(i).getShop_id());
                                commodityInfoBean.setCouponStartTime(commodityList0.get(i).getCoupon_start_time());
                                commodityInfoBean.setCouponEndTime(commodityList0.get(i).getCoupon_end_time());
                                commodityInfoBean.setCouponUrl(commodityList0.get(i).getQuan_link());
                                commodityInfoBean.setDiscount(commodityList0.get(i).getDiscount());
                                commodityInfoBean.setBrokerageDes(commodityList0.get(i).getTkmoney_des());
                                // Each item's own search id is also kept on its bean, separate
                                // from the list-level searchId.
                                commodityInfoBean.setSearch_id(commodityList0.get(i).getSearch_id());
                                commodityInfoBean.setIs_custom(commodityList0.get(i).getIs_custom());
                                ammsCommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = commodityList0.get(i).getUpgrade_earn_msg();
                                if (upgrade_earn_msg != null) {
                                    commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                                    commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                                    commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                                    commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                                }
                                commodityList.add(commodityInfoBean);
                            }

                            // Same replace-or-append rule as the plate branch; an empty page
                            // leaves the rows and pageNo as they were.
                            if (commodityList.size() > 0) {
                                if (ammsCommodityTypeActivity.this.pageNo == 1) {
                                    adapter.setDataList(commodityList);
                                } else {
                                    adapter.addData(commodityList);
                                }
                                ammsCommodityTypeActivity.this.pageNo++;
                            }
                        }
                    });
        }
    }

    /**
     * Plate id from the intent; loadCommodities checks it on every request to choose the endpoint.
     */
    public String plateId;

    /**
     * Turns sortMode into filter-view states and the five request flags, then reloads page 1 with
     * the skeleton. At most one flag is 1: SORT_PRICE_UP, for example, shows the price filter as
     * up and sets only priceAscFlag, while SORT_DEFAULT clears all five. A value with no matching
     * case leaves the flags as they were but still reloads.
     */
    public final void applyFilterSelection() {
        switch (sortMode) {
            case SORT_DEFAULT:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                salesAscFlag = 0;
                salesDescFlag = 0;
                priceAscFlag = 0;
                priceDescFlag = 0;
                comprehensiveFlag = 0;
                break;
            case SORT_PRICE_UP:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateUp();
                salesAscFlag = 0;
                salesDescFlag = 0;
                priceAscFlag = 1;
                priceDescFlag = 0;
                comprehensiveFlag = 0;
                break;
            case SORT_PRICE_DOWN:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateDown();
                salesAscFlag = 0;
                salesDescFlag = 0;
                priceAscFlag = 0;
                priceDescFlag = 1;
                comprehensiveFlag = 0;
                break;
            case SORT_SALES_DOWN:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateDown();
                filter_item_price.setStateNormal();
                salesAscFlag = 0;
                salesDescFlag = 1;
                priceAscFlag = 0;
                priceDescFlag = 0;
                comprehensiveFlag = 0;
                break;
            case SORT_SALES_UP:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateUp();
                filter_item_price.setStateNormal();
                salesAscFlag = 1;
                salesDescFlag = 0;
                priceAscFlag = 0;
                priceDescFlag = 0;
                comprehensiveFlag = 0;
                break;
            case SORT_COMPREHENSIVE:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                salesAscFlag = 0;
                salesDescFlag = 0;
                priceAscFlag = 0;
                priceDescFlag = 0;
                comprehensiveFlag = 1;
                break;
        }
        // Set before the load so that loadCommodities shows the skeleton for this page-1 request
        // and then clears the flag.
        flag_need_show_loading = true;
        loadCommodities(1);
    }

    /**
     * Last sort popup created; kept so that a second tap on the comprehensive filter dismisses it
     * instead of opening another.
     */
    public PopupWindow filterPopWindow;

    /**
     * Toggles the sort popup anchored on the comprehensive filter. The preselected index is 1 for
     * SORT_DEFAULT, 2 for SORT_COMPREHENSIVE and 0 for any price or sales mode; picking index 1 or
     * 2 sets the matching mode and reloads through applyFilterSelection, and any other index is
     * ignored.
     */
    public final void showFilterPopup() {
        if (filterPopWindow != null && filterPopWindow.isShowing()) {
            filterPopWindow.dismiss();
            return;
        }
        int selectedIndex = 0;

        switch (sortMode) {
            case SORT_DEFAULT:
                selectedIndex = 1;
                break;
            case SORT_COMPREHENSIVE:
                selectedIndex = 2;
                break;
        }
        filterPopWindow = ammsPopWindowManager.newInstance(mContext).createFilterSortPopup(filter_item_zonghe, selectedIndex, new ammsPopWindowManager.FilterPopWindowOnClickListener() {
            @Override
            public void onSortSelected(int index) {
                switch (index) {
                    case 1: // 默认
                        sortMode = SORT_DEFAULT;
                        applyFilterSelection();
                        break;
                    case 2:
                        sortMode = SORT_COMPREHENSIVE;
                        applyFilterSelection();
                        break;
                }
            }

            @Override
            public void onDismiss() {
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_commodity_type;
    }

    /**
     * Registers for EventBus events after the base setup; onDestroy unregisters, so events reach
     * onEventChange only between the two calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch views. Only ammsEventBusBean events of type
     * "login" act: they reload page 1, and that request's new sequence number supersedes any
     * request still in flight.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            switch (((ammsEventBusBean) event).getType()) {
                case "login":
                    loadCommodities(1);
                    break;
            }
        }
    }

    @Override
    public void initView() {
        // Each extra passes through ammsStringUtils.nullToEmpty before use; plateId in particular
        // decides the endpoint on every loadCommodities call.
        commodityTypeName = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_TYPE_NAME));
        commodityTypeId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_TYPE_ID));
        plateId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_PLATE_ID));

        titleBar.setFinishActivity(this);
        titleBar.setTitle(commodityTypeName);
        titleBar.setActionImgRes(R.mipmap.ammsicon_search);
        titleBar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openCommoditySearch(mContext);
            }
        });

        // Auto load-more calls onLoadMore near the end of the list; it requests pageNo, which
        // already points at the page after the last non-empty one received.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCommodities(pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1; loadCommodities also resets that endpoint's paging
                // token for page 1.
                pageNo = 1;
                loadCommodities(pageNo);
            }
        });
        adapter = new ammsSearchResultCommodityAdapter(mContext, commodityList);
        adapter.onItemSelected(12);
        // Two spans; applySpanSizeLookup hands the adapter the job of giving each position's span
        // size.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        adapter.applySpanSizeLookup(layoutManager);
        myRecyclerView.setAdapter(adapter);
        // The decoration returned here is kept so that toggleViewStyle can switch its grid mode.
        goodsItemDecoration = adapter.resetItemDecoration(myRecyclerView);


        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible position is 2 or more, and it hides
                // when position 0 or 1 is first visible again.
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });


        // The skeleton is shown directly here rather than through flag_need_show_loading, which is only
        // set by applyFilterSelection.
        showSkeleton();
        // At this first load, sortMode and the five flags still hold their int default of 0, the
        // same as SORT_DEFAULT, so the assignment below only records that state and the filter
        // header is set to match.
        loadCommodities(1);
        sortMode = SORT_DEFAULT;
        filter_item_zonghe.setStateDown();

        // 初始化所有组件
        initComponents();
    }

    @Override
    public void initData() {

    }


    public final void initHeaderViews() {
    }

    public final void initFilterViews() {
    }

    public final void initSortListeners() {
    }

    public final void initPriceListeners() {
    }

    public final void initSalesListeners() {
    }

    public final void initStateViews() {
    }

    public final void initDataBinding() {
    }

    public final void initErrorViews() {
    }

    public final void initLoadingViews() {
    }

    public final void initEmptyViews() {

    }

    public final void initRecyclerListeners() {
    }

    public final void initFooterViews() {
    }

    public final void initScrollListeners() {
    }

    public final void initPopupListeners() {
    }

    public final void initRetryViews() {
    }

    public final void initEventListeners() {
    }


    /**
     * Handles the header taps. Price toggles between descending and ascending: any mode except
     * price-down becomes price-down, and price-down becomes price-up; sales works the same way
     * with sales-down and sales-up. Example: from default, one price tap gives price-down (5), a
     * second gives price-up (4) and a third gives price-down again. Both then reload page 1
     * through applyFilterSelection.
     */
    @OnClick({R.id.filter_item_sales, R.id.filter_item_price, R.id.filter_item_zonghe, R.id.filter_item_change_viewStyle, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_item_change_viewStyle:
                toggleViewStyle();
                break;
            case R.id.go_back_top:
                // Jump to the top and hide the button at once rather than waiting for a scroll
                // callback.
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
            case R.id.filter_item_price:
                switch (sortMode) {
                    case SORT_PRICE_UP:
                    case SORT_DEFAULT:
                    case SORT_SALES_DOWN:
                    case SORT_SALES_UP:
                    case SORT_COMPREHENSIVE:
                        sortMode = SORT_PRICE_DOWN;
                        break;
                    case SORT_PRICE_DOWN:
                        sortMode = SORT_PRICE_UP;
                        break;
                }
                applyFilterSelection();
                break;
            case R.id.filter_item_sales:
                switch (sortMode) {
                    case SORT_SALES_DOWN:
                        sortMode = SORT_SALES_UP;
                        break;
                    case SORT_SALES_UP:
                    case SORT_DEFAULT:
                    case SORT_PRICE_DOWN:
                    case SORT_PRICE_UP:
                    case SORT_COMPREHENSIVE:
                        sortMode = SORT_SALES_DOWN;
                        break;
                }
                applyFilterSelection();
                break;
            case R.id.filter_item_zonghe:
                // The comprehensive header opens or closes the sort popup instead of sorting
                // directly.
                showFilterPopup();
                break;
        }
    }
}
