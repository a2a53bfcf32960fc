/*
 * Shows one sector's goods as a paged two-column grid, for the plate id that newInstance stores in
 * the arguments. initView builds the grid, the adapter and the item decoration, and wires
 * load-more to getHttpData. The first request comes from initData or from initView, depending on
 * tabCount. getHttpData fetches a page and maps the response into ammsCommodityInfoBean rows. It
 * replaces the rows on page 1, appends them on later pages, and advances pageNum only when a page
 * brings items. request_id and pageNum carry state from one request to the next, and
 * mainCommodityAdapter must exist before getHttpData runs.
 */
package com.ixvavel.app.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.config.ammsAdConstant;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsCommodityListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页二级界面
 */
public class ammsHomePageSubFragment extends ammsBaseHomePageBottomFragment {

    /**
     * Page name passed to ammsStatisticsManager for the create, pause, resume and destroy events.
     */
    private static final String PAGE_TAG = "HomePageSubFragment";
    /**
     * Bundle keys that newInstance writes and onCreate reads back: the plate id under ARG_PARAM1
     * and the tab count under ARG_PARAM_INDEX.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM_INDEX = "ARG_PARAM_INDEX";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;

    private ammsMainSubCommodityAdapter mainCommodityAdapter;
    private ammsGoodsItemDecoration goodsItemDecoration;

    /**
     * Paging token: set to an empty string before page 1, sent with every request, and replaced by
     * the value from each successful response.
     */
    private String request_id;
    private int mPlateId;
    /**
     * Next page to request. It starts at 1 and advances only after a page that yields items, so an
     * empty or failed load asks for the same page again.
     */
    private int pageNum = 1;
    private List<ammsCommodityInfoBean> commodityList;
    /**
     * Tab count from the arguments. A value of -1 moves the first request from initData to
     * initView, and a value of 1 lets the first page pass an image to the parent fragment.
     */
    private int tabCount;

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();

    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    /**
     * 板块商品列表
     */
    private void getHttpData() {
        // On page 1 the paging token is cleared and a title row is appended before the request
        // goes out, with view type 999 and view state 0.
        if (pageNum == 1) {
            request_id = "";
            ammsCommodityInfoBean goodsListTitleBean = new ammsCommodityInfoBean();
            goodsListTitleBean.setViewType(999);
            goodsListTitleBean.setView_state(0);
            mainCommodityAdapter.addData(goodsListTitleBean);
        }

        // Requests 10 goods per page for mPlateId. The callback runs later, possibly after the
        // view is gone.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSectorGoodsList(request_id, mPlateId, pageNum, 10)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // unbind in the view binding sets refreshLayout to null, so a late
                        // callback stops here without touching any views.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        // finishLoadMore(false) ends the load-more as failed. pageNum is left
                        // unchanged, so the next load-more retries the same page.
                        refreshLayout.finishLoadMore(false);
                        // A failed first page leaves only a title row, in view state 1.
                        if (pageNum == 1) {
                            ammsCommodityInfoBean goodsListTitleBean = new ammsCommodityInfoBean();
                            goodsListTitleBean.setViewType(999);
                            goodsListTitleBean.setView_state(1);
                            mainCommodityAdapter.clearData();
                            mainCommodityAdapter.addData(goodsListTitleBean);
                        }
                    }

                    @Override
                    public void onEntityReceived(@NonNull ammsCommodityListEntity ammsCommodityListEntity) {
                        super.onEntityReceived(ammsCommodityListEntity);
                        if (refreshLayout == null) {
                            return;
                        }
                        // Keeps the response's request_id so that the next page request carries
                        // it.
                        request_id = ammsCommodityListEntity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        int itemStyle = 0;
                        boolean title = false;
                        ammsCommodityListEntity.Sector_infoBean sector_info = ammsCommodityListEntity.getSector_info();
                        // Without sector_info, the list uses layout style 0 and hides sub titles.
                        if (sector_info != null) {
                            itemStyle = sector_info.getNative_list_type();
                            title = sector_info.getIs_show_sub_title() == 1;
                        }

                        List<ammsCommodityListEntity.CommodityInfo> list = ammsCommodityListEntity.getList();
                        // A null list counts as empty, so a first page with no list takes the
                        // empty-state branch below.
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        List<ammsCommodityInfoBean> newList = new ArrayList<>();
                        // Copies each server item field by field into an ammsCommodityInfoBean.
                        // The image URL goes through ammsPicSizeUtils.resizeDefault, and an
                        // is_collect of 1 marks the item as collected.
                        for (int i = 0; i < list.size(); i++) {
                            ammsCommodityInfoBean commodityInfo = new ammsCommodityInfoBean();
                            commodityInfo.setCommodityId(list.get(i).getOrigin_id());
                            commodityInfo.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            commodityInfo.setName(list.get(i).getTitle());//商品名称
                            commodityInfo.setSubTitle(list.get(i).getSub_title());
                            commodityInfo.setPicUrl(ammsPicSizeUtils.resizeDefault(list.get(i).getImage()));//商品图片
                            commodityInfo.setBrokerage(list.get(i).getFan_price());//佣金
                            commodityInfo.setFan_price_share(list.get(i).getFan_price_share());
                            commodityInfo.setSubsidy_price(list.get(i).getSubsidy_price());
                            commodityInfo.setIntroduce(list.get(i).getIntroduce());
                            commodityInfo.setCoupon(list.get(i).getQuan_price());
                            commodityInfo.setOriginalPrice(list.get(i).getOrigin_price());
                            commodityInfo.setRealPrice(list.get(i).getCoupon_price());
                            commodityInfo.setSalesNum(list.get(i).getSales_num());
                            commodityInfo.setWebType(list.get(i).getType());
                            commodityInfo.setIs_pg(list.get(i).getIs_pg());
                            commodityInfo.setIs_lijin(list.get(i).getIs_lijin());
                            commodityInfo.setSubsidy_amount(list.get(i).getSubsidy_amount());

                            commodityInfo.setCollect(list.get(i).getIs_collect() == 1);

                            commodityInfo.setStoreName(list.get(i).getShop_title());
                            commodityInfo.setStoreId(list.get(i).getShop_id());

                            commodityInfo.setCouponUrl(list.get(i).getQuan_link());
                            commodityInfo.setVideoid(list.get(i).getVideoid());
                            commodityInfo.setIs_video(list.get(i).getIs_video());
                            commodityInfo.setVideo_link(list.get(i).getVideo_link());
                            commodityInfo.setCouponStartTime(list.get(i).getCoupon_start_time());
                            commodityInfo.setCouponEndTime(list.get(i).getCoupon_end_time());
                            commodityInfo.setActivityId(list.get(i).getQuan_id());
                            commodityInfo.setDiscount(list.get(i).getDiscount());
                            commodityInfo.setBrokerageDes(list.get(i).getTkmoney_des());
                            // The sub-title flag comes from the sector, so it is the same for
                            // every item on the page.
                            commodityInfo.setShowSubTitle(title);

                            commodityInfo.setSearch_id(list.get(i).getSearch_id());
                            commodityInfo.setIs_custom(list.get(i).getIs_custom());
                            commodityInfo.setMember_price(list.get(i).getMember_price());

                            ammsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsg = list.get(i).getUpgrade_earn_msg();
                            // When an item has no upgrade_earn_msg, the upgrade fields keep the
                            // bean's defaults.
                            if (upgradeEarnMsg != null) {
                                commodityInfo.setUpgrade_go(upgradeEarnMsg.getGo());
                                commodityInfo.setUpgrade_money(upgradeEarnMsg.getMoney());
                                commodityInfo.setUpgrade_msg(upgradeEarnMsg.getMsg());
                                commodityInfo.setNative_url(upgradeEarnMsg.getNative_url());
                            }

                            newList.add(commodityInfo);
                        }

                        // An empty first page replaces everything with a title row in view state 1
                        // and leaves pageNum at 1.
                        if (pageNum == 1 && newList.size() == 0) {
                            ammsCommodityInfoBean goodsListTitleBean = new ammsCommodityInfoBean();
                            goodsListTitleBean.setViewType(999);
                            goodsListTitleBean.setView_state(1);
                            mainCommodityAdapter.clearData();
                            mainCommodityAdapter.addData(goodsListTitleBean);
                        }

                        if (newList.size() > 0) {
                            if (pageNum == 1) {
                                // The layout style is set before the decoration reads the
                                // adapter's type, so the single-column spacing matches the style
                                // that was just applied.
                                mainCommodityAdapter.setLayoutType(itemStyle);
                                goodsItemDecoration.setSingleColumn(mainCommodityAdapter.type == 1);
                                // With more than four goods and the commodity-list ad enabled, an
                                // ad row is inserted at index 4. For example, 6 goods become 7
                                // rows, with the ad as the fifth row. Later pages never get an ad
                                // row.
                                if (newList.size() > 4 && ammsAppUnionAdManager.isAdEnabled(ammsAdConstant.ammsUnionAdConfig.COMMODITY_LIST)) {
                                    ammsCommodityInfoBean AdBean = new ammsCommodityInfoBean();
                                    AdBean.setViewType(ammsSearchResultCommodityAdapter.AD_VIEW_TYPE);
                                    newList.add(4, AdBean);
                                }
                                // Page 1 is copied into a new commodityList, which is handed to
                                // the adapter through setDataList.
                                commodityList = new ArrayList<>();
                                commodityList.addAll(newList);
                                // Both shared Tencent ad reload flags are set to true each time a
                                // new first page is shown.
                                ammsAdConstant.ammsTencentAd.needReloadFirstAd = true;
                                ammsAdConstant.ammsTencentAd.needReloadSecondAd = true;
                                mainCommodityAdapter.setDataList(commodityList);
                                // When tabCount is 1, the first entry of the response's images is
                                // passed to the parent through setMainImg, but only if the parent
                                // is an ammsHomeNewTypeFragment.
                                if (tabCount == 1) {
                                    List<String> images = ammsCommodityListEntity.getImages();
                                    if (images != null && images.size() > 0) {
                                        String image = images.get(0);
                                        Fragment parentFragment = getParentFragment();
                                        if (parentFragment != null && parentFragment instanceof ammsHomeNewTypeFragment) {
                                            ((ammsHomeNewTypeFragment) parentFragment).setMainImg(image);
                                        }
                                    }
                                }
                            } else {
                                // Later pages are appended to the rows already shown.
                                mainCommodityAdapter.addData(newList);
                            }
                            // Trace: page 1 with 10 goods sets pageNum to 2. The next load-more
                            // then sends page 2 with the stored request_id.
                            pageNum++;
                        }
                    }
                });
    }

    /**
     * Stores the plate id and tab count in the arguments, which are the only place onCreate reads
     * them from.
     */
    public static ammsHomePageSubFragment newInstance(int plateId, int tabCount) {
        ammsHomePageSubFragment fragment = new ammsHomePageSubFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, plateId);
        args.putInt(ARG_PARAM_INDEX, tabCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_page_sub;
    }

    @Override
    public void initData() {
        if (tabCount != -1) {
            getHttpData();
        }
    }

    @Override
    public void initView(View view) {
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        // Pull-to-refresh is off, so only load-more drives paging, and each load-more fetches
        // pageNum.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getHttpData();
            }
        });
        // Two-span grid. The adapter receives the manager to set span sizes per row, and it
        // returns the decoration that getHttpData later switches to single column.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        // The list and the adapter are created here, and getHttpData uses mainCommodityAdapter
        // directly, so these lines must run before any request.
        commodityList = new ArrayList<>();
        mainCommodityAdapter = new ammsMainSubCommodityAdapter(mContext, commodityList);
        mainCommodityAdapter.setupSpanSize(manager);
        recyclerView.setAdapter(mainCommodityAdapter);
        goodsItemDecoration = mainCommodityAdapter.addDefaultItemDecoration(recyclerView);


        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each scroll state change posts EVENT_HOME_BOTTOM_SCROLL_STATE on the default
                // EventBus: true when idle, false while dragging or settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true));
                } else {
                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false));
                }
            }
        });
        // With tabCount -1 the first page is requested here instead of in initData.
        if (tabCount == -1) {
            getHttpData();
        }

        initSteps();
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mPlateId and tabCount keep their default value of 0.
        if (getArguments() != null) {
            mPlateId = getArguments().getInt(ARG_PARAM1);
            tabCount = getArguments().getInt(ARG_PARAM_INDEX);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        // Tears down the union ads and the adapter's ads together with the view. onResume resumes
        // the adapter's ads.
        ammsAppUnionAdManager.destroy();
        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.releaseAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.resumeAds();
        }
    }

    /**
     * Returns false without scrolling while the refresh layout is in any state other than None,
     * such as loading more. Otherwise it jumps to position 0 and returns true, which it also does
     * when recyclerView is null.
     */
    @Override
    public boolean scrollToTop() {
        if (recyclerView != null) {
            if (refreshLayout.getState() != RefreshState.None) {
                return false;
            }
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        return true;
    }
}
