/*
 * Shows a paged, vertically scrolling list of goods from a location-based search request that
 * sends latitude, longitude and city id along with a category id, the filter bean's values and,
 * when one was passed in, the text of an external TextView. initView wires the refresh layout,
 * adapter, back-to-top button and reload action, then requests page 1. Later loads come from
 * load-more, the reload button, gotoRefreshDatas, lazyInitData when the search text has changed,
 * and login or logout events on EventBus. Every request goes through initChoicenessCommodity. Its
 * callback replaces the adapter's list for page 1 or appends to it, then advances pageNum from the
 * page the server reports.
 */
package com.ixvavel.app.ui.groupBuy.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsMeituanFilterInfoBean;
import com.ixvavel.app.entity.meituan.ammsMeituanGoodsListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.groupBuy.adapter.ammsMeituanGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint's ValidFragment check is suppressed because the class declares constructors with arguments
 * besides the no-argument one.
 */
@SuppressLint("ValidFragment")
public class ammsMeituanTabFragment extends ammsBasePageFragment {

    private static final int platform_id = 2;

    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;

    @BindView(R.id.go_back_top)
    public View go_back_top;

    @BindView(R.id.recycler_commodity)
    public RecyclerView recycler_commodity;

    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    private ammsMeituanGoodsListAdapter commodityAdapter;
    /**
     * Starting list handed to the adapter in initView; later pages reach the adapter through
     * setDataList and addData, not through this field.
     */
    private List<ammsMeituanGoodsListEntity.ListBean> commodityList = new ArrayList<>();

    //分类
    private String typeId = "";

    //刷新搜索条件
    private String flag_last_key;

    /**
     * Recomputed on every request from the filter bean, or from textView's text when textView is
     * set; a successful response copies it into flag_last_key.
     */
    public String key_words;//商品名

    //筛选
    public TextView textView;
    /**
     * Replaced wholesale by gotoRefreshDatas; until then this fresh bean supplies the sort type,
     * upper and lower values, cat1 id, region id, radii and deal type sent with each request.
     */
    private ammsMeituanFilterInfoBean filterInfoBean = new ammsMeituanFilterInfoBean();
    /**
     * Next page to request: initChoicenessCommodity overwrites it with its argument, and a
     * non-empty response sets it to the server's page plus one, so load-more asks for the
     * following page.
     */
    private int pageNum = 1;

    //=====================【初始化】===========================

    public ammsMeituanTabFragment() {

    }

    public ammsMeituanTabFragment(String type) {
        this.typeId = type;
    }

    /**
     * textView, when given, overrides the filter bean's keyword on every request and is compared
     * against flag_last_key in lazyInitData.
     */
    public ammsMeituanTabFragment(String type, TextView textView) {
        this.typeId = type;
        this.textView = textView;
    }

    //=====================【请求获得商品列表】===========================
    private void initChoicenessCommodity(int pageNum) {
        // Stored before the call because the response handler reads this field, not the parameter,
        // to choose between replacing and appending.
        this.pageNum = pageNum;
        if (pageNum == 1) {
            // The progress dialog appears only for a first page requested while the flag is set,
            // and the flag is cleared at once so load-more or a later refresh doesn't show it
            // again.
            if (flag_need_show_loading) {
                showProgressDialog();
                flag_need_show_loading = false;
            }
        }

        key_words = filterInfoBean.getKey_words();
        // A supplied TextView's current text takes precedence over the filter bean's keyword, so
        // editing that view changes the search without a new filter bean.
        if (textView != null) {
            key_words = textView.getText().toString();
        }

        // Page size is fixed at 10, and the location values are read from the shared
        // ammsMeituanLocation constants at the moment of the call.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .searchMeituan(
                        2,
                        typeId,
                        ammsCommonConstants.ammsMeituanLocation.latitude,
                        ammsCommonConstants.ammsMeituanLocation.longitude,
                        filterInfoBean.getSort_type(),
                        key_words,
                        filterInfoBean.getUpper(),
                        filterInfoBean.getLower(),
                        ammsCommonConstants.ammsMeituanLocation.cityId,
                        filterInfoBean.getCat1_id(),
                        filterInfoBean.getRegion_id(),
                        filterInfoBean.getRadii(),
                        filterInfoBean.getDeal_type(),
                        this.pageNum,
                        10
                )
                .enqueue(new ammsNewSimpleHttpCallback<ammsMeituanGoodsListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        // The view fields can be null when the response arrives, because the
                        // binding's unbind clears them, so each use here is guarded.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // A 401 switches the empty view to a login prompt and empties the list so
                        // earlier results don't stay visible behind it.
                        if (pageLoading != null && code == 401) {  // 错误码为401,表示未登录，显示需要授权的页面
                            pageLoading.setErrorCode(code, "登录查看更多周边优惠");
                            commodityAdapter.setDataList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsMeituanGoodsListEntity entity) {
                        super.onEntityReceived(entity);
                        // Recorded only on success, so after a failed request lazyInitData still
                        // sees the text as new and reloads.
                        flag_last_key = key_words;

                        dismissProgressDialog();

                        if (pageLoading != null) {
                            pageLoading.setVisibility(View.GONE);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        List<ammsMeituanGoodsListEntity.ListBean> dataList = entity.getList();
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }

                        // An empty first page shows error code 6007 on the empty view; an empty
                        // later page changes nothing and leaves pageNum at that page, so the next
                        // load-more requests the same page again.
                        if (dataList == null || dataList.size() <= 0) {
                            if (ammsMeituanTabFragment.this.pageNum == 1) {
                                if (pageLoading != null)
                                    pageLoading.setErrorCode(6007, "");
                            }
                        } else {
                            // Page 1 replaces the adapter's list and any other page appends,
                            // decided by the field as it stands when the response arrives.
                            if (ammsMeituanTabFragment.this.pageNum == 1) {
                                commodityAdapter.setDataList(dataList);
                            } else {
                                commodityAdapter.addData(dataList);
                            }

                            // Example: the first request sends page 1 and, if the server reports
                            // page 1, pageNum becomes 2; the next load-more sends 2, appends, and
                            // moves it to 3.
                            ammsMeituanTabFragment.this.pageNum = entity.getPage() + 1;

                        }
                    }
                });
    }

    //=====================【view页面】===========================
    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {

    }


    //===========================================【加载】====================================
    //加载第一页数据
    public void gotoRefreshDatas(ammsMeituanFilterInfoBean filter) {
        // Swaps in the caller's filter and forces the progress dialog for this page-1 reload.
        this.filterInfoBean = filter;
        flag_need_show_loading = true;
        initChoicenessCommodity(1);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_meituan_tab;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        // Pull-to-refresh is disabled, so the gesture doesn't reach onRefresh below; load-more is
        // enabled and fires automatically near the end of the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {               //上拉加载
                // Passes the field, which after a successful load already holds the next page
                // number.
                initChoicenessCommodity(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {               //下拉刷新
                initChoicenessCommodity(1);
            }
        });

        commodityAdapter = new ammsMeituanGoodsListAdapter(mContext, commodityList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_commodity.setLayoutManager(manager);
        commodityAdapter.setPageSource(typeId);
        recycler_commodity.setAdapter(commodityAdapter);

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible row is index 2 or later and hides at
                // index 0 or 1.
                int positionForAll = manager.findFirstVisibleItemPosition();
                if (positionForAll > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initChoicenessCommodity(1);
            }
        });

        // The loading state shown here stays until a successful response hides pageLoading or an
        // error changes it.
        showLoadingPage();
        initChoicenessCommodity(1);
    }

    @Override
    public void lazyInitData() {
        // Reloads page 1 only when an external TextView exists and its text differs from the
        // keyword of the last successful load; without a TextView nothing happens.
        if (textView != null && !textView.getText().toString().equals(flag_last_key)) {
            initChoicenessCommodity(1);
        }
    }

    //===========================================【其他】====================================
    //=====================【点击】===========================
    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Jumps without animation and hides the button immediately rather than waiting for
                // the scroll listener to do it.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    //=====================【EventBus】===========================

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initView; EventBus refuses a second registration of the same
        // subscriber, so the next initView depends on this unregister.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        // Only ammsEventBusBean events are handled: login and logout both reload page 1 on the
        // main thread, and other types fall through untouched.
        if (eventBusBean instanceof ammsEventBusBean) {
            String eventType = ((ammsEventBusBean) eventBusBean).getType();
            switch (eventType) {
                case "login_out":
                case "login":
                    initChoicenessCommodity(1);
                    break;
            }
        }
    }
}
