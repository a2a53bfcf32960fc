package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

/**
 * Binds the views and click handlers of ammsOrderDetailsCustomActivity by id; unbind() clears them once.
 */
public class ammsOrderDetailsCustomActivity_ViewBinding implements Unbinder {
    public ammsOrderDetailsCustomActivity target;
    public View orderRefundStateView;
    public View orderLogisticsLayoutView;
    public View orderStoreNameView;
    public View orderCancleOrderView;
    public View orderGotoRefundView;
    public View orderGotoPayView;
    public View orderLookLogisticsView;
    public View orderAfterSaleView;
    public View orderSureReceivingView;
    public View orderDelOrderView;
    public View orderBuyAgainView;
    public View gotoKefuServiceView;
    public View orderThirdInView;
    public View orderCopyOrderNumberView;

    @UiThread
    public ammsOrderDetailsCustomActivity_ViewBinding(ammsOrderDetailsCustomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsOrderDetailsCustomActivity_ViewBinding(final ammsOrderDetailsCustomActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
        target.layout_button_root = Utils.findRequiredView(source, R.id.layout_button_root, "field 'layout_button_root'");
        target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", com.belrovio.widget.ammsTimeCountDownButton2.class);
        target.order_state_des = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_state_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_refund_state, "field 'order_refund_state' and method 'onViewClicked'");
        target.order_refund_state = Utils.castView(view, R.id.order_refund_state, "field 'order_refund_state'", TextView.class);
        orderRefundStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.layout_order_shipments_time = Utils.findRequiredView(source, R.id.layout_order_shipments_time, "field 'layout_order_shipments_time'");
        view = Utils.findRequiredView(source, R.id.order_logistics_layout, "field 'order_logistics_layout' and method 'onViewClicked'");
        target.order_logistics_layout = view;
        orderLogisticsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.logistics_node = Utils.findRequiredViewAsType(source, R.id.logistics_node, "field 'logistics_node'", TextView.class);
        target.logistics_time = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'logistics_time'", TextView.class);
        target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
        target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
        target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_store_name, "field 'order_store_name' and method 'onViewClicked'");
        target.order_store_name = Utils.castView(view, R.id.order_store_name, "field 'order_store_name'", TextView.class);
        orderStoreNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
        target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
        target.order_freight = Utils.findRequiredViewAsType(source, R.id.order_freight, "field 'order_freight'", TextView.class);
        target.order_total_money = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'order_total_money'", TextView.class);
        target.order_need_pay_money_title = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money_title, "field 'order_need_pay_money_title'", TextView.class);
        target.order_need_pay_money = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money, "field 'order_need_pay_money'", TextView.class);
        target.order_use_coupon_money = Utils.findRequiredViewAsType(source, R.id.order_use_coupon_money, "field 'order_use_coupon_money'", TextView.class);
        target.order_use_balance_money = Utils.findRequiredViewAsType(source, R.id.order_use_balance_money, "field 'order_use_balance_money'", TextView.class);
        target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", TextView.class);
        target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
        target.order_deal_No = Utils.findRequiredViewAsType(source, R.id.order_deal_No, "field 'order_deal_No'", TextView.class);
        target.order_create_time = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
        target.layout_order_pay_time = Utils.findRequiredView(source, R.id.layout_order_pay_time, "field 'layout_order_pay_time'");
        target.order_pay_time = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'order_pay_time'", TextView.class);
        target.order_shipments_time = Utils.findRequiredViewAsType(source, R.id.order_shipments_time, "field 'order_shipments_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_cancle_order, "field 'cancle_order' and method 'onViewClicked'");
        target.cancle_order = Utils.castView(view, R.id.order_cancle_order, "field 'cancle_order'", TextView.class);
        orderCancleOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_goto_refund, "field 'goto_refund' and method 'onViewClicked'");
        target.goto_refund = Utils.castView(view, R.id.order_goto_refund, "field 'goto_refund'", TextView.class);
        orderGotoRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_goto_pay, "field 'goto_pay' and method 'onViewClicked'");
        target.goto_pay = Utils.castView(view, R.id.order_goto_pay, "field 'goto_pay'", TextView.class);
        orderGotoPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_look_logistics, "field 'look_logistics' and method 'onViewClicked'");
        target.look_logistics = Utils.castView(view, R.id.order_look_logistics, "field 'look_logistics'", TextView.class);
        orderLookLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_afterSale, "field 'order_afterSale' and method 'onViewClicked'");
        target.order_afterSale = Utils.castView(view, R.id.order_afterSale, "field 'order_afterSale'", TextView.class);
        orderAfterSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_sure_receiving, "field 'sure_receiving' and method 'onViewClicked'");
        target.sure_receiving = Utils.castView(view, R.id.order_sure_receiving, "field 'sure_receiving'", TextView.class);
        orderSureReceivingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_del_order, "field 'del_order' and method 'onViewClicked'");
        target.del_order = Utils.castView(view, R.id.order_del_order, "field 'del_order'", TextView.class);
        orderDelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_buy_again, "field 'buy_again' and method 'onViewClicked'");
        target.buy_again = Utils.castView(view, R.id.order_buy_again, "field 'buy_again'", TextView.class);
        orderBuyAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'goto_kefu_service' and method 'onViewClicked'");
        target.goto_kefu_service = view;
        gotoKefuServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_third_in, "field 'order_third_in' and method 'onViewClicked'");
        target.order_third_in = Utils.castView(view, R.id.order_third_in, "field 'order_third_in'", TextView.class);
        orderThirdInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.order_button_layout = Utils.findRequiredView(source, R.id.order_button_layout, "field 'order_button_layout'");
        view = Utils.findRequiredView(source, R.id.order_copy_order_number, "method 'onViewClicked'");
        orderCopyOrderNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsOrderDetailsCustomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.refreshLayout = null;
        target.layout_button_root = null;
        target.order_state_tip = null;
        target.order_state_des = null;
        target.order_refund_state = null;
        target.layout_order_shipments_time = null;
        target.order_logistics_layout = null;
        target.logistics_node = null;
        target.logistics_time = null;
        target.address_name = null;
        target.address_phone = null;
        target.address_info = null;
        target.order_store_name = null;
        target.order_goods_recyclerView = null;
        target.order_goods_total_money = null;
        target.order_freight = null;
        target.order_total_money = null;
        target.order_need_pay_money_title = null;
        target.order_need_pay_money = null;
        target.order_use_coupon_money = null;
        target.order_use_balance_money = null;
        target.order_remark = null;
        target.order_No = null;
        target.order_deal_No = null;
        target.order_create_time = null;
        target.layout_order_pay_time = null;
        target.order_pay_time = null;
        target.order_shipments_time = null;
        target.cancle_order = null;
        target.goto_refund = null;
        target.goto_pay = null;
        target.look_logistics = null;
        target.order_afterSale = null;
        target.sure_receiving = null;
        target.del_order = null;
        target.buy_again = null;
        target.goto_kefu_service = null;
        target.order_third_in = null;
        target.order_button_layout = null;

        orderRefundStateView.setOnClickListener(null);
        orderRefundStateView = null;
        orderLogisticsLayoutView.setOnClickListener(null);
        orderLogisticsLayoutView = null;
        orderStoreNameView.setOnClickListener(null);
        orderStoreNameView = null;
        orderCancleOrderView.setOnClickListener(null);
        orderCancleOrderView = null;
        orderGotoRefundView.setOnClickListener(null);
        orderGotoRefundView = null;
        orderGotoPayView.setOnClickListener(null);
        orderGotoPayView = null;
        orderLookLogisticsView.setOnClickListener(null);
        orderLookLogisticsView = null;
        orderAfterSaleView.setOnClickListener(null);
        orderAfterSaleView = null;
        orderSureReceivingView.setOnClickListener(null);
        orderSureReceivingView = null;
        orderDelOrderView.setOnClickListener(null);
        orderDelOrderView = null;
        orderBuyAgainView.setOnClickListener(null);
        orderBuyAgainView = null;
        gotoKefuServiceView.setOnClickListener(null);
        gotoKefuServiceView = null;
        orderThirdInView.setOnClickListener(null);
        orderThirdInView = null;
        orderCopyOrderNumberView.setOnClickListener(null);
        orderCopyOrderNumberView = null;
    }
}
