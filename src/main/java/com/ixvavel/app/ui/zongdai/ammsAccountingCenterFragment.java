/*
 * Shows a settlement list with a header card holding a total amount, and starts either a payment
 * or a withdrawal from that card. The source type from the arguments picks everything: 0 loads the
 * own-alliance list and offers to pay, any other value loads the official list and offers to
 * withdraw. The list helper's refresh and the public filter method both call getHttpData. That
 * call stores the response's money in totalMoney, which the header button reads. Payment runs from
 * a confirm dialog to a pay-type dialog to requestPay. Its outcome comes back through the EventBus
 * subscriber, which reloads the list.
 */
package com.ixvavel.app.ui.zongdai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPayManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentPayCfgEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPayEntity;
import com.ixvavel.app.entity.zongdai.ammsOwnAllianceCenterEntity;
import com.ixvavel.app.manager.ammsAgentCfgManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ammsAccountingCenterFragment extends ammsBasePageFragment {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private ammsRecyclerViewHelper helper;
    private static final String ARG_PARAM1 = "param1";

    /**
     * Read from the arguments in onCreate. It stays 0, the own type, when the fragment is built
     * without arguments.
     */
    private int mSourceType;
    /**
     * Holds the last amount a load returned. It is shown in the header and used by the pay and
     * withdraw buttons, so those act on the most recent response.
     */
    private double totalMoney;
    /**
     * Found in initHeadView. The load callbacks write to it, so the header has to be built before
     * a response arrives.
     */
    private TextView mAccountMoney;
    /**
     * Start of the time filter sent with each request. An empty string means no filter, and
     * ammsCommonUtils.nextMonth of this value gives the end bound.
     */
    private String filterTime;
    private ammsAccountCenterListAdapter accountCenterListAdapter;


    public ammsAccountingCenterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ammsAccountingCenterFragment.
     */
    public static ammsAccountingCenterFragment newInstance(int sourceType) {
        ammsAccountingCenterFragment fragment = new ammsAccountingCenterFragment();
        Bundle args = new Bundle();
        // The value is stored under ARG_PARAM1 so that onCreate can read it back, including when
        // the fragment is rebuilt.
        args.putInt(ARG_PARAM1, sourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSourceType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // view exists.
        EventBus.getDefault().register(this);
        helper = new ammsRecyclerViewHelper<ammsOwnAllianceCenterEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter gets the source type so rows can differ between the own and official
                // lists. The field keeps a reference to the adapter the helper installs.
                accountCenterListAdapter = new ammsAccountCenterListAdapter(mSourceType, dataList);
                return accountCenterListAdapter;
            }

            @Override
            public void getData() {
                // A refresh from the list clears any filter set through filter(), so pulling to
                // refresh always reloads the unfiltered list.
                filterTime = "";
                getHttpData();
            }

            @Override
            public View getHeaderView() {
                View view = getViewByLayId(R.layout.ammshead_account_center);
                // Builds the header here, which sets mAccountMoney before any load callback writes
                // to it.
                initHeadView(view);
                return view;
            }

            @Override
            public ammsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new ammsRecyclerViewHelper.EmptyDataBean(5017, "当前暂无结算数据");
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The tapped row and the source type go to the detail page, so the detail view
                // matches the current list.
                ammsOwnAllianceCenterEntity.ListBean ownAllianceCenterEntity = (ammsOwnAllianceCenterEntity.ListBean) adapter.getItem(position);
                ammsPageManager.openAccountCenterDetail(mContext, mSourceType, ownAllianceCenterEntity);
            }
        };
        initCustomPlaceholderMethods();
    }

    private void getHttpData() {
        // A source type of 0 calls the own-list endpoint, and any other value calls the
        // official-list endpoint.
        if (isOwnType()) {
            getOwnList();
        } else {
            getOfficialList();
        }
    }

    private void getOfficialList() {
        // Both bounds go through nullToEmpty. If nextMonth gives null, for example for an empty
        // filter, an empty end bound is sent instead of null.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getOfficialAllianceList(ammsStringUtils.nullToEmpty(filterTime), ammsStringUtils.nullToEmpty(ammsCommonUtils.nextMonth(filterTime)))
                .enqueue(new ammsNewSimpleHttpCallback<ammsOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        helper.onLoadError(code, message);
                        // Loading more is turned off after every response. The list only ever
                        // shows the single result set one request returns.
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onEntityReceived(ammsOwnAllianceCenterEntity entity) {
                        super.onEntityReceived(entity);
                        helper.onLoadSuccess(entity.getList());
                        totalMoney = entity.getMoney();
                        // A double is concatenated here, so an amount of 10 shows as "10.0".
                        mAccountMoney.setText(totalMoney + "");
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    /**
     * Same flow as getOfficialList but against the own-list endpoint, with the same bounds and the
     * same success and error handling.
     */
    private void getOwnList() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getOwnAllianceList(ammsStringUtils.nullToEmpty(filterTime), ammsStringUtils.nullToEmpty(ammsCommonUtils.nextMonth(filterTime)))
                .enqueue(new ammsNewSimpleHttpCallback<ammsOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        helper.onLoadError(code, message);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onEntityReceived(ammsOwnAllianceCenterEntity entity) {
                        super.onEntityReceived(entity);
                        helper.onLoadSuccess(entity.getList());
                        totalMoney = entity.getMoney();
                        mAccountMoney.setText(totalMoney + "");
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    private void initHeadView(View view) {
        LinearLayout root = view.findViewById(R.id.ll_root);
        TextView tvHeadName = view.findViewById(R.id.tv_head_des);
        mAccountMoney = view.findViewById(R.id.account_money);
        TextView toWithDrawTv = view.findViewById(R.id.tv_to_withdraw);
        // The background, label and button text all switch on the same isOwnType check, so the
        // header always matches the list that was loaded.
        root.setBackgroundResource(isOwnType() ? R.drawable.ammssettlement_balance_bg2 : R.drawable.ammssettlement_balance_bg);
        tvHeadName.setText(isOwnType() ? "需支付粉丝提现金额（元）" : "可提现余额（元）");
        toWithDrawTv.setText(isOwnType() ? "去支付" : "去提现");
        toWithDrawTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOwnType()) {
                    // An exact zero skips the dialog and only shows a message, so no payment
                    // request is made for nothing.
                    if (totalMoney == 0) {
                        ammsToastUtils.showMessage(mContext, "当前支付金额为0元，无需支付");
                        return;
                    }
                    // Only the right button continues. The left button closes the dialog without
                    // doing anything.
                    ammsDialogManager.getInstance(mContext)
                            .showConfirmDialog("提示", "支付金额为" + totalMoney + "元，是否继续支付？",
                                    "取消", "确定", new ammsDialogManager.OnClickListener() {
                                        @Override
                                        public void onRightClick() {
                                            getConfig();
                                        }

                                        @Override
                                        public void onLeftClick() {

                                        }
                                    });

                } else {
                    // In the official mode the current total is passed to the withdraw page as a
                    // string, along with the fixed type 3.
                    ammsPageManager.openWithDraw(mContext, 3, totalMoney + "");
                }
            }
        });
    }

    private boolean isOwnType() {
        // 0 means the own type. Every other source type is treated as the official type.
        return mSourceType == 0;
    }

    private void getConfig() {
        ammsAgentPayCfgEntity payCfg = ammsAgentCfgManager.getAgentPayCfg();
        boolean alipaySwitch = payCfg.isAlipay_switch();
        boolean wxpaySwitch = payCfg.isWxpay_switch();
        // The negated Alipay and WeChat switches from the agent pay config go to the dialog. The
        // chosen type is passed straight to requestPay.
        ammsDialogManager.getInstance(mContext).showPayTypeDialog(!alipaySwitch, !wxpaySwitch, true, new ammsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int type) {
                requestPay(type);
            }
        });
    }

    //发起支付
    private void requestPay(final int type) {
        // The progress dialog is closed in showErrorToast or onEntityReceived, not in onRawData.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).requestPayment(type).enqueue(new ammsNewSimpleHttpCallback<ammsAgentPayEntity>(mContext) {
            @Override
            public void onRawData(String s) {
                super.onRawData(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only rsp_code 1 goes on to launch a payment SDK. A missing code defaults to
                    // 0, and nothing is launched then.
                    int rsp_code = jsonObject.optInt("rsp_code", 0);
                    if (rsp_code == 1) {
                        // Type 1 reads orderStr as a string for Alipay. Type 2 reads orderStr as a
                        // nested JSON object for WeChat. Any other type launches nothing.
                        switch (type) {
                            case 1:
                                String orderStr = jsonObject.optString("orderStr");
                                ammsPayManager.aliPay(mContext, orderStr, new ammsPayManager.PayListener() {
                                    @Override
                                    public void onResult(int payResult, String resultMsg) {
                                        // The Alipay callback reloads the list whatever payResult
                                        // it reports, so the header total is refreshed after any
                                        // outcome.
                                        getHttpData();
                                    }
                                });
                                break;
                            case 2:
                                JSONObject wxJo = jsonObject.optJSONObject("orderStr");
                                ammsPayInfoBean payInfoBean = new ammsPayInfoBean();
                                payInfoBean.setAppid(wxJo.optString("appid"));
                                payInfoBean.setNoncestr(wxJo.optString("noncestr"));
                                payInfoBean.setPackageX(wxJo.optString("package"));
                                payInfoBean.setPartnerid(wxJo.optString("partnerid"));
                                payInfoBean.setPrepayid(wxJo.optString("prepayid"));
                                payInfoBean.setSign(wxJo.optString("sign"));
                                payInfoBean.setTimestamp(wxJo.optString("timestamp"));
                                // No listener is passed for WeChat. Its result is expected as an
                                // ammsPayResultMsg on the EventBus, where onEventChange shows a
                                // message and reloads.
                                ammsPayManager.wxPay(mContext, payInfoBean, null);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void showErrorToast(int code, String message) {
                dismissProgressDialog();
                // Errors are shown as a message except for code -2, which only closes the progress
                // dialog.
                if (code != -2) {
                    ammsToastUtils.showMessage(mContext, message);
                }
            }

            @Override
            public void onEntityReceived(ammsAgentPayEntity entity) {
                super.onEntityReceived(entity);
                dismissProgressDialog();
            }
        });

    }


    public void filter(String s) {
        // Storing the value first means getHttpData and nextMonth both use the new filter. A later
        // pull-to-refresh clears it again.
        this.filterTime = s;
        getHttpData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register call in initView. A new view registers again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        if (msg instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) msg;
            switch (eventBusBean.getType()) {
                // A withdrawal event reloads the list so the total and rows reflect the new
                // balance.
                case "TO_ZD_WITH_DRAW":
                    getHttpData();
                    break;
            }
        } else if (msg instanceof ammsPayResultMsg) {
            ammsPayResultMsg payResultMsg = (ammsPayResultMsg) msg;
            // 1 shows a success message and reloads. -1 shows a cancel message without reloading.
            // Any other code shows a failure message with the result text.
            switch (payResultMsg.getPayResult()) {
                case 1:
                    ammsToastUtils.showMessage(mContext, "支付成功");
                    getHttpData();
                    break;
                case -1:
                    ammsToastUtils.showMessage(mContext, "支付取消");
                    break;
                default:
                    ammsToastUtils.showMessage(mContext, "支付失败:" + payResultMsg.getResultMsg());
                    break;
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {
    }
    private void placeholderMethod0(){

    }
    private void placeholderMethod1(){

    }
    private void placeholderMethod2(){

    }
    private void placeholderMethod3(){

    }
    private void placeholderMethod4(){

    }
    private void placeholderMethod5(){

    }
    private void placeholderMethod6(){

    }
    private void placeholderMethod7(){

    }
    private void initCustomPlaceholderMethods(){
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
        placeholderMethod4();
        placeholderMethod5();
        placeholderMethod6();
        placeholderMethod7();
    }
}
