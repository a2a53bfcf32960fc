/*
 * Shows a list of after-sale records fetched ten per page, with pull-to-refresh, automatic
 * load-more, a back-to-top button and a loading/error view. Every trigger goes through
 * initDataList: refresh, load-more, reload, order events and the first setup. pageNum is the
 * shared state: initDataList stores the requested page in it, the callback increments it after a
 * non-empty page, and onLoadMore reads it as the next page. Event-bus registration in initView is
 * undone in onDestroy.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewAfterSaleEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewAfterSaleListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsNewAfterSaleFragment extends ammsBasePageFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;

    @BindView(R.id.go_back_top)
    public View go_back_top;

    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    private ammsNewAfterSaleListAdapter myAdapter;
    /**
     * Next page to request: after page 1 arrives it holds 2, so a load-more asks for page 2.
     */
    private int pageNum = 1;
    private List<ammsNewAfterSaleEntity.ListBean> dataList = new ArrayList<>();


    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_new_after_sale;

    }

    @Override
    public void initView(View view) {
        // Pairs with the unregister in onDestroy.
        ammsEventBusManager.getInstance().register(this);

        refreshLayout.setEnableLoadMore(true); //是否启用上拉加载功能
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1, however far the list has been paged.
                initDataList(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The last successful load has already advanced the page, so no increment happens
                // here.
                initDataList(pageNum);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        myAdapter = new ammsNewAfterSaleListAdapter(mContext, dataList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Shows the button once row index 2 or later is the first visible row, i.e. after
                // scrolling past two rows, and hides it when row 0 or 1 is at the top.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });


        // Reload from the error view restarts at page 1, the same as pull-to-refresh.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });

        showLoadingPage();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Loading starts here because lazyInitData and initData are empty.
        initDataList(1);
        runPlaceholderSteps();
    }

    // Empty steps kept as they are; they do nothing
    private void runPlaceholderSteps() {
        placeholderStep0();
        placeholderStep1();
        placeholderStep2();
        placeholderStep3();
        placeholderStep4();
        placeholderStep5();
        placeholderStep6();
        placeholderStep7();
        placeholderStep8();
        placeholderStep9();
        placeholderStep10();
    }

    private void placeholderStep0() {
    }

    private void placeholderStep1() {
    }

    private void placeholderStep2() {
    }

    private void placeholderStep3() {
    }

    private void placeholderStep4() {
    }

    private void placeholderStep5() {
    }

    private void placeholderStep6() {
    }

    private void placeholderStep7() {
    }

    private void placeholderStep8() {
    }

    private void placeholderStep9() {
    }

    private void placeholderStep10() {
    }

    @Override
    public void lazyInitData() {

    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }


    private void initDataList(int pageNum) {
        // The callbacks read this field to choose first-page or later-page handling, so it must be
        // set before the request.
        this.pageNum = pageNum;



        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getAfterSaleList(this.pageNum, 10)
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewAfterSaleEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Unbinding can null these view fields before the response arrives, so UI
                        // updates are skipped in that case.
                        if (refreshLayout != null && pageLoading != null) {
                            // Code 0 also comes from onEntityReceived for an empty page; on page 1
                            // the loading view shows the fixed code 5008 with the message.
                            if (code == 0) {
                                if (ammsNewAfterSaleFragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(5008, msg);
                                }
                                // Both this path and other errors end load-more as failed; other
                                // errors also end the refresh.
                                refreshLayout.finishLoadMore(false);
                            } else {
                                // The error state covers the list only when page 1 failed; a
                                // later-page failure keeps the rows already shown.
                                if (ammsNewAfterSaleFragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(code, msg);
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsNewAfterSaleEntity entity) {
                        super.onEntityReceived(entity);
                        // Runs for every successful response, empty or not, so the refresh spinner
                        // and loading view are cleared on any success.
                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();
                            hideLoadingPage();
                        }
                        List<ammsNewAfterSaleEntity.ListBean> listBeans = entity.getList();
                        // Null is treated as an empty list so the size check cannot fail.
                        if (listBeans == null) {
                            listBeans = new ArrayList<>();
                        }
                        if (listBeans.size() > 0) {

                            // Page 1 goes to setDataList and later pages to addData.
                            if (ammsNewAfterSaleFragment.this.pageNum == 1) {
                                myAdapter.setDataList(listBeans);
                            } else {
                                myAdapter.addData(listBeans);
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }

                            // Advances only after a non-empty page, so an empty later page leaves
                            // pageNum unchanged and the next load-more asks for that same page
                            // again.
                            ammsNewAfterSaleFragment.this.pageNum++;
                        } else {
                            // Sends an empty page into the code-0 error branch, so an empty first
                            // page shows the loading view's error state.
                            showErrorToast(0, entity.getRsp_msg());
                        }

                    }
                });

    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        // Any posted object that is not an ammsEventBusBean is ignored.
        if (o instanceof ammsEventBusBean) {


            String type = ((ammsEventBusBean) o).getType();
            switch (type) {
                // No break here: a payment-result event falls through and also reloads page 1.
                case "order_has_pay_result":

                case "order_has_change":
                    initDataList(1);
                    break;

                default:
                    break;
            }
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ammsEventBusManager.getInstance().unregister(this);
    }
}
