/*
 * Shows the user's browsing history as a two-column grid, paged through ammsRecyclerViewHelper,
 * with a keyword search bar and a button that clears all history. The helper asks for a page
 * through getData, which calls loadFootprints. That method flattens the server's per-date groups
 * into one list, inserts a date header item before each date's first appearance, and returns the
 * list to the helper. The search button switches between title bar and search bar and reloads from
 * page 1 with the trimmed keyword. Tapping a product copies its fields into ammsCommodityInfoBean
 * and opens the detail page.
 */
package com.ixvavel.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsFootListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsFootPrintCommodityAdapter;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/FootprintPage")
public class ammsMyFootprintActivity extends ammsBaseActivity {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView myRecycler;
    @BindView(R.id.tv_manager)
    public TextView tvManager;

    public ammsRecyclerViewHelper recyclerHelper;
    public ammsFootPrintCommodityAdapter footprintAdapter;

    @BindView(R.id.et_center_search)
    public EditText etCenterSearch;
    @BindView(R.id.tv_search_cancel)
    public TextView tvSearchCancel;

    /**
     * Null until the first search submit; loadFootprints sends it through nullToEmpty. It persists
     * across paging, so later pages reuse the same filter.
     */
    public String searchKeyword;

    /**
     * Dates that already have a header in the currently shown list; rebuilt whenever page 1 loads,
     * so headers are not repeated across pages.
     */
    public List<String> dateList;

    public static final String PAGE_TAG = "MyFootprintActivity";

    @BindView(R.id.view_title_bar)
    public View viewTitleBar;
    @BindView(R.id.view_search_bar)
    public View viewSearchBar;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;

    @OnClick({R.id.iv_back, R.id.iv_back2,R.id.tv_manager,R.id.tv_search_cancel,R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_search:
                viewTitleBar.setVisibility(View.GONE);
                viewSearchBar.setVisibility(View.VISIBLE);
                ammsKeyboardUtils.showSoftInput(etCenterSearch);
                break;
            case R.id.tv_manager:
                // footprintAdapter is created inside the helper's getAdapter, so this relies on
                // initView having run; an empty list skips the server clear call.
                if(footprintAdapter.getData().size() != 0) {
                    clearAllFootprints();
                }
                break;
            case R.id.tv_search_cancel:
                // The button works as both search and cancel; its label is kept in step by the
                // text watcher set up in initView.
                searchKeyword = etCenterSearch.getText().toString().trim();
                ammsKeyboardUtils.hideSoftInput(etCenterSearch);
                // Both branches restart at page 1. With a blank keyword, searchKeyword is now
                // empty, so the reload is unfiltered and the title bar comes back.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    recyclerHelper.setPageIndex(1);
                    loadFootprints(1);
                } else {
                    viewTitleBar.setVisibility(View.VISIBLE);
                    viewSearchBar.setVisibility(View.GONE);
                    recyclerHelper.setPageIndex(1);
                    loadFootprints(1);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_my_footprint;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The helper owns paging, refresh and empty state; the overrides below supply the adapter,
        // layout manager and data loading it drives.
        recyclerHelper = new ammsRecyclerViewHelper<ammsFootListEntity.FootPrintInfo>(refreshLayout) {
            @Override
            public void afterInit() {
                super.afterInit();
                // getLayoutManager below returns a GridLayoutManager, so the cast holds; the null
                // check covers the manager not being attached yet.
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (manager == null) {
                    return;
                }
                // The grid manager is handed to the adapter's span lookup, and the data set is
                // then redrawn with it.
                footprintAdapter.applySpanSizeLookup(manager);
                footprintAdapter.notifyDataSetChanged();
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // Builds the adapter over the helper's own dataList and converts 5 dp to pixels
                // for it; the field is kept for the manage-button check.
                footprintAdapter = new ammsFootPrintCommodityAdapter(dataList,
                        ammsCommonUtils.dpToPx(ammsMyFootprintActivity.this.mContext, 5.0F));
                return footprintAdapter;
            }

            @Override
            public void getData() {
                // Loads whatever page the helper currently tracks, for example 1 on refresh and
                // the next index on load-more.
                loadFootprints(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5007, "");
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(ammsMyFootprintActivity.this.mContext, 2);
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                super.onAdapterItemClick(baseQuickAdapter, view, position);
                // Items are FootPrintInfo, both products and the date headers inserted by
                // loadFootprints.
                ammsFootListEntity.FootPrintInfo footPrintInfo = (ammsFootListEntity.FootPrintInfo) baseQuickAdapter.getItem(position);
                if (footPrintInfo == null) {
                    return;
                }

                // 日期标题项不可点击
                if (footPrintInfo.getItemType() == 1) {
                    return;
                }

                ammsCommodityInfoBean commodityInfoBean=new ammsCommodityInfoBean();

                commodityInfoBean.setCommodityId(footPrintInfo.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(footPrintInfo.getBiz_scene_id());
                commodityInfoBean.setName(footPrintInfo.getTitle());
                commodityInfoBean.setSubTitle(footPrintInfo.getSub_title());
                commodityInfoBean.setPicUrl(footPrintInfo.getImage());
                commodityInfoBean.setIntroduce(footPrintInfo.getIntroduce());
                commodityInfoBean.setBrokerage(footPrintInfo.getFan_price());
                commodityInfoBean.setFan_price_share(footPrintInfo.getFan_price_share());
                commodityInfoBean.setSubsidy_price(footPrintInfo.getSubsidy_price());
                commodityInfoBean.setCoupon(footPrintInfo.getQuan_price());
                commodityInfoBean.setOriginalPrice(footPrintInfo.getOrigin_price());
                commodityInfoBean.setRealPrice(footPrintInfo.getCoupon_price());
                commodityInfoBean.setSalesNum(footPrintInfo.getSales_num());
                commodityInfoBean.setWebType(footPrintInfo.getType());
                commodityInfoBean.setIs_pg(footPrintInfo.getIs_pg());
                commodityInfoBean.setIs_lijin(footPrintInfo.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(footPrintInfo.getSubsidy_amount());
                // Only a value of exactly 1 marks the item as collected; any other value gives
                // false.
                commodityInfoBean.setCollect(footPrintInfo.getIs_collect() == 1);
                commodityInfoBean.setStoreName(footPrintInfo.getShop_title());
                commodityInfoBean.setStoreId(footPrintInfo.getShop_id());
                commodityInfoBean.setViewStyleType(footPrintInfo.getViewType());
                commodityInfoBean.setFootprintTime(footPrintInfo.getUpdatetime());
                commodityInfoBean.setCouponUrl(footPrintInfo.getQuan_link());
                commodityInfoBean.setActivityId(footPrintInfo.getQuan_id());
                commodityInfoBean.setDiscount(footPrintInfo.getDiscount());
                commodityInfoBean.setBrokerageDes(footPrintInfo.getTkmoney_des());
                commodityInfoBean.setSearch_id(footPrintInfo.getSearch_id());
                commodityInfoBean.setMember_price(footPrintInfo.getMember_price());
                // Upgrade fields are copied only when the nested object exists; otherwise the bean
                // keeps its defaults.
                ammsFootListEntity.FootPrintInfo.UpgradeEarnMsgBean footPrintInfoUpgradeEarnMsg = footPrintInfo.getUpgrade_earn_msg();
                if (footPrintInfoUpgradeEarnMsg != null) {
                    commodityInfoBean.setUpgrade_go(footPrintInfoUpgradeEarnMsg.getGo());
                    commodityInfoBean.setUpgrade_money(footPrintInfoUpgradeEarnMsg.getMoney());
                    commodityInfoBean.setUpgrade_msg(footPrintInfoUpgradeEarnMsg.getMsg());
                }

                ammsPageManager.openCommodityDetailsInfo(ammsMyFootprintActivity.this.mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, true);
            }
        };

        // Keeps the search button label in step with the input: "取消" (cancel) while the trimmed
        // text is empty, "搜索" (search) otherwise, matching the two branches in onViewClicked.
        etCenterSearch.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.toString().trim().length() == 0) {
                    tvSearchCancel.setText("取消");
                } else {
                    tvSearchCancel.setText("搜索");
                }
            }
        });

        initAllModules();
    }

    public final void initAllModules() {
        initBeforeViews();
        initPresenter();
        initTitleBar();
        initSearch();
        initRefresh();
        initRecycler();
        initAdapter();
        initEmptyView();
        initStatistics();
        initListeners();
        initLastStep();
    }

    public final void initBeforeViews() {
    }

    public final void initPresenter() {
    }

    public final void initTitleBar() {
    }

    public final void initSearch() {
    }

    public final void initRefresh() {
    }

    public final void initRecycler() {
    }

    public final void initAdapter() {
    }

    public final void initEmptyView() {
    }

    public final void initStatistics() {
    }

    public final void initListeners() {
    }

    public final void initLastStep() {
    }

    /**
     * 清楚所有浏览历史记录
     */
    public final void clearAllFootprints() {
        // The progress dialog is dismissed in both the error and the success callback, so it
        // closes whichever way the request ends.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).cleanFootprint("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsMyFootprintActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsMyFootprintActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        ammsMyFootprintActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsMyFootprintActivity.this.mContext, entity.getRsp_msg());
                        // On success the list is not reloaded from the server; the helper is reset
                        // to page 1 and given an empty result.
                        recyclerHelper.setPageIndex(1);
                        recyclerHelper.onLoadSuccess(new ArrayList<>());
                    }
                });
    }

    /**
     * 获取浏览记录列表数据
     */
    public final void loadFootprints(int page) {
        // Requests one page filtered by the current keyword and converts the grouped response into
        // a flat list for the helper; errors go to the helper's onLoadError.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getFootList(page, ammsStringUtils.nullToEmpty(searchKeyword))
                .enqueue(new ammsNewSimpleHttpCallback<ammsFootListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        recyclerHelper.onLoadError(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsFootListEntity entity) {
                        super.onEntityReceived(entity);

                        List<ammsFootListEntity.FootPrintInfo> temp = new ArrayList<>();
                        // A new first page drops previously seen dates, so headers are rebuilt
                        // from scratch; later pages keep the set.
                        if (page == 1) {
                            dateList = new ArrayList<>();
                        }
                        // A null group list is treated as empty, so the helper still receives a
                        // (zero-item) success result.
                        List<List<ammsFootListEntity.FootPrintInfo>> dataBeans = entity.getFootPrintInfoList();

                        if (dataBeans == null) {
                            dataBeans = new ArrayList<>();
                        }

                        for (int i = 0; i < dataBeans.size(); i++) {
                            List<ammsFootListEntity.FootPrintInfo> item = dataBeans.get(i);
                            // Empty or null groups are skipped because the header date is read
                            // from the group's first item.
                            if (item == null || item.isEmpty()) {
                                continue;
                            }
                            // Example: page 1 has groups dated A and B, giving [A-header, A items,
                            // B-header, B items]. If page 2 starts with another B group, it gets
                            // no header and its items follow B's.
                            String dateStr = item.get(0).getUpdatetime();
                            if (!dateList.contains(dateStr)) {
                                // 每个日期只插入一次标题项
                                temp.add(new ammsFootListEntity.FootPrintInfo(ammsFootPrintCommodityAdapter.TYPE_DATE, dateStr));
                                dateList.add(dateStr);
                            }
                            for (int j = 0; j < item.size(); j++) {
                                temp.add(item.get(j));
                            }
                        }
                        // The flattened list includes header items, so the helper's page size
                        // counts headers as well as products.
                        recyclerHelper.onLoadSuccess(temp);
                    }
                });
    }

    /**
     * Removes decorations from the last index down, so removing one never shifts the index of the
     * next to remove. It then adds one fresh ammsGoodsItemDecoration and returns it.
     */
    public ammsGoodsItemDecoration resetItemDecoration(RecyclerView recyclerView) {
        int deCount = recyclerView.getItemDecorationCount();
        if (deCount > 0) {
            for (int i = deCount - 1; i >= 0; --i) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        ammsGoodsItemDecoration deco = new ammsGoodsItemDecoration(recyclerView.getContext());
        recyclerView.addItemDecoration(deco);
        return deco;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume report the same page name to the statistics manager, so the two calls
        // pair up for this screen.
        ammsStatisticsManager.onPause(mContext, "MyFootprintActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, "MyFootprintActivity");
    }

}
