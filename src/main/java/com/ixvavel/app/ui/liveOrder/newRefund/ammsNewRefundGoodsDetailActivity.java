/*
 * Shows the detail screen for a return-and-refund request. handleHttp uses the same empty-bean
 * fallback as the refund-only screen and then the base setters. It also fills a seller
 * return-address block, which is shown only when the shop contact name is non-empty, a fixed
 * notice about entering return logistics, and the refund reason, apply time, amount and refund id.
 * The bound view fields are assigned by the matching binding class.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsNewRefundOrderEntity;

public class ammsNewRefundGoodsDetailActivity extends ammsNewBaseRefundDetailActivity {

    @BindView(R.id.layout_seller_address)
    public View layout_seller_address;
    @BindView(R.id.address_name)
    public TextView address_name;
    @BindView(R.id.address_phone)
    public TextView address_phone;
    @BindView(R.id.address_info)
    public TextView address_info;
    @BindView(R.id.order_refund_reason)
    public TextView order_refund_reason;
    @BindView(R.id.order_refund_apply_time)
    public TextView order_refund_apply_time;
    @BindView(R.id.order_refund_money)
    public TextView order_refund_money;
    @BindView(R.id.order_refund_No)
    public TextView order_refund_No;
    @BindView(R.id.order_refund_agreement)
    public TextView order_refund_agreement;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_refund_goods_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleHttp(ammsNewRefundOrderEntity refundOrderEntity) {
        ammsNewRefundOrderEntity.OrderGoodsBean goods = refundOrderEntity.getOrder_goods();

        if (goods == null) {
            goods = new ammsNewRefundOrderEntity.OrderGoodsBean();
        }

        ammsNewRefundOrderEntity.RefundBean refundInfo = refundOrderEntity.getRefund();

        if (refundInfo == null) {
            refundInfo = new ammsNewRefundOrderEntity.RefundBean();
        }

        setGoodsInfo(goods, refundInfo);
        setRefundState(goods, refundInfo);

        ammsNewRefundOrderEntity.ShopBean shop = refundOrderEntity.getShop();
        if (shop == null) {
            shop = new ammsNewRefundOrderEntity.ShopBean();
        }
        // Only the contact name decides visibility, so a shop with a phone and address but no name
        // hides the whole block.
        if (TextUtils.isEmpty(shop.getShop_man())) {
            layout_seller_address.setVisibility(View.GONE);
        } else {
            layout_seller_address.setVisibility(View.VISIBLE);
            address_name.setText(ammsStringUtils.nullToEmpty(shop.getShop_man()));
            address_phone.setText(ammsStringUtils.nullToEmpty(shop.getShop_tel()));
            // City and street address are joined with no separator, and null parts become empty
            // strings.
            address_info.setText(ammsStringUtils.nullToEmpty(shop.getShop_city()) + ammsStringUtils.nullToEmpty(shop.getShop_address()));
        }
        // The notice is always shown, with the same fixed text on every load.
        order_refund_agreement.setVisibility(View.VISIBLE);
        order_refund_agreement.setText("请填写真实退货物流信息，逾期未填写，退货申请将关闭，关闭后若超出保障期，将无法再次发起售后申请");

        // The refund part is read again with the same fallback, so a null refund shows empty or
        // default values in the fields below.
        ammsNewRefundOrderEntity.RefundBean refund = refundOrderEntity.getRefund();

        if (refund == null) {
            refund = new ammsNewRefundOrderEntity.RefundBean();
        }

        order_refund_reason.setText(ammsStringUtils.nullToEmpty(refund.getReason_desc()));
        order_refund_apply_time.setText(ammsDateUtils.formatTime(refund.getCreatetime()));
        order_refund_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(refund.getRefund_money()));
        order_refund_No.setText(ammsStringUtils.nullToEmpty(refund.getId()));
    }

    @Override
    public void initView() {
        super.initView();
        // Sets labels that differ from the refund-only screen; cancelButton and titleBar come from
        // the base class and are used only after its initView.
        cancelButton.setText("撤销申请");
        titleBar.setTitle("退款退货详情");
        initAllViews();
    }

    /**
     * Runs seven hooks, one more than the refund-only screen, in a fixed order; every one of them
     * is empty here.
     */
    public final void initAllViews() {
        initTitle();
        initButtons();
        initProgress();
        initHeader();
        initFooter();
        initStatus();
        initBottom();
    }

    public final void initProgress() {

    }

    public final void initTitle() {

    }

    public final void initButtons() {

    }

    public final void initHeader() {

    }

    public final void initFooter() {

    }

    public final void initStatus() {

    }

    public final void initBottom() {

    }

}
