/*
 * Shows the goods of one flash-sale round in a pull-to-refresh list, with an optional header grid
 * of ad items that reloads itself on a countdown. The round comes from the fragment arguments that
 * newInstance sets, and onCreate reads it back. initData builds a list helper whose getData starts
 * two independent requests, the ad list and the round's goods. Each callback sets its own flag,
 * and showTotalData renders only after both flags are set: it decides whether the header is
 * attached and restarts a 21-second timer that fetches the ads again. The fragment registers with
 * EventBus in onCreateView, unregisters in onDestroyView, and reloads the goods on login or logout
 * events.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsAdListEntity;
import com.ixvavel.app.entity.home.ammsDDQEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsHeadTimeLimitGridAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsTimeLimitBuyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 限时抢购
 */
public class ammsTimeLimitBuyFragment extends ammsBasePageFragment {

    /**
     * Page name passed to the statistics manager in onPause, onResume and onDestroyView.
     */
    private static final String PAGE_TAG = ammsTimeLimitBuyFragment.class.getSimpleName();

    /**
     * Bundle key under which newInstance stores the round and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Public so the generated view binding can assign it and null it again on unbind.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initData; it owns the list adapter, the refresh callbacks and the load success or
     * error handling.
     */
    private ammsRecyclerViewHelper<ammsDDQEntity.GoodsListBean> helper;

    /**
     * Stays null when no arguments were set; then the goods request sends an empty time and item
     * clicks are never blocked by round status.
     */
    private ammsDDQEntity.RoundsListBean roundsListBean;

    /**
     * Inner part of the header, found by id; it is hidden when the ad list is missing or empty.
     */
    private View headTopView;

    /**
     * Whole inflated header, kept so that showTotalData can add it back after removeAllHeaderView
     * has detached it.
     */
    private View headRootView;

    private TextView mTvTimeLater;

    private ammsHeadTimeLimitGridAdapter headTimeLimitGridAdapter;

    /**
     * Only one timer is kept: initTimerTask and showTotalData cancel the old one before a new one
     * is made.
     */
    private CountTimer countTimer;

    /**
     * Set to true when the matching request ends, whether it succeeds or fails, and never set back
     * to false here. After the first pair of responses, any single later response renders again
     * using the other request's last result.
     */
    private boolean isGetHeadData;
    private boolean isGetListData;

    /**
     * Last ad response; it stays null if the ad request has only ever failed, and a later failure
     * keeps the previous value.
     */
    private ammsAdListEntity adListEntity;
    private ammsDDQEntity ddqEntity;

    /**
     * Creates a new instance of this fragment for the given round.
     *
     * @param roundsListBean the round whose goods are shown
     * @return A new instance of ammsTimeLimitBuyFragment.
     */
    public static ammsTimeLimitBuyFragment newInstance(ammsDDQEntity.RoundsListBean roundsListBean) {
        ammsTimeLimitBuyFragment fragment = new ammsTimeLimitBuyFragment();
        Bundle args = new Bundle();
        // The round travels as a Parcelable in the arguments Bundle, which the framework keeps
        // when it re-creates the fragment.
        args.putParcelable(ARG_PARAM1, roundsListBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_time_limit_buy;
    }

    @Override
    public void initView(View view) {
        initSteps();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This can still be null if the Bundle has no value under the key.
            roundsListBean = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Each onCreateView registers and each onDestroyView unregisters, which keeps the pair
        // balanced when the view is re-created. EventBus refuses to register the same subscriber
        // twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The timer is cancelled so that onFinish cannot start an ad request after the view is
        // gone.
        cancelTimer();
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    private void initSteps() {
        step0();
        step1();
        step2();
        step3();
        step4();
        step5();
        step6();
        step7();
        step8();
        step9();
        step10();
        step11();
        step12();
        step13();
    }

    private void step0() {
    }

    /**
     * The null check covers the case where the ad list never had items, so no timer was ever made.
     * The reference is kept after cancel, so repeated calls just cancel again.
     */
    private void cancelTimer() {
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    private void step1() {
    }

    private void step2() {
    }

    private void step3() {
    }

    private void step4() {
    }

    private void step5() {
    }

    private void step6() {

    }

    private void step7() {

    }

    private void step8() {
    }

    private void step9() {

    }

    private void step10() {
    }

    /**
     * Fetches the goods for the round's time. A null round, or a null time run through
     * nullToEmpty, sends an empty time. Both callbacks set isGetListData before any view check.
     */
    private void getHttpData() {
        String ddqTime = "";
        if (roundsListBean != null) {
            ddqTime = ammsStringUtils.nullToEmpty(roundsListBean.getDdqTime());
        }
        new StringBuilder().append("timelimit ddq2=====================").append(ddqTime);
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getDdq(ddqTime)
                .enqueue(new ammsNewSimpleHttpCallback<ammsDDQEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        isGetListData = true;
                        // refreshLayout is nulled by the binding's unbind, so this stops UI work
                        // once the view is destroyed, while the flag above still records the
                        // response.
                        if (refreshLayout == null) {
                            return;
                        }
                        helper.onLoadError(code, msg);
                        // Load-more stays off because all of a round's goods arrive in this one
                        // response.
                        refreshLayout.setEnableLoadMore(false);
                        showTotalData();

                    }

                    @Override
                    public void onEntityReceived(ammsDDQEntity entity) {
                        super.onEntityReceived(entity);
                        ddqEntity = entity;
                        isGetListData = true;
                        if (refreshLayout == null) {
                            return;
                        }
                        // The whole goods list is handed over at once, and the footer marks that
                        // there is no further page.
                        helper.onLoadSuccess(ddqEntity.getGoodsList());
                        helper.setFooterLayout(R.layout.ammsfoot_list_no_more_bottom_line);
                        showTotalData();
                    }
                });
    }

    private void step11() {
    }

    /**
     * isShowDialog is true only when the header's refresh button is tapped. The progress dialog is
     * shown and dismissed only in that case, and both callbacks dismiss it.
     */
    private void getTopData(boolean isShowDialog) {
        if (isShowDialog) {
            showProgressDialog();
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getAdListWithRefresh(
                        3,
                        3,
                        1
                )
                .enqueue(new ammsNewSimpleHttpCallback<ammsAdListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        if (isShowDialog) {
                            dismissProgressDialog();
                        }
                        // The flag is set even on failure so that showTotalData can still render
                        // the goods, using whatever adListEntity held before.
                        isGetHeadData = true;
                        showTotalData();
                    }

                    @Override
                    public void onEntityReceived(ammsAdListEntity entity) {
                        super.onEntityReceived(entity);
                        if (isShowDialog) {
                            dismissProgressDialog();
                        }
                        isGetHeadData = true;
                        adListEntity = entity;
                        showTotalData();
                    }
                });
    }

    private void step12() {
    }

    private void step13() {

    }

    @Override
    public void initData() {
        refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, Color.WHITE));
        // The anonymous helper ties the refresh layout to the adapter, the header and the click
        // handling. It reads roundsListBean, so onCreate must already have run.
        helper = new ammsRecyclerViewHelper<ammsDDQEntity.GoodsListBean>(refreshLayout) {
            @Override
            public void afterInit() {
                super.afterInit();
                // Paging is disabled after the base setup, since the goods endpoint returns one
                // complete list.
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsTimeLimitBuyListAdapter(dataList, roundsListBean);
            }

            @Override
            public void getData() {
                // Both requests start together on every load or pull-to-refresh, and the list only
                // re-renders once both have answered.
                getTopData(false);
                getHttpData();
            }

            @Override
            public int getFootTextColor() {
                return super.getFootTextColor();
            }

            @Override
            public View getHeaderView() {
                // Each call inflates a fresh header, and initHeadView stores its views in fields,
                // replacing the earlier references.
                View headViews = getViewByLayId(R.layout.ammshead_time_limit);
                initHeadView(headViews);
                return headViews;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // goods of a round that has not started yet cannot be opened
                if (roundsListBean != null && roundsListBean.getStatus() == 2) {
                    ammsToastUtils.showMessage(mContext, "抢购时间还未到哦");
                    return;
                }
                // If getItem returns null for this position, nothing opens.
                ammsDDQEntity.GoodsListBean goodsListBean = (ammsDDQEntity.GoodsListBean) adapter.getItem(position);
                if (goodsListBean == null) {
                    return;
                }
                // Copies the list item's fields into a commodity bean with the image resized. The
                // upgrade fields are copied only when the item carries upgrade data.
                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                commodityInfoBean.setWebType(goodsListBean.getType());
                commodityInfoBean.setIs_pg(goodsListBean.getIs_pg());
                commodityInfoBean.setIs_lijin(goodsListBean.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(goodsListBean.getSubsidy_amount());

                commodityInfoBean.setCommodityId(goodsListBean.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(goodsListBean.getBiz_scene_id());
                commodityInfoBean.setName(goodsListBean.getTitle());
                commodityInfoBean.setSubTitle(goodsListBean.getSub_title());
                commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(goodsListBean.getImage()));
                commodityInfoBean.setBrokerage(goodsListBean.getFan_price());
                commodityInfoBean.setFan_price_share(goodsListBean.getFan_price_share());
                commodityInfoBean.setSubsidy_price(goodsListBean.getSubsidy_price());
                commodityInfoBean.setIntroduce(goodsListBean.getIntroduce());

                commodityInfoBean.setCoupon(goodsListBean.getCoupon_price());
                commodityInfoBean.setOriginalPrice(goodsListBean.getOrigin_price());
                commodityInfoBean.setRealPrice(goodsListBean.getFinal_price());
                commodityInfoBean.setSalesNum(goodsListBean.getSales_num());
                commodityInfoBean.setStoreName(goodsListBean.getShop_title());
                commodityInfoBean.setStoreId(goodsListBean.getShop_id());

                commodityInfoBean.setCouponUrl(goodsListBean.getQuan_link());
                commodityInfoBean.setCouponStartTime(goodsListBean.getCoupon_start_time());
                commodityInfoBean.setCouponEndTime(goodsListBean.getCoupon_end_time());
                commodityInfoBean.setActivityId(goodsListBean.getQuan_id());
                commodityInfoBean.setSearch_id(goodsListBean.getSearch_id());

                ammsUpgradeEarnMsgBean upgradeEarnMsgBean = goodsListBean.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }
                // The list opens the first-picture detail variant; the header grid uses
                // openCommodityDetailsInfo instead.
                ammsPageManager.openCommodityDetailsFirstPic(mContext,
                        commodityInfoBean.getCommodityId(), commodityInfoBean, false, true);
            }
        };

    }

    private void initHeadView(View headViews) {
        headRootView = headViews;
        headTopView = headViews.findViewById(R.id.ll_head);
        mTvTimeLater = headViews.findViewById(R.id.tv_time_later);
        LinearLayout mLlRefresh = headViews.findViewById(R.id.ll_refresh);
        ImageView mIvRefresh = headViews.findViewById(R.id.iv_refresh);
        RecyclerView recyclerViewHead = headViews.findViewById(R.id.recycler_view_head);
        // Three columns, so the ad items are laid out three per row.
        recyclerViewHead.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The grid starts empty and is filled by setNewData in showTotalData.
        recyclerViewHead.setAdapter(headTimeLimitGridAdapter = new ammsHeadTimeLimitGridAdapter(new ArrayList<>()));

        // A manual refresh shows the dialog. Because isGetListData is already true from the first
        // load, the ad response alone is enough to render again and restart the timer.
        mLlRefresh.setOnClickListener(view -> getTopData(true));

        headTimeLimitGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsAdListEntity.ListBean listBean = (ammsAdListEntity.ListBean) adapter.getItem(position);
                if (listBean == null) {
                    return;
                }
                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                commodityInfoBean.setCommodityId(listBean.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(listBean.getBiz_scene_id());
                commodityInfoBean.setName(listBean.getTitle());
                commodityInfoBean.setSubTitle(listBean.getSub_title());
                commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(listBean.getImage()));
                commodityInfoBean.setBrokerage(listBean.getFan_price());
                commodityInfoBean.setFan_price_share(listBean.getFan_price_share());
                commodityInfoBean.setSubsidy_price(listBean.getSubsidy_price());
                commodityInfoBean.setIntroduce(listBean.getIntroduce());

                commodityInfoBean.setCoupon(listBean.getCoupon_price());
                commodityInfoBean.setOriginalPrice(listBean.getOrigin_price());
                commodityInfoBean.setRealPrice(listBean.getFinal_price());
                commodityInfoBean.setSalesNum(listBean.getSales_num());
                commodityInfoBean.setWebType(listBean.getType());
                commodityInfoBean.setIs_pg(listBean.getIs_pg());
                commodityInfoBean.setIs_lijin(listBean.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(listBean.getSubsidy_amount());
                commodityInfoBean.setStoreName(listBean.getShop_title());
                commodityInfoBean.setStoreId(listBean.getShop_id());
                // Unlike the goods list, the header passes the coupon times through formatTime
                // before storing them.
                commodityInfoBean.setCouponStartTime(ammsDateUtils.formatTime(listBean.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(ammsDateUtils.formatTime(listBean.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(listBean.getCoupon_link());
                commodityInfoBean.setActivityId(listBean.getCoupon_id());

                ammsUpgradeEarnMsgBean upgradeEarnMsgBean = listBean.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }
                ammsPageManager.openCommodityDetailsInfo(mContext, commodityInfoBean.getCommodityId(),
                        commodityInfoBean, false);
            }
        });
    }

    @Override
    public void lazyInitData() {

    }

    /**
     * Renders only after both requests have answered. Example: if the ads arrive first, only
     * isGetHeadData is true and nothing happens; when the goods arrive, this runs in full. A null
     * or empty ad list hides the header and removes it, so no timer is started. A non-empty list
     * re-attaches the header if needed, fills the grid and starts a new countdown.
     */
    private void showTotalData() {
        if (isGetHeadData && isGetListData) {
            // The timer is cancelled first so that an empty result leaves no countdown running.
            cancelTimer();
            if (adListEntity == null) {
                headTopView.setVisibility(View.GONE);
                helper.getListAdapter().removeAllHeaderView();
            } else {
                List<ammsAdListEntity.ListBean> bannerNewsBeans = adListEntity.getList();
                if (bannerNewsBeans == null || bannerNewsBeans.size() == 0) {
                    headTopView.setVisibility(View.GONE);
                    helper.getListAdapter().removeAllHeaderView();
                } else {
                    // Checking the header count prevents adding the header twice; headRootView is
                    // null until getHeaderView has run.
                    if (helper.getListAdapter().getHeaderLayoutCount() == 0 && headRootView != null) {
                        helper.getListAdapter().addHeaderView(headRootView);
                    }
                    headTopView.setVisibility(View.VISIBLE);
                    headTimeLimitGridAdapter.setNewData(bannerNewsBeans);
                    initTimerTask();
                }
            }
            // Refreshes the list so that header additions or removals and the new data are shown.
            helper.getListAdapter().notifyDataSetChanged();
        }
    }

    private void initTimerTask() {
        cancelTimer();
        // 21000 ms in total with a tick every 1000 ms. Each tick shows the remaining whole
        // seconds, and onFinish then requests the ads again.
        countTimer = new CountTimer(21000, 1000);
        countTimer.start();

    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

    /**
     * Events are delivered on the main thread, so the helper and the network call start from the
     * UI thread. Only events of the ammsEventBusBean type are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof ammsEventBusBean) {
            String type = ((ammsEventBusBean) bean).getType();
            switch (type) {
                case "login_out":
                case "login":
                    if (helper != null) {
                        // The page is reset to the first page before the goods are fetched again;
                        // the header ads are not reloaded here.
                        helper.setPageIndex(1);
                        getHttpData();
                    }
                    break;
            }
        }
    }

    /**
     * An inner class bound to this fragment. onFinish calls getTopData, whose response reaches
     * showTotalData and from there initTimerTask, so the reload repeats about every 21 seconds
     * while the ad list is non-empty. A failed reload keeps the old list, so the cycle continues.
     */
    public class CountTimer extends CountDownTimer {


        /**
         * @param millisInFuture    表示以「 毫秒为单位 」倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 「 毫秒 」调用一次onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000
         *                          表示每1000毫秒调用一次onTick()
         */
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {   //计时完毕调用
            getTopData(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {   //计时中 ， millisUntilFinished 还剩余的毫秒数
            // The text view exists only after the header has been inflated. Integer division turns
            // 20600 ms remaining into "20s后更新".
            if (mTvTimeLater != null) {
                mTvTimeLater.setText(millisUntilFinished / 1000 + "s后更新");

            }
        }
    }
}
