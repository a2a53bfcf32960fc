/*
 * Shows a paged, pull-to-refresh list of seckill deals for one typeId, loaded from
 * getMeituanSeckillList. Refresh and reload restart at page 1, while load more asks for the page
 * held in pageNum. Each non-empty reply replaces or appends rows and advances pageNum, so requests
 * and replies share that one counter. The first armed page-1 request lays a shimmer skeleton over
 * the list, and a page-1 reply removes it. A back-to-top button appears once the list has scrolled
 * past its second row.
 */
package com.ixvavel.app.ui.groupBuy.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsSeckillTabListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.groupBuy.adapter.ammsMeituanSeckillAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed for the one-argument constructor. When the system recreates the
 * fragment it uses the empty constructor, so typeId is read back from the arguments.
 */
@SuppressLint("ValidFragment")
public class ammsMeituanSeckillTabFragment extends ammsBasePageFragment {


    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.recycler_commodity)
    public RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    @BindView(R.id.go_back_top)
    public View go_back_top;

    private RecyclerViewSkeletonScreen skeletonScreen;

    public ammsMeituanSeckillAdapter commodityAdapter;
    public List<ammsSeckillTabListEntity.ListBean> commodityList = new ArrayList<>();

    /**
     * Set by the one-argument constructor and then read again from the "type_id" argument in
     * initView. After recreation, that argument is its only source.
     */
    public String typeId;

    /**
     * The page the next request or load more asks for: 1, then a reply with rows makes it 2.
     * hideLoadingPage and the callback also read it to tell a first page from a later one.
     */
    private int pageNum = 1;

    /**
     * Fixed value sent with every list request.
     */
    private static final int platform_id = 2;

    public ammsMeituanSeckillTabFragment() {

    }

    public ammsMeituanSeckillTabFragment(String typeId) {
        this.typeId = typeId;
        Bundle bundle = new Bundle();
        bundle.putString("type_id", typeId);
        setArguments(bundle);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_meituan_seckill_tab;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            typeId = getArguments().getString("type_id");
        }
        // With auto load more, the layout calls onLoadMore when the list nears its end, without
        // the user pulling.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum already points past the last loaded page, so this fetches the next one.
                requestDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestDataList(pageNum);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_commodity.setLayoutManager(layoutManager);
        commodityAdapter = new ammsMeituanSeckillAdapter(mContext, commodityList);
        recycler_commodity.setAdapter(commodityAdapter);

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Positions 0 and 1 keep the button hidden and it shows from index 2 on. For
                // example, first visible 2 shows it, and scrolling back to 1 hides it.
                if (firstVisiblePosition > 1){
                    go_back_top.setVisibility(View.VISIBLE);
                }  else {
                    go_back_top.setVisibility(View.GONE);
                }

            }
        });

        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Re-arms the flag so the retry shows the skeleton again.
                flag_need_show_loading = true;
                requestDataList(1);
            }
        });
        flag_need_show_loading = true;
        requestDataList(1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // The button is hidden right away instead of waiting for the scroll listener to
                // see position 0.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    private void showLoadingPage() {
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
        // Only a first-page reply removes the skeleton, because only page-1 requests put it up.
        // pageNum still holds the requested page here, since it is advanced only after this call.
        if (pageNum == 1) {
            hideSkeleton();
        }
    }

    /**
     * Skeleton.bind shows shimmer rows from the skeleton layout in place of commodityAdapter, and
     * hide() gives the list its real adapter back. Each call builds a new screen and replaces
     * skeletonScreen.
     */
    private void showSkeleton() {
        skeletonScreen = Skeleton.bind(recycler_commodity)
                .adapter(commodityAdapter)
                .color(R.color.skeleton_shimmer_color)
                .load(R.layout.ammsskeleton_item_flash_sale_type_commodity)
                .show();
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    private void requestDataList(int currentPane) {
        // The requested page is stored first so the callback's pageNum checks refer to this
        // request.
        this.pageNum = currentPane;
        // Only a page-1 request armed by flag_need_show_loading shows the skeleton, once.
        if (currentPane == 1 && flag_need_show_loading) {
            showLoadingPage();
            flag_need_show_loading = false;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getMeituanSeckillList(platform_id, typeId, pageNum)
                .enqueue(new ammsNewSimpleHttpCallback<ammsSeckillTabListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String error) {
                        super.showErrorToast(code, error);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                        if (pageLoading != null) {
                            pageLoading.setErrorCode(code, error);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsSeckillTabListEntity entity) {
                        super.onEntityReceived(entity);
                        hideLoadingPage();
                        List<ammsSeckillTabListEntity.ListBean> list = entity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (list.size() > 0) {
                            // Page 1 replaces the rows, so a refresh drops earlier pages; later
                            // pages are appended.
                            if (pageNum == 1) {
                                commodityAdapter.setDataList(list);
                            } else {
                                commodityAdapter.addData(list);
                            }
                            // Advanced only when deals arrived, so an empty page is asked for
                            // again on the next load more.
                            pageNum++;
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            if (pageNum == 1) {
                                // An empty first page shows the empty view.
                                if (pageLoading != null) {
                                    pageLoading.setErrorCode(6007, "");
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                // An empty later page marks load more as unsuccessful and keeps
                                // the rows already shown.
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore(false);
                                }
                            }
                        }
                    }
                });
    }
}
