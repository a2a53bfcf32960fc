/*
 * Base screen for a refund's details: it reads an order id from the launching intent, fetches the
 * seller refund record for it and hands the result to the subclass through handleHttp. initView
 * finds the views, starts the first request and attaches the cancel-confirm flow. setGoodsInfo and
 * setRefundState are available to fill the goods row and to choose which action buttons show for
 * the current refund status. The same request is repeated when a countdown finishes or when a
 * result arrives with request code 200 and RESULT_OK, so the state buttons are rebuilt from fresh
 * data. Cancelling posts a change event and closes the screen.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTimeCountDownButton2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsNewRefundOrderEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

public abstract class ammsNewBaseRefundDetailActivity extends ammsBaseActivity {
    /**
     * Intent extra key read in initView; if the extra is missing, orderId is null.
     */
    public static final String EXTRA_ORDER_ID = "ORDER_ID";

    /**
     * Set once in initView and used by every request and page launch on this screen.
     */
    public String orderId;

    public ImageView goodsPic;
    public TextView goodsTitle;
    public TextView goodsPrice;
    public TextView goodsNum;
    public TextView goodsPriceTotal;

    public ammsRoundGradientTextView2 cancelButton;
    public ammsRoundGradientTextView2 otherButton;
    public ammsRoundGradientTextView2 editButton;
    /**
     * 倒计时
     */
    public ammsTimeCountDownButton2 countDownButton;
    public TextView refundStateText;
    public TextView refundDesText;

    public ammsTitleBar titleBar;


    public final void initHeaderSection() {

    }

    public final void initStateSection() {

    }

    /**
     * Receives each successfully parsed refund record; it is called again on every reload, so
     * implementations must tolerate repeated calls.
     */
    public abstract void handleHttp(ammsNewRefundOrderEntity entity);

    public final void initButtonSection() {

    }

    public final void initEditSection() {

    }

    public final void initOtherSection() {

    }

    public final void initCancelSection() {

    }

    public final void initGoodsSection() {

    }

    public final void initPriceSection() {

    }

    /**
     * Called last in initView, after the views are found, the first request is queued and the
     * cancel listener is set.
     */
    public final void initSubViews() {
        initHeaderSection();
        initStateSection();
        initButtonSection();
        initEditSection();
        initOtherSection();
        initCancelSection();
        initGoodsSection();
        initPriceSection();
    }

    /**
     * Loads the refund for orderId and passes it to handleHttp only on success; the error path
     * keeps the base callback's handling unchanged.
     */
    public void getHttpData() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSellerRefundOrderInfo(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewRefundOrderEntity>(mContext) {
                    @Override
                    public void showErrorToast(int errNo, String error) {
                        super.showErrorToast(errNo, error);
                    }

                    @Override
                    public void onEntityReceived(ammsNewRefundOrderEntity entity) {
                        super.onEntityReceived(entity);
                        handleHttp(entity);
                    }
                });
    }

    /**
     * A lastTime of exactly zero hides the countdown; any other value makes it visible, styles it
     * through setTimeCountDownColor and starts it. When it finishes, the record is fetched again
     * so the screen moves to the new state.
     */
    public void initTimeCountDown(long lastTime) {
        if (lastTime == 0) {
            countDownButton.setVisibility(View.GONE);
        } else {
            countDownButton.setVisibility(View.VISIBLE);
            setTimeCountDownColor(countDownButton);
            countDownButton.start(lastTime, "剩余", "自动确认");
            countDownButton.setOnPresellFinishListener(new ammsTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    getHttpData();
                }
            });
        }
    }

    /**
     * Has no behavior in this class; being public and non-final, a subclass can override it to
     * style the countdown before it starts.
     */
    public void setTimeCountDownColor(ammsTimeCountDownButton2 button) {

    }


    @Override
    public void initView() {
        refundDesText = findViewById(R.id.tv_refund_des);

        titleBar = findViewById(R.id.mytitlebar);
        refundStateText = findViewById(R.id.order_refund_state);
        countDownButton = findViewById(R.id.order_state_tip);
        editButton = findViewById(R.id.tv_refund_edit);
        otherButton = findViewById(R.id.tv_refund_other);
        cancelButton = findViewById(R.id.tv_refund_cancel);

        goodsPic = findViewById(R.id.order_goods_pic);
        goodsTitle = findViewById(R.id.order_goods_title);
        goodsPrice = findViewById(R.id.order_goods_price);
        goodsNum = findViewById(R.id.order_goods_num);
        goodsPriceTotal = findViewById(R.id.order_goods_price_total);

        // The title bar and state views must be found above, since the rest of initView and the
        // request callbacks use them.
        setStatusBarMode(4);

        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);

        getHttpData();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog warns that a cancelled refund cannot be applied for again, so
                // cancelling only proceeds from the right-hand confirm button; the left-button
                // handler does nothing.
                ammsDialogManager.getInstance(ammsNewBaseRefundDetailActivity.this.mContext)
                        .showConfirmDialog("提示",
                                "取消退款后不能再次申请，是否取消退款？",
                                "取消", "确认",
                                new ammsDialogManager.OnClickListener() {
                                    @Override
                                    public void onRightClick() {
                                        submitCancelApply();
                                    }

                                    @Override
                                    public void onLeftClick() {

                                    }
                                });
            }
        });

        initSubViews();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, or other request codes, leave the screen as it is.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            getHttpData();
        }
    }

    /**
     * Both beans must be non-null. The total line shows refund_money from the refund record, not
     * price times num; for example, num 3 displays as X3 whatever the total shows.
     */
    public void setGoodsInfo(ammsNewRefundOrderEntity.OrderGoodsBean orderGoodsBean, ammsNewRefundOrderEntity.RefundBean refundBean) {


        ammsImageLoader.loadRoundImage(mContext, goodsPic, orderGoodsBean.getGoods_picture(), 2, R.drawable.ic_pic_default);

        goodsTitle.setText(ammsStringUtils.nullToEmpty(orderGoodsBean.getGoods_name()));

        goodsPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(orderGoodsBean.getPrice()));
        goodsNum.setText("X" + orderGoodsBean.getNum());
        goodsPriceTotal.setText("￥" + refundBean.getRefund_money());

    }

    public void setRefundState(ammsNewRefundOrderEntity.OrderGoodsBean orderGoodsBean, ammsNewRefundOrderEntity.RefundBean refundBean) {
        // The status comes from the goods bean, not the refund bean.
        int refundCurrState = orderGoodsBean.getRefund_status();

        refundStateText.setText(ammsStringUtils.nullToEmpty(ammsNewRefundUtil.getRefundStatusText(refundCurrState)));

        // Every optional view is reset first, so nothing from a previous status survives a reload;
        // only the cancel button starts visible.
        otherButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        refundDesText.setVisibility(View.GONE);
        // Statuses not listed, such as 5 or 7, fall to default and keep only the cancel button and
        // the state text.
        switch (refundCurrState) {
            // Both -1 and 8 hide the cancel button as well, leaving only the state text.
            case -1:
            case 8:
                cancelButton.setVisibility(View.GONE);
                break;
            // Status 1 keeps the cancel button and shows the countdown built from the goods bean's
            // lastTime.
            case 1:
                initTimeCountDown(orderGoodsBean.getLastTime());
                break;
            // Status 2 shows the reason text only when it is non-empty, an edit button that
            // reopens the refund application for this order with true, and a second button that
            // opens the platform flow with mode 0.
            case 2:
                String refundDes = refundBean.getReason_desc();
                if (!TextUtils.isEmpty(refundDes)){
                    refundDesText.setVisibility(View.VISIBLE);
                    refundDesText.setText(refundDes);
                }
                editButton.setVisibility(View.VISIBLE);
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ammsPageManager.openNewApplyRefund(
                                ammsNewBaseRefundDetailActivity.this.mContext,
                                orderId, true);
                    }
                });
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("平台介入");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ammsPageManager.openNewApplyPlatform(ammsNewBaseRefundDetailActivity.this.mContext, orderId, 0);
                    }
                });
                break;
            // Status 3 opens the return-logistics form with the goods bean captured from this
            // call.
            case 3:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("填写物流");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ammsPageManager.openNewReturnedGoodsLogistics(ammsNewBaseRefundDetailActivity.this.mContext, orderGoodsBean);

                    }
                });
                break;
            // Status 4 opens the logistics info page for this order with 1.
            case 4:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("查看退货物流");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ammsPageManager.openLogisticsInfoCustom(ammsNewBaseRefundDetailActivity.this.mContext, orderId, 1);
                    }
                });
                break;
            // Status 6 opens the same platform flow as status 2, but with mode 1 instead of 0.
            case 6:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("填写证明资料");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ammsPageManager.openNewApplyPlatform(ammsNewBaseRefundDetailActivity.this.mContext, orderId, 1);
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Shows progress, asks the server to cancel the refund for orderId, and dismisses progress on
     * both the error and the success path.
     */
    public void submitCancelApply() {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .cancelRefund(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int errNo, String error) {
                        super.showErrorToast(errNo, error);
                        ammsNewBaseRefundDetailActivity.this.dismissProgressDialog();
                        // The error text is shown here as a message after the base callback's own
                        // handling.
                        ammsToastUtils.showMessage(ammsNewBaseRefundDetailActivity.this.mContext, error);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        ammsNewBaseRefundDetailActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsNewBaseRefundDetailActivity.this.mContext, "申请已取消");
                        // Posts order_has_change on the app event bus so that subscribers can
                        // react, then closes this screen.
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                        finish();
                    }
                });
    }

}
