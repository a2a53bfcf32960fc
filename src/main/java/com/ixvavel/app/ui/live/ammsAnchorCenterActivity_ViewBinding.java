/*
 * Wires the anchor center activity to its layout: the constructor looks up each required view by
 * id, stores it in the activity's fields and attaches click listeners that forward to
 * onViewClicked, and unbind later reverses all of it. The views that get listeners are also kept
 * in this object's own fields, so unbind can detach them after the activity fields are cleared.
 * The one-argument constructor searches the window's decor view, so it works only once the
 * activity's content view is in place. Each lookup fails with an exception naming the field or
 * method when an id is missing from the layout.
 */
package com.ixvavel.app.ui.live;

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

public class ammsAnchorCenterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null once unbind has run, and that is how a second unbind is
     * detected.
     */
    public ammsAnchorCenterActivity target;

    /**
     * Views that carry click listeners, held here because most of these tiles have no activity
     * field and unbind needs them to remove the listeners.
     */
    public View viewEarningThisMonth;
    public View viewAuthState;
    public View viewEarningLastMonth;
    public View viewEarningMoney;
    public View viewOrderNoPay;
    public View viewOrderNoSend;
    public View viewOrderNoReceived;
    public View viewOrderService;
    public View viewMyLike;
    public View viewMyFans;
    public View viewGoodsStore;
    public View viewLiveStart;

    @UiThread
    public ammsAnchorCenterActivity_ViewBinding(ammsAnchorCenterActivity target) {
        // Delegates with the decor view as the search root, so a view anywhere in the window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsAnchorCenterActivity_ViewBinding(final ammsAnchorCenterActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a lookup and a listener.
        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // The certification text is both a field and a click source. It is found once as a plain
        // view, cast to TextView for the field and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_anchor_auth_state, "field 'tv_anchor_auth_state' and method 'onViewClicked'");
        target.tv_anchor_auth_state = Utils.castView(view, R.id.tv_anchor_auth_state, "field 'tv_anchor_auth_state'", TextView.class);
        viewAuthState = view;
        // A debouncing listener drops a second click that lands before the first has been handled,
        // so a quick double tap opens a page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Bound as a plain View with no type check, matching the type of the activity field.
        target.iv_anchor_auth_success = Utils.findRequiredView(source, R.id.iv_anchor_auth_success, "field 'iv_anchor_auth_success'");
        target.anchor_money_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_month, "field 'anchor_money_month'", TextView.class);
        target.anchor_money_last_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_last_month, "field 'anchor_money_last_month'", TextView.class);
        target.anchor_money_usable = Utils.findRequiredViewAsType(source, R.id.anchor_money_usable, "field 'anchor_money_usable'", TextView.class);
        target.anchor_attention_num = Utils.findRequiredViewAsType(source, R.id.anchor_attention_num, "field 'anchor_attention_num'", TextView.class);
        target.anchor_fans_num = Utils.findRequiredViewAsType(source, R.id.anchor_fans_num, "field 'anchor_fans_num'", TextView.class);
        target.my_order_no_pay_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_pay_num, "field 'my_order_no_pay_num'", TextView.class);
        target.my_order_no_send_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_send_num, "field 'my_order_no_send_num'", TextView.class);
        target.my_order_no_received_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_received_num, "field 'my_order_no_received_num'", TextView.class);
        target.my_order_service_num = Utils.findRequiredViewAsType(source, R.id.my_order_service_num, "field 'my_order_service_num'", TextView.class);
        // From here on each tile is looked up only for its click, so the message names just the
        // method; no activity field receives these views.
        view = Utils.findRequiredView(source, R.id.ll_earning_this_month, "method 'onViewClicked'");
        viewEarningThisMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_earning_last_month, "method 'onViewClicked'");
        viewEarningLastMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_earning_money, "method 'onViewClicked'");
        viewEarningMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_pay, "method 'onViewClicked'");
        viewOrderNoPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_send, "method 'onViewClicked'");
        viewOrderNoSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_received, "method 'onViewClicked'");
        viewOrderNoReceived = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_service, "method 'onViewClicked'");
        viewOrderService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_like, "method 'onViewClicked'");
        viewMyLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_fans, "method 'onViewClicked'");
        viewMyFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_goods_store, "method 'onViewClicked'");
        viewGoodsStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The start-live tile is bound the same way, and its handler consults the activity's
        // certStatus.
        view = Utils.findRequiredView(source, R.id.ll_live_start, "method 'onViewClicked'");
        viewLiveStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * May run at most once: the target is cleared first, so a second call finds null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        ammsAnchorCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are nulled so the views are no longer reachable through the activity.
        // The null check on refreshLayout in loadAnchorInfo covers network callbacks that arrive
        // after this point.
        target.mytitlebar = null;
        target.refreshLayout = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvId = null;
        target.tv_anchor_auth_state = null;
        target.iv_anchor_auth_success = null;
        target.anchor_money_month = null;
        target.anchor_money_last_month = null;
        target.anchor_money_usable = null;
        target.anchor_attention_num = null;
        target.anchor_fans_num = null;
        target.my_order_no_pay_num = null;
        target.my_order_no_send_num = null;
        target.my_order_no_received_num = null;
        target.my_order_service_num = null;

        // Each listener is an anonymous class that holds the activity, so detaching it removes
        // that reference from the view before the view field itself is cleared.
        viewAuthState.setOnClickListener(null);
        this.viewAuthState = null;
        viewEarningThisMonth.setOnClickListener(null);
        this.viewEarningThisMonth = null;
        viewEarningLastMonth.setOnClickListener(null);
        this.viewEarningLastMonth = null;
        viewEarningMoney.setOnClickListener(null);
        this.viewEarningMoney = null;
        viewOrderNoPay.setOnClickListener(null);
        this.viewOrderNoPay = null;
        viewOrderNoSend.setOnClickListener(null);
        this.viewOrderNoSend = null;
        viewOrderNoReceived.setOnClickListener(null);
        this.viewOrderNoReceived = null;
        viewOrderService.setOnClickListener(null);
        this.viewOrderService = null;
        viewMyLike.setOnClickListener(null);
        this.viewMyLike = null;
        viewMyFans.setOnClickListener(null);
        this.viewMyFans = null;
        viewGoodsStore.setOnClickListener(null);
        this.viewGoodsStore = null;
        viewLiveStart.setOnClickListener(null);
        this.viewLiveStart = null;
    }
}
