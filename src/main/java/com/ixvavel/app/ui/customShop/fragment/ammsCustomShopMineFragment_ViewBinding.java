package com.ixvavel.app.ui.customShop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

/**
 * Binds the views and click handlers of ammsCustomShopMineFragment by id; unbind() clears them once.
 */
public class ammsCustomShopMineFragment_ViewBinding implements Unbinder {
    public ammsCustomShopMineFragment target;
    public View ibCustomShopStoreView;
    public View llMyOrderNoPayView;
    public View llMyOrderNoSendView;
    public View llMyOrderNoReceivedView;
    public View llMyOrderServiceView;
    public View ibCustomShopOrderView;
    public View ibCustomShopShoppingCartView;
    public View ibCustomShopAddressView;
    public View ibCustomShopCouponView;
    public View ibCustomShopManagementView;
    public View ibCustomShopManagementCenterView;
    public View orderLookMoreView;

    @UiThread
    public ammsCustomShopMineFragment_ViewBinding(final ammsCustomShopMineFragment target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.my_order_no_pay_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_pay_num, "field 'my_order_no_pay_num'", TextView.class);
        target.my_order_no_send_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_send_num, "field 'my_order_no_send_num'", TextView.class);
        target.my_order_no_received_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_received_num, "field 'my_order_no_received_num'", TextView.class);
        target.my_order_service_num = Utils.findRequiredViewAsType(source, R.id.my_order_service_num, "field 'my_order_service_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_store, "field 'custom_shop_store' and method 'onViewClicked'");
        target.custom_shop_store = view;
        ibCustomShopStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", ImageView.class);
        target.user_nickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'user_nickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_pay, "method 'onViewClicked'");
        llMyOrderNoPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_send, "method 'onViewClicked'");
        llMyOrderNoSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_received, "method 'onViewClicked'");
        llMyOrderNoReceivedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_service, "method 'onViewClicked'");
        llMyOrderServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_order, "method 'onViewClicked'");
        ibCustomShopOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_shopping_cart, "method 'onViewClicked'");
        ibCustomShopShoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_address, "method 'onViewClicked'");
        ibCustomShopAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_coupon, "method 'onViewClicked'");
        ibCustomShopCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_management, "method 'onViewClicked'");
        ibCustomShopManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_management_center, "method 'onViewClicked'");
        ibCustomShopManagementCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_look_more, "method 'onViewClicked'");
        orderLookMoreView = view;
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
        ammsCustomShopMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.titleBar = null;
        target.my_order_no_pay_num = null;
        target.my_order_no_send_num = null;
        target.my_order_no_received_num = null;
        target.my_order_service_num = null;
        target.custom_shop_store = null;
        target.user_photo = null;
        target.user_nickname = null;

        ibCustomShopStoreView.setOnClickListener(null);
        ibCustomShopStoreView = null;
        llMyOrderNoPayView.setOnClickListener(null);
        llMyOrderNoPayView = null;
        llMyOrderNoSendView.setOnClickListener(null);
        llMyOrderNoSendView = null;
        llMyOrderNoReceivedView.setOnClickListener(null);
        llMyOrderNoReceivedView = null;
        llMyOrderServiceView.setOnClickListener(null);
        llMyOrderServiceView = null;
        ibCustomShopOrderView.setOnClickListener(null);
        ibCustomShopOrderView = null;
        ibCustomShopShoppingCartView.setOnClickListener(null);
        ibCustomShopShoppingCartView = null;
        ibCustomShopAddressView.setOnClickListener(null);
        ibCustomShopAddressView = null;
        ibCustomShopCouponView.setOnClickListener(null);
        ibCustomShopCouponView = null;
        ibCustomShopManagementView.setOnClickListener(null);
        ibCustomShopManagementView = null;
        ibCustomShopManagementCenterView.setOnClickListener(null);
        ibCustomShopManagementCenterView = null;
        orderLookMoreView.setOnClickListener(null);
        orderLookMoreView = null;
    }
}
