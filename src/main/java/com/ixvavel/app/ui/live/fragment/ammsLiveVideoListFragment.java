/*
 * Shows one user's videos in a two-span staggered grid, fetched ten at a time from getVodList,
 * with pull-to-refresh, load-more, a retry view and a back-to-top button. Every load goes through
 * initDataList. It sets pageNum before the request, and the callback replaces the adapter on page
 * 1, appends on later pages, and advances pageNum after a non-empty page. Loads started by a
 * live_video_list_request event also post a live_video_list_request_result message with the page
 * and its items. Any error posts a failed result no matter what started the load. A
 * video_publish_success event reloads from page 1.
 */
package com.ixvavel.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.live.ammsVideoListEntity;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.eventbusBean.ammsLiveVideoListMsg;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.live.adapter.ammsLiveVideoListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指定主播视频列表
 */
@SuppressLint("ValidFragment")
public class ammsLiveVideoListFragment extends ammsBasePageFragment {



    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.go_back_top)
    public View go_back_top;
    @BindView(R.id.recycler_commodity)
    public RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;


    /**
     * Page size sent with each request. The reply length is never compared with it.
     */
    private static final int PAGE_SIZE=10;
    /**
     * Page to request next. Example: after pages 1 and 2 succeed it is 3, which is what both
     * load-more and a live_video_list_request without a bean of 1 will fetch.
     */
    private int pageNum = 1;

    public GridLayoutManager layoutManager;
    /**
     * Reused across scroll callbacks. The staggered manager fills it with one first-visible
     * position per span.
     */
    public int[] mFirstVisibleItems = null;
    public ammsLiveVideoListAdapter myAdapter;
    public List<ammsVideoListEntity.VideoInfoBean> dataList=new ArrayList<>();


    /**
     * Sent unchanged with every request. It is null when the no-argument constructor is used.
     */
    public String user_id;


    public ammsLiveVideoListFragment() {
    }


    /**
     * Takes the user whose videos are listed and keeps it in a field, not in fragment arguments.
     */
    public ammsLiveVideoListFragment(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_live_list;

    }

    @Override
    public void initView(View view) {
        ammsEventBusManager.getInstance().register(this);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Refresh restarts at page 1. Load-more passes pageNum, which is the next page after a
        // success and the same page after an error, so a failed load-more retries it. Neither path
        // posts a result message on success.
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


        // Two vertical spans. Moving items between spans lets the manager close gaps left by items
        // of different heights.
        final StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        myAdapter = new ammsLiveVideoListAdapter(mContext,dataList);
        recycler_commodity.setLayoutManager(staggeredLayoutManager);
        recycler_commodity.setAdapter(myAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: positions [3, 4] take the last span's value 4, which is above 2, so the
                // button shows. A null or empty array counts as 0 and hides the button.
                mFirstVisibleItems = staggeredLayoutManager.findFirstVisibleItemPositions(mFirstVisibleItems);
                int firstVisibleItem = mFirstVisibleItems!=null && mFirstVisibleItems.length>0 ? mFirstVisibleItems[mFirstVisibleItems.length-1] : 0;
                if(firstVisibleItem>2){
                    go_back_top.setVisibility(View.VISIBLE);
                }else{
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });


        // Retry from the loading or error view reloads page 1 without posting a result.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });

        // The loading view stays up until the first reply hides it or an error is set on it.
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

    private void initDataList(int page_index){
        // Loads from refresh, load-more, retry and video_publish_success go through here and never
        // post a success message.
        initDataList(page_index,false);
    }

    /**
     * pageNum is set before the request because the callback reads it to choose between replacing
     * and appending, and to label the messages it posts.
     */
    private void initDataList(int page_index,final boolean isPost){

        pageNum=page_index;

        ammsNetApi netApi = ammsNetManager.getInstance().createService(ammsNetApi.class);


        // Unlike the live room list, no token from the previous reply is sent. Each page is
        // requested by its number alone, with the fixed fourth argument 1.
        netApi.getVodList(user_id,pageNum,PAGE_SIZE,1).enqueue(new ammsNewSimpleHttpCallback<ammsVideoListEntity>(mContext) {


            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);

                // Posts the failed result before the view checks. Subscribers therefore hear of
                // every failure, even after the views are unbound and even when the load did not
                // ask to post.
                postListMsg(pageNum, false, new ArrayList<ammsVideoListEntity.VideoInfoBean>());
                if(refreshLayout==null || pageLoading ==null){
                    return;
                }

                // Type 0 is the value onEntityReceived passes for an empty page. Only page 1 uses
                // the full-page error view; later pages just end load-more as failed.
                if(type==0){
                    if(pageNum ==1){
                        pageLoading.setErrorCode(5014,msg);
                    }

                    refreshLayout.finishLoadMore(false);

                }else{
                    if(pageNum ==1){
                        pageLoading.setErrorCode(type,msg);
                    }
                    // Other error types also end a pull-to-refresh, because nothing earlier on
                    // this path has finished it.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onEntityReceived(ammsVideoListEntity bean) {
                super.onEntityReceived(bean);

                // Ends both refresh and load-more on every reply while the views are bound, empty
                // or not. An empty page then ends load-more again, as failed, through
                // showErrorToast.
                if(refreshLayout!=null && pageLoading !=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    hideLoadingPage();
                }

                // A missing list is treated as empty and so is reported as a failure.
                List<ammsVideoListEntity.VideoInfoBean> list = bean.getList();
                if(list==null){
                    list=new ArrayList<>();
                }

                if(list.size()>0){
                    //成功

                    if(pageNum ==1){
                        myAdapter.setDataList(list);
                    }else{
                        myAdapter.addData(list);
                    }

                    // Posts pageNum before it is advanced, so the message names the page just
                    // loaded, for example 2 for the second page.
                    if(isPost){
                        postListMsg(pageNum, true, list);
                    }

                    pageNum = pageNum +1;
                }else{
                    //不成功
                    showErrorToast(0,bean.getRsp_msg());
                }
            }
        });
    }

    /**
     * Wraps the page number, outcome and items in one message of type
     * live_video_list_request_result. This fragment's own onEventChange has no case for that type,
     * so only other subscribers act on it.
     */
    private void postListMsg(int currentPage,boolean isSuccess,List<ammsVideoListEntity.VideoInfoBean> dataList){
        ammsLiveVideoListMsg msg=new ammsLiveVideoListMsg();
        msg.setList(dataList);
        msg.setPageNum(currentPage);
        msg.setSuccess(isSuccess);

        ammsEventBusManager.getInstance().post(new ammsEventBusBean("live_video_list_request_result",msg));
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
        // Pairs with the register call in initView, so events stop once the view is destroyed.
        ammsEventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object){
        if(object instanceof ammsEventBusBean){
            ammsEventBusBean eventBusBean = (ammsEventBusBean)object;
            switch (eventBusBean.getType()){
                case "video_publish_success":
                    initDataList(1);
                    break;
                case "live_video_list_request":
                    // a bean of 1 asks for the first page, otherwise the current page is loaded
                    int page=pageNum;
                    // Example: after two successful pages pageNum is 3, so a null bean loads page
                    // 3 and posts its result as page 3.
                    Object bean = eventBusBean.getBean();
                    if(bean!=null){
                        if((int)bean==1){
                            page=1;
                        }
                    }

                    initDataList(page,true);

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
                // Jumps to the first item and hides the button directly.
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

}
