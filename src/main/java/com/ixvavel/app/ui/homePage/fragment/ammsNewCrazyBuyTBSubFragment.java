/*
 * Loads one ranking list for platform 0 of the rush-buy screen, optionally filtered by a product
 * category picked from a horizontal category row or from a popup. getTabList fills the row with an
 * all entry prepended. A choice from either the row or the popup goes through clickTopSortItem,
 * which stores the category id and restarts paging by calling getHttpData(1). getHttpData sends
 * the rank type, category id, page and the request id returned by the previous response, then maps
 * each result into the shared list entity handed to the inherited helper. Rank type "3" skips the
 * category row entirely.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.entity.home.ammsCrazyBuyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.ui.homePage.adapter.ammsTBSortListAdapter;
import com.ixvavel.app.util.ammsCommdityClassifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 疯抢榜-淘宝子碎片
 */
public class ammsNewCrazyBuyTBSubFragment extends ammsBaseNewCrazyBuySubFragment {

    private ammsTBSortListAdapter tbSortListAdapter;
    /**
     * Category id sent with each request; "0" is also the id of the all entry that getTabList
     * prepends, so the initial list is unfiltered.
     */
    private String mSortId = "0";
    /**
     * Cursor from the last response, sent back with the next page request and cleared when page 1
     * is requested so a fresh list starts without it.
     */
    private String requestId;
    /**
     * Last classify result; showPop builds its popup from this and does nothing while it is still
     * null.
     */
    private ammsCommodityClassifyEntity classifyEntityCache;
    /**
     * Kept so that a second tap on mFlClassic dismisses the open popup instead of creating
     * another.
     */
    private PopupWindow popupWindow;

    /**
     * Shared by the category row and the popup. The filter and selection are updated first,
     * because getHttpData(1) reads mSortId when building the request. Resetting the helper page to
     * 1 keeps later load-more pages in step with the new first page, and hiding mGoBackTop with
     * totalDis set to 0 matches a list that starts again from the top.
     */
    private void clickTopSortItem(ammsCommodityClassifyEntity.BigCommodityInfo item, int position) {
        mSortId = item.getId();
        tbSortListAdapter.setSelectedPosition(position);
        showProgressDialog();
        helper.setPageIndex(1);
        getHttpData(1);
        mGoBackTop.setVisibility(View.GONE);
        totalDis = 0;
    }

    /**
     * Requests categories through ammsCommdityClassifyUtils with true as the second argument. A
     * null result leaves the row as it is; otherwise the row is shown and filled. When the list is
     * non-null, an entry with id "0" is inserted at index 0, shifting every category down by one
     * position.
     */
    private void getTabList() {
        ammsCommdityClassifyUtils.requestClassify(mContext, true, new ammsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onClassifyLoaded(ammsCommodityClassifyEntity result) {
                if (result != null) {
                    mViewTopSort.setVisibility(View.VISIBLE);
                    List<ammsCommodityClassifyEntity.BigCommodityInfo> list = result.getList();
                    if (list != null) {
                        list.add(0, new ammsCommodityClassifyEntity.BigCommodityInfo("0", "全部"));
                    }
                    // Cached after the insertion step, so showPop works from the same result
                    // object that filled the row.
                    classifyEntityCache = result;
                    tbSortListAdapter.setNewData(list);
                }

            }
        });
    }

    /**
     * Packs style, platform and rank type under string keys; the platform fragment passes rank
     * strings "1", "2" and "3".
     */
    public static ammsNewCrazyBuyTBSubFragment newInstance(int styleType, int currentPlatform, String rankType) {

        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putInt("ARG_PLATFORM", currentPlatform);
        args.putString("ARG_RANK_TYPE", rankType);
        ammsNewCrazyBuyTBSubFragment fragment = new ammsNewCrazyBuyTBSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Toggles the category popup: an open popup is closed; otherwise a new one is anchored to
     * mFlClassic with the current selection passed in. Nothing opens when no classify result has
     * arrived yet or when its list is null or empty.
     */
    private void showPop(int selectedPosition) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (classifyEntityCache == null) {
                return;
            }
            List<ammsCommodityClassifyEntity.BigCommodityInfo> list = classifyEntityCache.getList();
            if (list != null && list.size() != 0) {
                popupWindow = ammsPopWindowManager.newInstance(mContext).createClassicPopup(mFlClassic,
                        list, selectedPosition, new ammsPopWindowManager.ClassicPopWindowOnClickListener() {
                            @Override
                            public void onItemSelected(int position, ammsCommodityClassifyEntity.BigCommodityInfo itemBean) {
                                clickTopSortItem(itemBean, position);
                                mRecyclerViewSort.scrollToPosition(position);
                            }

                            @Override
                            public void onDismiss() {
                            }
                        });
            }
        }
    }


    /**
     * Page 1 clears requestId first, so the first request never carries a cursor from an earlier
     * filter; later pages send the id from the previous response, with null sent as an empty
     * string. Page size is fixed at 10, and mRankType is converted with parseIntOrZero.
     */
    @Override
    public void getHttpData(int page) {
        if (page == 1) {
            requestId = "";
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getRanking(ammsCommonUtils.parseIntOrZero(mRankType), mSortId,
                page, 10, ammsStringUtils.nullToEmpty(requestId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsCrazyBuyEntity>(mContext) {
                    // Dismisses the progress dialog shown by clickTopSortItem and reports the
                    // failure to the helper, without calling the superclass version.
                    @Override
                    public void showErrorToast(int code, String msg) {
                        dismissProgressDialog();
                        helper.onLoadError(code, msg);
                    }
                    @Override
                    public void onEntityReceived(ammsCrazyBuyEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        // Stored before the list is checked, so even a null list updates the
                        // cursor for the next page.
                        requestId = entity.getRequest_id();
                        List<ammsCrazyBuyEntity.ListBean> entityList =
                                entity.getList();
                        // A missing list is passed on as null rather than as an empty list,
                        // leaving the helper to decide how to show it.
                        if (entityList == null) {
                            helper.onLoadSuccess(null);
                        } else {
                            // Copies each response item into the list entity shared with other
                            // platforms; most fields keep their names, but the seller id becomes
                            // the shop id.
                            List<ammsNewCrazyBuyListEntity> newList = new ArrayList<>();
                            for (ammsCrazyBuyEntity.ListBean listBean :
                                    entityList) {
                                ammsNewCrazyBuyListEntity item =
                                        new ammsNewCrazyBuyListEntity();
                                item.setOrigin_id(listBean.getOrigin_id());
                                item.setTitle(listBean.getTitle());
                                item.setSub_title(listBean.getSub_title());
                                item.setImage(listBean.getImage());
                                item.setIntroduce(listBean.getIntroduce());
                                item.setFan_price(listBean.getFan_price());
                                item.setFan_price_share(listBean.getFan_price_share());
                                item.setSubsidy_price(listBean.getSubsidy_price());
                                item.setCoupon_price(listBean.getCoupon_price());
                                item.setOrigin_price(listBean.getOrigin_price());
                                item.setFinal_price(listBean.getFinal_price());
                                item.setSales_num(listBean.getSales_num());
                                item.setType(listBean.getType());
                                item.setIs_pg(listBean.getIs_pg());
                                item.setIs_lijin(listBean.getIs_lijin());
                                item.setSubsidy_amount(listBean.getSubsidy_amount());
                                item.setIs_collect(listBean.getIs_collect());
                                item.setShop_title(listBean.getShop_title());
                                item.setShop_id(listBean.getSeller_id());
                                item.setCoupon_link(listBean.getCoupon_link());
                                item.setCoupon_start_time(listBean.getCoupon_start_time());
                                item.setCoupon_end_time(listBean.getCoupon_end_time());
                                item.setSearch_id(listBean.getSearch_id());
                                item.setIs_custom(listBean.getIs_custom());
                                item.setUpgrade_earn_msg(listBean.getUpgrade_earn_msg());
                                item.setCoupon_id(listBean.getCoupon_id());
                                item.setTwo_hours_sales(listBean.getTwo_hours_sales());
                                item.setDaily_sales(listBean.getDaily_sales());
                                item.setHot_push(listBean.getHot_push());
                                newList.add(item);
                            }

                            helper.onLoadSuccess(newList);
                        }
                    }
                });
    }

    /**
     * For rank type "3" the method returns right after the base setup. tbSortListAdapter stays
     * null, no click listeners are set and no categories are requested, so clickTopSortItem and
     * showPop run only for other rank types.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        if (TextUtils.equals(mRankType, "3")) {
            return;
        }
        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tbSortListAdapter = new ammsTBSortListAdapter(new ArrayList<ammsCommodityClassifyEntity.BigCommodityInfo>());
        mRecyclerViewSort.setAdapter(tbSortListAdapter);
        tbSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the category that is already selected does nothing, so no duplicate
                // page-1 request is sent.
                if (position == tbSortListAdapter.getSelectedPosition()) {
                    return;
                }
                ammsCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo = (ammsCommodityClassifyEntity.BigCommodityInfo) adapter.getItem(position);
                if (bigCommodityInfo != null) {
                    clickTopSortItem(bigCommodityInfo, position);
                }
            }
        });
        mFlClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPosition = tbSortListAdapter.getSelectedPosition();
                // A selected position of -1 stops here, so no popup is shown.
                if (selectedPosition == -1) {
                    return;
                }
                showPop(selectedPosition);
            }
        });
        // Categories are requested after the adapter and listeners exist, because the result
        // callback writes into tbSortListAdapter.
        getTabList();
    }
}
