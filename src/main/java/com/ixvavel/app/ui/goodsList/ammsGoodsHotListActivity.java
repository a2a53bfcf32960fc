/*
 * Shows a one-page ranking of hot goods for the goods id and name passed in the intent, under a
 * collapsing header whose background fades in as the list scrolls. initView lays out the header,
 * then builds a recycler helper whose getData hook calls getHttpData; the response feeds the
 * helper and then turns off refresh and load-more, so the list is loaded in one go. Tapping a row
 * copies its fields into a commodity info bean and opens the details page. A "login" event from
 * EventBus reloads the data, which is why the activity registers in onCreate and unregisters in
 * onDestroy.
 */
package com.ixvavel.app.ui.goodsList;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsFakeBoldTextView;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.goodsList.ammsGoodsHotListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.goodsList.adapter.ammsGoodsHotListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名：热卖榜
 */

public class ammsGoodsHotListActivity extends ammsBaseActivity {


    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_des)
    public ammsFakeBoldTextView tvDes;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.view_head_top)
    public LinearLayout viewHeadTop;
    @BindView(R.id.tv_title)
    public ammsFakeBoldTextView tvTitle;
    @BindView(R.id.view_head_bg)
    public FrameLayout viewHeadBg;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.view_back)
    public FrameLayout viewBack;

    /**
     * getHttpData's callbacks call this without a null check, so it must be assigned before any
     * request is started.
     */
    public ammsRecyclerViewHelper<ammsGoodsHotListEntity.ListBean> recyclerHelper;
    public String goodsId;
    public String goodsName;

    public static final String EXTRA_ID = "ID";
    public static final String EXTRA_NAME = "NAME";
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_goods_hot_list;
    }

    @Override
    public void initData() {

    }

  @Override
    public void initView() {
        // goodsId goes through nullToEmpty before the request; goodsName is concatenated into both
        // titles as it is.
        goodsId = getIntent().getStringExtra(ammsGoodsHotListActivity.EXTRA_ID);
        goodsName = getIntent().getStringExtra(ammsGoodsHotListActivity.EXTRA_NAME);

        setStatusBarMode(4);

        int statusBarHeight = ammsStatusBarUtil.getStatusBarHeight(mContext);
        // Each header layer is padded by the status bar height, so its content starts below the
        // status bar.
        viewHeadTop.setPadding(0, statusBarHeight, 0, 0);
        viewHeadBg.setPadding(0, statusBarHeight, 0, 0);
        viewBack.setPadding(0, statusBarHeight, 0, 0);

        // The header height keeps a 456:750 ratio to the screen width. On a 1080 px screen at
        // density 3 with a 72 px status bar: topHeight = 1080*456/750 = 656 after integer
        // division, 134 dp = 402 px, so topNegativeHeight = 656 - 402 - 72 = 182.
        int topHeight = ammsScreenUtils.getScreenWidth(mContext) * 456 / 750;
        int topNegativeHeight = topHeight
                - ammsCommonUtils.dpToPx(mContext, 134)
                - statusBarHeight;

        // 列表上移，与头部背景重叠
        CoordinatorLayout.LayoutParams linearParams = (CoordinatorLayout.LayoutParams) refreshLayout.getLayoutParams();
        // The negative margin (for example -182 px) pulls the refresh layout up over the lower
        // part of the header image; if the header were shorter than 134 dp plus the status bar,
        // the margin would become positive.
        linearParams.topMargin = -topNegativeHeight;

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tvTitle.setText(goodsName + "热卖榜");
        tvDes.setText(goodsName + "热卖榜");

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Opacity is twice the scrolled fraction, so the background is fully opaque at
                // half the scroll range: with a 400 px range, an offset of -100 gives 0.5 and -200
                // gives 1.0.
                float alpha = Math.abs(verticalOffset) * 1.0f * 2 / appBarLayout.getTotalScrollRange();

                viewHeadBg.setAlpha(alpha);
            }
        });


        // The overrides below give the helper its refresh header, its adapter, its data source and
        // its row click handling.
        recyclerHelper = new ammsRecyclerViewHelper<ammsGoodsHotListEntity.ListBean>(refreshLayout) {


            @Override
            public void beforeInit() {
                super.beforeInit();
                refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(ammsGoodsHotListActivity.this.mContext, Color.WHITE));
            }

            @Override
            public BaseQuickAdapter getAdapter() {

                // The adapter is built on the helper's own dataList instead of holding a separate
                // list.
                return new ammsGoodsHotListAdapter(dataList);
            }

            @Override
            public void getData() {
                getHttpData();
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                ammsGoodsHotListEntity.ListBean dataBean = (ammsGoodsHotListEntity.ListBean) adapter.getItem(position);

                // getItem returns null for a position outside the data, so in that case the click
                // is ignored.
                if (dataBean == null) {
                    return;
                }
                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();

                commodityInfoBean.setCommodityId(dataBean.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(dataBean.getBiz_scene_id());
                commodityInfoBean.setName(dataBean.getTitle());
                commodityInfoBean.setSubTitle(dataBean.getSub_title());

                commodityInfoBean.setIntroduce(dataBean.getIntroduce());
                commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(dataBean.getImage()));
                commodityInfoBean.setBrokerage(dataBean.getFan_price());
                commodityInfoBean.setFan_price_share(dataBean.getFan_price_share());
                commodityInfoBean.setSubsidy_price(dataBean.getSubsidy_price());
                commodityInfoBean.setCoupon(dataBean.getQuan_price());
                commodityInfoBean.setOriginalPrice(dataBean.getOrigin_price());
                commodityInfoBean.setRealPrice(dataBean.getCoupon_price());
                commodityInfoBean.setSalesNum(dataBean.getSales_num());
                // webType is 2 only when is_tmall is exactly "1"; null, empty or any other value
                // gives 1.
                commodityInfoBean.setWebType(TextUtils.equals("1", ammsStringUtils.nullToEmpty(dataBean.getIs_tmall())) ? 2 : 1);

                commodityInfoBean.setIs_pg(dataBean.getIs_pg());
                commodityInfoBean.setIs_lijin(dataBean.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(dataBean.getSubsidy_amount());
                // Only is_collect == 1 counts as collected; 0 or any other number gives false.
                commodityInfoBean.setCollect(dataBean.getIs_collect() == 1);

                commodityInfoBean.setCouponUrl(dataBean.getQuan_link());
                commodityInfoBean.setCouponStartTime(dataBean.getQuan_start_time());
                commodityInfoBean.setCouponEndTime(dataBean.getQuan_time());
                commodityInfoBean.setActivityId(dataBean.getQuan_id());



                ammsUpgradeEarnMsgBean upgradeEarnMsgBean = dataBean.getUpgrade_earn_msg();
                // The upgrade fields are copied only when the item has an upgrade message;
                // otherwise they keep the bean's defaults.
                if (upgradeEarnMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }

                // The origin id is passed again alongside the bean, which already carries it as
                // the commodity id.
                ammsPageManager.openCommodityDetailsEntity(ammsGoodsHotListActivity.this.mContext, dataBean.getOrigin_id(), commodityInfoBean);
            }

        };

        initComponents();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate pairs with unregistering in onDestroy, so the activity
        // receives bus events only while it exists and is not held by the bus after it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Objects that are not bus beans are ignored; for the "login" type the list is fetched
        // again with the same goods id, and other types do nothing.
        if (event instanceof ammsEventBusBean) {
            String type = ((ammsEventBusBean) event).getType();
            switch (type) {
                case "login":
                    getHttpData();
                    break;

            }
        }
    }

    public final void initComponents() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
    }

    public final void initStep1() {

    }

    public final void initStep2() {

    }

    public final void initStep3() {

    }

    public final void initStep4() {

    }

    public final void initStep5() {

    }

    public final void initStep6() {

    }

    public final void initStep7() {

    }

    public final void initStep8() {

    }

    public final void initStep9() {

    }

    public final void initStep10() {

    }

    public final void getHttpData() {

        // One request per call, using the goods id after nullToEmpty; the response is not paged.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getDataokeRank(ammsStringUtils.nullToEmpty(goodsId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsGoodsHotListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // On error, the helper reports the failure, and refresh and load-more are
                        // both turned off, so pulling the list no longer triggers a reload.
                        recyclerHelper.onLoadError(code, msg);
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onEntityReceived(ammsGoodsHotListEntity entity) {
                        super.onEntityReceived(entity);
                        // The whole list arrives in one response, so after success pull-to-refresh
                        // and load-more are disabled, and the list stays as loaded until a login
                        // event fetches it again.
                        recyclerHelper.onLoadSuccess(entity.getList());
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }


}
