/*
 * Shows the user's shipping addresses in a pull-to-refresh list fetched from the network, and can
 * also run as an address picker. initView reads the choose-mode flag from the intent, builds the
 * adapter and sends the first load. Refresh and load-more both repeat that same full load, and an
 * 'address_edit_success' event on the bus reloads it too. In choose mode, leaving by the title-bar
 * back button or the system back key first posts 'address_need_refresh'.
 */
package com.ixvavel.app.ui.liveOrder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.adapter.ammsAddressListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址列表
 */
@Router(path = "/android/AddressListPage")
public class ammsAddressListActivity extends ammsBaseActivity {
    /**
     * Intent extra key read in initView; the page is in choose mode only when the caller sets it
     * true, and a missing extra means false.
     */
    public static final String EXTRA_IS_CHOOSE_ADDRESS = "is_choose_address";

    /**
     * Set once in initView; it switches the adapter into choose mode and decides whether
     * postRefreshEvent posts anything on exit.
     */
    public boolean isChooseMode;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    public List<ammsAddressListEntity.AddressInfoBean> addressList = new ArrayList<>();
    public ammsAddressListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_address_list;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        isChooseMode = getIntent().getBooleanExtra(EXTRA_IS_CHOOSE_ADDRESS, false);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("收货地址");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting before finish matches the onBackPressed path, so a choose-mode caller
                // gets the refresh event whichever back control is used.
                postRefreshEvent();
                finish();
            }
        });

        refreshLayout.setEnableLoadMore(true);
        // Load-more fires only on an explicit pull-up, not when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Both callbacks run the same request, which always passes an empty argument, so
            // load-more fetches the full list again rather than a next page.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadAddressList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAddressList();
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new ammsAddressListAdapter(mContext, addressList);

        if (isChooseMode) {
            adapter.enableChooseMode();
        }

        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        loadAddressList();
        initSteps();
    }

    @Override
    public void initData() {

    }

    public final void initSteps()
    {
        stepOne(); stepTwo(); stepThree(); stepFour(); stepFive();
        stepSix(); stepSeven(); stepEight(); stepNine();
    }

    public final void stepOne() {

    }

    public final void stepTwo() {

    }

    public final void stepThree() {

    }

    public final void stepFour() {

    }

    public final void stepFive() {

    }

    public final void stepSix() {

    }

    public final void stepSeven() {

    }

    public final void stepEight() {

    }

    public final void stepNine() {

    }

    /**
     * Only choose mode posts the event; when the page is used for plain browsing, leaving it posts
     * nothing.
     */
    public final void postRefreshEvent() {
        if (isChooseMode) {
            ammsEventBusManager.getInstance().post(new ammsEventBusBean("address_need_refresh"));
        }
    }

    public final void hideLoading() {
        pageLoading.setVisibility(View.GONE);
    }


    /**
     * Sends the request asynchronously; the callback fills the adapter, hides the loading view and
     * ends whichever refresh or load-more gesture is pending.
     */
    public final void loadAddressList() {

        ammsNetManager.getInstance().createService(ammsNetApi.class).getAddressList("").enqueue(new ammsNewSimpleHttpCallback<ammsAddressListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // The views are checked because unbinding sets them to null, and the response may
                // arrive after that.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    pageLoading.setErrorCode(code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsAddressListEntity entity) {
                super.onEntityReceived(entity);
                List<ammsAddressListEntity.AddressInfoBean> list = entity.getList();
                // A missing list is treated as empty, so the adapter never receives null and the
                // size check below cannot fail.
                if (list == null) {
                    list = new ArrayList<>();
                }
                adapter.setDataList(list);
                hideLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // With no addresses, the empty view is given code 5013 and an empty message after
                // the loading view was hidden above.
                if (list.size() == 0) {
                    pageLoading.setErrorCode(5013, "");
                }
            }
        });
    }



    @OnClick({R.id.goto_new_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_new_address:
                // Opens the edit page with no address passed; this list reloads only when an
                // 'address_edit_success' event later arrives.
                ammsPageManager.openEditAddress(mContext, null);
                break;
            default:
        }
    }

    public final void showLoading() {
        pageLoading.onLoading();
    }



    /**
     * Delivered on the main thread; an event that is not an ammsEventBusBean, or that carries
     * another type string, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            ammsEventBusBean busBean = (ammsEventBusBean) event;
            switch (busBean.getType()) {
                case "address_edit_success":
                    loadAddressList();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so the bus stops calling this page once it is
        // destroyed.
        ammsEventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        postRefreshEvent();
        super.onBackPressed();
    }
}
