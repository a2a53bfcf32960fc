/*
 * Shows one filtered page of fan orders in a pull-to-refresh list, where type selects the filter
 * sent to getFansOrder. initView wires the refresh layout, the recycler view with its adapter and
 * the empty view's reload action, shows the loading state and requests page 1. Every load goes
 * through initDataList, which stores the requested page in pageNum. On success the first page
 * replaces the adapter data, later pages are appended, and pageNum advances by one. Empty or
 * failed responses go to showErrorToast, which updates the empty view only for page 1 and ends the
 * load-more state.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomFansOrderListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.liveOrder.adapter.ammsCustomFansOrderListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：粉丝订单列表（按照类型）
 */

@SuppressLint("ValidFragment")
public class ammsCustomOrderFansTypeFragment extends ammsBasePageFragment {

    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;

    @BindView(R.id.go_back_top)
    public View go_back_top;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;


    /**
     * Filter value passed as-is to getFansOrder; stays null when the no-argument constructor is
     * used.
     */
    public String type;

    public ammsCustomFansOrderListAdapter myAdapter;

    /**
     * Initial list handed to the adapter; later pages reach the adapter through setDataList and
     * addData.
     */
    public List<ammsCustomFansOrderListEntity.FansOrderInfoBean> dataList = new ArrayList<>();

    public ammsCustomOrderFansTypeFragment(String type) {
        this.type = type;
    }

    public ammsCustomOrderFansTypeFragment() {
    }

    /**
     * Rows requested per page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Next page to fetch. initDataList sets it to the requested page and each non-empty response
     * raises it, so after page 1 loads it is 2 and load more asks for page 2.
     */
    private int pageNum = 1;

    // 依次调用下面的空方法，无实际作用
    private void runNoOpSteps() {
        firstNoOpStep();
        secondNoOpStep();
        thirdNoOpStep();
        fourthNoOpStep();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_live_order_type;
    }

    @Override
    public void initView(View view) {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum already points past the last page that loaded.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, whose result replaces the list.
                initDataList(1);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        myAdapter = new ammsCustomFansOrderListAdapter(mContext, dataList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The back-to-top view shows once the first visible row is at position 2 or later
                // and hides otherwise.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }

            }
        });


        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Retrying from the empty view starts over at page 1.
                initDataList(1);
            }
        });


        // The loading state shows before the first request; hideLoadingPage removes it when a
        // response arrives.
        showLoadingPage();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

        });
        initDataList(1);
        runNoOpSteps();


    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    private void firstNoOpStep() {
    }

    private void secondNoOpStep() {
    }

    private void thirdNoOpStep() {
    }

    private void fourthNoOpStep() {
    }

    private void initDataList(final int pageNum) {
        // Stored before the call so the callbacks know which page was asked for; if page 3 fails,
        // pageNum stays 3 and the next load more asks for page 3 again.
        this.pageNum = pageNum;
        ammsNetManager.getInstance().createService(ammsNetApi.class).getFansOrder(type,pageNum,PAGE_SIZE)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomFansOrderListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // The views may be unbound by the time the response arrives; then nothing
                        // on screen is touched.
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        // onEntityReceived passes 0 for an empty page, which has already finished
                        // the refresh, so only load more is ended here, and the empty view gets
                        // the fixed code 5008.
                        if (code == 0) {
                            // Only a failed first page replaces the screen with the error view;
                            // later pages keep the rows already shown.
                            if (ammsCustomOrderFansTypeFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(5008, msg);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (ammsCustomOrderFansTypeFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            // Other codes come without onEntityReceived having run, so both the
                            // refresh and load-more states are ended here.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsCustomFansOrderListEntity entity) {
                        super.onEntityReceived(entity);

                        // Same guard against views cleared before the response arrives.
                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();
                            hideLoadingPage();
                        }

                        List<ammsCustomFansOrderListEntity.FansOrderInfoBean> newDataList = entity.getList();
                        // A null list is treated as empty.
                        if (newDataList == null) {
                            newDataList = new ArrayList<>();
                        }

                        if (newDataList.size() > 0) {
                            // Page 1 replaces the adapter contents, so a refresh drops old rows;
                            // other pages append.
                            if (ammsCustomOrderFansTypeFragment.this.pageNum == 1) {
                                myAdapter.setDataList(newDataList);
                            } else {
                                myAdapter.addData(newDataList);
                            }
                            // Advances only on non-empty data, e.g. after page 2 loads pageNum
                            // becomes 3.
                            ammsCustomOrderFansTypeFragment.this.pageNum++;
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // An empty page, first or later, is reported with code 0 and the
                            // response's own message.
                            showErrorToast(0, entity.getRsp_msg());
                        }
                    }

                });

    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        // Hides the empty view so the list behind it shows.
        pageLoading.setVisibility(View.GONE);
    }
}
