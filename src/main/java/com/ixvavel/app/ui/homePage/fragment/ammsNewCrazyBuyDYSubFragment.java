/*
 * Shows a ranking list of goods that can be filtered by a category picked from a horizontal strip
 * or from a popup menu built from the same categories. Unless the rank type is "3", initView sets
 * up the strip, loads categories through ammsCommdityClassifyUtils and puts an entry with id "100"
 * in front of them. A choice in the strip or the popup goes through clickTopSortItem, which stores
 * mSortId and reloads page 1. getHttpData asks for the ranking for mSortId and mRankType, copies
 * each item into the shared ammsNewCrazyBuyListEntity shape, passes the list to helper and then
 * turns off load-more.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsNewCrazyBuyDYEntity;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.ui.homePage.adapter.ammsTBSortListAdapter;
import com.ixvavel.app.util.ammsCommdityClassifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖音
 */
public class ammsNewCrazyBuyDYSubFragment extends ammsBaseNewCrazyBuySubFragment {
    /**
     * Category id sent with every ranking request. It starts as "100", the same id getTabList
     * gives the entry it inserts at position 0, so the first load and that entry ask for the same
     * category.
     */
    private String mSortId = "100";

    /**
     * Popup most recently created by showPop, which checks it to decide whether a click closes the
     * menu or opens a new one.
     */
    private PopupWindow popupWindow;
    /**
     * Adapter of the horizontal category strip. It stays null when the rank type is "3", because
     * initView returns before creating it.
     */
    private ammsTBSortListAdapter tbSortListAdapter;

    /**
     * Category entity from the last successful getTabList call. showPop builds its menu from this
     * entity's list and does nothing while it is null.
     */
    private ammsCommodityClassifyEntity classifyEntityCache;

    @Override
    public void initView(View view) {
        super.initView(view);
        // Rank type "3" gets no category strip. The adapter, both click listeners and the category
        // request are all skipped, and requests keep the default mSortId.
        if (TextUtils.equals(mRankType, "3")) {
            //此榜单类型不显示分类
            return;
        }
        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tbSortListAdapter = new ammsTBSortListAdapter(new ArrayList<>());
        mRecyclerViewSort.setAdapter(tbSortListAdapter);
        tbSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the entry that is already selected would only repeat the same request,
                // so it is ignored.
                if (position == tbSortListAdapter.getSelectedPosition()) {
                    return;
                }

                // getTabList fills this adapter with BigCommodityInfo, so the item is cast to that
                // type. A null item does nothing.
                ammsCommodityClassifyEntity.BigCommodityInfo sortListBean = (ammsCommodityClassifyEntity.BigCommodityInfo) adapter.getItem(position);
                if (sortListBean != null) {
                    clickTopSortItem(sortListBean, position);
                }
            }
        });

        mFlClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup marks the current strip position, so it opens only once something is
                // selected; -1 means no selection, and the click is ignored.
                int currentSelectedPosition = tbSortListAdapter.getSelectedPosition();
                if (currentSelectedPosition == -1) {
                    return;
                }
                showPop(currentSelectedPosition);
            }
        });
        getTabList();
    }


    /**
     * The strip and the popup both use this path. mSortId must be set before getHttpData runs,
     * because the request reads it. The page index goes back to 1 so helper treats the response as
     * a fresh list, and the back-to-top button and totalDis are reset as the list starts over at
     * the top.
     */
    private void clickTopSortItem(ammsCommodityClassifyEntity.BigCommodityInfo sortListBean, int position) {
        mSortId = sortListBean.getId();
        tbSortListAdapter.setSelectedPosition(position);
        showProgressDialog();
        helper.setPageIndex(1);
        getHttpData(1);
        mGoBackTop.setVisibility(View.GONE);
        totalDis = 0;
    }


    @Override
    public void getHttpData(final int page) {
        // The request carries only the category id and the rank type converted to an int. The page
        // argument is not sent, so each category is answered by a single response.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getDouyinRank(mSortId, ammsCommonUtils.parseIntOrZero(mRankType))
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewCrazyBuyDYEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // The progress dialog opened by clickTopSortItem is closed on failure too,
                        // and helper receives the error code and message.
                        dismissProgressDialog();
                        helper.onLoadError(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsNewCrazyBuyDYEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        List<ammsNewCrazyBuyDYEntity.ListBean> list = entity.getList();
                        // A missing list is passed on as a null success, so helper ends the load
                        // instead of waiting.
                        if (list == null) {
                            helper.onLoadSuccess(null);
                            return;
                        }

                        // Each source item is copied field by field into
                        // ammsNewCrazyBuyListEntity, the type the shared list uses, and seller_id
                        // becomes shop_id. For example, a response of 20 items gives 20 entries in
                        // the same order.
                        List<ammsNewCrazyBuyListEntity> list1 = new ArrayList<>();
                        for (ammsNewCrazyBuyDYEntity.ListBean listBean : list) {
                            ammsNewCrazyBuyListEntity simpleGoodsBean = new ammsNewCrazyBuyListEntity();
                            simpleGoodsBean.setOrigin_id(listBean.getOrigin_id());
                            simpleGoodsBean.setTitle(listBean.getTitle());
                            simpleGoodsBean.setSub_title(listBean.getSub_title());
                            simpleGoodsBean.setImage(listBean.getImage());
                            simpleGoodsBean.setIntroduce(listBean.getIntroduce());
                            simpleGoodsBean.setFan_price(listBean.getFan_price());
                            simpleGoodsBean.setFan_price_share(listBean.getFan_price_share());
                            simpleGoodsBean.setSubsidy_price(listBean.getSubsidy_price());
                            simpleGoodsBean.setCoupon_price(listBean.getCoupon_price());
                            simpleGoodsBean.setOrigin_price(listBean.getOrigin_price());
                            simpleGoodsBean.setFinal_price(listBean.getFinal_price());
                            simpleGoodsBean.setSales_num(listBean.getSales_num());
                            simpleGoodsBean.setType(listBean.getType());
                            simpleGoodsBean.setIs_lijin(listBean.getIs_lijin());
                            simpleGoodsBean.setSubsidy_amount(listBean.getSubsidy_amount());
                            simpleGoodsBean.setIs_collect(listBean.getIs_collect());
                            simpleGoodsBean.setShop_title(listBean.getShop_title());
                            simpleGoodsBean.setShop_id(listBean.getSeller_id());
                            simpleGoodsBean.setCoupon_link(listBean.getCoupon_link());
                            simpleGoodsBean.setCoupon_start_time(listBean.getCoupon_start_time());
                            simpleGoodsBean.setCoupon_end_time(listBean.getCoupon_end_time());
                            simpleGoodsBean.setIs_custom(listBean.getIs_custom());
                            simpleGoodsBean.setUpgrade_earn_msg(listBean.getUpgrade_earn_msg());
                            simpleGoodsBean.setCoupon_id(listBean.getCoupon_id());
                            list1.add(simpleGoodsBean);
                        }
                        helper.onLoadSuccess(list1);
                        // Load-more is switched off after every success, so reaching the end of
                        // the list never asks for a further page of this ranking.
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                });


    }

    private void getTabList() {
        // Only a non-null entity changes anything. Otherwise the strip stays as initView left it,
        // and no entry is added.
        ammsCommdityClassifyUtils.requestClassify(mContext, true, new ammsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onClassifyLoaded(ammsCommodityClassifyEntity classifyEntity) {
                if (classifyEntity != null) {
                    mViewTopSort.setVisibility(View.VISIBLE);
                    List<ammsCommodityClassifyEntity.BigCommodityInfo> list = classifyEntity.getList();
                    if (list != null) {
                        // An entry with id "100" is inserted at index 0 ahead of the fetched
                        // categories. Every fetched category therefore moves down one place: the
                        // first one from the response sits at position 1 in the strip.
                        list.add(0, new ammsCommodityClassifyEntity.BigCommodityInfo("100", "全部"));
                    }
                    // Cached so that showPop can build its menu from the same entity that filled
                    // the strip.
                    classifyEntityCache = classifyEntity;
                    tbSortListAdapter.setNewData(list);
                }
            }
        });
    }

    /**
     * Builds the fragment with its style, platform and rank type in the arguments bundle. The keys
     * are plain string literals, so whatever reads them must use exactly the same spelling.
     */
    public static ammsNewCrazyBuyDYSubFragment newInstance(int tagStyle, int platformType, String rankType) {
        ammsNewCrazyBuyDYSubFragment fragment = new ammsNewCrazyBuyDYSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", tagStyle);
        args.putInt("ARG_PLATFORM", platformType);
        args.putString("ARG_RANK_TYPE", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 显示分类菜单
     */
    private void showPop(int selPosition) {
        // Clicking the category button while the menu is open just closes it. Otherwise a new
        // popup is created on each open.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            ammsCommodityClassifyEntity tmpEntity = classifyEntityCache;
            if (classifyEntityCache == null) {
                return;
            }
            List<ammsCommodityClassifyEntity.BigCommodityInfo> listSort = tmpEntity.getList();
            // A missing or empty category list opens nothing, and popupWindow keeps whatever popup
            // it held before.
            if (listSort != null && listSort.size() != 0) {
                popupWindow = ammsPopWindowManager.newInstance(mContext).createClassicPopupWindow(true, mFlClassic, listSort, selPosition, new ammsPopWindowManager.ClassicPopWindowOnClickListener() {
                    @Override
                    public void onItemSelected(int position, ammsCommodityClassifyEntity.BigCommodityInfo item) {
                        // A choice in the popup takes the same path as a tap on the strip, and
                        // then the strip scrolls so the chosen entry is visible. The popup
                        // position is used as the strip position, so both must list the categories
                        // in the same order.
                        clickTopSortItem(item, position);
                        mRecyclerViewSort.scrollToPosition(position);
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
        }
    }
}
