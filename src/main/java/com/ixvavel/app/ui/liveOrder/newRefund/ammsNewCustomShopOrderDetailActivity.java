/*
 * Shows one self-run shop order, loaded by the id from the "order_id" intent extra, and lets the
 * user pay, cancel, delete, confirm receipt, buy again, copy the order number, open the shop or
 * contact service. getOrderDetail is the shared refresh path. Pull-to-refresh, the end of a
 * countdown, event-bus messages, pay results and the cancel, pay and confirm callbacks all call
 * it, and each response rebinds the status, buttons, address, goods list and money rows. Paying
 * goes through showPayDialog and payOrder, which keeps the pay-status parameter. If the user comes
 * back with ammsAppConstants.pendingPayReturn set, onResume starts an MHandler loop that queries
 * the pay status every 3 seconds until getOrderDetail or onDestroy clears the handler. The
 * event-bus registration and the handler live from initView to onDestroy.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTimeCountDownButton2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsCheckShopEntity;
import com.ixvavel.app.entity.customShop.ammsCustomOrderDetailsEntity;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusEntity;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusParam;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingCartUtils;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingPayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自营电商订单详情
 */
public class ammsNewCustomShopOrderDetailActivity extends ammsBaseActivity {


    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    /**
     * Countdown view that bindOrderStatus hides on every bind; only startCountDown shows it, and
     * only for statuses 0 and 2 with time left.
     */
    @BindView(R.id.order_state_tip)
    public ammsTimeCountDownButton2 order_state_tip;

    @BindView(R.id.address_name)
    public TextView address_name;

    @BindView(R.id.address_phone)
    public TextView address_phone;

    @BindView(R.id.address_info)
    public TextView address_info;

    @BindView(R.id.order_store_name)
    public TextView order_store_name;

    @BindView(R.id.order_goods_recyclerView)
    public RecyclerView order_goods_recyclerView;

    /**
     * Read from the "order_id" intent extra in initView and sent with the detail request and with
     * every order action: cancel, pay, delete and confirm receipt.
     */
    public String orderId;
    /**
     * Refreshed from each order response; while it is empty, tapping the shop name does nothing.
     */
    public String shopId;
    /**
     * Goods id of the first item in the latest response, used by buy again; a response with no
     * goods leaves the previous value, which starts as null.
     */
    public String goodsId;
    /**
     * Passed unchanged to the goods-detail page opened from the list and to the buy-again page.
     */
    public String sourceCode;
    public int sourceType;
    /**
     * Copied from the response in bindOrderStatus.
     */
    public int thirdIn;

    @BindView(R.id.order_goods_total_money)
    public TextView order_goods_total_money;

    @BindView(R.id.order_freight)
    public TextView order_freight;

    @BindView(R.id.order_total_money)
    public TextView order_total_money;

    @BindView(R.id.order_use_balance_money)
    public TextView order_use_balance_money;

    @BindView(R.id.order_use_coupon_money)
    public TextView order_use_coupon_money;

    @BindView(R.id.order_need_pay_money)
    public TextView order_need_pay_money;

    @BindView(R.id.view_coupon)
    public View view_coupon;

    @BindView(R.id.order_remark)
    public TextView order_remark;

    @BindView(R.id.order_No)
    public TextView order_No;

    @BindView(R.id.order_deal_No)
    public TextView order_deal_No;

    @BindView(R.id.order_create_time)
    public TextView order_create_time;

    @BindView(R.id.order_pay_time)
    public TextView order_pay_time;

    @BindView(R.id.layout_order_shipments_time)
    public View layout_order_shipments_time;

    @BindView(R.id.order_shipments_time)
    public TextView order_shipments_time;

    @BindView(R.id.layout_order_pay_time)
    public View layout_order_pay_time;

    @BindView(R.id.layout_button_root)
    public View layout_button_root;

    @BindView(R.id.order_state_des)
    public TextView order_state_des;

    @BindView(R.id.goto_kefu_service)
    public View goto_kefu_service;

    //去支付按钮
    @BindView(R.id.order_goto_pay)
    public TextView goto_pay;
    //取消订单按钮
    @BindView(R.id.order_cancle_order)
    public TextView cancle_order;
    //确认收货按钮
    @BindView(R.id.order_sure_receiving)
    public TextView sure_receiving;
    //删除订单按钮
    @BindView(R.id.order_del_order)
    public TextView del_order;
    //再次购买
    @BindView(R.id.order_buy_again)
    public TextView buy_again;

    @BindView(R.id.tv_order_score_deduction)
    public TextView tv_order_score_deduction;

    @BindView(R.id.tv_order_score_title)
    public TextView tvOrderScoreTitle;

    @BindView(R.id.order_need_pay_money_title)
    public TextView order_need_pay_money_title;

    @BindView(R.id.view_score)
    public View view_score;

    /**
     * Status of the latest response as bindOrderStatus maps it: 0 awaiting payment, 1 awaiting
     * shipment, 2 shipped, 3 received, 4 completed, -1 closed.
     */
    public int orderStatus;

    /**
     * True when the response has upgrade_goods == 1; it hides buy again on completed orders and
     * turns off the goods-detail jump from the list.
     */
    public boolean upgradeGoods = false;
    /**
     * Shop chat url from the latest response; the service view is shown and opened with it only
     * when it is non-empty.
     */
    public String shopChatUrl;

    /**
     * Latest order response; bindOrderStatus reads it, so it must be assigned before that call.
     */
    public ammsCustomOrderDetailsEntity orderDetails;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_custom_shop_order_detail;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);
        // Registered here and unregistered in onDestroy; onEventChange receives order-change and
        // pay-result events in between.
        ammsEventBusManager.getInstance().register(this);
        //轮询查询三方支付结果
        handler = new MHandler();
        //控制刷新
        refreshLayout.setEnableLoadMore(false);
        // Only pull-to-refresh is used, and it re-requests the order; load-more is turned off, so
        // onLoadMore is left empty.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderDetail();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        //进入页面刷新
        orderId = getIntent().getStringExtra("order_id");
        // The request is asynchronous, so the views are filled only when its onEntityReceived runs
        // on a later pass.
        getOrderDetail();
        // Clears the shared pay-return flag on entry, because onResume starts polling whenever the
        // flag is set and the poll needs pendingPayParam, which only payOrder on this page fills.
        ammsAppConstants.pendingPayReturn = false;
        //板块设置
        initAllSections();
    }

    /**
     * Runs the nine section hooks in a fixed order; each hook body is empty in this class, so the
     * call changes no view.
     */
    public final void initAllSections() {
        initSectionOne();
        initSectionTwo();
        initSectionThree();
        initSectionFour();
        initSectionFive();
        initSectionSix();
        initSectionSeven();
        initSectionEight();
        initSectionNine();
    }

    public final void initSectionOne() {
    }

    public final void initSectionTwo() {
    }

    public final void initSectionThree() {
    }

    public final void initSectionFour() {
    }

    public final void initSectionFive() {
    }

    public final void initSectionSix() {
    }

    public final void initSectionSeven() {
    }

    public final void initSectionEight() {
    }

    public final void initSectionNine() {
    }

    /**
     * Needs orderDetails to be set first. It sets the amount title, the status text, the countdown
     * and the five action buttons from the status code; a status outside 0 to 4 and -1 leaves the
     * text empty and the buttons as the previous bind left them.
     */
    public final void bindOrderStatus() {
        //订单状态
        orderStatus = orderDetails.getOrder_status();
        thirdIn = orderDetails.getThird_in();

        // Unpaid (0) and closed (-1) orders label the amount as still to pay; every other status
        // labels it as paid.
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }

        String status_str = "";

        // A countdown left from an earlier status is hidden and no longer reloads the order.
        order_state_tip.setVisibility(View.GONE);
        order_state_tip.setOnPresellFinishListener(new ammsTimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
            }
        });

        if (orderStatus == 0) {
            status_str = "等待买家付款";
            // Remaining time before the unpaid order closes automatically, passed as leftSeconds;
            // a value of 0 keeps the countdown hidden.
            long payTimeOut = orderDetails.getPayTimeout();
            startCountDown(payTimeOut, "剩余", "自动关闭");

            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);

        } else if (orderStatus == 1) {
            status_str = "待发货";
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 2) {
            status_str = "卖家已发货";
            // Remaining time before receipt is confirmed automatically; the same zero rule applies
            // in startCountDown.
            long receiveTimeOut = orderDetails.getReceiveTimeOut();
            startCountDown(receiveTimeOut, "剩余", "自动确认收货");

            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 3) {
            status_str = "已收货";
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 4) {
            status_str = "交易完成";
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            // For an upgrade purchase the buy-again button stays hidden even on a completed order.
            if (upgradeGoods) {
                buy_again.setVisibility(View.GONE);
            } else {
                buy_again.setVisibility(View.VISIBLE);
            }
        } else if (orderStatus == -1) {
            status_str = "订单已关闭";
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
        }

        order_state_des.setText(status_str);
    }

    /**
     * A leftSeconds of exactly 0 hides the view. Any other value shows and starts it, and swaps
     * the no-op finish listener that bindOrderStatus set for one that reloads the order when time
     * runs out, so the page picks up the status the server now reports.
     */
    public final void startCountDown(long leftSeconds, String deadTimeStr, String suffix) {
        if (leftSeconds == 0) {
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.setVisibility(View.VISIBLE);
            order_state_tip.start(leftSeconds, deadTimeStr, suffix);
            order_state_tip.setOnPresellFinishListener(new ammsTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    getOrderDetail();
                }
            });
        }
    }

    /**
     * Central refresh. It first clears pending pay-status polls and dismisses the progress dialog,
     * so any reload also ends a poll loop. For example, when queryPayStatus sees status "2" it
     * calls here, and the poll message already queued 3000 ms ahead is removed before it can fire.
     */
    public final void getOrderDetail() {
        cancelPayTimers();
        dismissProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderDetail(orderId).enqueue(new ammsNewSimpleHttpCallback<ammsCustomOrderDetailsEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // The refresh animation is ended on failure too, otherwise the pull-to-refresh
                // spinner would keep running.
                refreshLayout.finishRefresh();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsCustomOrderDetailsEntity entity) {
                super.onEntityReceived(entity);
                refreshLayout.finishRefresh();

                shopChatUrl = entity.getShop_chat_url();
                // The service entry is made visible only when a chat url came back; an empty url
                // leaves the view as it already was.
                if (!TextUtils.isEmpty(shopChatUrl)) {
                    goto_kefu_service.setVisibility(View.VISIBLE);
                }

                // Assigned before bindOrderStatus, which reads the status, timeouts and third_in
                // from it.
                orderDetails = entity;
                //是否升级购买商品
                upgradeGoods = entity.getUpgrade_goods() == 1;
                bindOrderStatus();

                /*
                 * 收货地址
                 */
                address_name.setText(ammsStringUtils.nullToEmpty(entity.getReceiver_name()));
                address_phone.setText(ammsStringUtils.nullToEmpty(entity.getReceiver_mobile()));
                // Province, city, district and street are joined with no separator between them.
                address_info.setText(ammsStringUtils.nullToEmpty(entity.getReceiver_pro() + entity.getReceiver_city() + entity.getReceiver_district() + entity.getReceiver_address()));

                //商店名称
                shopId = entity.getShop_id();
                order_store_name.setText(ammsStringUtils.nullToEmpty(entity.getShop_name()));

                //商品列表
                // Buy again opens the order's first goods.
                if (entity.getGoods_list() != null && entity.getGoods_list().size() > 0) {
                    goodsId = entity.getGoods_list().get(0).getGoods_id();
                }
                // A new layout manager and adapter are built on every response, replacing the
                // previous list instead of updating it.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                order_goods_recyclerView.setLayoutManager(manager);

                // The third argument is 3 for a live order (is_live == 1) and 2 otherwise; status
                // and the upgrade flag are passed as just bound, so the list matches the buttons
                // above.
                ammsNewOrderListGoodsListAdapter adapter = new ammsNewOrderListGoodsListAdapter(mContext,
                        buildGoodsInfos(entity.getGoods_list()), entity.getIs_live() == 1 ? 3 : 2,
                        entity.getOrder_status(), orderId, upgradeGoods, entity.getShop_tel(),
                        entity.getRefund_expired(), entity.getExtend(), shopChatUrl);
                order_goods_recyclerView.setAdapter(adapter);
                // The click passes the adapter's goods item, and only its goods id is used for the
                // jump.
                adapter.setOnCustomShopGoodsListener(goodsInfoBean -> {
                    //不升级商品才有跳转
                    /*
                     * 跳转到商品详情
                     */
                    if (!upgradeGoods)
                        ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, goodsInfoBean.getGoods_id(), sourceCode, sourceType);
                });

                //计算各个模块

                /*
                 * 商品总金额
                 */
                String goods_money_str = entity.getGoods_money();
                // Amounts are shown exactly as the server sent them; no sum or difference is
                // computed on this page, so the rows can't disagree with the server.
                order_goods_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(goods_money_str));

                /*
                 * 配送费
                 */
                String shipping_money_str = entity.getShipping_money();
                order_freight.setText(ammsString2SpannableStringUtil.formatPriceYuan(shipping_money_str));

                /*
                 * 订单总金额
                 */
                String order_money_str = entity.getOrder_money();
                order_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(order_money_str));

                /*
                 * 实付款
                 */
                String pay_money_str = entity.getPay_money();
                order_need_pay_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(pay_money_str));

                /*
                 * 余额抵扣
                 */
                String balance_use_money = entity.getShop_credit_money();
                // The balance deduction row is always set with the negative formatter and is not
                // hidden here, unlike the coupon and score rows.
                order_use_balance_money.setText(ammsString2SpannableStringUtil.formatNegativePriceYuan(balance_use_money));

                /*
                 * 券抵扣板块
                 */
                String shop_coupon_money = entity.getShop_coupon_money();
                // The coupon row is hidden for an empty value, "0" or "0.00"; any other text, for
                // example "5.00", shows the row with a negative amount.
                if (TextUtils.isEmpty(shop_coupon_money) || TextUtils.equals(shop_coupon_money, "0")
                        || TextUtils.equals(shop_coupon_money, "0.00")) {
                    view_coupon.setVisibility(View.GONE);
                } else {
                    view_coupon.setVisibility(View.VISIBLE);
                    String coupon_use_money = entity.getShop_coupon_money();
                    order_use_coupon_money.setText(ammsString2SpannableStringUtil.formatNegativePriceYuan(coupon_use_money));
                }

                /*
                 * 积分抵扣板块
                 */
                String scoreDeductionMoney = entity.getScore_money();
                // The score row is hidden when empty or exactly "0.00"; any other value, for
                // example "1.50", shows it with a title built below.
                if (TextUtils.isEmpty(scoreDeductionMoney) || TextUtils.equals(scoreDeductionMoney, "0.00")) {
                    view_score.setVisibility(View.GONE);
                } else {
                    view_score.setVisibility(View.VISIBLE);
                    tv_order_score_deduction.setText(ammsString2SpannableStringUtil.formatNegativePriceYuan(entity.getScore_money()));
                    //积分名称
                    String storeScoreName = "";
                    // The title uses the custom score name of the first cached shop entry; with no
                    // cache or an empty name it falls back to "积分", giving the title "积分抵扣".
                    ArrayList<ammsCheckShopEntity> checkShopList = ammsDataCacheUtils.readCache(mContext, ammsCheckShopEntity.class);
                    if (checkShopList != null && checkShopList.size() > 0) {
                        ammsCheckShopEntity checkShopEntity = checkShopList.get(0);
                        storeScoreName = checkShopEntity.getScore_custom_name();
                    }
                    if (TextUtils.isEmpty(storeScoreName)) {
                        storeScoreName = "积分";
                    }
                    tvOrderScoreTitle.setText(storeScoreName + "抵扣");
                }

                /*
                 * 备注板块
                 */
                String remark = ammsStringUtils.nullToEmpty(entity.getRemarks());
                // A null or empty remark shows "无备注" instead of a blank line.
                if (TextUtils.isEmpty(remark))
                    remark = "无备注";
                order_remark.setText(remark);

                /*
                 * 订单编号
                 */
                order_No.setText(ammsStringUtils.nullToEmpty(entity.getOrder_no()));

                /*
                 * 交易编号
                 */
                order_deal_No.setText(ammsStringUtils.nullToEmpty(entity.getOut_trade_no()));

                /*
                 * 创建时间
                 */
                order_create_time.setText(ammsStringUtils.nullToEmpty(entity.getCreate_time()));

                /*
                 * 支付时间
                 */
                long payTime = entity.getPayTime();
                // A pay time of 0 hides the whole row; any other value is formatted by
                // ammsDateUtils.formatTime.
                if (payTime == 0) {
                    layout_order_pay_time.setVisibility(View.GONE);
                } else {
                    String payTimeStr = ammsDateUtils.formatTime(payTime);
                    layout_order_pay_time.setVisibility(View.VISIBLE);
                    order_pay_time.setText(payTimeStr);
                }

                /*
                 * 发货时间
                 */
                long successTime = entity.getDeliverTime();
                // The delivery time, read into successTime, follows the same rule: 0 hides the
                // row.
                if (successTime == 0) {
                    layout_order_shipments_time.setVisibility(View.GONE);
                } else {
                    String successTimeStr = ammsDateUtils.formatTime(successTime);
                    layout_order_shipments_time.setVisibility(View.VISIBLE);
                    order_shipments_time.setText(successTimeStr);
                }


            }
        });
    }

    /**
     * Copies ten display and refund fields of each goods item into the adapter's entity type,
     * keeping their order. A null list gives an empty list, so the adapter always gets a list.
     */
    public final List<ammsOrderGoodsInfoEntity> buildGoodsInfos(List<ammsCustomOrderDetailsEntity.CustomGoodsNewBean> originList) {
        List<ammsOrderGoodsInfoEntity> goodsList = new ArrayList<>();
        if (originList != null) {
            for (ammsCustomOrderDetailsEntity.CustomGoodsNewBean goodsInfoBean : originList) {
                ammsOrderGoodsInfoEntity tempK = new ammsOrderGoodsInfoEntity();
                tempK.setGoods_img(goodsInfoBean.getGoods_picture());
                tempK.setGoods_name(goodsInfoBean.getGoods_name());
                tempK.setBuy_num(goodsInfoBean.getBuy_num());
                tempK.setSku_name(goodsInfoBean.getSku_name());
                tempK.setUnit_price(goodsInfoBean.getUnit_price());
                tempK.setRefund_type(goodsInfoBean.getRefund_type());
                tempK.setRefund_status(goodsInfoBean.getRefund_status());
                tempK.setId(goodsInfoBean.getId());
                tempK.setDelivery_id(goodsInfoBean.getDelivery_id());
                tempK.setGoods_id(goodsInfoBean.getGoods_id());
                goodsList.add(tempK);
            }
        }
        return goodsList;
    }

    @Override
    public void initData() {

    }

    /**
     * Delivered on the main thread, so views can be touched directly; event objects of any other
     * class are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        if (msg instanceof ammsEventBusBean) {
            // Either type reloads the order; any other type matches no case and does nothing.
            String type = ((ammsEventBusBean) msg).getType();
            switch (type) {
                case "order_has_pay_result":
                case "order_has_change":
                    getOrderDetail();
                    break;
            }
        } else if (msg instanceof ammsPayResultMsg) {
            // Result code carried by the pay-result message: 1 reloads the order and reports
            // success, -1 reports cancel, and any other code reports failure with the message
            // text.
            int wxPayResult = ((ammsPayResultMsg) msg).getPayResult();
            // A result arrived directly, so the flag is cleared and the next onResume won't start
            // polling for the same payment.
            ammsAppConstants.pendingPayReturn = false;
            dismissProgressDialog();
            switch (wxPayResult) {
                case 1:
                    getOrderDetail();
                    ammsToastUtils.showMessage(mContext, "支付成功");
                    break;
                case -1:
                    ammsToastUtils.showMessage(mContext, "支付取消");
                    break;
                default:
                    ammsToastUtils.showMessage(mContext, "支付失败:" + ((ammsPayResultMsg) msg).getResultMsg());
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared flag is cleared before polling, so a second resume does not start a second
        // loop for the same payment.
        if (ammsAppConstants.pendingPayReturn) {
            ammsAppConstants.pendingPayReturn = false;
            // The dialog stays until getOrderDetail or a pay result dismisses it; if
            // pendingPayParam is null, handleMessage drops the message and no query is sent.
            showProgressDialog();
            //从三方支付返回后轮询支付结果
            sendPayStatusMessage(false, pendingPayParam);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing the handler keep any event or queued poll from reaching this
        // activity after it is destroyed.
        ammsEventBusManager.getInstance().unregister(this);
        cancelPayTimers();
    }

    /**
     * Order number and jump type of the last payment started by payOrder, read by onResume to
     * start polling.
     */
    public ammsOrderPayStatusParam pendingPayParam;
    /**
     * Created in initView and null before that, which is why sendPayStatusMessage and
     * cancelPayTimers check it.
     */
    public MHandler handler;

    //轮询查询三方支付结果
    public class MHandler extends Handler {
        /**
         * Only what == 111 with a non-null pay-status parameter is handled. It sends one status
         * query and at once queues the next message 3000 ms later, without waiting for the reply;
         * a final reply calls getOrderDetail, which removes that queued message and ends the loop.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int code = msg.what;
            if (code == 111) {
                Object msgObj = msg.obj;
                if (msgObj == null) {
                    return;
                }
                if (msgObj instanceof ammsOrderPayStatusParam) {
                    ammsOrderPayStatusParam payParam = (ammsOrderPayStatusParam) msgObj;
                    queryPayStatus(payParam);
                    //发送下次的定时器
                    sendPayStatusMessage(true, payParam);
                }
            }
        }
    }

    /**
     * Status "2" or "3" shows the server's description and reloads, which stops polling; any other
     * status leaves the next poll queued. A request error also shows a message and reloads, so one
     * failed query ends the loop as well.
     */
    public final void queryPayStatus(ammsOrderPayStatusParam payParam) {
        if (payParam == null) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).queryPayStatus(payParam.getOrder_sn(), payParam.getJump_type()).enqueue(new ammsNewSimpleHttpCallback<ammsOrderPayStatusEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
                getOrderDetail();
            }

            @Override
            public void onEntityReceived(ammsOrderPayStatusEntity entity) {
                super.onEntityReceived(entity);
                if (entity == null) {
                    return;
                }
                ammsLogUtils.logDebug("orderPayStatusEntity:" + entity.getPay_status() + " :: " + entity.getPay_status_desc());
                if (TextUtils.equals(entity.getPay_status(), "2")) {
                    ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(entity.getPay_status_desc()));
                    getOrderDetail();
                } else if (TextUtils.equals(entity.getPay_status(), "3")) {
                    ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(entity.getPay_status_desc()));
                    getOrderDetail();
                }
            }
        });
    }

    /**
     * The second call removes every pending message and callback on this handler, so no poll is
     * left queued after this method returns.
     */
    public final void cancelPayTimers() {
        if (handler != null) {
            handler.removeMessages(111);
            handler.removeCallbacksAndMessages(null);
        }
    }

    //发送轮询的消息
    public final void sendPayStatusMessage(boolean isDelayTime, ammsOrderPayStatusParam entity) {
        // Queues what 111 carrying the parameter: right away when isDelayTime is false (from
        // onResume) or 3000 ms later when it is true (after each query). Before initView creates
        // the handler it does nothing.
        if (handler != null) {
            Message m = handler.obtainMessage();
            m.what = 111;
            m.obj = entity;
            if (!isDelayTime)
                handler.sendMessage(m);
            else
                handler.sendMessageDelayed(m, 3000);
        }
    }


    /**
     * One click handler for the eight bound views, with the action chosen by view id.
     */
    @OnClick({R.id.goto_kefu_service, R.id.order_copy_order_number, R.id.order_del_order,
            R.id.order_cancle_order, R.id.order_goto_pay, R.id.order_sure_receiving
            , R.id.order_buy_again, R.id.order_store_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The store page is opened only when the last response carried a shop id.
            case R.id.order_store_name:
                /*
                 * 跳转店铺
                 */
                if (!TextUtils.isEmpty(shopId))
                    ammsPageManager.openCustomShopStore(mContext, shopId);
                break;
            // Opens the first goods of this order through goodsId, which stays null until a
            // response with goods arrives.
            case R.id.order_buy_again:
                /*
                 * 再次购买
                 */
                ammsPageManager.openLiveGoodsDetails(mContext, sourceCode, goodsId, sourceType,3,null);
                break;
            case R.id.order_copy_order_number:
                /*
                 * 复制订单号
                 */
                String order_no_ = order_No.getText().toString().trim();
                ammsClipBoardUtil.copyText(mContext, order_no_);
                ammsToastUtils.showMessage(mContext, "复制成功");
                break;
            case R.id.order_del_order:
                /*
                 * 删除订单
                 */
                deleteOrder();
                break;
            // The cancel call goes through ammsShoppingCartUtils, and on success the order is
            // reloaded so the status and buttons follow the server.
            case R.id.order_cancle_order:
                /*
                 * 取消订单
                 */
                ammsShoppingCartUtils.cancelOrder(mContext, orderId,3, new ammsShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        getOrderDetail();
                    }
                });
                break;
            case R.id.order_goto_pay:
                /*
                 * 去支付
                 */
                showPayDialog();
                break;
            case R.id.order_sure_receiving:
                /*
                 * 确认收货
                 */
                confirmReceipt();
                break;
            // The chat page is opened only from the login check's callback, using the last chat
            // url received.
            case R.id.goto_kefu_service:
                /*
                 * 联系客服
                 */
                ammsLoginCheckUtil.checkLogin(() -> {
                    ammsPageManager.openCustomerService(
                            mContext
                            , shopChatUrl
                    );
                });

                break;
        }
    }

    /*
     * 选择支付方式
     */
    public final void showPayDialog() {
        // First asks which pay switches are on, then shows the pay-type dialog and maps the chosen
        // type to the code payOrder sends: type 1 gives 2, type 2 gives 1, and any other type
        // gives 2.
        ammsShoppingPayUtils.checkPayTypes(mContext, new ammsShoppingPayUtils.OnPayTypeListener() {

            @Override
            public void onPayTypeResult(boolean isPayScoreSwitch, boolean isPayCredit1Switch) {
                ammsDialogManager.getInstance(mContext).showPayTypeDialog(isPayScoreSwitch, isPayCredit1Switch, new ammsDialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int payType) {
                        int payCode;
                        if (payType == 1) {
                            payCode = 2;
                        } else if (payType == 2) {
                            payCode = 1;
                        } else {
                            payCode = 2;
                        }
                        payOrder(payCode);

                    }
                });
            }
        });
    }

    /*
     * 删除订单
     */
    public final void deleteOrder() {
        // On success it posts "order_has_change" so subscribed pages reload, then finishes this
        // page, since the deleted order is no longer shown.
        ammsShoppingCartUtils.deleteOrder(mContext, orderId,3, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                finish();
            }
        });

    }

    /*
     * 支付订单
     */
    public final void payOrder(int payCode) {
        // Any running poll is stopped before a new payment starts, so it can't reload the order
        // against an older parameter.
        cancelPayTimers();
        ammsShoppingCartUtils.payOrder(mContext, payCode, orderId, 3,
                new ammsShoppingCartUtils.OnOrderSuccessListener() {

                    @Override
                    public void onSuccess() {
                        getOrderDetail();
                    }

                    @Override
                    public void onPayStatus(ammsOrderPayStatusParam entity) {
                        // Kept only for onResume. Polling for this payment starts when the user
                        // comes back to the page while ammsAppConstants.pendingPayReturn is set.
                        pendingPayParam = entity;
                    }
                });

    }

    /*
     * 确认收货
     */
    public final void confirmReceipt() {
        // Reloads the order on success so the status text and buttons are bound again from the
        // server's answer.
        ammsShoppingCartUtils.confirmReceipt(mContext, orderId,3, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                getOrderDetail();
            }
        });

    }

}
