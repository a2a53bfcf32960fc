/*
 * Shows one tab of the user's order list, loaded ten at a time from getUnionOrderList using the
 * goods type, tab type and refund flag the fragment was built with. initView wires
 * pull-to-refresh, the list adapter and its per-order buttons. Cancel, delete, confirm-receipt and
 * platform-intervention actions each reload page one on success. Paying goes through
 * ammsShoppingCartUtils. On a tab whose type is empty or "0", a Handler then polls the payment
 * status every three seconds until the server returns status 2 or 3, an error arrives, or a reload
 * clears the queue. EventBus order-change and payment-result events also reload the list or end
 * the polling.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCustomCKEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsBaseShoppingCartUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusEntity;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusParam;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingCartUtils;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingPayUtils;
import com.ixvavel.app.ui.liveOrder.adapter.ammsLiveOrderMineListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class ammsLiveOrderMineTypeFragment extends ammsBasePageFragment {
    /**
     * Page size sent with every list request; pageNum advances by one after each non-empty page.
     */
    private  static  final  int PAGE_SIZE=10;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    public View go_back_top;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Receives dataList at construction; later pages reach it through setDataList and addData.
     */
    public ammsLiveOrderMineListAdapter myAdapter;
    public List<ammsAliOrderListEntity.AliOrderInfoBean> dataList = new ArrayList<>();
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    /**
     * Created only when isCanRequestPayStatus holds during initView. While it is null,
     * doSendMessageDelayed and doRemoveMessages skip the queue, so other tabs never poll.
     */
    private MHandler mHandler;
    /**
     * Parameters handed back by payOrder; the poll loop carries them inside each message.
     */
    private ammsOrderPayStatusParam orderPayStatusParam;
    /**
     * Next page to request. A refresh sets it to 1, a non-empty response bumps it to 2, and the
     * next load-more then asks for page 2. After an empty page it stays put, so load-more repeats
     * that page.
     */
    private int pageNum = 1;
    public  String type;
    private int goodsType;
    public int is_refund;

    public ammsLiveOrderMineTypeFragment() {
    }

    /**
     * Stores the three tab values both in fields and in the arguments Bundle, because the system
     * rebuilds fragments with the empty constructor and only the Bundle survives. The lint
     * suppression on the class covers this non-default constructor.
     */
    public ammsLiveOrderMineTypeFragment(int goodsType, String type,int is_refund) {
        this.goodsType = goodsType;
        this.type = type;
        this.is_refund=is_refund;
        Bundle bundle = new Bundle();
        bundle.putInt("goods_type", goodsType);
        bundle.putString("type", type);
        bundle.putInt("is_refund", is_refund);
        setArguments(bundle);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_live_order_type;
    }

    @Override
    public void initView(View view) {
        // A fragment the system recreates reads its tab back from the arguments.
        if (getArguments() != null) {
            goodsType = getArguments().getInt("goods_type");
            type = getArguments().getString("type");
            is_refund = getArguments().getInt("is_refund");
        }
        // Paired with the unregister in onDestroy, so onEventChange runs only while the view is
        // set up.
        ammsEventBusManager.getInstance().register(this);
        //判断是否可以请求
        if (isCanRequestPayStatus()) {
            mHandler = new MHandler();
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more asks for pageNum, which already points past the last loaded page; refresh
        // starts over at page one.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        myAdapter = new ammsLiveOrderMineListAdapter(mContext, dataList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myAdapter);
        //按钮回调
        myAdapter.setOnOrderButtonListener(new ammsLiveOrderMineListAdapter.OnOrderButtonListener() {
            @Override
            public void onGoodsClick(String orderSn) {
                // The dialog is dismissed on both the error and success paths. A null order number
                // is sent as an empty string, and a missing cdk shows nothing.
                showProgressDialog();
                ammsNetManager.getInstance().createService(ammsNetApi.class).getCdk(ammsStringUtils.nullToEmpty(orderSn)).enqueue(new ammsNewSimpleHttpCallback<ammsCustomCKEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsCustomCKEntity ammsCustomCKEntity) {
                        super.onEntityReceived(ammsCustomCKEntity);
                        dismissProgressDialog();
                        ammsCustomCKEntity.CdkBean cdk = ammsCustomCKEntity.getCdk();
                        if (cdk != null) {
                            ammsDialogManager.getInstance(mContext).showCdkDialog(cdk);
                        }

                    }
                });

            }

            @Override
            public void onPay(String orderNo, int goodsType) {
                showPayDialog(orderNo, goodsType);
            }

            @Override
            public void onConfirmReceipt(String orderNo, int goodsType) {
                submitSureReceivingOrder(orderNo, goodsType);
            }

            @Override
            public void onDelete(String orderNo, int goodsType) {
                submitDelOrder(orderNo, goodsType);

            }

            @Override
            public void onCancel(String orderNo, int goodsType) {
                submitCancelOrder(orderNo, goodsType);
            }

            @Override
            public void onShopContact(String incomeId) {
                submitApplyThirdIn(incomeId);
            }

        });

        //滚动回调
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button appears once the first visible item is at position 2 or
                // later, that is, the third row.
                int i = linearLayoutManager.findFirstVisibleItemPosition();
                if (i > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });


        // Retrying from the empty view always restarts at page one.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });
        showLoadingPage();


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        initDataList(1);
        initSteps();
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {

    }

    /**
     * Every load first clears queued poll messages and the progress dialog, so refreshing the list
     * also ends any payment-status polling.
     */
    private void initDataList(int _pageNum) {
        //重新加载，先退出已备份的消息
        doRemoveMessages();
        //重新加载，要去掉弹框
        dismissProgressDialog();
        pageNum = _pageNum;
        ammsNetManager.getInstance().createService(ammsNetApi.class).getUnionOrderList(goodsType, 0, is_refund, type, pageNum, PAGE_SIZE).enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // View updates are skipped if either view reference is null when the response
                // arrives.
                if (refreshLayout != null && pageLoading != null) {
                    // Code 0 is the value this class passes for an empty result. Real request
                    // errors use the server's code instead and end both the refresh and the
                    // load-more.
                    if (code == 0) {
                        // Only a failure on page one changes the empty view; a failing later page
                        // just ends load-more as unsuccessful.
                        if (pageNum == 1) {
                            pageLoading.setErrorCode(5008, msg);
                        }
                        refreshLayout.finishLoadMore(false);
                    } else {
                        if (pageNum == 1) {
                            pageLoading.setErrorCode(code, msg);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onEntityReceived(ammsAliOrderListEntity data) {
                super.onEntityReceived(data);
                if(refreshLayout!=null&&pageLoading!=null){
                    // Refresh and load-more are both finished before the list is checked. That is
                    // why the empty-result path only has to finish load-more again.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideLoadingPage();
                }
                List<ammsAliOrderListEntity.AliOrderInfoBean> _dataList = data.getList();
                if (_dataList == null) {
                    _dataList = new ArrayList<>();
                }
                // Page one replaces the adapter's list and its extend data; later pages are
                // appended.
                if (_dataList.size() > 0) {
                    if (pageNum == 1) {
                        myAdapter.setExtendBean(data.getExtend());
                        myAdapter.setDataList(_dataList);
                    } else {
                        myAdapter.addData(_dataList);
                    }
                    pageNum++;
                } else {
                    // An empty page is routed through the error handler with code 0, so on page
                    // one the empty view takes the server message.
                    showErrorToast(0, data.getRsp_msg());
                }
            }
        });

    }

    /**
     * TextUtils.equals treats null as unequal to the empty string, so a null type does not qualify
     * for polling.
     */
    private boolean isCanRequestPayStatus() {
        return (TextUtils.equals(type, "") || TextUtils.equals(type, "0"));
    }

    /**
     * One status query per poll tick. Status "2" shows the description, reloads and stops polling;
     * "3" shows it and stops. Any other status, or a null entity, leaves the next tick queued. A
     * request error stops polling and reloads.
     */
    private void requestOrderStatus(ammsOrderPayStatusParam param) {
        if (param == null) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).queryPayStatus(param.getOrder_sn(), param.getJump_type()).enqueue(new ammsNewSimpleHttpCallback<ammsOrderPayStatusEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
                doRemoveMessages();
                //刷新界面
                initDataList(1);
            }

            @Override
            public void onEntityReceived(ammsOrderPayStatusEntity orderPayStatusEntity) {
                super.onEntityReceived(orderPayStatusEntity);
                if (orderPayStatusEntity == null) {
                    return;
                }
                ammsLogUtils.logInfo("orderPayStatusEntity:" + orderPayStatusEntity.getPay_status() + " :: " + orderPayStatusEntity.getPay_status_desc() + "=" + type);
                if (TextUtils.equals(orderPayStatusEntity.getPay_status(), "2")) {
                    ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(orderPayStatusEntity.getPay_status_desc()));
                    //刷新界面
                    initDataList(1);
                    doRemoveMessages();
                } else if (TextUtils.equals(orderPayStatusEntity.getPay_status(), "3")) {
                    ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(orderPayStatusEntity.getPay_status_desc()));
                    doRemoveMessages();
                }

            }
        });
    }


    private void showPayDialog(String orderNo, int goodsType) {
        ammsShoppingPayUtils.checkPayTypes(mContext, new ammsShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypeResult(boolean isCanAliPay, boolean isCanWxPay) {
                // For goods type 1, both pay options are offered whatever checkPayTypes reported.
                if (goodsType == 1) {
                    isCanAliPay = true;
                    isCanWxPay = true;
                }

                ammsDialogManager.getInstance(mContext).showPayTypeDialog(isCanAliPay, isCanWxPay, new ammsDialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int payType) {
                        // Dialog choice 2 maps to pay type 1, or to 5 when canPayDirectly rejects
                        // this goods type; every other choice maps to 2. The goodsType here is the
                        // method parameter, not the field.
                        int mPayType = 1;

                        switch (payType) {
                            case 2:
                                if (!ammsBaseShoppingCartUtils.canPayDirectly(goodsType)) {
                                    mPayType = 5;
                                }
                                break;

                            default:
                                mPayType = 2;
                                break;
                        }
                        //提交订单
                        submitOrderPay(mPayType, orderNo, goodsType);
                    }
                });
            }
        });
    }

    private void submitCancelOrder(String orderNo, int goodsType) {
        ammsShoppingCartUtils.cancelOrder(mContext, orderNo, goodsType, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                //刷新订单
                initDataList(1);
            }
        });
    }


    private void submitDelOrder(String orderNo, int goodsType) {
        ammsShoppingCartUtils.deleteOrder(mContext, orderNo, goodsType, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                //刷新订单
                initDataList(1);
            }
        });
    }


    private void submitOrderPay(int mPayType, String orderNo, int goodsType) {
        //重置消息
        doRemoveMessages();
        ammsShoppingCartUtils.payOrder(mContext, mPayType, orderNo, goodsType, new ammsShoppingCartUtils.OnOrderSuccessListener() {
            @Override
            public void onSuccess() {
                //刷新订单
                initDataList(1);
            }

            @Override
            public void onPayStatus(ammsOrderPayStatusParam payParam) {
                // Resets the shared pendingPayReturn flag and keeps the progress dialog up until
                // doRemoveMessages dismisses it. The first query is queued with no delay, and each
                // handled message queues the next one 3000 ms later.
                orderPayStatusParam = payParam;
                ammsAppConstants.pendingPayReturn = false;
                showProgressDialog();
                //立即查询支付状态
                doSendMessageDelayed(false, orderPayStatusParam);
            }
        });
    }

    private void submitSureReceivingOrder(String orderNo, int goodsType) {
        ammsShoppingCartUtils.confirmReceipt(mContext, orderNo, goodsType, new ammsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                //刷新订单
                initDataList(1);
            }
        });
    }

    /**
     * Removing code 111 and then every callback and message empties the queue, so no poll tick
     * survives. The progress dialog is dismissed even when there is no handler.
     */
    private void doRemoveMessages() {
        dismissProgressDialog();
        if (mHandler != null) {
            mHandler.removeMessages(111);
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * isDelay false posts at once; true waits 3000 ms. Each message carries its own param, so a
     * tick does not read orderPayStatusParam.
     */
    private void doSendMessageDelayed(boolean isDelay, ammsOrderPayStatusParam param) {
        if (mHandler != null) {
            Message message = mHandler.obtainMessage();
            message.what = 111;
            message.obj = param;
            if (!isDelay) {
                mHandler.sendMessage(message);
            } else {
                mHandler.sendMessageDelayed(message, 3000);
            }
        }
    }


    /**
     * Each 111 message holding a pay-status param fires a query and also schedules the next one,
     * so the loop runs until doRemoveMessages clears it. It handles messages on the Looper of the
     * thread that created it, the one running initView.
     */
    public class MHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 111:
                    {
                        Object object = msg.obj;
                        if (object != null && object instanceof ammsOrderPayStatusParam) {
                            ammsOrderPayStatusParam param = (ammsOrderPayStatusParam) object;
                            //执行请求
                            requestOrderStatus(param);
                            //继续3秒调用
                            doSendMessageDelayed(true, param);
                        }
                }
            }
        }
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
        // Clearing the queue stops poll ticks from calling requestOrderStatus after the fragment
        // is destroyed.
        doRemoveMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event == null) {
            return;
        }
        if (event instanceof ammsEventBusBean) {
            // This local type comes from the event and hides the tab's field.
            String type = ((ammsEventBusBean) event).getType();
            // Both change events and pay-result events reload page one on every registered tab.
            switch (type) {
                case "order_has_change":
                case "order_has_pay_result":
                    initDataList(1);
                    break;
            }
        } else if (event instanceof ammsPayResultMsg) {
            // Payment results are handled only by tabs whose type qualifies for polling; other
            // tabs ignore them.
            if (!isCanRequestPayStatus()) {
                return;
            }
            ammsPayResultMsg msg = (ammsPayResultMsg) event;
            int payResult = msg.getPayResult();
            ammsLogUtils.logInfo("orderPayStatusEntity ammsPayResultMsg:" + payResult + " :: " + type);
            // Any reported result ends the wait: the flag is reset and polling stops whatever the
            // outcome.
            ammsAppConstants.pendingPayReturn = false;
            dismissProgressDialog();
            doRemoveMessages();
            // -1 only shows a cancel message. 1 shows a success message and reloads the list. Any
            // other code shows a failure message with the result text.
            switch (payResult) {
                case -1:
                    //支付取消
                    ammsToastUtils.showMessage(mContext, "支付取消");
                    break;
                case 1:
                    //支付成功
                    ammsToastUtils.showMessage(mContext, "支付成功");
                    initDataList(1);

                    break;
                default:
                    //支付失败
                    ammsToastUtils.showMessage(mContext, "支付失败:" + msg.getResultMsg());
                    break;
            }
        }
    }



    private void initSteps() {
        initStep0();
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
        initStep11();
        initStep12();
    }

    private void initStep11() {
    }

    private void initStep12() {
    }

    private void initStep10() {
    }

    private void initStep9() {
    }

    private void initStep8() {
    }

    private void initStep7() {
    }

    private void initStep6() {
    }

    private void initStep5() {
    }

    private void initStep4() {
    }

    private void initStep3() {
    }

    private void initStep2() {
    }

    private void initStep0() {
    }

    private void initStep1() {
    }
    /**
     * 申请第三方介入
     */
    private void submitApplyThirdIn(String incomeId) {
        // On success a toast confirms the intervention and page one reloads; on error only the
        // server message is shown.
        ammsNetManager.getInstance().createService(ammsNetApi.class).refundOrderUp(incomeId).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext,msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity ammsBaseEntity) {
                super.onEntityReceived(ammsBaseEntity);
                ammsToastUtils.showMessage(mContext,"平台已介入");
                initDataList(1);
            }
        });
    }
}
