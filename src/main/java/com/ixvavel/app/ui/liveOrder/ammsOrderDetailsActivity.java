/*
 * Shows the detail screen for one order and keeps it in step with the server. initView reads the
 * order id and delivery id from the launching intent, then starts two requests: one for the order
 * detail and one for the logistics trace. The detail response is stored in orderInfo and drives
 * refreshOrderStatus, which uses the order status and refund status codes to pick the status text,
 * the countdown and the visible action buttons. The pay, cancel and confirm-receipt actions go
 * through ammsShoppingCartUtils and reload the detail on success. The screen subscribes to the
 * event bus from initView until onDestroy, so pay-result and order-change events elsewhere also
 * trigger a reload.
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
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.live.ammsLiveGoodsTypeListEntity;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTimeCountDownButton2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusParam;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsLogisticsInfoEntity;
import com.ixvavel.app.manager.ammsMeiqiaManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingCartUtils;
import com.ixvavel.app.ui.liveOrder.adapter.ammsOrderGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe:阿里订单详情
 */
@Deprecated
public class ammsOrderDetailsActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    /**
     * Pull-to-refresh reruns both requests, but only the detail callback calls finishRefresh, on
     * success and on error alike.
     */
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    /**
     * Null until the first detail response arrives, then replaced on every reload;
     * refreshOrderStatus and the refund, after-sale and refund-state click handlers read it.
     */
    public ammsAliOrderInfoEntity orderInfo;
    /**
     * Taken from the "order_id" intent extra; every request, order action and page opened here is
     * keyed by it.
     */
    public String orderId;
    /**
     * Copied from orderInfo at the start of each refreshOrderStatus call.
     */
    public int orderStatus;
    /**
     * Filled from the detail response and passed to the goods page when buy-again is tapped.
     */
    public String anchorId;//主播ID
    /**
     * Set to the id of the first goods item by fillGoodsList; an empty list leaves the earlier
     * value in place.
     */
    public String goodsId;
    /**
     * Filled from the detail response and passed along with anchorId on buy-again.
     */
    public int source;//商品来源
    public ammsLiveGoodsTypeListEntity.GoodsInfoBean selectedGoods;
    /**
     * Taken from the "order_delivery_id" intent extra and used only when the logistics page is
     * opened.
     */
    public String deliveryId;//订单发货id

    /****************************订单状态***************************************/
    @BindView(R.id.order_state_tip)
    public ammsTimeCountDownButton2 order_state_tip;
    /**
     * Holds the status sentence chosen in refreshOrderStatus, e.g. "卖家已发货" for status 2.
     */
    @BindView(R.id.order_state_des)
    public TextView order_state_des;
    /**
     * Visible only while the refund status is nonzero; tapping it opens the refund progress page
     * or the refund details page, depending on the refund type.
     */
    @BindView(R.id.order_refund_state)
    public TextView order_refund_state;

    /****************************收货信息***************************************/
    @BindView(R.id.address_name)
    public TextView address_name;
    @BindView(R.id.address_phone)
    public TextView address_phone;
    /**
     * Shows the province, city, district, town and street parts joined with no separator.
     */
    @BindView(R.id.address_info)
    public TextView address_info;

    /****************************物流信息***************************************/
    @BindView(R.id.order_logistics_layout)
    public View order_logistics_layout;
    /**
     * Shows the remark of the first logistics entry only, with its accept time in logistics_time
     * below.
     */
    @BindView(R.id.logistics_node)
    public TextView logistics_node;
    @BindView(R.id.logistics_time)
    public TextView logistics_time;

    /****************************商品信息  可能包含多个商品********************************/
    @BindView(R.id.order_goods_recyclerView)
    public RecyclerView order_goods_recyclerView;
    @BindView(R.id.order_goods_total_money)
    public TextView order_goods_total_money;
    @BindView(R.id.order_freight)
    public TextView order_freight;
    /**
     * Both order_total_money and order_need_pay_money are filled from the same order_amount value.
     */
    @BindView(R.id.order_total_money)
    public TextView order_total_money;
    @BindView(R.id.order_need_pay_money)
    public TextView order_need_pay_money;
    /**
     * Reads "需付款" for status 0 or -1 and "实付款" for any other status.
     */
    @BindView(R.id.order_need_pay_money_title)
    public TextView order_need_pay_money_title;
    @BindView(R.id.order_remark)
    public TextView order_remark;

    @BindView(R.id.order_No)
    public TextView order_No;
    @BindView(R.id.order_deal_No)
    public TextView order_deal_No;
    /**
     * Hidden whenever the formatted pay time comes back empty.
     */
    @BindView(R.id.layout_order_pay_time)
    public View layout_order_pay_time;
    @BindView(R.id.order_pay_time)
    public TextView order_pay_time;
    @BindView(R.id.order_create_time)
    public TextView order_create_time;
    /**
     * Hidden whenever the formatted ship time comes back empty.
     */
    @BindView(R.id.layout_order_shipments_time)
    public View layout_order_shipments_time;
    @BindView(R.id.order_shipments_time)
    public TextView order_shipments_time;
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
    @BindView(R.id.order_button_layout)
    public View order_button_layout;
    /**
     * Shown when the refund status is 0 and hidden for any other refund status, except on closed
     * orders (status -1), where it stays shown.
     */
    @BindView(R.id.layout_button_root)
    public View layout_button_root;
    @BindView(R.id.order_cancle_order)
    public TextView cancle_order;
    @BindView(R.id.order_goto_pay)
    public TextView goto_pay;
    @BindView(R.id.order_goto_refund)
    public TextView goto_refund;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_order_details;
    }

    @Override
    public void initData() {

    }

    /**
     * Order matters here: the ids must be read from the intent before the two loads start, because
     * both requests and all later actions use orderId.
     */
    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);
        // Paired with the unregister in onDestroy; while registered, onEventChange receives posted
        // beans.
        ammsEventBusManager.getInstance().register(this);
        // There is only one order to show, so paging is off and onLoadMore is left empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both requests are sent again; their responses may arrive in either order because
                // each one writes its own views.
                loadOrderDetail();
                loadLogistics();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // If the extra is missing, orderId is null and both loads below are sent with a null id.
        orderId = getIntent().getStringExtra("order_id");
        deliveryId = getIntent().getStringExtra("order_delivery_id");
        loadOrderDetail();
        loadLogistics();
        // Runs right after both requests are enqueued, before either response can have been
        // handled.
        initAllSteps();
    }

    /**
     * Requires orderInfo to be set, so it is called only from the detail success callback. It
     * applies the amount title first, then the per-status button set, then the refund overrides,
     * and last the refund status text; later steps overwrite earlier ones.
     */
    public final void refreshOrderStatus() {
        orderStatus = orderInfo.getOrder_status();
        int refundStatus = orderInfo.getRefund_status();
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }
        String des = "";
        long endTime;
        // Only unpaid (0) and shipped (2) orders start a countdown, to auto-close and to
        // auto-confirm receipt. The countdown is hidden first, and statuses with no branch keep
        // the button states left over from earlier.
        order_state_tip.setVisibility(View.GONE);
        // Unpaid: a countdown to payTimeout and only the cancel and pay buttons; a payTimeout of 0
        // leaves the tip hidden.
        if (orderStatus == 0) {
            endTime = orderInfo.getPayTimeout();
            startCountDown(endTime, "剩余", "自动关闭");
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            des = "等待买家付款";
        } else if (orderStatus == 1) {
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            des = "待发货";
        } else if (orderStatus == 2) {
            endTime = orderInfo.getReceiveTimeOut();
            startCountDown(endTime, "剩余", "自动确认收货");
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            des = "卖家已发货";
        } else if (orderStatus == 3) {
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.VISIBLE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            des = "已收货";
        } else if (orderStatus == 4) {
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.VISIBLE);
            des = "交易完成";
        } else if (orderStatus == -1) {
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            des = "订单已关闭";
        }
        order_state_des.setText(des);
        // Any nonzero refund status overrides the per-status choice, hiding both the refund and
        // after-sale buttons. For example, status 2 with refund status 1 hides the bottom root and
        // shows "退款中，等待卖家同意"; status -1 with a refund keeps the root visible, so delete is still
        // shown.
        if (refundStatus == 0) {//未退款，显示底部按钮
            layout_button_root.setVisibility(View.VISIBLE);
        } else {
            layout_button_root.setVisibility(View.GONE);
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            if (orderStatus == -1) {
                layout_button_root.setVisibility(View.VISIBLE);
            }
        }
        // Codes 1 to 4 are in-progress refund stages, 5 is success and -1 is failure; any code
        // outside -1 to 5 leaves the label's text and visibility as they were.
        if (refundStatus == 0) {
            order_refund_state.setVisibility(View.GONE);
        } else if (refundStatus == 1) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待卖家同意");
        } else if (refundStatus == 2) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待买家修改");
        } else if (refundStatus == 3) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待买家退货");
        } else if (refundStatus == 4) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待卖家确认收货");
        } else if (refundStatus == 5) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款成功");
        } else if (refundStatus == -1) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款失败");
        }
    }

    /**
     * An end time of 0 means no deadline, so the tip is hidden and no timer starts. When a timer
     * runs out while its tip is shown, the detail is reloaded so the status the server has changed
     * is shown.
     */
    public final void startCountDown(long endTime, String startText, String endText) {
        if (endTime == 0) {
            order_state_tip.setVisibility(View.GONE);
            return;
        }
        order_state_tip.setVisibility(View.VISIBLE);
        order_state_tip.start(endTime, startText, endText);
        order_state_tip.setOnPresellFinishListener(new ammsTimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                if (order_state_tip.getVisibility() == View.VISIBLE) {
                    loadOrderDetail();
                }
            }
        });
    }

    /**
     * Shows only the newest-first head of the returned list, i.e. entry 0. A null or empty list
     * hides the whole logistics section. Errors go to the base callback only and leave the section
     * unchanged.
     */
    public final void loadLogistics() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getLogisticsInfo(orderId).enqueue(new ammsNewSimpleHttpCallback<ammsLogisticsInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsLogisticsInfoEntity entity) {
                super.onEntityReceived(entity);
                List<ammsLogisticsInfoEntity.LogisticsInfo> data = entity.getList();
                if (data != null && data.size() > 0) {
                    ammsLogisticsInfoEntity.LogisticsInfo logisticsInfo = data.get(0);
                    order_logistics_layout.setVisibility(View.VISIBLE);
                    logistics_node.setText(ammsStringUtils.nullToEmpty(logisticsInfo.getRemark()));
                    logistics_time.setText(ammsStringUtils.nullToEmpty(logisticsInfo.getAcceptTime()));
                } else {
                    order_logistics_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * On success it replaces orderInfo, re-runs the status logic and then rewrites every field on
     * the page. On failure it ends the refresh and also shows the server message as a toast after
     * the base handling.
     */
    public final void loadOrderDetail() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAlimarketOrderDetail(orderId).enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                refreshLayout.finishRefresh();
                ammsToastUtils.showMessage(ammsOrderDetailsActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsAliOrderInfoEntity orderInfoEntity) {
                super.onEntityReceived(orderInfoEntity);
                refreshLayout.finishRefresh();
                // Has to come before refreshOrderStatus, which reads the orderInfo field rather
                // than the callback argument.
                orderInfo = orderInfoEntity;
                refreshOrderStatus();
                anchorId = orderInfoEntity.getAnchor_id();
                source = orderInfoEntity.getSource();
                order_remark.setText(ammsStringUtils.nullToEmpty(orderInfoEntity.getMessage()));
                order_No.setText(ammsStringUtils.nullToEmpty(orderInfoEntity.getOrder_sn()));
                order_deal_No.setText(ammsStringUtils.nullToEmpty(orderInfoEntity.getAli_sub_order_id()));
                order_create_time.setText(ammsDateUtils.formatTime(orderInfoEntity.getCreatetime()));
                String payTime = ammsDateUtils.formatTime(orderInfoEntity.getPaytime());
                // An empty formatted pay time hides the whole row instead of showing a blank
                // value.
                if (TextUtils.isEmpty(payTime)) {
                    layout_order_pay_time.setVisibility(View.GONE);
                } else {
                    layout_order_pay_time.setVisibility(View.VISIBLE);
                    order_pay_time.setText(payTime);
                }
                String sendTime = ammsDateUtils.formatTime(orderInfoEntity.getSendtime());
                if (TextUtils.isEmpty(sendTime)) {
                    layout_order_shipments_time.setVisibility(View.GONE);
                } else {
                    layout_order_shipments_time.setVisibility(View.VISIBLE);
                    order_shipments_time.setText(sendTime);
                }
                // A null address leaves the previously shown name, phone and address in place.
                ammsAliOrderInfoEntity.LogisticsBean addressBean = orderInfoEntity.getUser_address();
                fillAddress(addressBean);
                // Runs on every reload, so the goods list, adapter and goodsId are rebuilt each
                // time.
                List<ammsOrderGoodsInfoEntity> goodsList = orderInfoEntity.getGoods_list();
                fillGoodsList(goodsList);
                order_goods_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(orderInfoEntity.getGoods_amount()));
                order_freight.setText(ammsString2SpannableStringUtil.formatPriceYuan(orderInfoEntity.getPost_fee()));
                order_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(orderInfoEntity.getOrder_amount()));
                // The need-pay figure uses the same order_amount as the total; only its title
                // changes with status.
                order_need_pay_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(orderInfoEntity.getOrder_amount()));
            }
        });
    }

    public final void fillAddress(ammsAliOrderInfoEntity.LogisticsBean addressBean) {
        if (addressBean != null) {
            address_name.setText(ammsStringUtils.nullToEmpty(addressBean.getConsigner()));
            address_phone.setText(ammsStringUtils.nullToEmpty(addressBean.getMobile()));
            // The five parts are concatenated directly, e.g. province "A", city "B", district "C",
            // town "D", address "E" gives "ABCDE".
            String address = addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() +
                    addressBean.getTown() + addressBean.getAddress();
            address_info.setText(ammsStringUtils.nullToEmpty(address));
        }
    }

    /**
     * Swaps a null list for an empty one, so the adapter always receives a list and goodsId is
     * simply left unchanged.
     */
    public final void fillGoodsList(List<ammsOrderGoodsInfoEntity> goodsList) {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        if (goodsList.size() > 0) {
            goodsId = goodsList.get(0).getGoods_id();
        }
        for (int i = 0; i < goodsList.size(); i++) {
            // Every item's goods type is set to 1 before the list reaches the adapter.
            goodsList.get(i).setGoods_type(1);
        }
        // A new layout manager and adapter are created on each call rather than the old adapter
        // being updated.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        ammsOrderGoodsListAdapter goodsAdapter = new ammsOrderGoodsListAdapter(mContext, goodsList);
        order_goods_recyclerView.setAdapter(goodsAdapter);
    }

    /**
     * The selected pay way is turned into a pay type before submitting: 1 gives 2, 2 gives 5, and
     * any other value falls back to the default of 2.
     */
    public final void showPayDialog() {
        ammsDialogManager.getInstance(mContext).showPayTypeDialog(new ammsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payWay) {
                int type = 2;
                if (payWay == 1) {
                    type = 2;
                } else if (payWay == 2) {
                    type = 5;
                }
                submitPayment(type);
            }
        });
    }

    /**
     * On success the detail is reloaded, so the status branch for the new order state redraws the
     * buttons.
     */
    public final void cancelOrder() {
        ammsShoppingCartUtils.cancelOrder(mContext, orderId, 1, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * On success it posts "order_has_change" so other subscribers can refresh, then closes this
     * screen instead of reloading it.
     */
    public final void deleteOrder() {
        ammsShoppingCartUtils.deleteOrder(mContext, orderId, 1, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                finish();
            }
        });
    }

    /**
     * Success reloads the detail; the separate pay-status callback is left empty, and the
     * "order_has_pay_result" event handled in onEventChange also reloads.
     */
    public final void submitPayment(int payType) {
        ammsShoppingCartUtils.payOrder(mContext, payType, orderId, 1, new ammsShoppingCartUtils.OnOrderSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }

            @Override
            public void onPayStatus(ammsOrderPayStatusParam orderPayResult) {

            }
        });
    }

    /**
     * Success reloads the detail, so the confirm button disappears once the status moves past
     * shipped.
     */
    public final void confirmReceipt() {
        ammsShoppingCartUtils.confirmReceipt(mContext, orderId, 1, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so bus events stop reaching this destroyed screen.
        ammsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Runs on the main thread because every handled case touches views through loadOrderDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Objects other than ammsEventBusBean, and bean types other than the two below, are
        // ignored.
        if (object instanceof ammsEventBusBean) {
            ammsEventBusBean eventCenterBean = (ammsEventBusBean) object;
            String type = eventCenterBean.getType();
            switch (type) {
                case "order_has_pay_result":
                    loadOrderDetail();
                    break;
                case "order_has_change":
                    loadOrderDetail();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One handler for all the bound buttons, dispatched on the view id; the refund-state, refund
     * and after-sale cases read orderInfo, which is set only after the first detail load.
     */
    @OnClick({R.id.order_logistics_layout, R.id.order_cancle_order, R.id.order_del_order, R.id.order_goto_pay,
            R.id.order_look_logistics, R.id.order_goto_refund, R.id.order_sure_receiving, R.id.order_refund_state,
            R.id.order_buy_again, R.id.order_copy_order_number, R.id.order_afterSale, R.id.goto_kefu_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_kefu_service:
                ammsMeiqiaManager.getInstance(mContext).startChat();
                break;
            case R.id.order_copy_order_number:
                // Copies the trimmed order number text as currently shown, i.e. the last loaded
                // order_sn, or an empty string before any load.
                String ordNo = order_No.getText().toString().trim();
                ammsClipBoardUtil.copyText(mContext, ordNo);
                ammsToastUtils.showMessage(mContext, "复制成功");
                break;
            case R.id.order_buy_again:
                // Uses anchorId, goodsId and source from the most recent detail and goods load.
                ammsPageManager.openLiveGoodsDetails(mContext, anchorId, goodsId, source, 1, null);
                break;
            case R.id.order_refund_state:
                // A refund type of 1 opens the progress page; any other value opens the details
                // page.
                if (orderInfo.getRefund_type() == 1) {
                    ammsPageManager.openRefundProgress(mContext, orderId, 1);
                } else {
                    ammsPageManager.openRefundDetails(mContext, orderId, 1);
                }
                break;
            case R.id.order_sure_receiving:
                confirmReceipt();
                break;
            case R.id.order_goto_refund:
                // Passes the whole loaded order entity to the refund form.
                ammsPageManager.openApplyRefund(mContext, orderInfo, true);
                break;
            case R.id.order_goto_pay:
                showPayDialog();
                break;
            case R.id.order_del_order:
                deleteOrder();
                break;
            case R.id.order_cancle_order:
                cancelOrder();
                break;
            case R.id.order_afterSale:
                ammsPageManager.openOrderChooseService(mContext, orderInfo);
                break;
            // The logistics header and the view-logistics button open the same page with the order
            // and delivery ids.
            case R.id.order_logistics_layout:
            case R.id.order_look_logistics:
                ammsPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 1);
                break;
            default:
                break;
        }
    }

    // The init steps below are empty placeholders.
    public final void initAllSteps() {
        // Runs the twenty-eight steps in numeric order, and each one is an empty statement, so the
        // call order and the whole call currently change nothing on screen.
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
        initStepSeven();
        initStepEight();
        initStepNine();
        initStepTen();
        initStepEleven();
        initStepTwelve();
        initStepThirteen();
        initStepFourteen();
        initStepFifteen();
        initStepSixteen();
        initStepSeventeen();
        initStepEighteen();
        initStepNineteen();
        initStepTwenty();
        initStepTwentyOne();
        initStepTwentyTwo();
        initStepTwentyThree();
        initStepTwentyFour();
        initStepTwentyFive();
        initStepTwentySix();
        initStepTwentySeven();
        initStepTwentyEight();
    }

    public final void initStepOne() {
        ;
    }

    public final void initStepTwo() {
        ;
    }

    public final void initStepThree() {
        ;
    }

    public final void initStepFour() {
        ;
    }

    public final void initStepFive() {
        ;
    }

    public final void initStepSix() {
        ;
    }

    public final void initStepSeven() {
        ;
    }

    public final void initStepEight() {
        ;
    }

    public final void initStepNine() {
        ;
    }

    public final void initStepTen() {
        ;
    }

    public final void initStepEleven() {
        ;
    }

    public final void initStepTwelve() {
        ;
    }

    public final void initStepThirteen() {
        ;
    }

    public final void initStepFourteen() {
        ;
    }

    public final void initStepFifteen() {
        ;
    }

    public final void initStepSixteen() {
        ;
    }

    public final void initStepSeventeen() {
        ;
    }

    public final void initStepEighteen() {
        ;
    }

    public final void initStepNineteen() {
        ;
    }

    public final void initStepTwenty() {
        ;
    }

    public final void initStepTwentyOne() {
        ;
    }

    public final void initStepTwentyTwo() {
        ;
    }

    public final void initStepTwentyThree() {
        ;
    }

    public final void initStepTwentyFour() {
        ;
    }

    public final void initStepTwentyFive() {
        ;
    }

    public final void initStepTwentySix() {
        ;
    }

    public final void initStepTwentySeven() {
        ;
    }

    public final void initStepTwentyEight() {
        ;
    }
}
