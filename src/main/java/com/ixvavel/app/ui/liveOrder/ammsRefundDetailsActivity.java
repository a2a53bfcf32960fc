/*
 * Shows the refund details of one order. initView reads the order id from the intent and starts
 * two independent asynchronous requests. The refund-detail response drives almost the whole
 * screen: bindRefundStatus sets the status text, the countdown and which buttons show, and the
 * rest of the callback fills in the seller address, assurance text, refund fields and first goods
 * item. The order-detail response only fills orderInfo, which the click handler later passes to
 * the fill-logistics and resubmit pages. When the countdown ends, loadRefundInfo runs again and
 * rebinds everything from the fresh response.
 */
package com.ixvavel.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTimeCountDownButton2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderRefundInfoEntity;
import com.ixvavel.app.manager.ammsMeiqiaManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

/**
 *  退款详情
 * 已弃用
 */
@Deprecated
public class ammsRefundDetailsActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.order_state_des)
    public TextView order_refund_state;
    @BindView(R.id.order_state_tip)
    public ammsTimeCountDownButton2 order_state_tip;
    @BindView(R.id.layout_seller_address)
    public View layout_seller_address;
    @BindView(R.id.address_name)
    public TextView address_name;
    @BindView(R.id.address_phone)
    public TextView address_phone;
    @BindView(R.id.address_info)
    public TextView address_info;
    @BindView(R.id.order_refund_agreement)
    public TextView order_refund_agreement;
    @BindView(R.id.order_goods_pic)
    public ImageView order_goods_pic;
    @BindView(R.id.order_goods_title)
    public TextView order_goods_title;
    @BindView(R.id.order_goods_model)
    public TextView order_goods_model;
    @BindView(R.id.order_goods_price)
    public TextView order_goods_price;
    @BindView(R.id.order_goods_num)
    public TextView order_goods_num;
    @BindView(R.id.order_refund_reason)
    public TextView order_refund_reason;
    @BindView(R.id.order_refund_apply_time)
    public TextView order_refund_apply_time;
    @BindView(R.id.order_refund_money)
    public TextView order_refund_money;
    @BindView(R.id.order_refund_No)
    public TextView order_refund_No;
    @BindView(R.id.order_refund_goods_num)
    public TextView order_refund_goods_num;
    @BindView(R.id.goto_fill_logistics)
    public TextView goto_fill_logistics;
    @BindView(R.id.goto_look_refund_progess)
    public TextView goto_look_refund_progess;
    @BindView(R.id.goto_cancel_refund)
    public TextView goto_cancel_refund;
    @BindView(R.id.goto_submit_apply_again)
    public TextView goto_submit_apply_again;
    @BindView(R.id.goto_request_service)
    public TextView goto_request_service;
    @BindView(R.id.layout_bottom_bt)
    public View layout_bottom_bt;
    /*************** 数据区 ***************/
    public String orderId;
    /**
     * Set by bindGoods from the first goods entry of the latest refund response; it stays null if
     * that list is null or empty.
     */
    public String goodsId;
    //订单详情
    public ammsAliOrderInfoEntity orderInfo;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_refund_details;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);
        // A missing extra becomes an empty id rather than null; both requests below read this
        // field, so it must be set before they start.
        orderId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));
        // The two requests run independently and their responses can arrive in either order;
        // neither callback depends on the other's data, so the order does not matter for binding.
        loadRefundInfo();

        loadOrderInfo();

        loadPageData();
    }

    /**
     * Each successful response replaces orderInfo; a failure leaves the previous value in place
     * and only shows the base class's error toast.
     */
    public final void loadOrderInfo() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getAlimarketOrderDetail(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAliOrderInfoEntity entity) {
                        super.onEntityReceived(entity);
                        orderInfo = entity;

                    }

                });
    }

    /**
     * Only the first item is shown even when the list holds several; a null or empty list leaves
     * every goods view as it was. For buy_num 2 the count text becomes "X2", but the count and
     * price views are hidden right after their text is set.
     */
    public final void bindGoods(List<ammsOrderGoodsInfoEntity> goods_list) {
        if (goods_list != null && goods_list.size() > 0) {
            ammsOrderGoodsInfoEntity goodsInfoEntity = goods_list.get(0);
            goodsId = goodsInfoEntity.getGoods_id();
            ammsImageLoader.loadRoundImage(mContext, order_goods_pic, goodsInfoEntity.getGoods_img(), 5, R.drawable.ic_pic_default);
            order_goods_title.setText(ammsStringUtils.nullToEmpty(goodsInfoEntity.getGoods_name()));
            order_goods_model.setText(ammsStringUtils.nullToEmpty(goodsInfoEntity.getSku_name()));
            order_goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(goodsInfoEntity.getUnit_price()));
            order_goods_num.setText(ammsStringUtils.nullToEmpty("X" + goodsInfoEntity.getBuy_num()));
            order_goods_num.setVisibility(View.GONE);
            order_goods_price.setVisibility(View.GONE);
        }
    }


    public final void loadPageData() {
        setupTitleSection();
        setupAddressSection();
        setupPriceSection();
        setupActionButtons();
    }

    public final void setupTitleSection() {

    }

    public final void setupAddressSection() {

    }

    public final void setupPriceSection() {

    }

    public final void setupActionButtons() {

    }


    @Override
    public void initData() {

    }


    /**
     * Dispatches on the clicked view's id; the ids here must match the ones the view binding wires
     * to this method, including goto_kefu_service, which has no field of its own.
     */
    @OnClick({R.id.goto_fill_logistics, R.id.goto_look_refund_progess, R.id.goto_cancel_refund, R.id.goto_submit_apply_again, R.id.goto_request_service, R.id.goto_kefu_service})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.goto_fill_logistics://填写退货物流
                ammsPageManager.openFillRefundLogistics(mContext, orderId, orderInfo);
                break;
            case R.id.goto_look_refund_progess:// 退款进度
                // The fixed 1 is passed through unchanged to the refund progress page.
                ammsPageManager.openRefundProgress(mContext, orderId, 1);
                break;
            case R.id.goto_cancel_refund://撤销退款
                ammsToastUtils.showMessage(mContext, "撤销退款申请");

                break;
            case R.id.goto_kefu_service:
                // Starts a chat session through the ammsMeiqiaManager singleton built from this
                // context.
                ammsMeiqiaManager.getInstance(mContext).startChat();

                break;
            case R.id.goto_submit_apply_again:// 重新提交退款
                ammsPageManager.openOrderChooseService(mContext, orderInfo);
                break;
            case R.id.goto_request_service:
                ammsToastUtils.showMessage(mContext, "打开客服页面");
                break;
        }
    }

    /**
     * The progress button is hidden first, and only statuses 4 and 5 turn it back on, so each
     * rebind starts from a hidden state. The cancel button is hidden in every listed branch.
     * Status 0 changes no text, 3 is the only case that shows fill-logistics, and -1 is the only
     * case that shows the bottom bar. Any other value hides only the progress button and leaves
     * the rest as the previous binding left it.
     */
    public final void bindRefundStatus(ammsAliOrderRefundInfoEntity aliOrderRefundInfo) {


        int refund_status = aliOrderRefundInfo.getRefund_status();
        goto_look_refund_progess.setVisibility(View.GONE);
        if (refund_status == 0) {
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.GONE);

        } else if (refund_status == 1) {//倒计时的结束时间是 退款超时时间
            order_refund_state.setText("退款中，等待卖家同意");
            // The countdown runs only in the waiting-for-seller state, and its end time is the
            // refund timeout from the response.
            startCountDown(aliOrderRefundInfo.getRefund_time_out(), "剩余", "自动确认");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.GONE);
        } else if (refund_status == 2) {
            order_refund_state.setText("退款中，等待买家修改");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.GONE);
        } else if (refund_status == 3) {//等待买家退货
            order_refund_state.setText("退款中，等待买家退货");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.VISIBLE);
            layout_bottom_bt.setVisibility(View.GONE);
        } else if (refund_status == 4) {//退款中，等待卖家确认收货
            order_refund_state.setText("退款中，等待卖家确认收货");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            layout_bottom_bt.setVisibility(View.GONE);
        } else if (refund_status == 5) {//退款成功
            order_refund_state.setText("退款成功");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
        } else if (refund_status == -1) {//失败，可重新申请
            order_refund_state.setText("退款失败");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A timeout of zero hides the tip and returns before any finish listener is set, so nothing
     * reloads. Otherwise the button starts with the given prefix and suffix text. When it
     * finishes, loadRefundInfo refetches and rebinds, and the countdown restarts only if the
     * status is still 1 with a non-zero timeout.
     */
    public final void startCountDown(long refundTimeOut, String countDownBtnTip, String apply_service) {
        if (refundTimeOut == 0) {
            order_state_tip.setVisibility(View.GONE);
            return;
        }
        order_state_tip.start(refundTimeOut, countDownBtnTip, apply_service);
        order_state_tip.setOnPresellFinishListener(new ammsTimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                loadRefundInfo();
            }
        });
    }

    /**
     * Each success rebinds the whole refund section from the new entity, so calling this again, as
     * the countdown does, refreshes the screen in place.
     */
    public final void loadRefundInfo() {

        ammsNetManager.getInstance().createService(ammsNetApi.class).getRefundDetail(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderRefundInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAliOrderRefundInfoEntity aliOrderRefundInfo) {
                        super.onEntityReceived(aliOrderRefundInfo);
                        //处理 退款状态
                        bindRefundStatus(aliOrderRefundInfo);
                        // The return address block depends only on the seller name. When the name
                        // is present, phone and address are shown even if they are empty.
                        if (TextUtils.isEmpty(aliOrderRefundInfo.getSellerRealName())) {
                            layout_seller_address.setVisibility(View.GONE);
                        } else {//有卖家姓名时才显示 退货地址
                            layout_seller_address.setVisibility(View.VISIBLE);
                            address_name.setText(ammsStringUtils.nullToEmpty(aliOrderRefundInfo.getSellerRealName()));
                            address_phone.setText(ammsStringUtils.nullToEmpty(aliOrderRefundInfo.getSellerMobile()));
                            address_info.setText(ammsStringUtils.nullToEmpty(aliOrderRefundInfo.getSellerReceiveAddress()));
                        }
                        if (TextUtils.isEmpty(aliOrderRefundInfo.getAssuranceInfo())) {
                            order_refund_agreement.setVisibility(View.GONE);
                        } else {
                            order_refund_agreement.setVisibility(View.VISIBLE);
                            order_refund_agreement.setText(aliOrderRefundInfo.getAssuranceInfo());
                        }

                        order_refund_reason.setText(ammsStringUtils.nullToEmpty(aliOrderRefundInfo.getApplyReason()));
                        // The apply time is formatted by ammsDateUtils.formatTime.
                        order_refund_apply_time.setText(ammsDateUtils.formatTime(aliOrderRefundInfo.getApply_time()));
                        order_refund_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(aliOrderRefundInfo.getRefund_money()));
                        // Appending "" turns the numeric id into text, so the null-to-empty
                        // wrapper never actually sees null here.
                        order_refund_No.setText(ammsStringUtils.nullToEmpty(aliOrderRefundInfo.getId() + ""));
                        // The refund goods count is always shown as "1", whatever the goods list
                        // or buy count holds.
                        order_refund_goods_num.setText(ammsStringUtils.nullToEmpty("1"));
                        // The goods are bound last, from the same response, so goodsId and the
                        // goods views always follow the latest refund detail.
                        bindGoods(aliOrderRefundInfo.getGoods_list());
                    }

                });
    }


}
