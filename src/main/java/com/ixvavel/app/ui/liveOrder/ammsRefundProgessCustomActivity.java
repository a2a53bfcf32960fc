/*
 * Shows refund progress for a custom-shop order and lets the user cancel the refund, reapply, or
 * ask the platform to step in. initView reads the order id, sets up a vertical list and requests
 * the refund details. The response callback then drives everything visible, choosing from the
 * refund status which buttons and sections appear. Cancelling and platform intervention each show
 * a progress dialog, call the server, and on success post an "order_has_change" event. Cancelling
 * then closes the screen, while intervention re-requests the details so the page shows the new
 * state. The static helpers only hand out the activity's context or forward calls to instance
 * methods.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Context;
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
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomOrderRefundDetailsEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.adapter.ammsCustomRefundProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：直播订单-申请售后进度
 */

public class ammsRefundProgessCustomActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.order_refund_state)
    public TextView order_refund_state;

    @BindView(R.id.layout_order_refund_details)
    public View layout_order_refund_details;

    @BindView(R.id.layout_reject_reason)
    public View layout_reject_reason;

    @BindView(R.id.order_No)
    public TextView order_No;

    @BindView(R.id.order_reject_reason)
    public TextView order_reject_reason;//审批：rejectReason

    @BindView(R.id.order_refund_details)
    public TextView order_refund_details;

    @BindView(R.id.refund_progress_recyclerView)
    public RecyclerView recyclerView;

    /**
     * Shown only when refund_status is -1, which is also the only case where the intervention
     * label gets its text and listener.
     */
    @BindView(R.id.layout_button_root)
    public View layout_button_root;

    @BindView(R.id.order_third_in)
    public TextView order_third_in;

    @BindView(R.id.order_cancle_refund)
    public View order_cancle_refund;

    @BindView(R.id.order_again_refund)
    public View order_again_refund;


    /**
     * Order id from the intent. Every request here uses it, and it is passed on when reapplying.
     */
    public String orderId;

    /**
     * The adapter is created over refundLogs, and each details response then supplies its rows
     * through setDataList.
     */
    public ammsCustomRefundProgessAdapter adapter;

    public List<ammsCustomOrderRefundDetailsEntity.RefundLogBean> refundLogs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Same layout as ammsRefundProgessActivity, so the two screens share these view ids.
        return R.layout.ammsactivity_refund_progess;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款进度");
        titleBar.setFinishActivity(this);
        orderId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ammsCustomRefundProgessAdapter(mContext, refundLogs);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The request is asynchronous, so buttons and sections keep their layout defaults until
        // the response arrives.
        requestRefundDetails();
        initAll();
    }

    @Override
    public void initData() {

    }

    /**
     * Both ids are wired by ButterKnife, and each case below is one user action.
     */
    @OnClick({R.id.order_cancle_refund, R.id.order_again_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_cancle_refund:
                // 调用取消退款接口
                submitCancelApply();
                break;
            case R.id.order_again_refund:
                //重新申请售后
                ammsPageManager.openApplyRefundCustomById(mContext, orderId, true);
                finish();
                break;
        }
    }

    public final void initAll() {
        initPartOne();
        initPartTwo();
        initPartThree();
        initPartFour();
        initPartFive();
        initPartSix();
    }

    public final void initPartOne() {
    }


    public final void initPartTwo() {
    }


    public final void initPartThree() {
    }


    public final void initPartFour() {
    }


    public final void initPartFive() {
    }

    public final void initPartSix() {
    }

    /**
     * 获取进度详情
     */
    public final void requestRefundDetails() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getRefundOrderInfo(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomOrderRefundDetailsEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsCustomOrderRefundDetailsEntity detail) {
                        super.onEntityReceived(detail);
                        order_No.setText(ammsStringUtils.nullToEmpty(detail.getOrder_no()));
                        order_refund_state.setText(ammsStringUtils.nullToEmpty(detail.getRefund_status_text()));

                        // A missing refund object becomes a new bean, so the tips check below
                        // needs no null check. TextUtils.isEmpty treats null and "" alike and
                        // hides the section in both cases.
                        ammsCustomOrderRefundDetailsEntity.RefundBean refund = detail.getRefund();
                        if (refund == null) {
                            refund = new ammsCustomOrderRefundDetailsEntity.RefundBean();
                        }
                        if (TextUtils.isEmpty(refund.getRefund_tips())) {
                            layout_order_refund_details.setVisibility(View.GONE);
                        } else {
                            order_refund_details.setText(refund.getRefund_tips());
                            layout_order_refund_details.setVisibility(View.VISIBLE);
                        }

                        // Buttons by status. Status 5 hides both. Status -1 shows only reapply.
                        // Any other value, for example 2, shows only cancel.
                        int refund_status = detail.getRefund_status();
                        if (refund_status == 5) {
                            order_cancle_refund.setVisibility(View.GONE);
                            order_again_refund.setVisibility(View.GONE);
                        } else if (refund_status == -1) {
                            order_cancle_refund.setVisibility(View.GONE);
                            order_again_refund.setVisibility(View.VISIBLE);
                        } else {
                            order_cancle_refund.setVisibility(View.VISIBLE);
                            order_again_refund.setVisibility(View.GONE);
                        }


                        // The reject reason appears only for status 2 or -1, and only when the
                        // server sent non-empty text. For example, status 1 always hides it.
                        if (refund_status == 2 || refund_status == -1) {
                            if (TextUtils.isEmpty(detail.getReject_reason())) {
                                layout_reject_reason.setVisibility(View.GONE);
                            } else {
                                order_reject_reason.setText(detail.getReject_reason());
                                layout_reject_reason.setVisibility(View.VISIBLE);
                            }
                        } else {
                            layout_reject_reason.setVisibility(View.GONE);
                        }


                        // Status -1 also shows the button row and sets the intervention label.
                        // third_in 1 gives the already-intervened text, and any other value gives
                        // the request text.
                        if (refund_status == -1) {
                            layout_button_root.setVisibility(View.VISIBLE);
                            if (detail.getThird_in() == 1) {
                                order_third_in.setText("平台已介入");
                            } else {
                                order_third_in.setText("平台介入");
                            }
                            // The listener captures this response's detail, so that detail's
                            // third_in decides what a click does. A value of 0 sends the
                            // intervention request, and any other value only shows a waiting
                            // toast. Each later response with status -1 sets a new listener in its
                            // place.
                            order_third_in.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (detail.getThird_in() == 0) {
                                        startThirdIn(ammsRefundProgessCustomActivity.this);
                                    } else {
                                        ammsToastUtils.showMessage(contextForToast(ammsRefundProgessCustomActivity.this), "平台已介入，请耐心等待~");
                                    }
                                }
                            });
                        } else {
                            layout_button_root.setVisibility(View.GONE);
                        }


                        // Null logs become an empty list, so the adapter always receives a
                        // non-null list.
                        List<ammsCustomOrderRefundDetailsEntity.RefundLogBean> logList = detail.getRefund_log();
                        if (logList == null) {
                            logList = new ArrayList<>();
                        }
                        adapter.setDataList(logList);
                    }
                });
    }

    /**
     * Returns the activity's mContext, used for the intervention waiting toast.
     */
    public static Context contextForToast(ammsRefundProgessCustomActivity activity) {
        return activity.mContext;
    }

    /**
     * 平台介入
     */
    public final void requestThirdIn() {
        // The dialog is dismissed in both callbacks below, so either outcome closes it.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).refundOrderUp(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        // After the base error handling, the server's message is shown again
                        // through the activity's context.
                        ammsToastUtils.showMessage(contextForFailure(ammsRefundProgessCustomActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(contextForSuccess(ammsRefundProgessCustomActivity.this), "平台已介入");
                        // Notifies other listeners of the order change, then re-requests the
                        // details so the label, buttons and third_in state follow the server.
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                        refreshDetails(ammsRefundProgessCustomActivity.this);
                    }
                });
    }

    /**
     * Context for the intervention success toast.
     */
    public static Context contextForSuccess(ammsRefundProgessCustomActivity activity) {
        return activity.mContext;
    }

    /**
     * Context for the intervention failure toast.
     */
    public static Context contextForFailure(ammsRefundProgessCustomActivity activity) {
        return activity.mContext;
    }

    /**
     * Static bridge that lets the anonymous callback re-run requestRefundDetails on this activity.
     */
    public static void refreshDetails(ammsRefundProgessCustomActivity activity) {
        activity.requestRefundDetails();
    }

    /**
     * Static bridge used by the intervention label's click listener.
     */
    public static void startThirdIn(ammsRefundProgessCustomActivity activity) {
        activity.requestThirdIn();
    }

    /**
     * 取消售后
     */
    public final void submitCancelApply() {
        // As with intervention, both callbacks dismiss this dialog.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).cancelRefundOrder(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(contextForCancelFailure(ammsRefundProgessCustomActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(contextForCancelSuccess(ammsRefundProgessCustomActivity.this), "申请已取消");
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                        // On success the screen notifies listeners and then closes, rather than
                        // refreshing itself.
                        finish();
                    }
                });
    }

    /**
     * Context for the cancel success toast.
     */
    public static Context contextForCancelSuccess(ammsRefundProgessCustomActivity activity) {
        return activity.mContext;
    }

    /**
     * Context for the cancel failure toast.
     */
    public static Context contextForCancelFailure(ammsRefundProgessCustomActivity activity) {
        return activity.mContext;
    }
}
