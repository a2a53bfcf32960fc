/*
 * Shows the user's saved goods as a paged, swipeable list, with a search bar and a manage mode for
 * deleting several items at once. recyclerHelper drives paging: its getData hook calls
 * loadCollects with the current page, and loadCollects converts each server CollectInfo into an
 * ammsCommodityInfoBean before handing the page back to the helper. Deletion runs through
 * deleteCollects, either for one swiped row or for every checked row, and reloads from page 1 once
 * the list is emptied. manageMode, the adapter's edit and check state and the select-all checkbox
 * are shared by the click handlers and the network callbacks, and recyclerHelper and
 * collectAdapter only exist after initView has run.
 */
package com.ixvavel.app.ui.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsTaoLiJinManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsCollectListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsCollectCommodityAdapter;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with DRouter under this path, so other screens can open it by route string.
 */
@Router(path = "/android/CollectPage")
public class ammsMyCollectActivity extends ammsBaseActivity {
    /**
     * Key for the statistics page start and end calls in onResume and onPause.
     */
    public static final String PAGE_NAME = "MyCollectActivity";

    /**
     * Created in initView and bound to refreshLayout; it holds the page index that every load and
     * reload reads or resets.
     */
    public ammsRecyclerViewHelper<ammsCommodityInfoBean> recyclerHelper;
    /**
     * Assigned inside the helper's getAdapter hook; it holds the edit mode and the checked rows
     * that the manage bar and the delete button rely on.
     */
    public ammsCollectCommodityAdapter collectAdapter;

    @BindView(R.id.recyclerView)
    public SwipeRecyclerView myRecycler;
    @BindView(R.id.checkbox_all)
    public ImageView checkboxAll;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.tv_manager)
    public TextView tvManager;
    @BindView(R.id.manage_del_layout)
    public LinearLayout manage_del_layout;
    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;

    @BindView(R.id.empty_view)
    public ammsEmptyView emptyView;

    @BindView(R.id.view_title_bar)
    public View viewTitleBar;
    @BindView(R.id.view_search_bar)
    public View viewSearchBar;
    @BindView(R.id.et_center_search)
    public EditText etCenterSearch;
    @BindView(R.id.tv_search_cancel)
    public TextView tvSearchCancel;
    @BindView(R.id.tv_all_text)
    public TextView tvAllText;

    /**
     * Only the tv_manager click changes this; both load callbacks read it so that pull-to-refresh
     * stays off after a load while managing.
     */
    public int manageMode = 0;//当前管理状态 0-不是管理状态 1-管理状态
    /**
     * Null until the search or cancel button is pressed, and sent as an empty string while null;
     * once set it filters every later page, including pages loaded by paging.
     */
    public String searchKeyword;

    public final void initAllSections() {
        setupStepOne();
        setupStepTwo();
        setupStepThree();
        setupStepFour();
        setupStepFive();
        setupStepSix();
        setupStepSeven();
    }

    /**
     * Joins the adapter's checked ids with commas and no trailing separator, e.g. ids 12, 7 and 30
     * give "12,7,30"; no checked ids give an empty string.
     */
    public final String joinSelectedIds() {
        List<String> idList = collectAdapter.getCheckedIds();
        StringBuilder ids = new StringBuilder();
        for (int index = 0; index < idList.size(); index++) {
            ids.append(idList.get(index));
            if (index != idList.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * ids is one id from a swipe or a comma-joined list from the delete button; position is the
     * adapter row to remove, or -1 to remove every checked row.
     */
    public final void deleteCollects(String ids, int position) {
        ammsNetApi mService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        mService.cleanCollects(ammsStringUtils.nullToEmpty(ids)).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String dialog) {
                super.showErrorToast(type, dialog);
                // The base callback's handling runs first, then the server message is shown as a
                // toast; the list is left untouched on failure.
                ammsToastUtils.showMessage(getToastContext(ammsMyCollectActivity.this), dialog);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
                // -1 is the batch case from the delete button, so all checked rows go; a swipe
                // passes its own adapter position.
                if (position == -1) {
                    getCollectAdapter(ammsMyCollectActivity.this).removeChecked();
                } else {
                    getCollectAdapter(ammsMyCollectActivity.this).removeItem(position);
                }
                // The checked count has changed, so the "select all" label and checkbox are
                // recomputed.
                refreshSelectionUi(ammsMyCollectActivity.this);
                // When the deletion left no rows, the page index goes back to 1 and a load with
                // the loading view runs, so the list is filled again from the first page or shows
                // the empty state.
                if (getCollectAdapter(ammsMyCollectActivity.this).getData().size() == 0) {
                    getRecyclerHelper(ammsMyCollectActivity.this).setPageIndex(1);
                    loadCollectsFor(ammsMyCollectActivity.this, true, 1);
                }
            }
        });
    }

    /**
     * isSearch only controls the loading overlay: a search, a reload or an emptied list passes
     * true on page 1, while paging and pull-to-refresh pass false and rely on the refresh header.
     */
    public final void loadCollects(boolean isSearch, final int page) {
        if (page == 1 && isSearch) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.onLoading();
        }
        ammsNetApi mService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        // The keyword is the only changing filter; the second and third arguments are fixed for
        // this screen.
        mService.getCollectIndex(ammsStringUtils.nullToEmpty(searchKeyword), "1", "", page).enqueue(new ammsNewSimpleHttpCallback<ammsCollectListEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String dialog) {
                super.showErrorToast(type, dialog);
                // The refresh header is stopped in both the error and the success path so it never
                // stays spinning.
                refreshLayout.finishRefresh();
                // Keeps pull-to-refresh disabled after a failed load while manage mode is on,
                // matching what the manage button set.
                if (getManageMode(ammsMyCollectActivity.this) == 1) {
                    refreshLayout.setEnableRefresh(false);
                }
                // Hides the loading overlay that a page-1 search may have shown.
                emptyView.setVisibility(View.GONE);

                // Only an error of type 0 on the first page replaces the screen with the error
                // view; a failure on, say, page 3 leaves the rows already shown in place.
                if (type == 0 && getRecyclerHelper(ammsMyCollectActivity.this).getPageIndex() == 1) {
                    showErrorFor(ammsMyCollectActivity.this, dialog);
                }
            }

            @Override
            public void onEntityReceived(ammsCollectListEntity entity) {
                super.onEntityReceived(entity);
                refreshLayout.finishRefresh();
                List<ammsCollectListEntity.CollectInfo> dataList = entity.getCollectList();
                // A missing list is treated as empty, so a first page with no data still reaches
                // the "no favorites" branch below.
                if (dataList == null) dataList = new ArrayList<>();
                List<ammsCommodityInfoBean> newList = new ArrayList<>();
                ammsCommodityInfoBean item;
                // Each server item is copied field by field, and several names change on the way:
                // origin_id becomes the commodity id, fan_price the brokerage, quan_price the
                // coupon, coupon_price the real price and quan_id the activity id; every row is
                // marked as collected.
                for (int i = 0; i < dataList.size(); i++) {
                    item = new ammsCommodityInfoBean();
                    item.setId(dataList.get(i).getId());
                    item.setGoods_source(dataList.get(i).getGoods_source());
                    item.setCommodityId(dataList.get(i).getOrigin_id());
                    item.setBiz_scene_id(dataList.get(i).getBiz_scene_id());
                    item.setName(dataList.get(i).getTitle());
                    item.setSubTitle(dataList.get(i).getSub_title());
                    item.setPicUrl(dataList.get(i).getImage());
                    item.setBrokerage(dataList.get(i).getFan_price());
                    item.setFan_price_share(dataList.get(i).getFan_price_share());
                    item.setSubsidy_price(dataList.get(i).getSubsidy_price());
                    item.setIntroduce(dataList.get(i).getIntroduce());
                    item.setCoupon(dataList.get(i).getQuan_price());
                    item.setOriginalPrice(dataList.get(i).getOrigin_price());
                    item.setRealPrice(dataList.get(i).getCoupon_price());
                    item.setSalesNum(dataList.get(i).getSales_num());
                    item.setWebType(dataList.get(i).getType());
                    item.setIs_pg(dataList.get(i).getIs_pg());
                    item.setIs_lijin(dataList.get(i).getIs_lijin());
                    item.setSubsidy_amount(dataList.get(i).getSubsidy_amount());
                    item.setCollect(true);
                    item.setStoreName(dataList.get(i).getShop_title());
                    item.setStoreId(dataList.get(i).getShop_id());
                    item.setCouponUrl(dataList.get(i).getQuan_link());
                    item.setActivityId(dataList.get(i).getQuan_id());
                    item.setDiscount(dataList.get(i).getDiscount());
                    item.setBrokerageDes(dataList.get(i).getTkmoney_des());
                    item.setSearch_id(dataList.get(i).getSearch_id());
                    item.setMember_price(dataList.get(i).getMember_price());

                    //升级信息
                    ammsCollectListEntity.CollectInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = dataList.get(i).getUpgrade_earn_msg();
                    // Upgrade fields are set only when the server sent an upgrade block; otherwise
                    // they keep the bean's defaults.
                    if (upgradeEarnMsgBean != null) {
                        item.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        item.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        item.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    }
                    newList.add(item);
                }
                // Hands the converted page to the helper, which uses its page index to show it.
                getRecyclerHelper(ammsMyCollectActivity.this).onLoadSuccess(newList);

                // If select-all was on, the rows that just arrived are checked as well, so the
                // checkbox stays true and the counted label includes them.
                if (checkboxAll.isSelected()) {
                    getCollectAdapter(ammsMyCollectActivity.this).selectAll(true);
                    refreshSelectionUi(ammsMyCollectActivity.this);
                }

                if (getManageMode(ammsMyCollectActivity.this) == 1) {
                    refreshLayout.setEnableRefresh(false);
                }
                emptyView.setVisibility(View.GONE);

                // An empty first page shows the error view with a "no favorites" message, which
                // also turns off refresh and load-more.
                if (getRecyclerHelper(ammsMyCollectActivity.this).getPageIndex() == 1 && newList.size() == 0) {
                    showErrorFor(ammsMyCollectActivity.this, "没有收藏");
                }
            }
        });
    }

    /**
     * Removes every existing decoration, going from the last index down so the remaining indexes
     * stay valid, then adds one goods decoration; calling it again does not stack spacing.
     */
    public ammsGoodsItemDecoration addGoodsDecoration(RecyclerView recyclerView, int bgColor) {
        int mCount = recyclerView.getItemDecorationCount();
        if (mCount > 0) {
            for (int i = mCount - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        ammsGoodsItemDecoration goodsItemDecoration = new ammsGoodsItemDecoration(recyclerView.getContext(), bgColor);
        recyclerView.addItemDecoration(goodsItemDecoration);
        return goodsItemDecoration;
    }

    /**
     * The label shows the checked count. The checkbox is selected only when at least one row is
     * checked and every row is checked, e.g. 3 of 3 selects it and 2 of 3 clears it. The zero
     * branch keeps an empty list (0 == 0) from showing as all selected.
     */
    public final void updateSelectionUi() {
        int selectedCount = collectAdapter.getCheckedCount();
        tvAllText.setText("全选(" + selectedCount + "件)");
        if (selectedCount == 0) {
            checkboxAll.setSelected(false);
        } else {
            checkboxAll.setSelected(collectAdapter.getData().size() == selectedCount);
        }
    }

    /**
     * Shows the empty view in its error state with the given message and turns off pull-to-refresh
     * and load-more, so the reload listener becomes the way back.
     */
    public final void showErrorState(String dialog) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorCode(5007, dialog);
        //禁止刷新和加载更多
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_my_collect;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Reload starts again from page 1 and passes isSearch true, so the loading overlay appears
        // over the error view.
        emptyView.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                getRecyclerHelper(ammsMyCollectActivity.this).setPageIndex(1);
                loadCollectsFor(ammsMyCollectActivity.this, true, 1);
            }
        });
        // The helper calls these hooks: beforeInit installs the swipe menu, getAdapter builds the
        // adapter, afterInit adds the decoration, getData loads the current page, and
        // onAdapterItemClick handles taps.
        recyclerHelper = new ammsRecyclerViewHelper<ammsCommodityInfoBean>(refreshLayout) {
            @Override
            public void afterInit() {
                super.afterInit();
                // The decoration uses the app's gray background color from resources.
                addGoodsDecoration(recyclerView, ContextCompat.getColor(getColorContext(ammsMyCollectActivity.this), R.color.background_gray));
            }

            @Override
            public void beforeInit() {
                super.beforeInit();
                // Every view type gets the same single red "delete" item on the right side, 80dp
                // wide and as tall as the row.
                myRecycler.setSwipeMenuCreator(new SwipeMenuCreator() {
                    @Override
                    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                        SwipeMenuItem deleteItem = new SwipeMenuItem(getMenuContext(ammsMyCollectActivity.this));
                        deleteItem.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#D0021B"))
                                .setText("删除")
                                .setTextSize(16)
                                .setTextColor(Color.WHITE)
                                .setWidth(ammsCommonUtils.dpToPx(getMenuItemContext(ammsMyCollectActivity.this), 80.0f))
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        rightMenu.addMenuItem(deleteItem);
                    }
                });
                myRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                    @Override
                    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                        // The menu is closed before any deletion. Only the right-side menu
                        // deletes, and a position with no item is ignored instead of sending a
                        // request.
                        menuBridge.closeMenu();
                        final int direction = menuBridge.getDirection();
                        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                            ammsCommodityInfoBean item = getCollectAdapter(ammsMyCollectActivity.this).getItem(adapterPosition);
                            if (item == null) {
                                return;
                            }
                            deleteItemAt(ammsMyCollectActivity.this, item.getId(), adapterPosition);
                        }
                    }
                });
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter is built over the helper's own dataList, and the static setter
                // stores it on the activity, the same as assigning the field.
                collectAdapter = new ammsCollectCommodityAdapter(dataList);
                setCollectAdapter(ammsMyCollectActivity.this, collectAdapter);
                return collectAdapter;
            }

            @Override
            public void getData() {
                // Paging and refresh load whatever page the helper is on, without the loading
                // overlay.
                loadCollectsFor(ammsMyCollectActivity.this, false, getPageIndex());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                final ammsCommodityInfoBean item = getCollectAdapter(ammsMyCollectActivity.this).getItem(position);
                if (item == null) {
                    return;
                }

                // In edit mode a tap toggles the row's check and updates the counted label instead
                // of opening the goods.
                if (getCollectAdapter(ammsMyCollectActivity.this).isEditMode()) {
                    getCollectAdapter(ammsMyCollectActivity.this).toggleChecked(position);
                    refreshSelectionUi(ammsMyCollectActivity.this);
                } else {
                    final String goodsId = ammsStringUtils.nullToEmpty(item.getCommodityId());
                    // Goods with source "1" first go through ammsTaoLiJinManager behind a progress
                    // dialog. On success the details page opens; on failure the fallback detail
                    // opens with the message. Both outcomes dismiss the dialog. Other sources open
                    // the details page directly.
                    if (TextUtils.equals(item.getGoods_source(), "1")) {
                        //桃礼金
                        showProgressDialog();
                        new ammsTaoLiJinManager().getGoodsInfo(getTaoLiJinContext(ammsMyCollectActivity.this), goodsId, true, new ammsTaoLiJinManager.OnGetGoodsInfoListener() {
                            @Override
                            public void onSuccess() {
                                dismissProgressDialog();
                                ammsPageManager.openCommodityDetailsInfo(getListenerContext(ammsMyCollectActivity.this), goodsId, item, true);
                            }

                            @Override
                            public void onFailure(String msg) {
                                dismissProgressDialog();
                                ammsCbPageManager.openFallbackDetail(msg, goodsId);
                            }
                        });
                    } else {
                        ammsPageManager.openCommodityDetailsInfo(getPageManagerContext(ammsMyCollectActivity.this), goodsId, item, true);
                    }
                }
            }
        };

        // The button reads "cancel" while the trimmed text is empty and "search" otherwise, which
        // matches how onViewClicked treats the same trimmed text.
        etCenterSearch.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.toString().trim().length() == 0) {
                    tvSearchCancel.setText("取消");
                } else {
                    tvSearchCancel.setText("搜索");
                }
            }
        });

        initAllSections();
    }

    public final void setupStepOne() {
    }

    public final void setupStepTwo() {
    }

    public final void setupStepThree() {
    }

    public final void setupStepFour() {
    }

    public final void setupStepFive() {
    }

    public final void setupStepSix() {
    }

    public final void setupStepSeven() {
    }

    /**
     * Pairs with onResume so that each visible period of the page is reported as one start and one
     * end.
     */
    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.iv_search, R.id.tv_manager, R.id.collect_del_bt, R.id.view_select_all, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                // The keyword is stored even when empty, so cancelling also clears the filter for
                // every later page.
                searchKeyword = etCenterSearch.getText().toString().trim();
                ammsKeyboardUtils.hideSoftInput(etCenterSearch);
                // A non-empty keyword keeps the search bar open and reloads page 1 with the
                // loading overlay. An empty one restores the title bar and reloads page 1
                // unfiltered without the overlay.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    //搜索
                    recyclerHelper.setPageIndex(1);
                    loadCollects(true, 1);
                } else {
                    viewTitleBar.setVisibility(View.VISIBLE);
                    viewSearchBar.setVisibility(View.GONE);
                    //屏蔽搜索
                    recyclerHelper.setPageIndex(1);
                    loadCollects(false, 1);
                }
                break;
            case R.id.iv_search:
                viewTitleBar.setVisibility(View.GONE);
                viewSearchBar.setVisibility(View.VISIBLE);
                ammsKeyboardUtils.showSoftInput(etCenterSearch);

                break;
            // The checkbox reflects whether all rows are checked, so tapping while it is selected
            // unchecks everything, and otherwise checks every row.
            case R.id.view_select_all:
                boolean isSelect = checkboxAll.isSelected();
                getCollectAdapter(this).selectAll(!isSelect);
                updateSelectionUi();
                break;
            case R.id.collect_del_bt:
                // The request is sent only when something is checked; with nothing checked a
                // "please choose goods" toast is shown.
                if (getCollectAdapter(ammsMyCollectActivity.this).getCheckedIds().size() > 0) {
                    deleteCollects(joinSelectedIds(), -1);
                } else {
                    ammsToastUtils.showMessage(mContext, "请选择商品");
                }
                break;
            case R.id.tv_manager:
                // Entering manage mode clears all checks, shows the delete bar, and turns off
                // pull-to-refresh and swipe menus, so rows can only be removed through the delete
                // bar. Leaving it restores refresh and swiping, and the checks are not cleared
                // here.
                if (manageMode == 0) {
                    manageMode = 1;
                    tvManager.setText("完成");
                    ivSearch.setVisibility(View.GONE);
                    getCollectAdapter(ammsMyCollectActivity.this).setEditMode(true);
                    getCollectAdapter(ammsMyCollectActivity.this).selectAll(false);
                    updateSelectionUi();
                    manage_del_layout.setVisibility(View.VISIBLE);
                    //禁止刷新
                    refreshLayout.setEnableRefresh(false);
                    //禁用左右滑动删除
                    myRecycler.setSwipeItemMenuEnabled(false);
                } else {
                    manageMode = 0;
                    ivSearch.setVisibility(View.VISIBLE);
                    tvManager.setText("管理");
                    getCollectAdapter(ammsMyCollectActivity.this).setEditMode(false);
                    manage_del_layout.setVisibility(View.GONE);
                    //支持刷新
                    refreshLayout.setEnableRefresh(true);
                    //左右滑动删除
                    myRecycler.setSwipeItemMenuEnabled(true);
                }
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
        }
    }

    /**
     * These context getters all return the activity's mContext; the anonymous listeners call them
     * instead of reaching the field themselves.
     */
    public static Context getTaoLiJinContext(ammsMyCollectActivity activity) {
        return activity.mContext;
    }

    public static Context getListenerContext(ammsMyCollectActivity activity) {
        return activity.mContext;
    }

    public static Context getPageManagerContext(ammsMyCollectActivity activity) {
        return activity.mContext;
    }

    public static Context getToastContext(ammsMyCollectActivity activity) {
        return activity.mContext;
    }

    public static Context getMenuContext(ammsMyCollectActivity activity) {
        return activity.mContext;
    }

    public static Context getMenuItemContext(ammsMyCollectActivity activity) {
        return activity.mContext;
    }

    public static Context getColorContext(ammsMyCollectActivity activity) {
        return activity.mContext;
    }

    /**
     * This static accessor and the ones below just read or write the activity's fields or forward
     * to its instance methods, for use from the helper and callback classes above.
     */
    public static ammsRecyclerViewHelper getRecyclerHelper(ammsMyCollectActivity activity) {
        return activity.recyclerHelper;
    }

    public static int getManageMode(ammsMyCollectActivity activity) {
        return activity.manageMode;
    }

    public static ammsCollectCommodityAdapter getCollectAdapter(ammsMyCollectActivity activity) {
        return activity.collectAdapter;
    }

    public static void setCollectAdapter(ammsMyCollectActivity activity, ammsCollectCommodityAdapter adapter) {
        activity.collectAdapter = adapter;
    }

    /**
     * Forwards a swipe deletion; position is the adapter row that is removed once the server
     * confirms.
     */
    public static void deleteItemAt(ammsMyCollectActivity activity, String ids, int position) {
        activity.deleteCollects(ids, position);
    }

    public static void loadCollectsFor(ammsMyCollectActivity activity, boolean isSearch, int page) {
        activity.loadCollects(isSearch, page);
    }

    public static void refreshSelectionUi(ammsMyCollectActivity activity) {
        activity.updateSelectionUi();
    }

    public static void showErrorFor(ammsMyCollectActivity activity, String dialog) {
        activity.showErrorState(dialog);
    }
}
