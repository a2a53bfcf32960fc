/*
 * Shows the refund progress of one order. initView sets up the title bar and a vertical list,
 * reads the order id from the launching intent, and enqueues a single request for the refund
 * operation list. When the response arrives, the callback fills in the order number, the refund
 * state and a payment/amount line, then hands the progress entries to the adapter. initPartsAll
 * runs a fixed chain of part initialisers right after the request is enqueued, so it does not wait
 * for the response.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderRefundProgessEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.live.adapter.ammsRefundProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：阿里订单申请售后进度详情
 */

public class ammsRefundProgessActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.order_No)
    public TextView order_No;
    @BindView(R.id.refund_progress_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.order_refund_details)
    public TextView order_refund_details;
    @BindView(R.id.order_refund_state)
    public TextView order_refund_state;
    public String orderId;
    public ammsRefundProgessAdapter adapter;
    /**
     * Initial backing list given to the adapter. Each response later supplies data through
     * setDataList instead.
     */
    public List<ammsAliOrderRefundProgessEntity.ProgressInfoBean> progressList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // The same layout is used by ammsRefundProgessCustomActivity.
        return R.layout.ammsactivity_refund_progess;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款进度");
        titleBar.setFinishActivity(this);
        // Order id from the "order_id" intent extra, passed through nullToEmpty. It is the only
        // input to the request below.
        orderId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ammsRefundProgessAdapter(mContext, progressList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The request is asynchronous, so the views are filled in later by the callback, not
        // before initView returns.
        requestProgress();
        initPartsAll();
    }

    @Override
    public void initData() {

    }

    /**
     * Reached through the debounced listener that the ViewBinding attaches to order_cancle_refund.
     */
    @OnClick({R.id.order_cancle_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_cancle_refund:
                break;
        }
    }

    public final void initPartsAll() {
        initPartOne();
        initPartTwo();
        initPartThree();
        initPartFour();
        initPartFive();
    }

    public final void requestProgress() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getRefundOperationList(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderRefundProgessEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAliOrderRefundProgessEntity entity) {
                        super.onEntityReceived(entity);
                        order_No.setText(ammsStringUtils.nullToEmpty(entity.getOrder_sn()));
                        order_refund_state.setText(ammsStringUtils.nullToEmpty(entity.getRefund_text()));
                        // Builds one line: the payment-method text, a separator with the currency
                        // sign, the raw refund amount, then a fixed arrival-time note. Only the
                        // method text goes through nullToEmpty.
                        order_refund_details.setText(ammsStringUtils.nullToEmpty(entity.getPay_method_text()) + "：￥" + entity.getRefund_money() + "  (1-3工作日到账)");

                        List<ammsAliOrderRefundProgessEntity.ProgressInfoBean> logList = entity.getList();
                        // A missing list is replaced with an empty one, so the adapter always
                        // receives a non-null list.
                        if (logList == null) {
                            logList = new ArrayList<>();
                        }
                        adapter.setDataList(logList);
                    }
                });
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

}
