/*
 * Shows one order's details screen. It reads the order id and delivery id from the launching
 * intent, fetches the order and its latest logistics node from the network API, and fills the
 * address, goods list, money, number and time views from the responses. refreshOrderViews turns
 * the numeric order status, refund status and platform-intervention status into which action
 * buttons show and what the status and refund labels say. onViewClicked then routes each tap to a
 * util call or another page using those same cached statuses. Order-changing actions,
 * pull-to-refresh, the event-bus order events, the end of a status countdown and a return while
 * the shared pendingPayReturn flag is set all trigger a reload of the details.
 */
package com.ixvavel.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsDateUtils;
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
import com.ixvavel.app.entity.customShop.ammsCustomOrderDetailsEntity;
import com.ixvavel.app.entity.customShop.ammsOrderInfoBean;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusParam;
import com.ixvavel.app.entity.liveOrder.ammsCustomLogisticsInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingCartUtils;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingPayUtils;
import com.ixvavel.app.ui.liveOrder.adapter.ammsOrderDetailsGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsOrderDetailsCustomActivity  extends ammsBaseActivity {

    /**
     * Read from the order_delivery_id extra and only passed on when opening the logistics page.
     */
    public String deliveryId;
    /**
     * Key for every request and action on this screen, read from the order_id extra in initView.
     */
    public String orderId;

    /**
     * Last entity returned by getOrderDetail; it stays null until the first successful response,
     * and refreshOrderViews reads it, so it must be assigned before that method runs.
     */
    public ammsCustomOrderDetailsEntity orderDetails;

    /**
     * The status codes below are copied from the last rendered response, so click handling decides
     * on exactly what the screen currently shows.
     */
    public int orderStatus;
    public int refundStatus;
    public int thirdInStatus;

    /**
     * Rebuilt on each successful details load with the order money, order id and goods list, then
     * handed to the after-sale, refund and refund-logistics pages; null until the first response.
     */
    public ammsOrderInfoBean orderInfo;
    /**
     * Goods id of the first goods in the last response that had goods; a later response with an
     * empty list leaves the previous value in place.
     */
    public String goodsId;
    public int buyCount;

    /**
     * Stays null until details load, and store-name taps are ignored while it is empty.
     */
    public String shopId;
    /**
     * Chat address passed to the customer-service page; the service button is only made visible
     * when this is non-empty.
     */
    public String shopChatUrl;

    /**
     * True when the entity's upgrade_goods equals 1; it hides buy-again for completed orders and
     * marks the goods adapter unsupported.
     */
    public boolean upgradeGoods = false;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    @BindView(R.id.layout_button_root)
    public View layout_button_root;

    /**
     * Countdown label for the unpaid and shipped states; refreshOrderViews hides it first and
     * startCountDown shows it again when a timeout is present.
     */
    @BindView(R.id.order_state_tip)
    public com.belrovio.widget.ammsTimeCountDownButton2 order_state_tip;

    @BindView(R.id.order_state_des)
    public TextView order_state_des;

    @BindView(R.id.order_refund_state)
    public TextView order_refund_state;

    @BindView(R.id.layout_order_shipments_time)
    public View layout_order_shipments_time;

    //物流节点信息相关
    @BindView(R.id.order_logistics_layout)
    public View order_logistics_layout;

    @BindView(R.id.logistics_node)
    public TextView logistics_node;

    @BindView(R.id.logistics_time)
    public TextView logistics_time;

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

    @BindView(R.id.order_goods_total_money)
    public TextView order_goods_total_money;

    @BindView(R.id.order_freight)
    public TextView order_freight;

    @BindView(R.id.order_total_money)
    public TextView order_total_money;

    @BindView(R.id.order_need_pay_money_title)
    public TextView order_need_pay_money_title;

    @BindView(R.id.order_need_pay_money)
    public TextView order_need_pay_money;

    @BindView(R.id.order_use_coupon_money)
    public TextView order_use_coupon_money;

    @BindView(R.id.order_use_balance_money)
    public TextView order_use_balance_money;

    @BindView(R.id.order_remark)
    public TextView order_remark;

    @BindView(R.id.order_No)
    public TextView order_No;

    @BindView(R.id.order_deal_No)
    public TextView order_deal_No;

    @BindView(R.id.order_create_time)
    public TextView order_create_time;

    @BindView(R.id.layout_order_pay_time)
    public View layout_order_pay_time;

    @BindView(R.id.order_pay_time)
    public TextView order_pay_time;

    @BindView(R.id.order_shipments_time)
    public TextView order_shipments_time;

    @BindView(R.id.order_cancle_order)
    public TextView cancle_order;

    @BindView(R.id.order_goto_refund)
    public TextView goto_refund;

    @BindView(R.id.order_goto_pay)
    public TextView goto_pay;

    @BindView(R.id.order_look_logistics)
    public TextView look_logistics;

    @BindView(R.id.order_afterSale)
    public TextView order_afterSale;

    @BindView(R.id.order_sure_receiving)
    public TextView sure_receiving;

    @BindView(R.id.order_del_order)
    public TextView del_order;

    @BindView(R.id.order_buy_again)
    public TextView buy_again;

    /**
     * Customer-service entry; only made visible in code, so its initial visibility comes from the
     * layout.
     */
    @BindView(R.id.goto_kefu_service)
    public View goto_kefu_service;

    //第三方介入
    @BindView(R.id.order_third_in)
    public TextView order_third_in;

    /**
     * Secondary button row; status branches toggle it, and any refund status other than 0 or -1
     * forces it visible afterwards.
     */
    @BindView(R.id.order_button_layout)
    public View order_button_layout;


    @Override
    public void initView() {
        setStatusBarMode(3);

        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);

        // Registered here and unregistered in onDestroy, so onEventChange only receives order
        // events while this screen exists.
        ammsEventBusManager.getInstance().register(this);

        // Load-more is turned off, so only pull-to-refresh drives the listener and onLoadMore
        // never has work to do.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                loadOrderDetails();
                // Logistics reloads alongside the details, but only the details callback calls
                // finishRefresh, so the pull animation ends when the order response or its error
                // arrives.
                loadLogistics();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        orderId = getIntent().getStringExtra("order_id");
        deliveryId = getIntent().getStringExtra("order_delivery_id");

        loadOrderDetails();
        loadLogistics();

        // The flag is cleared because the details are already being loaded above; otherwise
        // onResume would see a stale flag and reload a second time.
        ammsAppConstants.pendingPayReturn = false;

        // Runs after both requests are only enqueued, so it executes before either response has
        // filled any view.
        setupViews();
    }

    /**
     * Fetches the order and renders everything from it: statuses and buttons through
     * refreshOrderViews, then address, store, goods list, money fields, numbers and optional time
     * rows. It is the common reload used after pays, cancels, receipts, intervention requests,
     * countdown ends and events.
     */
    public final void loadOrderDetails() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getOrderDetail(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomOrderDetailsEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Ending the refresh on errors too keeps the pull animation from spinning
                        // forever when the request fails.
                        refreshLayout.finishRefresh();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsCustomOrderDetailsEntity entity) {
                        super.onEntityReceived(entity);
                        refreshLayout.finishRefresh();

                        shopChatUrl = entity.getShop_chat_url();

                        // Nothing hides the button when a later response has no chat address; it
                        // keeps whatever visibility it already had.
                        if (!TextUtils.isEmpty(shopChatUrl)) {
                            goto_kefu_service.setVisibility(View.VISIBLE);
                        }

                        orderInfo = new ammsOrderInfoBean();
                        orderDetails = entity;
                        // orderDetails and upgradeGoods must be set before refreshOrderViews,
                        // because it reads the status codes from orderDetails and the
                        // completed-order branch checks upgradeGoods.
                        upgradeGoods = entity.getUpgrade_goods() == 1;
                        refreshOrderViews();
                        address_name.setText(ammsStringUtils.nullToEmpty(entity.getReceiver_name()));
                        address_phone.setText(ammsStringUtils.nullToEmpty(entity.getReceiver_mobile()));
                        address_info.setText(ammsStringUtils.nullToEmpty(entity.getReceiver_pro()+entity.getReceiver_city()+entity.getReceiver_district()+entity.getReceiver_address()));

                        shopId = entity.getShop_id();
                        order_store_name.setText(ammsStringUtils.nullToEmpty(entity.getShop_name()));

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        order_goods_recyclerView.setLayoutManager(linearLayoutManager);
                        List<ammsCustomOrderDetailsEntity.CustomGoodsBean> goodsBeans = entity.getInfo();
                        // A missing goods list becomes an empty one, so the first-goods lookup,
                        // orderInfo and the adapter all receive a list.
                        if (goodsBeans == null) {
                            goodsBeans = new ArrayList<>();
                        }
                        // Buy again opens the order's first goods.
                        if (goodsBeans.size() > 0) {
                            goodsId = goodsBeans.get(0).getGoods_id();
                        }
                        // orderInfo carries the order total (order_money), not the pay_money shown
                        // as the amount due or paid.
                        orderInfo.setPayMoney(entity.getOrder_money());
                        orderInfo.setOrderId(orderId);
                        orderInfo.setGoodsList(goodsBeans);

                        // A new layout manager and adapter are created on every load, replacing
                        // the previous list contents instead of updating them.
                        ammsOrderDetailsGoodsListAdapter adapter = new ammsOrderDetailsGoodsListAdapter(mContext,goodsBeans);
                        adapter.setUnsupported(upgradeGoods);
                        order_goods_recyclerView.setAdapter(adapter);

                        order_goods_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(entity.getGoods_money()));
                        order_freight.setText(ammsString2SpannableStringUtil.formatPriceYuan(entity.getShipping_money()));
                        order_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(entity.getOrder_money()));
                        order_need_pay_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(entity.getPay_money()));
                        // Shop coupon and shop credit are formatted as negative amounts because
                        // they are deductions from the order total.
                        order_use_coupon_money.setText(ammsString2SpannableStringUtil.formatNegativePriceYuan(entity.getShop_coupon_money()));
                        order_use_balance_money.setText(ammsString2SpannableStringUtil.formatNegativePriceYuan(entity.getShop_credit_money()));
                        order_remark.setText(ammsStringUtils.nullToEmpty(entity.getRemarks()));
                        order_No.setText(ammsStringUtils.nullToEmpty(entity.getOrder_no()));
                        order_deal_No.setText(ammsStringUtils.nullToEmpty(entity.getOut_trade_no()));
                        order_create_time.setText(ammsStringUtils.nullToEmpty(entity.getCreate_time()));

                        // When formatTime yields an empty string, for example for an unpaid order,
                        // the whole pay-time row is hidden rather than left blank.
                        String payTime = ammsDateUtils.formatTime(entity.getPayTime());
                        if (TextUtils.isEmpty(payTime)) {
                            layout_order_pay_time.setVisibility(View.GONE);
                        } else {
                            layout_order_pay_time.setVisibility(View.VISIBLE);
                            order_pay_time.setText(payTime);
                        }

                        // Same rule as the pay-time row: the shipment row only appears once a
                        // delivery time formats to a non-empty string.
                        String deliverTime = ammsDateUtils.formatTime(entity.getDeliverTime());
                        if (TextUtils.isEmpty(deliverTime)) {
                            layout_order_shipments_time.setVisibility(View.GONE);
                        } else {
                            layout_order_shipments_time.setVisibility(View.VISIBLE);
                            order_shipments_time.setText(deliverTime);
                        }
                    }
                });
    }

    /**
     * Fetches the logistics trace for this order and shows only its first node in the summary row;
     * tapping the row opens the full logistics page.
     */
    public final void loadLogistics() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getOrderLogistics(orderId,"",0)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomLogisticsInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // Errors only reach the base callback, so the logistics row keeps whatever
                        // visibility it had before.
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsCustomLogisticsInfoEntity entity) {
                        super.onEntityReceived(entity);
                        List<ammsCustomLogisticsInfoEntity.LogisticsInfoBean> list = entity.getList();
                        // An empty or missing node list hides the summary row, so orders that have
                        // not shipped show no logistics block.
                        if (list != null && list.size() > 0) {
                            ammsCustomLogisticsInfoEntity.LogisticsInfoBean bean = list.get(0);
                            order_logistics_layout.setVisibility(View.VISIBLE);
                            logistics_node.setText(ammsStringUtils.nullToEmpty(bean.getContent()));
                            logistics_time.setText(ammsStringUtils.nullToEmpty(bean.getTime()));
                        } else {
                            order_logistics_layout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Maps the three status codes onto the screen: pay-title text, countdown, per-status button
     * set and description, then the refund label and button text, then the intervention label. For
     * example orderStatus 2 with refundStatus 1 shows look-logistics and confirm-receipt, starts
     * the receive countdown, then hides layout_button_root and shows 退款中 with the refund button
     * reading 待同意.
     */
    public final void refreshOrderViews() {
        orderStatus = orderDetails.getOrder_status();
        refundStatus = orderDetails.getRefund_status();
        thirdInStatus = orderDetails.getThird_in();

        // Unpaid (0) and closed (-1) orders title the amount 需付款 (amount due); every other status
        // uses 实付款 (amount paid).
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }

        String desc = "";
        // Hiding the countdown before the branches means only statuses 0 and 2, which call
        // startCountDown, can show it; a reload after a status change clears a stale countdown.
        order_state_tip.setVisibility(View.GONE);
        // Each branch sets every action button explicitly. A status outside -1 to 4 keeps the
        // buttons from the previous render and shows an empty description.
        if (orderStatus == 0) {
            //等待付款
            startCountDown(orderDetails.getPayTimeout(),"剩余","自动关闭");
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            desc = "等待买家付款";
        } else if (orderStatus == 1) {
            //待发货
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            desc = "待发货";
        } else if (orderStatus == 2) {
            //待收货
            startCountDown(orderDetails.getReceiveTimeOut(),"剩余","自动确认收货");
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            desc = "卖家已发货";
        } else if (orderStatus == 3) {
            //已收货
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            desc = "已收货";
        } else if (orderStatus == 4) {
            //交易完成
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            //升级商品订单不显示再次购买
            if (upgradeGoods) {
                buy_again.setVisibility(View.GONE);
            } else {
                buy_again.setVisibility(View.VISIBLE);
            }
            desc = "交易完成";
        } else if (orderStatus == -1) {
            //交易关闭
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            desc = "订单已关闭";
        }

        // desc is still empty here when no status branch matched.
        order_state_des.setText(desc);

        // Set only by the refund-closed branch (refundStatus -1); it decides whether the
        // intervention label starts visible.
        boolean isRefund = false;

        // Example: refundStatus 3 with orderStatus 2 hides the whole button root even though the
        // status branch enabled confirm-receipt; with orderStatus -1 the root stays visible so
        // delete remains reachable.
        if (refundStatus == 0 || refundStatus == -1) {
            // 只有refund_status等于0或-1的时候 显示按钮区域
            layout_button_root.setVisibility(View.VISIBLE);
        } else {
            layout_button_root.setVisibility(View.GONE);
            // While a refund is in progress, after-sale is hidden and the secondary row is forced
            // visible regardless of what the status branch chose.
            order_button_layout.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            if (orderStatus == -1) {
               // 有退款状态且交易关闭
                layout_button_root.setVisibility(View.VISIBLE);
            }
        }

        // Every refund status except 0 shows the refund label, and the refund button text mirrors
        // the refund stage. The click handler re-reads refundStatus to pick the page for that
        // stage.
        if (refundStatus == 0) {
            //无售后
            order_refund_state.setVisibility(View.GONE);
            goto_refund.setText("申请退款");
        } else if (refundStatus == 1) {
            //申请退款
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待同意");
        } else if (refundStatus == 2) {
            //待修改
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待修改");
        } else if (refundStatus == 3) {
            //待退货
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待退货");
        } else if (refundStatus == 4) {
            //待确认
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待确认");
        } else if (refundStatus == 5) {
            //已退款
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款成功");
            goto_refund.setText("退款成功");
        } else if (refundStatus == -1) {
            //退款关闭
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款失败");
            goto_refund.setText("退款失败");
            // Only a failed refund (-1) leads to showing the platform-intervention label.
            isRefund = true;
        }

        // 第三方介入标签：仅退款失败时显示
        order_third_in.setVisibility(isRefund ? View.VISIBLE : View.GONE);

        // Runs after the visibility line above, so status 2 always hides the label, while 1 and
        // other values only change its text. Example: refundStatus -1 with thirdInStatus 1 shows
        // 平台已介入; refundStatus 0 with thirdInStatus 1 keeps it hidden and only sets the text.
        if (thirdInStatus == 2) {
            order_third_in.setVisibility(View.GONE);
        } else if (thirdInStatus == 1) {
            order_third_in.setText("平台已介入");
        } else {
            //默认
            order_third_in.setText("平台介入");
        }
    }


    /**
     * countdownSeconds is passed straight to the widget together with the text placed before and
     * after the remaining time; callers pass the payment or receipt timeout from the entity.
     */
    public final void startCountDown(long countdownSeconds, String before, String after) {
        // A zero timeout means no countdown, so the label stays hidden and no finish listener is
        // attached.
        if (countdownSeconds == 0) {
            // 关闭
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.setVisibility(View.VISIBLE);
            order_state_tip.start(countdownSeconds, before, after);
            order_state_tip.setOnPresellFinishListener(new ammsTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    // The visibility check skips the reload when a later render has already hidden
                    // the label, for example after the status moved on and no longer counts down.
                    if (order_state_tip.getVisibility() == View.VISIBLE) {
                        loadOrderDetails();
                    }
                }
            });
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView, so no events reach this
        // screen after it is destroyed.
        ammsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reloads and view updates they cause run where views may
     * be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Any non-bean event and any bean type other than the two order types listed below is
        // ignored.
        if (object instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) object;
            switch (eventBusBean.getType()){
                case "order_has_pay_result":
                case "order_has_change":
                    //订单有变化，刷新页面数据
                    loadOrderDetails();
                    loadLogistics();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared flag is consumed before reloading, so one payment return triggers exactly one
        // refresh here; only the details reload, not logistics.
        if (ammsAppConstants.pendingPayReturn) {
            ammsAppConstants.pendingPayReturn = false;
            loadOrderDetails();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_order_details_custom;
    }

    public final void setupViews() {
        initHeaderSection();
        initFooterSection();

        initPriceSection();
        initRemarkSection();
        initCouponSection();
        initBalanceSection();

        initButtonSection();
        initTimerSection();
        initLogisticsSection();
        initPayInfoSection();
        initAddressSection();
        initGoodsSection();


    }

    /**
     * Asks the pay util which options are available, shows the pay-type dialog with those two
     * flags, maps the chosen type and pays the order through payWithType.
     */
    public final void payOrder() {
        ammsShoppingPayUtils.checkPayTypes(mContext,new ammsShoppingPayUtils.OnPayTypeListener(){
            @Override
            public void onPayTypeResult(boolean isCanBlance, boolean isCanLoan) {
                ammsDialogManager.getInstance(mContext).showPayTypeDialog(isCanBlance, isCanLoan, new ammsDialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int payType) {
                        // The dialog's code is translated before paying: dialog 1 becomes 2,
                        // dialog 2 becomes 1, and any other value becomes 2. For example choosing
                        // type 2 in the dialog calls payWithType(1).
                        if (payType == 1) {
                            payType = 2;
                        } else if(payType == 2) {
                            payType = 1;
                        } else {
                            payType = 2;
                        }
                        payWithType(payType);
                    }
                });
            }
        });
    }
    public final void payWithType(int payType) {
        // A successful payment reloads the details so the status moves off unpaid; onPayStatus has
        // no handling on this screen.
        ammsShoppingCartUtils.payOrder(mContext, payType, orderId, 3, new ammsShoppingCartUtils.OnOrderSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetails();
            }

            @Override
            public void onPayStatus(ammsOrderPayStatusParam payStatusParam) {

            }
        });
    }

    /**
     * Requests platform intervention for the order, showing a progress dialog that is dismissed on
     * both the error and success paths.
     */
    public final void confirmThirdIn() {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .refundOrderUp(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, "平台已介入");
                        // Reloading picks up the new third_in value, so the label changes text and
                        // later taps only show the waiting toast.
                        loadOrderDetails();
                    }
                });
    }

    public final void confirmReceipt() {
        // After a successful confirmation the reload moves the screen to the received-state
        // buttons.
        ammsShoppingCartUtils.confirmReceipt(mContext, orderId, 3, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetails();
            }
        });
    }

    public final void deleteOrder() {
        ammsShoppingCartUtils.deleteOrder(mContext, orderId, 3, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                // The order-changed event lets every subscriber, such as other screens listing
                // this order, refresh before this screen closes.
                ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                finish();

            }
        });
    }

    @OnClick({R.id.order_cancle_order, R.id.order_goto_pay, R.id.order_afterSale,
            R.id.order_sure_receiving, R.id.order_del_order, R.id.order_third_in,
            R.id.order_logistics_layout, R.id.order_look_logistics, R.id.order_buy_again,
            R.id.order_copy_order_number, R.id.order_goto_refund, R.id.order_refund_state,
            R.id.order_store_name, R.id.goto_kefu_service})
    public void onViewClicked(View view) {
        // Each case routes one tap. Actions that change the order reload the details on success,
        // while page-opening cases pass orderId, deliveryId, goodsId or orderInfo as loaded so
        // far.
        switch (view.getId()) {
            // Cancelling reloads on success, which moves the screen to the closed-order layout.
            case R.id.order_cancle_order:
                ammsShoppingCartUtils.cancelOrder(mContext, orderId, 3, new ammsShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        loadOrderDetails();
                    }
                });
                break;
            case R.id.order_goto_pay:
                payOrder();
                break;
            case R.id.order_afterSale:
                // 售后
                ammsPageManager.openOrderChooseServiceCustom(mContext, orderInfo );
                break;
            case R.id.order_sure_receiving:
                //确认收货
                confirmReceipt();
                break;
            case R.id.order_del_order:
                deleteOrder();
                break;
            // Only thirdInStatus 0 sends the intervention request; any other value only shows a
            // waiting toast.
            case R.id.order_third_in:
                //第三方介入
                if (thirdInStatus == 0) {
                    confirmThirdIn();
                } else {
                    ammsToastUtils.showMessage(mContext, "平台已介入，请耐心等待~");
                }
                break;
            case R.id.order_logistics_layout:
            // The summary row and the look-logistics button open the same logistics page.
            case R.id.order_look_logistics:
                //进入物流详情
                ammsPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 3);
                break;
            case R.id.order_buy_again:
                //再次购买
                ammsPageManager.openLiveGoodsDetails(mContext, "", goodsId, 0, 3, null);
                break;
            case R.id.order_copy_order_number:
                //复制订单号
                String orderNumber = order_No.getText().toString().trim();
                ammsClipBoardUtil.copyText(mContext, orderNumber);
                ammsToastUtils.showMessage(mContext, "复制成功");
                break;
            case R.id.order_goto_refund:
            case R.id.order_refund_state:
                // Picks the refund page from refundStatus and orderStatus. Example: refundStatus 2
                // opens the apply-refund page by id for either order status; refundStatus 0 with
                // orderStatus 1 (awaiting shipment) opens apply-refund with orderInfo, and with
                // any other order status opens the service-choice page.
                switch (refundStatus) {
                    case -1:
                    case 1:
                    case 4:
                    case 5:
                        // In-progress, closed and refunded cases go to the refund-progress page
                        // while awaiting shipment, otherwise to the refund-details page.
                        if (orderStatus == 1) {
                            ammsPageManager.openRefundProgressCustom(mContext, orderId);
                        } else {
                            //退款已关闭或退款中，进度查询
                            ammsPageManager.openRefundDetails(mContext, orderId, 3);
                        }
                        break;
                    case 0:
                    case 2:
                        if (orderStatus == 1) {
                            if (refundStatus == 2) {
                                //待修改
                                ammsPageManager.openApplyRefundCustomById(mContext, orderId, true);
                            }else {
                                ammsPageManager.openApplyRefundCustom(mContext, orderInfo, true);
                            }
                        } else {
                            if (refundStatus == 2) {
                                //待修改
                                ammsPageManager.openApplyRefundCustomById(mContext, orderId, true);
                            }else {
                                ammsPageManager.openOrderChooseServiceCustom(mContext, orderInfo );
                            }
                        }
                        break;
                    // Awaiting return goods opens the form for entering return logistics for this
                    // order.
                    case 3:
                        //待退货
                        ammsPageManager.openFillRefundLogisticsCustom(mContext, orderId, orderInfo);
                        break;
                }
                break;
            // The customer-service page opens only after the login check reports a logged-in user.
            case R.id.goto_kefu_service:
                //联系客服
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openCustomerService(mContext, shopChatUrl);
                    }
                });
                break;
            case R.id.order_store_name:
                // Store taps before the details have loaded, or when the shop id is empty, do
                // nothing.
                if (!TextUtils.isEmpty(shopId)) {
                    ammsPageManager.openCustomShopStore(mContext, shopId);
                }
                break;
        }
    }

    public final void initHeaderSection() {
        // do nothing
    }

    public final void initFooterSection() {
        // do nothing
    }

    public final void initAddressSection() {
        // do nothing
    }

    public final void initGoodsSection() {
        // do nothing
    }

    public final void initPriceSection() {
        // do nothing
    }

    public final void initRemarkSection() {
        // do nothing
    }

    public final void initCouponSection() {
        // do nothing
    }

    public final void initBalanceSection() {
        // do nothing
    }

    public final void initButtonSection() {
        // do nothing
    }

    public final void initTimerSection() {
        // do nothing
    }

    public final void initLogisticsSection() {
        // do nothing
    }

    public final void initPayInfoSection() {
        // do nothing
    }


}
