/*
 * Shows a ranking list of goods for one category at a time, with categories fetched from
 * getJdRankCategories into a horizontal strip and a popup menu. When the categories arrive, the
 * first one is selected automatically, and that selection produces the first load. Until then
 * mRankId is "-1" and getHttpData returns without sending a request. Every later choice from the
 * strip or the popup goes through clickTopSortItem, which stores the category id and reloads page
 * 1. getHttpData asks for pages of 10 items, copies each item into the shared
 * ammsNewCrazyBuyListEntity shape and passes the list to helper.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.entity.ammsNewJdCrazyBuyEntity;
import com.ixvavel.app.entity.classify.JdHotRankClassifyEntity;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.ui.homePage.adapter.ammsJdSortListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东
 */
public class ammsNewCrazyBuyJDSubFragment extends ammsBaseNewCrazyBuySubFragment {
    /**
     * Category entity from the last category response, or an empty entity after a failed request.
     * Once any response has come back, showPop never finds it null; showPop reads its list to
     * build the menu.
     */
    private JdHotRankClassifyEntity classifyEntityCache;
    /**
     * Popup last created by showPop. It is kept so that a second click on the category button
     * closes it instead of opening another.
     */
    private PopupWindow popupWindow;
    /**
     * Adapter of the horizontal category strip, which getTabList fills with ListDTO items.
     */
    private ammsJdSortListAdapter jdSortListAdapter;

    /**
     * Category id for ranking requests. "-1" means no category has been chosen yet, and
     * getHttpData sends nothing while it holds that value.
     */
    private String mRankId = "-1";
    /**
     * Extra value sent with each ranking request. It is cleared on page 1 and sent as an empty
     * string when null.
     */
    private String requestId;

    @Override
    public void initView(View view) {
        super.initView(view);

        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        jdSortListAdapter = new ammsJdSortListAdapter(new ArrayList<>());
        mRecyclerViewSort.setAdapter(jdSortListAdapter);
        jdSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected category again is ignored, so the same list is not
                // requested twice.
                if (position == jdSortListAdapter.getSelectedPosition()) {
                    return;
                }

                // The strip holds ListDTO items, and only their catId is needed to select the
                // category.
                JdHotRankClassifyEntity.ListDTO sortListBean = (JdHotRankClassifyEntity.ListDTO) adapter.getItem(position);
                if (sortListBean != null) {
                    clickTopSortItem(sortListBean.getCatId(), position);
                }
            }
        });

        mFlClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected (-1) there is no position to mark in the popup, so the
                // click does nothing.
                int currentSelectedPosition = jdSortListAdapter.getSelectedPosition();
                if (currentSelectedPosition == -1) {
                    return;
                }
                showPop(currentSelectedPosition);
            }
        });
        getTabList();
    }

    /**
     * Returns false. The first load here comes from getTabList selecting the first category,
     * because no category id is known before that.
     */
    @Override
    public boolean isOutFirstGetData() {
        return false;
    }


    private void clickTopSortItem(String catId, int position) {
        clickTopSortItem(catId, position, false);
    }

    /**
     * fromInt is true only for the automatic selection in getTabList, which runs without a
     * progress dialog; choices made by the user show one. mRankId must be set before getHttpData,
     * because the request reads it. The page index goes back to 1 so helper treats the result as a
     * new list, and the back-to-top button and totalDis are reset as the list restarts at the top.
     */
    private void clickTopSortItem(String catId, int position, boolean fromInt) {
        mRankId = catId;
        jdSortListAdapter.setSelectedPosition(position);
        if (!fromInt) {
            showProgressDialog();
        }
        helper.setPageIndex(1);
        getHttpData(1);
        mGoBackTop.setVisibility(View.GONE);
        totalDis = 0;
    }


    @Override
    public void getHttpData(int page) {
        // Any call made before a category is known returns here without a request.
        if (TextUtils.equals(mRankId, "-1")) {
            return;
        }
        // Page 1 starts a new listing, so any value left from an earlier request is dropped.
        if (page == 1) {
            requestId = "";
        }
        // Sends the category id, the rank type, the page number and a page size of 10. Unlike the
        // other ranking list, load-more is not switched off after a response, so later pages can
        // still be requested.
        ammsNetManager.getInstance()
                .createService(ammsNetApi.class)
                .getJdRank(mRankId, mRankType, page, 10, ammsStringUtils.nullToEmpty(requestId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewJdCrazyBuyEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // After the base class's error handling, the progress dialog is closed and
                        // helper gets the code and message so it can end the load.
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        helper.onLoadError(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsNewJdCrazyBuyEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        List<ammsNewJdCrazyBuyEntity.ListBean> list = entity.getList();
                        // A null list reaches helper as a null success, which ends the load with
                        // no items.
                        if (list == null) {
                            helper.onLoadSuccess(null);
                            return;
                        }

                        // Each item is copied into ammsNewCrazyBuyListEntity, the type the shared
                        // list shows. seller_id becomes shop_id, is_pg is copied here, and no
                        // sub_title is set. For example, a page of 10 items gives 10 entries in
                        // the same order.
                        List<ammsNewCrazyBuyListEntity> list1 = new ArrayList<>();
                        for (ammsNewJdCrazyBuyEntity.ListBean listBean : list) {
                            ammsNewCrazyBuyListEntity simpleGoodsBean = new ammsNewCrazyBuyListEntity();
                            simpleGoodsBean.setOrigin_id(listBean.getOrigin_id());
                            simpleGoodsBean.setTitle(listBean.getTitle());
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
                            simpleGoodsBean.setIs_pg(listBean.getIs_pg());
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
                    }
                });
    }

    private void getTabList() {
        // Categories come from their own endpoint, not from the shared classify helper, and no
        // extra entry is put in front of them.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getJdRankCategories().enqueue(new ammsNewSimpleHttpCallback<JdHotRankClassifyEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // On failure an empty entity is cached, so showPop gets past its null check and
                // then depends on that entity's list. The strip is not made visible on this path.
                classifyEntityCache = new JdHotRankClassifyEntity();
            }

            @Override
            public void onEntityReceived(JdHotRankClassifyEntity jdClassifyEntity) {
                super.onEntityReceived(jdClassifyEntity);
                if (jdClassifyEntity != null) {
                    // The strip becomes visible only after a non-null response, and the cache and
                    // the adapter both take their data from that same response.
                    mViewTopSort.setVisibility(View.VISIBLE);
                    List<JdHotRankClassifyEntity.ListDTO> list = jdClassifyEntity.getList();
                    classifyEntityCache = jdClassifyEntity;
                    jdSortListAdapter.setNewData(list);
                    // Selecting index 0 with fromInt true starts the first load without a dialog.
                    // A missing or empty list leaves mRankId at "-1", so no ranking is requested.
                    if (list != null && !list.isEmpty()) {
                        clickTopSortItem(list.get(0).getCatId(), 0, true);
                    }
                }
            }
        });
    }

    /**
     * Uses the same argument keys as the other sub fragment: style, platform and rank type, stored
     * under string literals that any reader must spell the same way.
     */
    public static ammsNewCrazyBuyJDSubFragment newInstance(int tagStyle, int platformType, String rankType) {
        ammsNewCrazyBuyJDSubFragment fragment = new ammsNewCrazyBuyJDSubFragment();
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
        // Clicking while the menu is open closes it. Otherwise a new popup is built on each open.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            JdHotRankClassifyEntity classifyEntity = classifyEntityCache;
            if (classifyEntity == null) {
                return;
            }
            List<JdHotRankClassifyEntity.ListDTO> dtoList = classifyEntity.getList();
            if (dtoList == null || dtoList.isEmpty()) {
                return;
            }
            // The popup manager takes BigCommodityInfo, so each ListDTO becomes one, with catId as
            // the id and catName as the name. They keep the strip's order, so a position in the
            // popup is also a position in the strip.
            List<ammsCommodityClassifyEntity.BigCommodityInfo> convert = new ArrayList<>();
            for (JdHotRankClassifyEntity.ListDTO listBean : dtoList) {
                convert.add(new ammsCommodityClassifyEntity.BigCommodityInfo(listBean.getCatId(), listBean.getCatName()));
            }
            popupWindow = ammsPopWindowManager.newInstance(mContext).createClassicPopup(mFlClassic, convert, selPosition, new ammsPopWindowManager.ClassicPopWindowOnClickListener() {
                @Override
                public void onItemSelected(int position, ammsCommodityClassifyEntity.BigCommodityInfo item) {
                    // item.getId() holds the catId set in the conversion above. The strip then
                    // scrolls to the chosen position so the new selection is visible.
                    clickTopSortItem(item.getId(), position);
                    mRecyclerViewSort.scrollToPosition(position);
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }
}
