/*
 * Shows a live anchor's earnings: five amount fields are filled from one summary request, and a
 * paged list of orders sits below them. initView sets up the status bar and title bar, builds
 * recyclerViewHelper around refreshLayout, then calls loadUserCenter. The helper's getData hook
 * passes its page index to loadOrders, whose callback hands the list or the error straight back to
 * the helper. The withdraw button opens the withdrawal page through ammsPageManager.
 */
package com.ixvavel.app.ui.live;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.live.ammsLiveUserCenterEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.adapter.ammsLiveEarningListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsLiveEarningActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.statusbar_bg)
    public View statusbarBg;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.anchor_money_usable)
    public TextView anchor_money_usable;
    @BindView(R.id.anchor_money_today)
    public TextView anchor_money_today;
    @BindView(R.id.anchor_money_yesterday)
    public TextView anchor_money_yesterday;
    @BindView(R.id.anchor_money_month)
    public TextView anchor_money_month;
    @BindView(R.id.anchor_money_last_month)
    public TextView anchor_money_last_month;

    /**
     * Built in initView as an anonymous subclass, so it stays null until then; the loadOrders
     * callbacks use it without a null check.
     */
    public ammsRecyclerViewHelper recyclerViewHelper;
    /**
     * Page size sent with every order request; for example, loadOrders(2) asks for the second page
     * of 10 entries.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Last page index passed to loadOrders; it starts at 1 and is overwritten at the start of each
     * request.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_live_earning;
    }

    public final void initComponents() {
        setupToolbar();
        setupStatusBar();
        setupRefresh();
        setupAdapter();
        setupEmptyView();
        setupListeners();
        setupTabs();
        setupFooter();
        setupDialogs();
        setupAnimations();
        setupBanner();
        setupPermissions();
        setupReceivers();
    }

    public final void setupToolbar() {}

    public final void setupStatusBar() {}

    public final void setupRefresh() {}

    public final void setupAdapter() {}

    public final void setupEmptyView() {}

    public final void setupListeners() {}

    public final void setupTabs() {}

    public final void setupFooter() {}

    public final void setupDialogs() {}

    public final void setupAnimations() {}

    public final void setupBanner() {}

    public final void setupPermissions() {}

    public final void setupReceivers() {}


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        // Sizes the placeholder view to exactly the status bar height that ammsScreenUtils reports
        // for this device.
        statusbarBg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setBackgroundColor(Color.TRANSPARENT);
        mytitlebar.setTitle("我的收益");
        mytitlebar.setFinishActivity(this);

        // The helper supplies dataList and the page index; this subclass only chooses the adapter
        // for the rows and how a page is fetched.
        recyclerViewHelper = new ammsRecyclerViewHelper(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsLiveEarningListAdapter(dataList);
            }

            @Override
            public void getData() {
                loadOrders(getPageIndex());
            }
        };

        // The summary is fetched once here, separately from the order pages the helper loads; both
        // requests are asynchronous, so their callbacks may arrive in either order.
        loadUserCenter();

        initComponents();
    }

    public final void loadUserCenter(){
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAnchorCenter("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveUserCenterEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Ending the refresh on error as well as on success means a failed request
                        // also clears the refresh state; the null check covers a callback that
                        // arrives after unbind has cleared the field.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsLiveUserCenterEntity bean) {
                        super.onEntityReceived(bean);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                        // unbind in the view binding clears all five amount views together, so
                        // testing one of them is enough to skip updating a screen that has already
                        // been torn down.
                        if (anchor_money_usable == null) {
                            return;
                        }

                        ammsLiveUserCenterEntity.AnchorInfo anchor_info = bean.getAnchor_info();
                        // A response without anchor_info still fills all five views with whatever
                        // an empty AnchorInfo returns, instead of throwing on null.
                        if (anchor_info == null) {
                            anchor_info = new ammsLiveUserCenterEntity.AnchorInfo();
                        }

                        // Available balance shows the total settlement; today, yesterday and this
                        // month show estimates; last month shows a settlement. Every value goes
                        // through formatPriceYuan.
                        anchor_money_usable.setText(ammsString2SpannableStringUtil.formatPriceYuan(anchor_info.getTotal_settlement()));
                        anchor_money_today.setText(ammsString2SpannableStringUtil.formatPriceYuan(anchor_info.getToday_estimate()));
                        anchor_money_yesterday.setText(ammsString2SpannableStringUtil.formatPriceYuan(anchor_info.getYesterday_estimate()));
                        anchor_money_month.setText(ammsString2SpannableStringUtil.formatPriceYuan(anchor_info.getThis_month_estimate()));
                        anchor_money_last_month.setText(ammsString2SpannableStringUtil.formatPriceYuan(anchor_info.getLast_month_settlement()));
                    }
                });
    }

    public final void loadOrders(int pageNum) {
        // Stored before the call so that page matches the request in flight; the callbacks do not
        // read it.
        page = pageNum;
        // The first four arguments are the same for every page; only page and PAGE_SIZE change
        // between calls.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getUnionOrderList(3,
                1,
                0,
                "1,2,3,4", page, PAGE_SIZE)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // The error goes to the helper as well as through the base toast, so the
                        // helper learns that this page failed.
                        recyclerViewHelper.onLoadError(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAliOrderListEntity entity) {
                        super.onEntityReceived(entity);
                        // The list is handed over unchanged; whether rows are appended or replaced
                        // is up to the helper.
                        recyclerViewHelper.onLoadSuccess(entity.getList());
                    }
                });

    }


    /**
     * The view binding attaches this handler only to goto_withdraw, so the switch needs just one
     * case.
     */
    @OnClick({R.id.goto_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_withdraw:
                ammsPageManager.openWithDraw(mContext, 0, "");
                break;
        }
    }
}
