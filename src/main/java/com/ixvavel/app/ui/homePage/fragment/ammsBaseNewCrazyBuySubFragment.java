/*
 * Shows one page-based list of products for a platform and rank type, and leaves the actual
 * request to a subclass through getHttpData. onCreate reads the style, platform and rank type from
 * the arguments. initView then looks up the views and builds a list helper over the refresh
 * layout. The helper asks for each page through getHttpData and picks one of two adapters by
 * style. Tapping an item copies the row into a commodity info bean and opens its detail page. A
 * scroll listener adds up the vertical distance scrolled and uses it to show or hide a back-to-top
 * button; the button's click handler resets that count.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsNewCrazyBuyListAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsNewCrazyBuyListAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 疯狂抢购-基础fragment
 */

public abstract class ammsBaseNewCrazyBuySubFragment extends ammsBasePageFragment {

    /**
     * Argument keys read in onCreate. The style value chooses the adapter; platform and rank type
     * are passed to whichever adapter is built.
     */
    public static final String ARG_PARAM_STYLE_TYPE = "ARG_PARAM_STYLE_TYPE";
    public static final String ARG_PLATFORM = "ARG_PLATFORM";
    public static final String ARG_RANK_TYPE = "ARG_RANK_TYPE";
    public ammsRecyclerViewHelper<com.ixvavel.app.entity.ammsNewCrazyBuyListEntity> helper;
    public String mRankType;
    public int mPlatform;
    private int styleType;
    public ImageView mGoBackTop;
    private RecyclerView mRecyclerView;
    public LinearLayout mViewTopSort;
    public RecyclerView mRecyclerViewSort;
    public SmartRefreshLayout mRefreshLayout;
    public View mFlClassic;
    /**
     * totalDis is the running sum of vertical scroll deltas since the last reset. scrollDis is the
     * pixel threshold it is compared against, set from 500dp in initScrollListener.
     */
    public int totalDis = 0;
    public int scrollDis = 0;

    /**
     * Called from the helper's getData with the helper's current page index; subclasses perform
     * the request for that page.
     */
    public abstract void getHttpData(int pageNum);

    /**
     * Returned as the helper's isFirstGetData answer; subclasses can override it to change that
     * answer.
     */
    public boolean isOutFirstGetData() {
       return true;
    };

    private void initScrollListener() {
        // Converts 500dp to pixels for the current screen, so at density 3 the threshold is 1500
        // px.
        scrollDis = ammsCommonUtils.dpToPx(mContext, 500.0F);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // follows the net offset. For example, at a 1500 px threshold, 1600 px down shows
                // the button; then 200 px up gives 1400 and hides it again.
                totalDis += dy;
                if (Math.abs(totalDis) > scrollDis) {
                    if (mGoBackTop != null) {
                        mGoBackTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mGoBackTop != null) {
                        mGoBackTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_new_crazy_buy_platform_rank;
    }


    @Override
    public void initView(View v) {
        mGoBackTop = v.findViewById(R.id.go_back_top);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        mViewTopSort = v.findViewById(R.id.view_top_sort);
        mRecyclerViewSort = v.findViewById(R.id.recycler_view_sort);
        mRefreshLayout = v.findViewById(R.id.refreshLayout);
        mFlClassic = v.findViewById(R.id.fl_classic);
        // The helper wraps the refresh layout. afterInit registers the scroll listener, which
        // needs mRecyclerView, so that view has to be looked up before this point.
        helper = new ammsRecyclerViewHelper<com.ixvavel.app.entity.ammsNewCrazyBuyListEntity>(mRefreshLayout) {
            @Override
            public void afterInit() {
                initScrollListener();
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // Only style 1 uses the first adapter. Any other value, including 0 when the
                // argument is absent, uses the second adapter with false.
                if (styleType == 1) {
                    return new ammsNewCrazyBuyListAdapter(dataList, mPlatform, mRankType);
                }
                return new ammsNewCrazyBuyListAdapter2(dataList, mPlatform, mRankType, false);
            }

            @Override
            public void getData() {
                getHttpData(getPageIndex());
            }

            @Override
            public boolean isFirstGetData() {
                return isOutFirstGetData();
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                com.ixvavel.app.entity.ammsNewCrazyBuyListEntity pageBean = (com.ixvavel.app.entity.ammsNewCrazyBuyListEntity) adapter.getItem(position);

                // getItem can give null, for example for a position outside the data, so the tap
                // is ignored in that case.
                if (pageBean == null){
                    return;
                }
                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                commodityInfoBean.setCommodityId(pageBean.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(pageBean.getBiz_scene_id());
                commodityInfoBean.setName(pageBean.getTitle());
                commodityInfoBean.setSubTitle(pageBean.getSub_title());
                commodityInfoBean.setPicUrl(pageBean.getImage());
                commodityInfoBean.setIntroduce(pageBean.getIntroduce());
                // The row's fan_price is stored as the bean's brokerage.
                commodityInfoBean.setBrokerage(pageBean.getFan_price());
                commodityInfoBean.setFan_price_share(pageBean.getFan_price_share());
                commodityInfoBean.setSubsidy_price(pageBean.getSubsidy_price());
                commodityInfoBean.setCoupon(pageBean.getCoupon_price());
                commodityInfoBean.setOriginalPrice(pageBean.getOrigin_price());
                commodityInfoBean.setRealPrice(pageBean.getFinal_price());
                commodityInfoBean.setSalesNum(pageBean.getSales_num());
                commodityInfoBean.setWebType(pageBean.getType());
                commodityInfoBean.setIs_pg(pageBean.getIs_pg());
                commodityInfoBean.setIs_lijin(pageBean.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(pageBean.getSubsidy_amount());
                // Only an is_collect value of exactly 1 marks the item as collected; every other
                // value means not collected.
                commodityInfoBean.setCollect(pageBean.getIs_collect() == 1);
                commodityInfoBean.setStoreName(pageBean.getShop_title());
                commodityInfoBean.setStoreId(pageBean.getShop_id());
                commodityInfoBean.setCouponUrl(pageBean.getCoupon_link());
                commodityInfoBean.setCouponStartTime(pageBean.getCoupon_start_time());
                commodityInfoBean.setCouponEndTime(pageBean.getCoupon_end_time());
                commodityInfoBean.setSearch_id(pageBean.getSearch_id());
                commodityInfoBean.setIs_custom(pageBean.getIs_custom());

                ammsUpgradeEarnMsgBean upgradeEarnMsg = pageBean.getUpgrade_earn_msg();
                // Without an upgrade message, the bean's three upgrade fields are left unset.
                if (upgradeEarnMsg != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsg.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsg.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsg.getMsg());
                }

                ammsPageManager.openCommodityDetailsEntity(ammsBaseNewCrazyBuySubFragment.this.mContext, commodityInfoBean.getCommodityId(), commodityInfoBean);

            }

        };


        mGoBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 通知activity回到顶部
                EventBus.getDefault().post(new ammsEventBusBean("EVENT_NEW_CRAZY_BUY_PAGE_BACK_TOP"));
                // The list jumps back to the first item and the counter is zeroed, so the next
                // scroll measures its distance from the top again.
                mRecyclerView.scrollToPosition(0);
                mGoBackTop.setVisibility(View.GONE);
                totalDis = 0;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments, the fields keep their defaults: style and platform stay 0 and the
        // rank type stays null.
        if (getArguments() != null) {
            styleType = getArguments().getInt(ARG_PARAM_STYLE_TYPE);
            mPlatform = getArguments().getInt(ARG_PLATFORM);
            mRankType = getArguments().getString(ARG_RANK_TYPE);
        }
    }



    @Override
    public void lazyInitData() {

    }







}
