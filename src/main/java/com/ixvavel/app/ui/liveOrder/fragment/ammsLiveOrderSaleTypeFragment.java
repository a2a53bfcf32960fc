/*
 * Shows one paged list of sale orders filtered by type, is_refund and goodsType. initView connects
 * pull-to-refresh, load-more and the empty view's reload to initDataList. Each call requests
 * PAGE_SIZE orders; its callback replaces the rows for page 1, appends them for later pages, then
 * advances pageNum. pageNum is shared by the request and its callback and holds the next page to
 * load. Empty and failed replies both end in showErrorToast, which shows the error page only when
 * page 1 was loading.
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
import com.ixvavel.app.entity.liveOrder.ammsAliOrderListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.liveOrder.adapter.ammsLiveOrderSaleListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ammsLiveOrderSaleTypeFragment extends ammsBasePageFragment {


    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.go_back_top)
    public View go_back_top;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    private int goodsType;
    public String type;
    public int is_refund;
    public List<ammsAliOrderListEntity.AliOrderInfoBean> dataList = new ArrayList<>();
    public ammsLiveOrderSaleListAdapter myAdapter;
    /**
     * Next page to request: after page 1 loads with rows it becomes 2, so the next load-more asks
     * for page 2.
     */
    private int pageNum = 1;
    /**
     * Number of orders requested per page.
     */
    private static final int PAGE_SIZE = 10;
    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_live_order_type;
    }


    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    public ammsLiveOrderSaleTypeFragment() {
    }

    /**
     * Values the host fragment uses to pick this page's filter; all three are sent with every
     * request.
     */
    public ammsLiveOrderSaleTypeFragment(String type, int is_refund,int goodsType) {
        this.type = type;
        this.is_refund = is_refund;
        this.goodsType = goodsType;
    }

    @Override
    public void initView(View view) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes pageNum as it stands, which after a successful load is one past the last
                // page shown.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback replace the rows instead of appending
                // them.
                initDataList(1);
            }
        });


        // 设置为垂直还是水平滑动
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Rows reach the adapter later through setDataList and addData in the request callback.
        myAdapter = new ammsLiveOrderSaleListAdapter(mContext,dataList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 获取第一个可见的item位置
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Position greater than 1 means the button appears once the item at position 2 is
                // the first visible one; positions 0 and 1 keep it hidden.
                if (firstVisibleItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });

        // Shown before the first request and hidden only when a reply arrives.
        showLoadingPage();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }
        });

        initDataList(1);
        runEmptyHooks();
    }


    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }


    private void initDataList(int page) {
        // Stored first because the callback reads this field to tell page 1 from later pages.
        pageNum = page;
        // Arguments in order: goodsType, a fixed 1, is_refund, type, page number and page size.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getUnionOrderList(goodsType,1,is_refund,type,pageNum,PAGE_SIZE).enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);

                // These fields are nulled on unbind, so UI updates are skipped if the reply
                // arrives after the views are gone.
                if (refreshLayout != null && pageLoading != null) {

                    // Code 0 comes from onEntityReceived when a page had no rows. On page 1 the
                    // empty view shows code 5008 with the message; on later pages the rows already
                    // shown stay.
                    if (code == 0) {
                        if (pageNum == 1) {
                            pageLoading.setErrorCode(5008, msg);
                        }
                        // This branch ends load-more; the other branch ends both refresh and load-more.
                        refreshLayout.finishLoadMore(false);
                    } else {
                        // Any other failure on page 1 puts the server's code and message on the
                        // empty view.
                        if (pageNum == 1) {
                            pageLoading.setErrorCode(code, msg);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore(false);
                    }
                }

            }

            @Override
            public void onEntityReceived(ammsAliOrderListEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout != null && pageLoading != null) {
                    // Runs before the rows are checked, so the refresh spinner stops even when the
                    // page turns out empty.
                    refreshLayout.finishRefresh();
                    hideLoadingPage();
                }
                List<ammsAliOrderListEntity.AliOrderInfoBean> list = entity.getList();
                // A missing list is treated as empty and takes the code 0 path below.
                if (list == null){
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {
                    if (pageNum == 1) {
                        // A refresh after three pages resets the list to at most 10 rows.
                        myAdapter.setDataList(list);
                    } else {
                        myAdapter.addData(list);
                    }
                    // Advanced only when rows arrived: if page 3 comes back empty, pageNum stays 3
                    // and the next load-more asks for page 3 again.
                    pageNum++;
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty page goes through the error path with code 0 and the server's
                    // message.
                    showErrorToast(0,entity.getRsp_msg());
                }
            }
        });
    }

    // Empty hooks, invoked once after the view is set up
    private void runEmptyHooks() {
        firstEmptyHook();
        secondEmptyHook();
        thirdEmptyHook();
        fourthEmptyHook();
        fifthEmptyHook();
        sixthEmptyHook();
        seventhEmptyHook();
    }

    private void firstEmptyHook() {
    }

    private void secondEmptyHook() {
    }

    private void thirdEmptyHook() {
    }

    private void fourthEmptyHook() {
    }

    private void fifthEmptyHook() {
    }

    private void sixthEmptyHook() {
    }

    private void seventhEmptyHook() {
    }
}
