/*
 * Shows one paged list of shops for a material_id. Shops come from getEleShopList with the shared
 * location and 10 items per page. newInstance stores the id in the arguments and onCreate reads it
 * back; initView wires refresh, load more, the scroll listener and reload, then requests page 1.
 * requestDatas records the requested page in pageNum. A non-empty response replaces or appends the
 * list and advances pageNum, so refresh restarts at 1 and load more asks for pageNum. Each
 * response's request_id is sent with the next request. A skeleton covers the list during the first
 * load, and errors go to the empty view.
 */
package com.ixvavel.app.ui.groupBuy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsElemaShopEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.groupBuy.adapter.ammsElemaListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsElemaTypeListFragment extends ammsBasePageFragment {

    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    @BindView(R.id.recycler_commodity)
    public RecyclerView recycler_commodity;

    private static final String INTENT_SOURCE_TYPE = "material_type";
    private final static String INTENT_SOURCE_ID = "material_id";

    private String material_id;
    /**
     * Sent empty with the first request, then replaced by the value from each response.
     */
    private String request_id = "";

    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    private List<ammsElemaShopEntity.ListBean> commodityList = new ArrayList<>();
    private ammsElemaListAdapter commodityAdapter;

    /**
     * Holds the page most recently requested; after a non-empty response it is one past the last
     * page loaded.
     */
    private int pageNum = 1;

    /**
     * Kept so hideSkeleton can remove the placeholder bound in showSkeleton.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    @BindView(R.id.go_back_top)
    public View go_back_top;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_elema_goods_list;
    }

    @Override
    public void initView(View view) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum already points past the last loaded page, so this asks for the next one.
                requestDatas(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestDatas(1);
            }
        });


        commodityAdapter = new ammsElemaListAdapter(mContext, commodityList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(commodityAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一个可见view的位置
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Positions 0 and 1 hide the back-to-top view; from position 2 onward it is shown.
                if (firstItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }

        });
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Reload always restarts from the first page.
                requestDatas(1);
            }
        });

        showLoadingPage();
        requestDatas(1);
    }


    private void showLoadingPage() {
        pageLoading.setVisibility(View.GONE);
        showSkeleton();

    }


    private void showSkeleton() {
        // The skeleton temporarily replaces commodityAdapter with shimmer rows until hide is
        // called.
        skeletonScreen = Skeleton.bind(recycler_commodity)
                .adapter(commodityAdapter)
                .color(R.color.skeleton_shimmer_color)
                .load(R.layout.ammsskeleton_item_flash_sale_type_commodity)
                .show();
    }


    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
        // pageNum is checked before onEntityReceived increments it, so it still names the page
        // just received; only first-page loads show the skeleton, so only they hide it.
        if (pageNum == 1) {
            hideSkeleton();
        }
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    public static ammsElemaTypeListFragment newInstance(String material_id) {
        ammsElemaTypeListFragment commodityTypeListFragment = new ammsElemaTypeListFragment();
        Bundle bundle = new Bundle();
        // The id goes into the arguments so onCreate can read it back, including when the fragment
        // is recreated.
        bundle.putString(ammsElemaTypeListFragment.INTENT_SOURCE_ID, material_id);
        commodityTypeListFragment.setArguments(bundle);
        return commodityTypeListFragment;
    }

    private void requestDatas(int page) {
        this.pageNum = page;
        // The loading state appears only for a first-page request while the inherited
        // flag_need_show_loading is set; clearing the flag stops later refreshes from showing it
        // again.
        if (page == 1 && flag_need_show_loading) {
            showLoadingPage();
            flag_need_show_loading = false;
        }
        // The page size is fixed at 10 and the coordinates come from the shared
        // ammsMeituanLocation.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getEleShopList("", material_id, request_id, ammsCommonConstants.ammsMeituanLocation.latitude, ammsCommonConstants.ammsMeituanLocation.longitude, pageNum, 10)
                .enqueue(new ammsNewSimpleHttpCallback<ammsElemaShopEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String error) {
                        super.showErrorToast(code, error);
                        // The bound views may already be null if the view was unbound before the
                        // response arrived.
                        if (refreshLayout != null) {
                            // On error both the refresh and a pending load more are finished.
                            refreshLayout.finishRefresh();
                            // Passing false ends the load more as unsuccessful.
                            refreshLayout.finishLoadMore(false);
                        }
                        if (pageLoading != null) {
                            pageLoading.setErrorCode(code, error);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsElemaShopEntity entity) {
                        super.onEntityReceived(entity);
                        // request_id is updated before the list is checked, so even an empty page
                        // changes what the next request sends.
                        request_id = entity.getRequest_id();
                        hideLoadingPage();
                        List<ammsElemaShopEntity.ListBean> list = entity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (list.size() > 0) {
                            if (pageNum == 1) {
                                commodityAdapter.setDataList(list);
                            } else {
                                commodityAdapter.addData(list);
                            }

                            // For example, page 1 returns items and pageNum becomes 2, so the next
                            // load more requests page 2, then 3.
                            pageNum++;

                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        } else {

                            if (pageNum == 1) {
                                //代表第1页就没有数据
                                if (pageLoading != null) {
                                    // An empty first page sends code 6007 to the empty view, and
                                    // only the refresh is finished.
                                    pageLoading.setErrorCode(6007, "");
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {

                                if (refreshLayout != null) {
                                    // An empty later page ends load more as unsuccessful; pageNum
                                    // is not advanced, so another load more asks for the same
                                    // page.
                                    refreshLayout.finishLoadMore(false);
                                }
                            }
                        }
                    }
                });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Events are delivered on the main thread, so any handling here may touch views.
        if (event instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) event;
            switch (eventBusBean.getType()) {

                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, material_id stays null and is sent as null in every request.
        if (getArguments() != null) {
            material_id = getArguments().getString(INTENT_SOURCE_ID);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime, so events never reach unbound views.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initData() {

    }


}
