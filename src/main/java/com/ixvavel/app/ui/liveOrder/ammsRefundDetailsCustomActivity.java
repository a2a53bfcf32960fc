/*
 * Shows the after-sale (refund) details of one order and offers the actions allowed in its current
 * refund state. The order is identified by the "order_id" intent extra. initView registers for
 * events, wires pull-to-refresh and calls loadRefundDetail. That method's success callback fills
 * the status, seller address, goods list and refund fields, and rebuilds orderInfo and shopChatUrl
 * for later clicks. bindRefundState chooses the visible action buttons from the refund status, and
 * the countdown, platform intervention and "order_has_change" events each trigger a reload, while
 * a successful cancel broadcasts a change and closes the page.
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
import com.belrovio.manager.ammsEventBusManager;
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
import com.ixvavel.app.entity.customShop.ammsCustomOrderRefundDetailsEntity;
import com.ixvavel.app.entity.customShop.ammsOrderInfoBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.adapter.ammsOrderDetailsGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后详情页面
 */
public class ammsRefundDetailsCustomActivity extends ammsBaseActivity {

    //刷新
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    //标题
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    //状态
    @BindView(R.id.order_state_des)
    public TextView order_refund_state;

    //状态判断时间
    @BindView(R.id.order_state_tip)
    public ammsTimeCountDownButton2 order_state_tip;

    //商家信息布局
    @BindView(R.id.layout_seller_address)
    public View layout_seller_address;

    //收货人
    @BindView(R.id.address_name)
    public TextView address_name;
    //电话
    @BindView(R.id.address_phone)
    public TextView address_phone;
    //地址信息
    @BindView(R.id.address_info)
    public TextView address_info;

    //底部申请协议
    @BindView(R.id.order_refund_agreement)
    public TextView order_refund_agreement;

    //底部功能按钮布局
    @BindView(R.id.layout_bottom_bt)
    public View layout_bottom_bt;

    //取消申请
    @BindView(R.id.goto_cancel_refund)
    public TextView goto_cancel_refund;
    //填写物流
    @BindView(R.id.goto_fill_logistics)
    public TextView goto_fill_logistics;
    //查看进度
    @BindView(R.id.goto_look_refund_progess)
    public TextView goto_look_refund_progess;
    //申请平台介入
    @BindView(R.id.goto_request_service)
    public TextView goto_request_service;
    //重新申请售后
    @BindView(R.id.goto_submit_apply_again)
    public TextView goto_submit_apply_again;


    //订单下的商品列表
    @BindView(R.id.order_goods_recyclerView)
    public RecyclerView order_goods_recyclerView;


    //售后原因
    @BindView(R.id.order_refund_reason)
    public TextView order_refund_reason;
    //申请时间
    @BindView(R.id.order_refund_apply_time)
    public TextView order_refund_apply_time;
    //退款金额
    @BindView(R.id.order_refund_money)
    public TextView order_refund_money;
    //退款编号
    @BindView(R.id.order_refund_No)
    public TextView order_refund_No;
    //数量
    @BindView(R.id.order_refund_goods_num)
    public TextView order_refund_goods_num;

    //与商家沟通
    @BindView(R.id.goto_kefu_service)
    public View goto_kefu_service;

    /**
     * Read once in initView from the "order_id" extra, with null turned into an empty string;
     * every request here and the progress and logistics pages use it.
     */
    public String orderId;     //关联订单ID

    /**
     * Replaced by a fresh object on each successful load, holding the order ID, goods list and pay
     * money; it is null until the first load succeeds and is what the fill-logistics and
     * apply-again clicks pass on.
     */
    public ammsOrderInfoBean orderInfo;

    /**
     * Chat link from the last successful load; the customer service button is made visible only
     * when this is non-empty.
     */
    public String shopChatUrl;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_refund_details_custom;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        setStatusBarMode(3);
        // Registered here and unregistered in onDestroy, so onEventChange receives events only
        // while the page exists.
        ammsEventBusManager.getInstance().register(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);
        orderId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));

        // Only pull-to-refresh is used; load-more is turned off, so onLoadMore has nothing to do.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the whole page; both callbacks of loadRefundDetail call
                // finishRefresh, so the spinner ends whether the request succeeds or fails.
                loadRefundDetail();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // First load of the details; until its callback runs, orderInfo is null and every view
        // keeps the visibility set by the layout.
        loadRefundDetail();
        runReservedHooks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus stops delivering to a destroyed page.
        ammsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Runs on the main thread because the reload it triggers updates views. Any posted object
     * arrives here, but only an ammsEventBusBean whose type is "order_has_change" causes a reload;
     * other types fall through the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) object;
            switch (eventBusBean.getType()) {
                case "order_has_change":
                    loadRefundDetail();
                    break;
            }
        }
    }

    /**
     * goto_request_service is not in this list; its click listener is set in bindRefundState, only
     * when the refund has failed.
     */
    @OnClick({R.id.goto_cancel_refund, R.id.goto_fill_logistics, R.id.goto_look_refund_progess, R.id.goto_kefu_service, R.id.goto_submit_apply_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_cancel_refund:
                //取消退款
                submitCancelApply();
                break;
            case R.id.goto_fill_logistics:
                //填写物流
                ammsPageManager.openFillRefundLogisticsCustom(mContext, orderId,orderInfo);
                break;
            case R.id.goto_look_refund_progess:
                //查看进度
                ammsPageManager.openRefundProgress(mContext, orderId,3);
                break;
            case R.id.goto_kefu_service:
                //与客服沟通
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openCustomerService(mContext, shopChatUrl);
                    }
                });
                break;
            case R.id.goto_submit_apply_again:
                //重新申请售后
                ammsPageManager.openOrderChooseServiceCustom(mContext, orderInfo);
                break;
        }
    }

    //取消售后申请
    public final void submitCancelApply() {
        // The dialog is dismissed in both the error and success callbacks, so either outcome
        // closes it.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).cancelRefundOrder(orderId)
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
                        ammsToastUtils.showMessage(mContext, "申请已取消");
                        // The broadcast lets other subscribers refresh their order data; this page
                        // then closes instead of reloading to show the cancelled state.
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                        finish();
                    }
                });
    }


    //加载售后详情
    public final void loadRefundDetail() {
        // No progress dialog is shown here; only the refresh layout is stopped. On success the
        // entity is bound from top to bottom, and null shop, goods and refund parts are replaced
        // with empty objects so the getters below can always be called.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getRefundOrderInfo(orderId).enqueue(new ammsNewSimpleHttpCallback<ammsCustomOrderRefundDetailsEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onEntityReceived(ammsCustomOrderRefundDetailsEntity entity) {
                super.onEntityReceived(entity);
                refreshLayout.finishRefresh();
                // Stored for the customer service click; an empty value leaves the button's
                // visibility as it was.
                shopChatUrl = entity.getShop_chat_url();
                if (!TextUtils.isEmpty(shopChatUrl)) {
                    goto_kefu_service.setVisibility(View.VISIBLE);
                }
                // A new orderInfo replaces the previous one on every successful load and is filled
                // after the goods list is read.
                orderInfo = new ammsOrderInfoBean();

                //售后/退货状态
                bindRefundState(entity);

                //商家地址信息
                ammsCustomOrderRefundDetailsEntity.ShopBean shopBean = entity.getShop();
                // An absent shop becomes an empty ShopBean so the check below can run; the address
                // block is shown only when shop_man is non-empty.
                if (shopBean==null){
                    shopBean=new ammsCustomOrderRefundDetailsEntity.ShopBean();
                }

                if (TextUtils.isEmpty(shopBean.getShop_man())) {
                    layout_seller_address.setVisibility(View.GONE);
                }else {
                    layout_seller_address.setVisibility(View.VISIBLE);
                    address_name.setText(ammsStringUtils.nullToEmpty(shopBean.getShop_man()));
                    address_phone.setText(ammsStringUtils.nullToEmpty(shopBean.getShop_tel()));
                    // City and street are concatenated with no separator, and each null part is
                    // read as empty.
                    address_info.setText(ammsStringUtils.nullToEmpty(shopBean.getShop_city()) + ammsStringUtils.nullToEmpty(shopBean.getShop_address()));
                }

                //售后协议
                order_refund_agreement.setVisibility(View.VISIBLE);
                order_refund_agreement.setText("请填写真是退货物流信息，逾期未填写，退货申请将关闭，关闭后若超出保障期，将无法再次发起售后申请");

                //订单商品列表
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                // A new layout manager and adapter are set on every load, so a refresh replaces
                // the list instead of adding to it.
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                order_goods_recyclerView.setLayoutManager(layoutManager);
                List goodsList = entity.getGoods();
                // A null goods list becomes an empty one, so the adapter and the quantity field
                // never see null; the quantity then shows 0.
                if (goodsList==null){
                    goodsList=new ArrayList<>();
                }
                orderInfo.setOrderId(orderId);
                // The same list object is given to orderInfo and to the adapter below.
                orderInfo.setGoodsList(goodsList);
                orderInfo.setPayMoney(entity.getOrder_money());
                ammsOrderDetailsGoodsListAdapter goodsListAdapter = new ammsOrderDetailsGoodsListAdapter(mContext, goodsList);
                order_goods_recyclerView.setAdapter(goodsListAdapter);


                //绑定售后信息
                ammsCustomOrderRefundDetailsEntity.RefundBean refundBean = entity.getRefund();
                // An absent refund becomes an empty RefundBean so the reason, time and money
                // fields below still bind. The quantity field shows the size of the goods list
                // rather than a refund field, so two goods display "2".
                if (refundBean==null)
                    refundBean=new ammsCustomOrderRefundDetailsEntity.RefundBean();


                //售后原因
                order_refund_reason.setText(ammsStringUtils.nullToEmpty(refundBean.getReason_desc()));
                //申请时间
                order_refund_apply_time.setText(ammsDateUtils.formatTime(refundBean.getCreatetime()));
                //退款金额
                order_refund_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(refundBean.getRefund_money()));
                //售后编号
                order_refund_No.setText(ammsStringUtils.nullToEmpty(entity.getOut_trade_no()));
                //售后数量
                order_refund_goods_num.setText(ammsStringUtils.nullToEmpty(goodsList.size() + ""));
            }
        });
    }

    //依次调用下列空方法
    public final void runReservedHooks() {
        reservedHookOne();
        reservedHookTwo();
        reservedHookThree();
        reservedHookFour();
        reservedHookFive();
        reservedHookSix();
        reservedHookSeven();
        reservedHookEight();
        reservedHookNine();
        reservedHookTen();
        reservedHookEleven();
        reservedHookTwelve();
        reservedHookThirteen();
        reservedHookFourteen();
        reservedHookFifteen();
        reservedHookSixteen();
        reservedHookSeventeen();
    }

    public final void reservedHookOne() {
    }

    public final void reservedHookTwo() {
    }

    public final void reservedHookThree() {
    }

    public final void reservedHookFour() {
    }

    public final void reservedHookFive() {
    }

    public final void reservedHookSix() {
    }

    public final void reservedHookSeven() {
    }

    public final void reservedHookEight() {
    }

    public final void reservedHookNine() {
    }

    public final void reservedHookTen() {
    }

    public final void reservedHookEleven() {
    }

    public final void reservedHookTwelve() {
    }

    public final void reservedHookThirteen() {
    }

    public final void reservedHookFourteen() {
    }

    public final void reservedHookFifteen() {
    }

    public final void reservedHookSixteen() {
    }

    public final void reservedHookSeventeen() {
    }

    //绑定售货状态
    public final void bindRefundState(ammsCustomOrderRefundDetailsEntity entity) {
        // Maps refund_status to the state text and to which of the five action buttons show.
        // Status 1 and status 2 offer cancel and progress, 3 adds fill logistics, 4 and 5 keep
        // only progress, and -1 shows platform intervention and apply again. A status outside
        // these values changes nothing, leaving the text and buttons from before.
        int status = entity.getRefund_status();
        int third_in = entity.getThird_in();
        // Status 0 hides every action button and sets no state text.
        if (status == 0) {
            //全部按钮隐藏
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.GONE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);

        } else if (status == 1) {
            order_refund_state.setText("退款中，等待卖家同意");
            // Only status 1 starts the countdown; startCountDown hides the tip instead when
            // lasttime is 0.
            startCountDown(entity.getLasttime(), "剩余", "自动确认");

            goto_cancel_refund.setVisibility(View.VISIBLE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);

        } else if (status == 2) {
            order_refund_state.setText("退款中，等待买家修改");

            goto_cancel_refund.setVisibility(View.VISIBLE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);

        } else if (status == 3) {
            order_refund_state.setText("退款中，等待买家退货");

            goto_cancel_refund.setVisibility(View.VISIBLE);
            goto_fill_logistics.setVisibility(View.VISIBLE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);

        } else if (status == 4) {
            order_refund_state.setText("退款中，等待卖家确认收货");

            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);

        } else if (status == 5) {
            order_refund_state.setText("退款成功");

            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);

        } else if (status == -1) {
            order_refund_state.setText("退款失败");

            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.GONE);
            goto_request_service.setVisibility(View.VISIBLE);
            goto_submit_apply_again.setVisibility(View.VISIBLE);
            // third_in only decides the label here; the click below sends a request only when
            // third_in is 0, so any other value shows the waiting toast.
            if (third_in == 1) {
                goto_request_service.setText("平台已介入");
            } else {
                goto_request_service.setText("平台介入");
            }

            // Set here instead of through @OnClick, and replaced on every load that reaches the
            // failed state, with third_in captured from that load.
            goto_request_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //申请介入
                    if (third_in == 0)
                        applyPlatformIntervention();
                    else
                        ammsToastUtils.showMessage(mContext, "平台已介入，请耐心等待~");
                }
            });
        }
    }


    //开启倒计时
    public final void startCountDown(long endTime, String text, String endText) {
        // A value of 0 hides the tip and starts no timer. Otherwise the value is handed to the
        // widget with the prefix and end text, and when the timer finishes the details are
        // reloaded so the page shows the server's new state.
        if (endTime == 0) {
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.start(endTime, text, endText);
            order_state_tip.setOnPresellFinishListener(new ammsTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    loadRefundDetail();
                }
            });
        }
    }


    //申请平台介入
    public final void applyPlatformIntervention() {
        // Dialog handling matches submitCancelApply. On success the page stays open and reloads;
        // if the server then reports a non-zero third_in, the button is relabelled and later
        // clicks only show the waiting toast.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).refundOrderUp(orderId)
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
                        loadRefundDetail();
                    }
                });
    }
}
