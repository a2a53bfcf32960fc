/*
 * Shows a paged vertical list of fan or followed-user entries, with flag_isFans choosing between
 * the fans and follow endpoints. initView wires pull-to-refresh, auto load-more and the retry view
 * to initDataList. initDataList stores the requested page in pageNum and enqueues a request for
 * PAGE_SIZE rows. A non-empty response replaces the rows (page 1) or appends them, then advances
 * pageNum so the next load-more asks for the following page. An empty result goes through the
 * callback's own error path with code 0. Each response also posts its extend data on the event
 * bus, and a fans_num_change event whose flag differs from flag_isFans reloads from page 1.
 */
package com.ixvavel.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.live.ammsLiveFansListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.live.adapter.ammsLiveFansListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint suppression for a fragment with an argument constructor; flag_isFans is set only there, so
 * the no-arg constructor leaves it false and the follow list is shown.
 */
@SuppressLint("ValidFragment")
public class ammsFansListFragment extends ammsBasePageFragment {

    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.go_back_top)
    public View          go_back_top;
    @BindView(R.id.recyclerView)
    public RecyclerView  recyclerView;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    /**
     * Initial backing list handed to the adapter in initView; later pages reach the adapter
     * through setDataList and addData instead.
     */
    public  List<ammsLiveFansListEntity.FansInfoBean>  dataList    = new ArrayList<>();
    public  ammsLiveFansListAdapter     myAdapter;
    /**
     * true selects getLiveFansList and false selects getLiveFollowList; it is also compared with
     * the boolean carried by fans_num_change events.
     */
    public  boolean          flag_isFans;

    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request; initDataList sets it, and each non-empty response adds one, so after
     * page 1 loads with rows, load-more asks for page 2.
     */
    private              int pageNum   = 1;

    public ammsFansListFragment() {
    }

    public ammsFansListFragment(boolean flag_isFans) {
        this.flag_isFans = flag_isFans;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_live_fans_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // Auto load-more calls onLoadMore as the list nears its end, so paging needs no pull
        // gesture.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes the counter as left by the last non-empty response, so a failed or empty
                // page is requested again.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, whose rows replace the adapter's rows
                // instead of being appended.
                initDataList(1);
            }
        });
        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        myAdapter = new ammsLiveFansListAdapter(mContext, dataList, flag_isFans);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(myAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the first visible row is at position 2 or
                // later; at positions 0 and 1 it stays hidden.
                if (linearLayout.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        // Retry from the empty or error view also restarts at page 1.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });
        // The loading state stays until the first successful response calls hideLoadingPage.
        showLoadingPage();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // First load; flag_isFans must already be set here because it picks the endpoint.
        initDataList(1);
        initSteps();
    }

    private void initDataList(int pageNum) {
        // Stored before the request because the callbacks read the field, not the parameter, to
        // tell a first page from a later one.
        this.pageNum = pageNum;
        if (flag_isFans) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getLiveFansList(this.pageNum, PAGE_SIZE)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsLiveFansListEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String msg) {
                    super.showErrorToast(code, msg);
                    // The view binding's unbind nulls these fields, so a response that arrives
                    // after the view is gone skips these view updates.
                    if (refreshLayout != null && pageLoading != null) {
                        // Code 0 is the empty-page case raised from onEntityReceived; on page 1
                        // the empty view gets a fixed error code with the server message.
                        if (code == 0){
                            if (ammsFansListFragment.this.pageNum == 1){
                                pageLoading.setErrorCode(5006,msg);
                            }
                            refreshLayout.finishLoadMore(false);
                        }else {
                            if (ammsFansListFragment.this.pageNum == 1){
                                pageLoading.setErrorCode(code,msg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }

                    }
                }

                @Override
                public void onEntityReceived(ammsLiveFansListEntity entity) {
                    super.onEntityReceived(entity);
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishRefresh();
                        hideLoadingPage();
                    }
                    // Posted for every successful response, whether or not it carries rows.
                    ammsEventBusManager.getInstance().post(new ammsEventBusBean("fans_num_success",entity.getExtend()));
                    List<ammsLiveFansListEntity.FansInfoBean> list = entity.getList();
                    // A null list is treated as empty so the size check below cannot fail.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 0) {
                        // Page 1, as after a refresh, retry or event reload, replaces the shown
                        // rows; later pages append.
                        if (ammsFansListFragment.this.pageNum == 1) {
                            myAdapter.setDataList(list);
                        } else {
                            myAdapter.addData(list);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                        // Advances only when rows came back, so an empty page is not skipped.
                        ammsFansListFragment.this.pageNum++;
                    } else {
                        // Empty page: reuses the error path with code 0, which ends load-more as
                        // failed and, on page 1, fills the empty view.
                        this.showErrorToast(0, entity.getRsp_msg());
                    }
                }
            });
        } else {
            // Same flow as the fans branch, but against the follow endpoint and with its own fixed
            // empty-page code.
            ammsNetManager.getInstance().createService(ammsNetApi.class).getLiveFollowList(this.pageNum, PAGE_SIZE)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsLiveFansListEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String msg) {
                    super.showErrorToast(code, msg);
                    if (refreshLayout != null && pageLoading != null) {
                        if (code == 0){
                            if (ammsFansListFragment.this.pageNum == 1){
                                pageLoading.setErrorCode(5011,msg);
                            }
                            refreshLayout.finishLoadMore(false);
                        }else {
                            if (ammsFansListFragment.this.pageNum == 1){
                                pageLoading.setErrorCode(code,msg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }

                @Override
                public void onEntityReceived(ammsLiveFansListEntity entity) {
                    super.onEntityReceived(entity);
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishRefresh();
                        hideLoadingPage();
                    }
                    List<ammsLiveFansListEntity.FansInfoBean> list = entity.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Posted after the null check in this branch and before it in the fans branch;
                    // in both it runs for each successful response.
                    ammsEventBusManager.getInstance().post(new ammsEventBusBean("fans_num_success",entity.getExtend()));
                    if (list.size() > 0) {
                        if (ammsFansListFragment.this.pageNum == 1) {
                            myAdapter.setDataList(list);
                        } else {
                            myAdapter.addData(list);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                        ammsFansListFragment.this.pageNum++;
                    } else {
                        this.showErrorToast(0, entity.getRsp_msg());
                    }
                }
            });
        }

    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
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

    private void initStep5() {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated, so the subscription lasts as long as the view,
        // not the fragment.
        ammsEventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof ammsEventBusBean) {
            ammsEventBusBean pushEvent = (ammsEventBusBean) object;
            switch (pushEvent.getType()) {
                case "fans_num_change":
                    // Expects the event's bean to be a Boolean; a null or another type throws at
                    // this cast.
                    boolean flag_fans = (boolean) pushEvent.getBean();
                    // Reloads from page 1 only when the event's flag differs from this fragment's,
                    // e.g. a fans list (true) reacts to an event carrying false.
                    if (flag_isFans != flag_fans){
                        initDataList(1);
                    }
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ammsEventBusManager.getInstance().register(this);
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.go_back_top://返回顶部
                // scrollToPosition jumps without animation, and the button is hidden in the same
                // step.
                recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }
}
