/*
 * Shows one tab of goods in a paged, pull-to-refresh list for a live-goods picker, where `type`
 * (1, 3 or 4) chooses which of three list requests initDataList sends, ten items per page. The
 * field pageNum is shared between each request and its callback: refresh, reload and search
 * restart it at 1, load-more reuses it, and each non-empty page advances it. A first page replaces
 * the adapter's data and later pages append, while an empty page is routed into the error handler
 * with code 0. Selection changes in the adapter are passed to the host activity, and a type 4 tab
 * reloads on lazy init when a shared static flag is set.
 */
package com.ixvavel.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsCommonConstant;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.live.ammsLiveGoodsTypeListEntity;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.live.adapter.ammsLiveGoodsSelectTypeAdapter;
import com.ixvavel.app.ui.live.ammsLiveGoodsSelectActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class ammsGoodsSelectTypeFragment extends ammsBasePageFragment {

    /**
     * Chooses the request in initDataList (1, 3 or 4; any other value sends none) and is handed to
     * the adapter and the host activity; only the two-argument constructor sets it, so the
     * no-argument constructor leaves it 0.
     */
    public int type;
    public int pageFunction;

    public ammsLiveGoodsSelectTypeAdapter myAdapter;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.recycler_commodity)
    public RecyclerView recycler_commodity;

    @BindView(R.id.go_back_top)
    public View go_back_top;

    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;
    /**
     * Given to the adapter at construction; later pages reach the adapter through its setDataList
     * and addData.
     */
    public List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> dataList = new ArrayList<>();
    /**
     * Starts empty; searchGoods replaces it, and only the type 1 and type 3 requests send it.
     */
    public String search_key = "";

    public ammsGoodsSelectTypeFragment() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_live_goods_select_type;
    }

    @Override
    public void initView(View view) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more passes the current pageNum, which already points past the last loaded page:
        // after pages 1 and 2 succeed pageNum is 3, so the next load-more asks for page 3, while
        // pull-to-refresh restarts at 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myAdapter = new ammsLiveGoodsSelectTypeAdapter(mContext, dataList);
        // Uses the values from the two-argument constructor, so a fragment must be built with them
        // before its view is created.
        myAdapter.setSourceAndMode(type, pageFunction);
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(myAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The back-to-top button shows once the first visible position is 2 or more and
                // hides at positions 0 and 1.
                if (firstVisibleItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        // Retrying from the error or empty view restarts at page 1.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });
        // The loading state stays until the first successful response calls hideLoadingPage.
        showLoadingPage();
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initDataList(1);
        myAdapter.setOnSelectedChangeListener(new ammsLiveGoodsSelectTypeAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectionChanged(List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> selectedGoodsList) {
                // The host must be an ammsLiveGoodsSelectActivity or this cast throws
                // ClassCastException; type is passed so the activity can tell which tab's
                // selection changed.
                ammsLiveGoodsSelectActivity activity = ((ammsLiveGoodsSelectActivity) ammsGoodsSelectTypeFragment.this.getActivity());
                activity.updateSelectedCount(type, selectedGoodsList);
            }
        });
        initSteps();
    }

    /**
     * Next page to request; each callback reads it through ammsGoodsSelectTypeFragment.this when
     * the response arrives rather than capturing the page that was sent.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;

    private void initDataList(int pageNum) {
        // Stored in the field so the callbacks can tell a first page (replace the list, show
        // errors in pageLoading) from a later one (append, only stop load-more).
        this.pageNum = pageNum;
        if (type == 1) {
            // Sends search_key, the constants 0 and 1, the page number and a page size of 10.
            ammsNetManager.getInstance().getApi().getLiveUserGoodsList(search_key, 0, 1, this.pageNum, 10)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsLiveGoodsTypeListEntity>(mContext) {

                        @Override
                        public void showErrorToast(int type, String toastContent) {
                            super.showErrorToast(type, toastContent);
                            // The view binding sets these fields to null in unbind, so a response
                            // that lands after the view is gone returns here without touching
                            // views.
                            if (refreshLayout == null || pageLoading == null) {
                                return;
                            }
                            // This type is the callback parameter, not the field; onEntityReceived
                            // passes 0 for an empty page, which on page 1 puts code 5007 into
                            // pageLoading and on later pages only ends load-more as failed.
                            if (type == 0) {
                                if (ammsGoodsSelectTypeFragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(5007, toastContent);
                                }
                                refreshLayout.finishLoadMore(false);
                            } else {
                                // For any other code a failed first page clears the adapter before
                                // showing the error, and both refresh and load-more are finished
                                // so neither spinner stays open.
                                if (ammsGoodsSelectTypeFragment.this.pageNum == 1) {
                                    myAdapter.clearData();
                                    pageLoading.setErrorCode(type, toastContent);
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        public void onEntityReceived(ammsLiveGoodsTypeListEntity entity) {
                            super.onEntityReceived(entity);
                            // The loading view is hidden only while the views are still bound.
                            if (refreshLayout != null && pageLoading != null) {
                                refreshLayout.finishRefresh();
                                hideLoadingPage();
                            }
                            List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> list = entity.getList();
                            // A null list is treated like an empty one and reported through
                            // showErrorToast below.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (list.size() > 0) {
                                // Page 1 replaces the adapter's data and later pages append: a
                                // refresh that returns 10 items shows exactly those 10, and a
                                // load-more returning 4 makes 14.
                                if (ammsGoodsSelectTypeFragment.this.pageNum == 1) {
                                    myAdapter.setDataList(list);
                                } else {
                                    myAdapter.addData(list);
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                                // Advanced only after a non-empty page, so a failed or empty
                                // load-more asks for the same page again next time.
                                ammsGoodsSelectTypeFragment.this.pageNum++;
                            } else {
                                // An empty page is reported as code 0 with the server's message,
                                // so the first page shows an error view and later pages just end
                                // load-more.
                                showErrorToast(0, entity.getRsp_msg());
                            }
                        }
                    });
        } else if (type == 3) {
            // Searches the shop's goods with search_key, as type 1 does.
            ammsNetManager.getInstance().getApi().getShopGoodsList(search_key, this.pageNum, 10)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsLiveGoodsTypeListEntity>(mContext) {

                        @Override
                        public void showErrorToast(int type, String toastContent) {
                            super.showErrorToast(type, toastContent);
                            if (refreshLayout == null || pageLoading == null) {
                                return;
                            }
                            if (type == 0) {
                                if (ammsGoodsSelectTypeFragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(5007, toastContent);
                                }
                                refreshLayout.finishLoadMore(false);
                            } else {
                                // Unlike type 1, a failed first page here keeps the adapter's
                                // existing items while the error code is shown.
                                if (ammsGoodsSelectTypeFragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(type, toastContent);
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        public void onEntityReceived(ammsLiveGoodsTypeListEntity entity) {
                            super.onEntityReceived(entity);
                            if (refreshLayout != null && pageLoading != null) {
                                refreshLayout.finishRefresh();
                                hideLoadingPage();
                            }
                            List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> list = entity.getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (list.size() > 0) {
                                if (ammsGoodsSelectTypeFragment.this.pageNum == 1) {
                                    myAdapter.setDataList(list);
                                } else {
                                    myAdapter.addData(list);
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                                ammsGoodsSelectTypeFragment.this.pageNum++;
                            } else {
                                showErrorToast(0, entity.getRsp_msg());
                            }
                        }
                    });
        } else if (type == 4) {
            // Sends no search key, so searchGoods on this tab only reloads page 1 of the same
            // list.
            ammsNetManager.getInstance().getApi().getCollectGoodsList(this.pageNum, 10)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsLiveGoodsTypeListEntity>(mContext) {

                        @Override
                        public void showErrorToast(int type, String toastContent) {
                            super.showErrorToast(type, toastContent);
                            if (refreshLayout == null || pageLoading == null) {
                                return;
                            }
                            if (type == 0) {
                                if (ammsGoodsSelectTypeFragment.this.pageNum == 1) {
                                    // An empty first page here shows code 5003 rather than the
                                    // 5007 used by the other two tabs.
                                    pageLoading.setErrorCode(5003, toastContent);
                                }
                                refreshLayout.finishLoadMore(false);
                            } else {
                                if (ammsGoodsSelectTypeFragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(type, toastContent);
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        public void onEntityReceived(ammsLiveGoodsTypeListEntity entity) {
                            super.onEntityReceived(entity);
                            if (refreshLayout != null && pageLoading != null) {
                                refreshLayout.finishRefresh();
                                hideLoadingPage();
                            }
                            List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> list = entity.getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (list.size() > 0) {
                                if (ammsGoodsSelectTypeFragment.this.pageNum == 1) {
                                    myAdapter.setDataList(list);
                                } else {
                                    myAdapter.addData(list);
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                                ammsGoodsSelectTypeFragment.this.pageNum++;
                            } else {
                                showErrorToast(0, entity.getRsp_msg());
                            }
                        }
                    });
        }
    }

    /**
     * 加载
     */
    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * 隐藏加载
     */
    private void hideLoadingPage() {
        // Hides the whole pageLoading view so the list underneath is visible.
        pageLoading.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {

        if (bean instanceof ammsEventBusBean) {
            switch (((ammsEventBusBean) bean).getType()) {
                case "login_out":
                case "login":
                    break;
            }
        }

    }

    @Override
    public void initData() {
    }

    /**
     * Only a type 4 tab reacts; the shared static flag is cleared before reloading page 1, so one
     * set of the flag triggers a single reload.
     */
    @Override
    public void lazyInitData() {
        if (this.type == 4) {
            if (ammsCommonConstant.needRefreshLiveGoods && true) {
                ammsCommonConstant.needRefreshLiveGoods = false;
                initDataList(1);
            }
        }
    }

    /**
     * Sets the two values that initView hands to the adapter and that initDataList switches on.
     */
    public ammsGoodsSelectTypeFragment(int type, int pageFunction) {
        this.type = type;
        this.pageFunction = pageFunction;
    }

    /**
     * Called through the view binding's debouncing click listener on go_back_top.
     */
    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Jumps to the top without animation and hides the button at once; the scroll
                // listener shows it again once the user scrolls past position 1.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Stores the key and reloads from page 1; only types 1 and 3 send the key.
     */
    public void searchGoods(String search_key) {
        // Replaces the stored key before the page 1 request so that request carries the new key.
        this.search_key = search_key;
        initDataList(1);
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

}
