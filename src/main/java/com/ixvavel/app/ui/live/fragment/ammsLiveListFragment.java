/*
 * Shows a two-column grid of live rooms for one user id, fetched ten at a time from
 * getLiveRoomList. initView connects pull-to-refresh, load-more, the retry view and an event bus
 * refresh event to initDataList, which issues every request. pageNum and require_id carry state
 * from one request to the next: a successful non-empty page stores the next page number and the
 * require_id from the response, which the next load-more sends back, and a page-1 load clears
 * require_id. Tapping a room asks the host activity for storage permission before opening the live
 * page.
 */
package com.ixvavel.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.live.ammsLiveListEntity;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.adapter.ammsLiveListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Zhibojianfragment
 */
@SuppressLint("ValidFragment")
public class    ammsLiveListFragment extends ammsBasePageFragment {


    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.go_back_top)
    public View go_back_top;
    @BindView(R.id.recycler_commodity)
    public RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;


    /**
     * Page size sent with every request. The reply length is never compared with it, so pageNum
     * stops advancing only when a page comes back with no items.
     */
    private static final int PAGE_SIZE=10;
    /**
     * Page to request next. initDataList sets it to the page being fetched, and each non-empty
     * reply raises it by one. Example: the first load sets 1, a 10-item reply makes it 2, and the
     * next load-more fetches page 2.
     */
    private int pageNum = 1;

    public GridLayoutManager layoutManager;
    public ammsLiveListAdapter myAdapter;
    public List<ammsLiveListEntity.LiveInfoBean> dataList=new ArrayList<>();

    /**
     * Token from the last successful reply, sent back with the next page request. It is cleared
     * whenever page 1 is requested, so a refresh starts without it.
     */
    public String require_id="";
    /**
     * Passed unchanged to every list request. It stays null when the no-argument constructor is
     * used.
     */
    public String user_id;


    public ammsLiveListFragment() {
    }


    /**
     * Keeps the user id in a field instead of fragment arguments. The ValidFragment lint
     * suppression on the class covers a non-default constructor like this one.
     */
    public ammsLiveListFragment(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_live_list;

    }

    @Override
    public void initView(View view) {
        // Registers onEventChange as a subscriber. onDestroyView unregisters it, so events reach
        // this fragment only while its view exists.
        ammsEventBusManager.getInstance().register(this);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Refresh always restarts at page 1. Load-more passes pageNum, which holds the next page
        // after a success and the same page after an error, so a failed load-more retries that
        // page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });


        // Two columns. The scroll listener below reads the first visible position from this
        // manager.
        layoutManager = new GridLayoutManager(mContext,2);
        myAdapter = new ammsLiveListAdapter(mContext, dataList, new ammsLiveListAdapter.OnSeeLiveListener() {
            @Override
            public void onSeeLive(ammsLiveListEntity.LiveInfoBean liveInfo) {
                // Only an ammsBaseActivity host can supply the permission manager. Under any other
                // host the tap does nothing.
                if(getActivity() instanceof ammsBaseActivity){

                    ((ammsBaseActivity) getActivity()).getPermissionManager()
                            .requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    // Runs only after storage permission is granted, using the
                                    // liveInfo captured from the tapped item.
                                    ammsPageManager.openSeeLive(mContext,liveInfo.getRoom_nid(),liveInfo);
                                }
                            });
                }
            }
        });
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(myAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With two columns, a first visible index above 1 means the first row has scrolled
                // away. Example: index 2 shows the back-to-top button, while index 0 or 1 hides
                // it.
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

                if(firstItemPosition>1){
                    go_back_top.setVisibility(View.VISIBLE);
                }else{
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });


        // Retry from the loading or error view reloads page 1.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });

        // The loading state stays up until the first response hides it or sets an error on it.
        showLoadingPage();

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        initDataList(1);



        initCustomPlaceholderMethods();
    }


    /**
     * pageNum is set before the call because the callback reads it when the reply arrives, both to
     * choose between replacing and appending and to decide whether errors use the full-page view.
     */
    private void initDataList(int page_index){

        if(page_index==1){
            require_id = "";
        }

        pageNum=page_index;

        ammsNetApi netApi = ammsNetManager.getInstance().createService(ammsNetApi.class);


        netApi.getLiveRoomList(user_id,pageNum,PAGE_SIZE,require_id).enqueue(new ammsNewSimpleHttpCallback<ammsLiveListEntity>(mContext) {


            @Override
            public void showErrorToast(int type, String error) {
                super.showErrorToast(type, error);

                // The binding's unbind sets these views to null. A reply that arrives after that
                // skips all view updates in this method.
                if(refreshLayout==null || pageLoading ==null){
                    return;
                }

                // Type 0 is the value onEntityReceived passes for an empty page. An empty first
                // page shows in the full-page error view, while a later page only ends load-more
                // as failed.
                if(type==0){
                    if(pageNum ==1){
                        pageLoading.setErrorCode(5012,error);
                    }

                    refreshLayout.finishLoadMore(false);

                }else{
                    if(pageNum ==1){
                        pageLoading.setErrorCode(type,error);
                    }
                    // Other error types also end a pull-to-refresh, because nothing earlier on
                    // this path has finished it.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onEntityReceived(ammsLiveListEntity bean) {
                super.onEntityReceived(bean);

                // Ends the refresh and hides the loading view even when the page turns out empty.
                // The adapter updates below run whether or not the views are still bound.
                if(refreshLayout!=null && pageLoading !=null){
                    refreshLayout.finishRefresh();

                    hideLoadingPage();
                }

                // A missing list is treated as empty, so it takes the failure branch.
                List<ammsLiveListEntity.LiveInfoBean> list = bean.getList();
                if(list==null){
                    list=new ArrayList<>();
                }

                if(list.size()>0){
                    //成功

                    if(pageNum ==1){
                        // Page 1 replaces the adapter contents, so a refresh discards earlier
                        // pages. Later pages are appended.
                        myAdapter.setDataList(list);
                    }else{
                        myAdapter.addData(list);
                    }

                    // Advances the page and stores the new require_id only for a non-empty page.
                    // finishLoadMore is also reached only here; for an empty page it is ended
                    // through showErrorToast instead.
                    pageNum = pageNum +1;
                    require_id = bean.getRequire_id();
                    if(refreshLayout!=null){
                        refreshLayout.finishLoadMore();
                    }
                }else{
                    //不成功
                    showErrorToast(0,bean.getRsp_msg());
                }



            }
        });
    }

    private void hideLoadingPage(){
        pageLoading.setVisibility(View.GONE);
    }

    private void showLoadingPage(){
        pageLoading.onLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so the fragment stops receiving events once
        // its view is destroyed.
        ammsEventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object){
        if(object instanceof ammsEventBusBean){
            ammsEventBusBean eventBusBean = (ammsEventBusBean)object;
            switch (eventBusBean.getType()){
                case "live_room_list_need_refresh":
                    initDataList(1);
                    break;
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @OnClick(R.id.go_back_top)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.go_back_top:
                // Jumps to the first item without animation and hides the button directly.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }






    private void initCustomPlaceholderMethods(){
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
        placeholderMethod4();
        placeholderMethod5();
        placeholderMethod6();
    }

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

    private void placeholderMethod5() {

    }

    private void placeholderMethod6() {

    }

}
