/*
 * Shows one Pinduoduo shop: a header with the shop's logo, name, type, category, sales and three
 * score grades, and below it a two-column grid of the shop's goods loaded page by page. The header
 * comes from a serialized shop bean passed in the intent, or, if none was passed, from the first
 * entry of a shop info request made with the shop id. The goods come from loadCommodities, which
 * pull-to-refresh, auto load-more, the empty view's reload and initData all call. The shared page
 * field decides what each response does: page 1 replaces the grid and may show the skeleton or a
 * page-level error, while later pages append or end load-more.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsCommodityPddshopListEntity;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import com.ixvavel.app.widget.ammsShopScoreTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多店铺商品列表
 */
public class ammsPddShopDetailsActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.pdd_recyclerView)
    public RecyclerView myRecyclerView;
    /**
     * Hidden while the app bar is collapsed by at most half its scroll range, shown beyond that; a
     * click is handled in onViewClicked.
     */
    @BindView(R.id.go_back_top)
    public View go_back_top;
    //顶部店铺信息部分
    @BindView(R.id.pdd_shop_info_view)
    public LinearLayout pdd_shop_info_view;
    @BindView(R.id.iv_shop_photo)
    public ImageView iv_shop_photo;
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @BindView(R.id.tv_shop_type)
    public TextView tv_shop_type;
    @BindView(R.id.tv_shop_type2)
    public TextView tv_shop_type2;
    @BindView(R.id.tv_shop_sales)
    public TextView tv_shop_sales;
    @BindView(R.id.tv_shop_evaluate_1)
    public ammsShopScoreTextView tv_shop_evaluate_1;
    @BindView(R.id.tv_shop_evaluate_2)
    public ammsShopScoreTextView tv_shop_evaluate_2;
    @BindView(R.id.tv_shop_evaluate_3)
    public ammsShopScoreTextView tv_shop_evaluate_3;
    //缓存显示商品列表
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    /**
     * Built in initData over commodityList; page 1 results replace its data through setDataList
     * and later pages are appended through addData.
     */
    public ammsSearchResultCommodityAdapter adapter;
    /**
     * Replaced by each showSkeleton call and null until the first; hideSkeleton only hides it
     * while page is 1.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * 1-based number of the next page to request. It goes up only after a non-empty response, and
     * refresh and reload set it back to 1.
     */
    public int page = 1;
    //店铺名称
    public String shopName;
    //店铺id
    public String shopId;
    //店铺信息
    public ammsPddShopInfoEntity.ListBean currentShop;

    /**
     * Intent extra keys read in initView; when SHOP_INFO_BEAN carries a Serializable ListBean,
     * loadShopInfo shows it and sends no shop info request.
     */
    public static final String SHOP_NAME = "shop_name";
    public static final String SHOP_ID = "shop_id";
    public static final String SHOP_INFO_BEAN = "shop_info_bean";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_pdd_shop_details;
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(this);
        shopName = getIntent().getStringExtra(SHOP_NAME);
        shopId = getIntent().getStringExtra(SHOP_ID);
        // If the extra is absent this is null, and loadShopInfo falls back to the network request.
        currentShop = (ammsPddShopInfoEntity.ListBean) getIntent().getSerializableExtra(SHOP_INFO_BEAN);
        loadShopInfo();
        // The title comes only from the SHOP_NAME extra; showShopInfo later overwrites the
        // shopName field but never updates the title bar.
        if (!TextUtils.isEmpty(shopName)) {
            titleBar.setTitle(shopName);
        }
        initSteps();
    }

    public final void initSteps() {
        setupHeader();
        setupFilters();
        setupTabs();
        setupList();
        setupFooter();
        setupListeners();
    }

    public final void setupHeader() {

    }

    public final void setupFilters() {

    }

    public final void setupTabs() {

    }

    public final void setupList() {

    }

    public final void setupFooter() {

    }

    public final void setupListeners() {

    }

    /**
     * Called on every successful goods response, so both the page-level empty view and the page-1
     * skeleton go away. The null check covers pageLoading after unbind has cleared it.
     */
    public final void hidePageLoading() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
        hideSkeleton();
    }

    /**
     * The skeleton is only ever shown for page 1, so on later pages this does nothing.
     */
    public final void hideSkeleton() {
        if (skeletonScreen != null && page == 1) {
            skeletonScreen.hide();
        }
    }

    /**
     * Fills the header either from the bean passed in the intent or from the first result of a
     * shop info request for shopId.
     */
    public final void loadShopInfo() {
        if (currentShop != null) {//已经有了店铺信息，不再请求接口
            showShopInfo(currentShop);
        } else {
            // A failed request hides the whole header. A null or empty result list leaves the
            // header untouched.
            ammsNetManager.getInstance().createService(ammsNetApi.class).getPddShopList(
                    shopId, "1").enqueue(new ammsNewSimpleHttpCallback<ammsPddShopInfoEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String message) {
                    super.showErrorToast(code, message);
                    pdd_shop_info_view.setVisibility(View.GONE);
                }

                @Override
                public void onEntityReceived(ammsPddShopInfoEntity pddShopInfoEntity) {
                    super.onEntityReceived(pddShopInfoEntity);
                    List<ammsPddShopInfoEntity.ListBean> result = pddShopInfoEntity.getList();
                    if (result != null) {
                        if (result.size() > 0) {
                            ammsPddShopInfoEntity.ListBean pddShopInfoBean = result.get(0);
                            showShopInfo(pddShopInfoBean);
                        }
                    }
                }
            });
        }
    }

    public final void loadCommodities() {
        // The skeleton is shown only for the first page of the first load or of a reload from the
        // empty view; pull-to-refresh resets page to 1 but leaves flag_need_show_loading false, so it
        // refreshes without the skeleton.
        if (page == 1 && flag_need_show_loading) {
            startLoading();
            flag_need_show_loading = false;
        }
        // The response is handled for the page value read when the callback runs, which is the
        // same page that was requested here because page only changes in the success path.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getPddShopGoodsList(shopId, page)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityPddshopListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                        hideSkeleton();
                        // An error code of 0 is turned into 5007, the same code used for an empty
                        // first page. Page-level errors are only shown for page 1, while failures
                        // on later pages just end load-more as failed.
                        if (code == 0) {
                            if (page == 1) {
                                pageLoading.setErrorCode(5007, message);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (page == 1) {
                                pageLoading.setErrorCode(code, message);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsCommodityPddshopListEntity entity) {
                        super.onEntityReceived(entity);
                        // hidePageLoading also hides the skeleton when page is 1, and
                        // finishRefresh ends any pull-to-refresh in progress.
                        hidePageLoading();
                        refreshLayout.finishRefresh();
                        List<ammsCommodityPddshopListEntity.PddGoodsInfo> commoditylist =
                                entity.getList();
                        // A null list is treated as empty, so it reaches the no-data branch below
                        // instead of throwing.
                        if (commoditylist == null) {
                            commoditylist = new ArrayList<>();
                        }
                        List<ammsCommodityInfoBean> list = new ArrayList<>();
                        // Copies each goods entry into the shared ammsCommodityInfoBean model that
                        // the search result adapter renders. Web type 4 marks it as Pinduoduo,
                        // fan_price becomes the brokerage, and only an is_collect of exactly 1
                        // counts as collected.
                        for (int i = 0; i < commoditylist.size(); i++) {
                            ammsCommodityInfoBean upInfo = new ammsCommodityInfoBean();
                            upInfo.setCommodityId(commoditylist.get(i).getOrigin_id());
                            upInfo.setName(commoditylist.get(i).getTitle());
                            upInfo.setIntroduce(commoditylist.get(i).getIntroduce());
                            upInfo.setPicUrl(commoditylist.get(i).getImage());
                            upInfo.setCoupon(commoditylist.get(i).getQuan_price());
                            upInfo.setOriginalPrice(commoditylist.get(i).getOrigin_price());
                            upInfo.setRealPrice(commoditylist.get(i).getCoupon_price());
                            upInfo.setSalesNum(commoditylist.get(i).getSales_num());
                            upInfo.setWebType(4);//拼多多
                            upInfo.setIs_pg(commoditylist.get(i).getIs_pg());
                            upInfo.setIs_lijin(commoditylist.get(i).getIs_lijin());
                            upInfo.setSubsidy_amount(commoditylist.get(i).getSubsidy_amount());
                            upInfo.setBrokerage(commoditylist.get(i).getFan_price());
                            upInfo.setFan_price_share(commoditylist.get(i).getFan_price_share());
                            upInfo.setSubsidy_price(commoditylist.get(i).getSubsidy_price());
                            upInfo.setCollect(commoditylist.get(i).getIs_collect() == 1);
                            upInfo.setSearch_id(commoditylist.get(i).getSearch_id());
                            list.add(upInfo);
                        }
                        // Example: page 1 returns 20 items, so setDataList shows them and page
                        // becomes 2. The next load-more requests page 2 and appends to the grid.
                        // If page 2 comes back empty, page stays 2 and load-more is finished as
                        // failed.
                        if (commoditylist.size() > 0) {
                            if (page == 1) {
                                adapter.setDataList(list);
                            } else {
                                adapter.addData(list);
                            }
                            refreshLayout.finishLoadMore();
                            page++;
                        } else {
                            //没有数据
                            if (page == 1) {
                                // An empty first page shows the 5007 state with no message and
                                // leaves the adapter's previous data in place.
                                pageLoading.setErrorCode(5007, "");
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }
                });
    }

    /**
     * 显示店铺信息
     *
     * @param pddShopInfoBean 店铺信息
     */
    public final void showShopInfo(ammsPddShopInfoEntity.ListBean pddShopInfoBean) {
        // Makes the header visible again, since the error path in loadShopInfo hides it.
        pdd_shop_info_view.setVisibility(View.VISIBLE);
        //logo
        ammsImageLoader.loadImage(mContext, iv_shop_photo, pddShopInfoBean.getShop_logo(), R.drawable.ammsicon_tk_pdd_big);
        // A null name becomes an empty string, so the field and the text view never hold null.
        shopName = ammsStringUtils.nullToEmpty(pddShopInfoBean.getShop_name());
        tv_shop_name.setText(shopName);
        tv_shop_type.setText(ammsStringUtils.nullToEmpty(pddShopInfoBean.getShop_type()));
        tv_shop_type2.setText(ammsStringUtils.nullToEmpty(pddShopInfoBean.getCategory_name()));
        tv_shop_sales.setText(ammsStringUtils.nullToEmpty(pddShopInfoBean.getSales_num()));
        // Each of the three score views gets one text field of the bean and turns it into a grade
        // through setPddScoreGrade.
        tv_shop_evaluate_1.setPddScoreGrade(pddShopInfoBean.getDesc_txt());
        tv_shop_evaluate_2.setPddScoreGrade(pddShopInfoBean.getServ_txt());
        tv_shop_evaluate_3.setPddScoreGrade(pddShopInfoBean.getLgst_txt());
    }

    @Override
    public void initData() {
        refreshLayout.setEnableLoadMore(true);
        // With auto load-more enabled, onLoadMore fires as the grid nears its end, and each call
        // requests the current page.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadCommodities();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes the success path replace the grid through setDataList
                // instead of appending.
                page = 1;
                loadCommodities();
            }
        });
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // A reload from the empty view sets flag_need_show_loading again so the skeleton appears as
                // on first entry.
                flag_need_show_loading = true;
                page = 1;
                loadCommodities();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: with a total scroll range of 300, an offset of -120 gives 120 <= 150,
                // so the button is hidden, while -200 shows it. The halving is integer division,
                // so a range of 301 also gives 150.
                if (Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() / 2) {
                    go_back_top.setVisibility(View.GONE);
                } else {
                    go_back_top.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter wraps commodityList in grid mode to match the two-column GridLayoutManager,
        // and store names are turned off for its items.
        adapter = new ammsSearchResultCommodityAdapter(mContext, commodityList, ammsSearchResultCommodityAdapter.TYPE_GRID);
        adapter.setShowStoreName(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        myRecyclerView.setAdapter(adapter);
        adapter.resetItemDecoration(myRecyclerView).setEnabled(true);
        // flag_need_show_loading must be set before the first loadCommodities so the first page shows the
        // skeleton.
        flag_need_show_loading = true;
        loadCommodities();
    }

    /**
     * Hides the empty view before the skeleton covers the list, so an earlier error state is not
     * left showing during the reload.
     */
    public final void startLoading() {
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    /**
     * Jumps the list to the first item and expands the app bar. The button is hidden right away
     * instead of waiting for the offset listener to notice the change.
     */
    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.go_back_top) {
            myRecyclerView.scrollToPosition(0);
            appBarLayout.setExpanded(true);
            go_back_top.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBarMode(1);
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds a new skeleton each time, which shows placeholder rows from the skeleton layout in the
     * grid until hide is called and the real adapter comes back. The screen is stored so
     * hideSkeleton can find it.
     */
    public final void showSkeleton() {
        skeletonScreen = Skeleton.bind(myRecyclerView).adapter(adapter).color(
                R.color.skeleton_shimmer_color).load(R.layout.ammsskeleton_item_commondity_result_grid).show();
    }
}
