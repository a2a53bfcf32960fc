/*
 * Shows one custom shop's header and a two-column, paged grid of its goods, keyed by the store id
 * taken from the launching intent. initView wires refresh and load-more, sets up the app-bar
 * collapse listener and builds the grid, then calls loadStoreInfo for the first page. Every
 * request sends the shared page counter. A non-empty response fills the header (first page only),
 * replaces or appends the adapter data, then advances the page. Refresh resets the counter to 1
 * before loading, while load-more reuses the value already advanced, so the counter is the only
 * record of how far the list has got.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.didi.drouter.annotation.Router;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomShopStoreInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsCustomShopTypeGoodsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制店铺
 */
@Router(path = "/android/CustomShopStorePage")
public class ammsCustomShopStoreActivity extends ammsBaseActivity {

    /**
     * Intent extra key read in initView for the store id; a missing extra becomes an empty string,
     * which is still sent with each request.
     */
    public static final String STORE_ID = "store_id";

    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;

    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.toolbar_open)
    public View toolbar_open;
    @BindView(R.id.toolbar_close)
    public View toolbar_close;
    @BindView(R.id.go_back_top)
    public View go_back_top;

    @BindView(R.id.store_bg)
    public ImageView store_bg;
    @BindView(R.id.store_name)
    public TextView store_name;
    @BindView(R.id.store_photo)
    public ImageView store_photo;
    @BindView(R.id.store_des)
    public TextView store_des;
    @BindView(R.id.tv_online_service)
    public View tv_online_service;

    @BindView(R.id.goods_recyclerView)
    public RecyclerView goods_recyclerView;

    /**
     * Built over goodsList in initView; later pages reach it through setDataList and addData
     * rather than by changing goodsList directly.
     */
    public ammsCustomShopTypeGoodsAdapter goodsAdapter;

    public String storeId;
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop_store;
    }

    public List<ammsMyShopItemEntity> goodsList = new ArrayList<>();
    /**
     * 1-based page sent with the next request; it is incremented only after a page arrives with at
     * least one item, so an empty or failed page is requested again on the next load-more.
     */
    public int page = 1;

    @Override
    public void initView() {
        setStatusBarMode(3);
        storeId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(STORE_ID));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                // No reset here: after the last success, page already points at the next page.
                loadStoreInfo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // Must be set before loading so the callback treats the response as the first page
                // and replaces the data instead of appending it.
                page = 1;
                loadStoreInfo();
            }
        });

        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The expanded state holds until the bar has scrolled past half its range; with a
                // range of 400, offset -150 gives 150 <= 200 (open toolbar shown), while -250
                // gives 250 > 200 (collapsed toolbar and go-to-top button shown).
                if (Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() / 2){
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    go_back_top.setVisibility(View.GONE);
                }else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    go_back_top.setVisibility(View.VISIBLE);
                }
            }
        });

        // Two columns, matching the grid mode set on the adapter below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        goods_recyclerView.setLayoutManager(gridLayoutManager);


        goodsAdapter = new ammsCustomShopTypeGoodsAdapter(mContext, goodsList);
        goodsAdapter.setGridMode(true);
        goods_recyclerView.setAdapter(goodsAdapter);
        // First load runs with page still 1, so its response fills the header.
        loadStoreInfo();
        initModules();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.toolbar_open_back, R.id.toolbar_close_back, R.id.iv_mine_buy, R.id.iv_mine_shop, R.id.go_back_top})
    public void onViewClicked(View view) {
        // Both back buttons close the screen; go_back_top expands the app bar and scrolls to the
        // first item so header and list top line up again, then hides itself until the offset
        // listener shows it.
        switch (view.getId()) {
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
                finish();
                break;
            case R.id.iv_mine_buy:
                ammsPageManager.openShoppingCart(mContext);
                break;
            case R.id.iv_mine_shop:
                ammsPageManager.openCustomShopMine(mContext);

                break;
            case R.id.go_back_top:
                app_bar_layout.setExpanded(true);
                goods_recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    public final void initModules() {
        initHeaderPlaceholder();
        initFooterPlaceholder();
        initCachePlaceholder();
        initAnalyticsPlaceholder();
        initExtraPlaceholder();
    }

    /**
     * Requests the current page of the store's goods; results are applied in the callback, which
     * first checks refreshLayout and pageLoading because unbinding sets them to null.
     */
    public final void loadStoreInfo() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getShopIndex(storeId, "", page)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomShopStoreInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int errorType, String content) {
                        super.showErrorToast(errorType, content);
                        // Views were released after this request started, so there is nothing to
                        // update.
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        // errorType 0 is also used for an empty result: on the first page the
                        // loading view gets error code 5007 and the grid is left as is. Any other
                        // type on the first page clears the adapter before showing the error, and
                        // refresh and load-more both end as failed.
                        if (errorType == 0) {
                            if (page == 1) {
                                pageLoading.setErrorCode(5007,content);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (page == 1) {
                                goodsAdapter.clearData();
                                pageLoading.setErrorCode(errorType, content);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsCustomShopStoreInfoEntity entity) {

                        super.onEntityReceived(entity);
                        // Refresh and load-more are ended and the loading view hidden only while
                        // the bindings still exist.
                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            pageLoading.setVisibility(View.GONE);
                        }

                        // A null list is treated as empty so it takes the empty-page path below.
                        List<ammsMyShopItemEntity> list = entity.getList();
                        if (list == null) {
                            //如果数据为空处理
                            list = new ArrayList<>();
                        }

                        if (list.size() > 0) {
                            if (page == 1) {
                                if (toolbar_title != null) {
                                    // The header is filled only from the first page and only while
                                    // the bindings exist.
                                    setShopInfo(entity.getShop());
                                }
                                goodsAdapter.setDataList(list);
                            } else {
                                //如果不为第一页
                                goodsAdapter.addData(list);
                            }
                            page++;
                        } else {
                            //设置空布局
                            showErrorToast(0,entity.getRsp_msg());
                        }

                    }

                });
    }

    /**
     * Fills the header; a null shop is replaced by a blank ShopBean so its getters can still be
     * called, with the default drawables passed to the image loader.
     */
    public final void setShopInfo(ammsCustomShopStoreInfoEntity.ShopBean shop) {
        final ammsCustomShopStoreInfoEntity.ShopBean shopInfo = shop == null ? new ammsCustomShopStoreInfoEntity.ShopBean() : shop;
        // Same name goes to the toolbar title and to store_name below.
        String shopName = ammsStringUtils.nullToEmpty(shopInfo.getShop_name());
        toolbar_title.setText(shopName);
        String kefu_bdsq = shopInfo.getKefu_bdsq();
        // The service button is shown only when a contact value exists; a value containing "http"
        // opens as a web page, any other value is passed to QQ chat.
        if (!TextUtils.isEmpty(kefu_bdsq)) {
            tv_online_service.setVisibility(View.VISIBLE);
            tv_online_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (kefu_bdsq.contains("http")) {
                        ammsPageManager.openH5Link(mContext, kefu_bdsq,"");
                    } else {
                        ammsPageManager.openQqChat(mContext, kefu_bdsq);
                    }
                }
            });
        } else {
            tv_online_service.setVisibility(View.GONE);
        }
        ammsImageLoader.loadImage(mContext,store_bg,shopInfo.getShop_banner_images(),R.drawable.ic_pic_default);
        ammsImageLoader.loadImage(mContext,store_photo,shopInfo.getShop_logo(),R.drawable.ammsicon_user_photo_default);
        store_des.setText(ammsStringUtils.nullToEmpty(shopInfo.getShop_desc()));
        store_name.setText(shopName);
    }

    public final void initHeaderPlaceholder() {

    }

    public final void initFooterPlaceholder() {

    }

    public final void initCachePlaceholder() {

    }

    public final void initAnalyticsPlaceholder() {

    }

    public final void initExtraPlaceholder() {

    }

}
