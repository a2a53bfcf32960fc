/*
 * Shows a paged ranking of goods by sales, filtered by platform tab, sort column and date range.
 * The three choices are held in selectedTab, sortType and dayFilter, and loadRankList sends all
 * three with each request. Any change of choice goes through refreshList, which shows a progress
 * dialog, resets the list helper to page 1 and loads that page. Later pages are requested by the
 * helper through getData with its own page index. Both the success and error callbacks close the
 * dialog and hand the outcome back to the helper. Tapping a row opens that product's detail page.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsZDDataFilterBean;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentGoodsRankListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.zongdai.adapter.ammsAgentGoodsRankListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块: 单品销量排行
 */
@Router(path = "/android/SingleGoodsRankPage")
public class ammsAgentSingleGoodsRankActivity extends ammsBaseActivity {

    /**
     * The four platform tabs; onViewClicked restyles them through updateTabStyle so exactly one
     * looks selected.
     */
    @BindView(R.id.tv_tab_all)
    public ammsRoundGradientTextView2 tvTabAll;
    @BindView(R.id.tv_tab_tb)
    public ammsRoundGradientTextView2 tvTabTb;
    @BindView(R.id.tv_tab_pdd)
    public ammsRoundGradientTextView2 tvTabPdd;
    @BindView(R.id.tv_tab_jd)
    public ammsRoundGradientTextView2 tvTabJd;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * These four are not bound by ButterKnife; bindFilterViews sets them from the list header, so
     * they stay null until the helper asks for that header.
     */
    public TextView filterOrder;
    public TextView filterPay;
    public TextView filterCommission;
    public TextView filterEe;

    /**
     * Server value for each tab, in the order all, tb, jd, pdd. Tapping tv_tab_jd, for example,
     * sends 3, and tv_tab_pdd sends 4.
     */
    public int[] tabTypes = {0, 1, 3, 4};
    /**
     * Holds a value from tabTypes, not an index; the starting 0 matches the all tab.
     */
    public int selectedTab = 0;
    public ammsRecyclerViewHelper recyclerViewHelper;
    /**
     * sortType values 1 to 4 match the order, pay, commission and ee header filters, and the
     * starting 1 matches the preselected order filter. dayFilter 0 to 3 matches the date dialog
     * positions, starting at 0.
     */
    public int sortType = 1, dayFilter = 0;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_agent_single_goods_rank;
    }

    @Override
    public void initData() {
        // The helper owns the refresh layout, the adapter's dataList and the page index; the
        // overrides below connect it to this screen's request, header and click handling.
        recyclerViewHelper = new ammsRecyclerViewHelper<ammsAgentGoodsRankListEntity.ListBean>(refreshLayout) {
            @Override
            public void getData() {
                // The helper supplies the page to load, for example when the user scrolls for
                // more.
                loadRankList(getPageIndex());
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsAgentGoodsRankListAdapter(dataList);
            }

            @Override
            public View getHeaderView() {
                // The header holds the sort filters, so their fields and listeners are set each
                // time the header is built.
                View headerView = getViewByLayId(R.layout.ammshead_sort_agent_single_rank);
                bindFilterViews(headerView);
                return headerView;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                ammsAgentGoodsRankListEntity.ListBean entity = (ammsAgentGoodsRankListEntity.ListBean) adapter.getItem(position);
                // Skips taps where the adapter returns no item.
                if (entity == null) return;
                // Copies the row's type, flag, picture and title into a bean for the detail page;
                // the product id is passed on its own.
                ammsCommodityInfoBean model = new ammsCommodityInfoBean();
                model.setWebType(entity.getUnion_type());
                model.setIs_pg(entity.getIs_pg());
                model.setPicUrl(entity.getPic());
                model.setName(entity.getTitle());
                ammsPageManager.openCommodityDetailsInfo(ammsAgentSingleGoodsRankActivity.this.mContext, entity.getProduct_id(), model, true);
            }
        };
        // Runs after the helper exists.
        initWidgets();
    }

    public final void initWidgets() {
        initTabs();
        initFilters();
        initSorting();
        initPaging();
        initEmptyView();
        initRecycler();
        initRefresh();
        initStatus();
    }

    public final void initTabs() {
    }

    public final void bindFilterViews(View headerView) {
        filterOrder = headerView.findViewById(R.id.tv_filter_order);
        filterPay = headerView.findViewById(R.id.tv_filter_pay);
        filterCommission = headerView.findViewById(R.id.tv_filter_commission);
        filterEe = headerView.findViewById(R.id.tv_filter_ee);
        // Starts with the order filter selected, matching the default sortType of 1.
        filterOrder.setSelected(true);
        filterPay.setSelected(false);
        filterCommission.setSelected(false);
        filterEe.setSelected(false);
        // Each of the four listeners selects its own view, clears the other three, sets its
        // sortType and reloads from page 1.
        filterOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterOrder.setSelected(true);
                filterPay.setSelected(false);
                filterCommission.setSelected(false);
                filterEe.setSelected(false);
                sortType = 1;
                refreshList();
            }
        });
        filterPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterOrder.setSelected(false);
                filterPay.setSelected(true);
                filterCommission.setSelected(false);
                filterEe.setSelected(false);
                sortType = 2;
                refreshList();
            }
        });
        filterCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterOrder.setSelected(false);
                filterPay.setSelected(false);
                filterCommission.setSelected(true);
                filterEe.setSelected(false);
                sortType = 3;
                refreshList();
            }
        });
        filterEe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterOrder.setSelected(false);
                filterPay.setSelected(false);
                filterCommission.setSelected(false);
                filterEe.setSelected(true);
                sortType = 4;
                refreshList();
            }
        });
    }

    public final void initFilters() {
    }

    public final void initSorting() {
    }

    public final void initPaging() {
    }

    public final void initEmptyView() {
    }

    public final void initRecycler() {
    }

    public final void initRefresh() {
    }

    public final void initStatus() {
    }

    public final void refreshList() {
        // The page index is reset before loading so the helper treats the response as page 1. If
        // it were not reset, a new sort or filter could be appended after old results.
        showProgressDialog();
        recyclerViewHelper.setPageIndex(1);
        loadRankList(1);
    }

    public final void loadRankList(int page) {
        // "today" is requested with flag 1 and no date key; every other range uses flag 0
        int days = 0;
        String key = "";
        // Example: dayFilter 2 gives days 0 and the seven-days-ago date as key; dayFilter 0 gives
        // days 1 and leaves key unset.
        switch (dayFilter) {
            case 0:
                days = 1;
                break;
            case 1:
                days = 0;
                key = ammsDateUtils.getYesterdayDate();
                break;
            case 2:
                days = 0;
                key = ammsDateUtils.getSevenDaysAgoDate();
                break;
            case 3:
                days = 0;
                key = ammsDateUtils.getThirtyDaysAgoDate();
                break;
        }

        // Arguments are days, date key, tab value, page, page size 10 and sort. For example, the
        // jd tab, the pay sort, the last 7 days and page 2 send (0, seven-days-ago date, 3, 2, 10,
        // 2).
        ammsNetManager.getInstance().createService(ammsNetApi.class).getProductSaleStats(days, key, selectedTab, page, 10, sortType).enqueue(new ammsNewSimpleHttpCallback<ammsAgentGoodsRankListEntity>(mContext) {
            @Override
            public void showErrorToast(int errorCode, String errMsg) {
                // The dialog is closed on failure too, and the helper gets the code and message to
                // update its loading state.
                ammsAgentSingleGoodsRankActivity.this.dismissProgressDialog();
                recyclerViewHelper.onLoadError(errorCode, errMsg);
            }

            @Override
            public void onEntityReceived(ammsAgentGoodsRankListEntity itemBean) {
                ammsAgentSingleGoodsRankActivity.this.dismissProgressDialog();
                // Only the list from the response is passed on; the helper decides how to show it
                // for the current page.
                recyclerViewHelper.onLoadSuccess(itemBean.getList());
            }
        });
    }

    @Override
    public void initView() {
        // The title is set here in code, not in the layout.
        tvTitle.setText("单品销量排行");
    }

    public final void updateTabStyle(ammsRoundGradientTextView2 textView, boolean isSelected) {
        // The selected style uses blue stroke and text on a light tint; the unselected style uses
        // a grey stroke and grey text on white.
        if (isSelected) {
            textView.setStokeColor(ammsColorUtils.parseColorOrDefault("#FF2AA0FF"));
            textView.setGradientColor(ammsColorUtils.parseColorOrDefault("#FFF1F9FF"));
            textView.setTextColor(ammsColorUtils.parseColorOrDefault("#FF2AA0FF"));
        } else {
            textView.setStokeColor(ammsColorUtils.parseColorOrDefault("#FFEEEEEE"));
            textView.setGradientColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            textView.setTextColor(ammsColorUtils.parseColorOrDefault("#ffbbbbbb"));
        }
    }

    @OnClick({R.id.iv_back, R.id.view_filter, R.id.tv_tab_all, R.id.tv_tab_tb, R.id.tv_tab_jd, R.id.tv_tab_pdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_all:
                // Tapping the tab that is already active does nothing, so no duplicate request is
                // sent.
                if (selectedTab != tabTypes[0]) {
                    selectedTab = tabTypes[0];
                    updateTabStyle(tvTabAll, true);
                    updateTabStyle(tvTabTb, false);
                    updateTabStyle(tvTabJd, false);
                    updateTabStyle(tvTabPdd, false);
                    refreshList();
                }
                break;
            case R.id.tv_tab_tb:
                if (selectedTab != tabTypes[1]) {
                    selectedTab = tabTypes[1];
                    updateTabStyle(tvTabAll, false);
                    updateTabStyle(tvTabTb, true);
                    updateTabStyle(tvTabJd, false);
                    updateTabStyle(tvTabPdd, false);
                    refreshList();
                }
                break;
            case R.id.tv_tab_jd:
                if (selectedTab != tabTypes[2]) {
                    selectedTab = tabTypes[2];
                    updateTabStyle(tvTabAll, false);
                    updateTabStyle(tvTabTb, false);
                    updateTabStyle(tvTabJd, true);
                    updateTabStyle(tvTabPdd, false);
                    refreshList();
                }
                break;
            case R.id.tv_tab_pdd:
                if (selectedTab != tabTypes[3]) {
                    selectedTab = tabTypes[3];
                    updateTabStyle(tvTabAll, false);
                    updateTabStyle(tvTabTb, false);
                    updateTabStyle(tvTabJd, false);
                    updateTabStyle(tvTabPdd, true);
                    refreshList();
                }
                break;
            case R.id.view_filter:
                showDateFilterDialog();
                break;
            case R.id.iv_back:
                // Closes with finish directly, without a custom transition.
                finish();
                break;
        }
    }

    public final void showDateFilterDialog() {
        // The ids 0 to 3 must stay in step with the dayFilter cases in loadRankList, because the
        // chosen position is stored as dayFilter without any mapping.
        List<ammsZDDataFilterBean> baseFilterBeans = new ArrayList<>();
        baseFilterBeans.add(new ammsZDDataFilterBean(0, "今日"));
        baseFilterBeans.add(new ammsZDDataFilterBean(1, "昨日"));
        baseFilterBeans.add(new ammsZDDataFilterBean(2, "近7天"));
        baseFilterBeans.add(new ammsZDDataFilterBean(3, "近30天"));
        // The current dayFilter is passed so the dialog opens with the active range preselected.
        ammsDialogManager.getInstance(mContext).showAgentFilterDialog(baseFilterBeans, null, dayFilter, -1, new ammsDialogManager.OnFilterAgent2Listener() {
            @Override
            public void onFilterSelected(int statsPositionId, ammsZDDataFilterBean statsBeanSelect, int filterPositionId, ammsZDDataFilterBean filterBeanSelect) {
                // The list reloads even when the same range is picked again.
                dayFilter = statsPositionId;
                refreshList();
            }
        });
    }


}
