/*
 * ButterKnife binding for the refund details screen. The constructor looks up every required view
 * in the source view, casts it and stores it in the activity's public fields. It gives five action
 * buttons and the chat view debounced listeners that all forward to onViewClicked, and keeps those
 * six views in its own fields. unbind clears the activity's fields and detaches the six listeners;
 * it must run once per binding, because a second call throws.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTimeCountDownButton2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

/**
 * Holds the activity only between construction and unbind. A null target marks the binding as
 * already released.
 */
public class ammsRefundDetailsActivity_ViewBinding implements Unbinder {
    public ammsRefundDetailsActivity target;

    /**
     * These six views are kept only so that unbind can remove their click listeners, each of which
     * captures the activity.
     */
    public View fillLogisticsView;
    public View lookRefundProgressView;
    public View cancelRefundView;
    public View submitApplyAgainView;
    public View requestServiceView;
    public View kefuServiceView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set before
     * this runs.
     */
    @UiThread
    public ammsRefundDetailsActivity_ViewBinding(ammsRefundDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsRefundDetailsActivity_ViewBinding(final ammsRefundDetailsActivity target, View source) {
        this.target = target;

        // The title bar and countdown button are cast to their own widget classes; most of the
        // other views are cast to TextView or ImageView.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_refund_state'", TextView.class);
        target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", ammsTimeCountDownButton2.class);
        // Only the address layout and the bottom bar are bound as plain View with no cast, since
        // the activity only changes their visibility.
        target.layout_seller_address = Utils.findRequiredView(source, R.id.layout_seller_address, "field 'layout_seller_address'");
        target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
        target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
        target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
        target.order_refund_agreement = Utils.findRequiredViewAsType(source, R.id.order_refund_agreement, "field 'order_refund_agreement'", TextView.class);
        target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
        target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
        target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
        target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
        target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
        target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'order_refund_reason'", TextView.class);
        target.order_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.order_refund_apply_time, "field 'order_refund_apply_time'", TextView.class);
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
        target.order_refund_No = Utils.findRequiredViewAsType(source, R.id.order_refund_No, "field 'order_refund_No'", TextView.class);
        target.order_refund_goods_num = Utils.findRequiredViewAsType(source, R.id.order_refund_goods_num, "field 'order_refund_goods_num'", TextView.class);
        // One local variable is reused for each clickable view: it is found, cast into the
        // activity field, saved here for unbind, and then given its listener.
        View view = Utils.findRequiredView(source, R.id.goto_fill_logistics, "field 'goto_fill_logistics' and method 'onViewClicked'");
        target.goto_fill_logistics = Utils.castView(view, R.id.goto_fill_logistics, "field 'goto_fill_logistics'", TextView.class);
        fillLogisticsView = view;
        // The debouncing listener drops a second click that arrives before the main thread
        // re-enables clicks, so a quick double tap opens only one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess' and method 'onViewClicked'");
        target.goto_look_refund_progess = Utils.castView(view, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess'", TextView.class);
        lookRefundProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_cancel_refund, "field 'goto_cancel_refund' and method 'onViewClicked'");
        target.goto_cancel_refund = Utils.castView(view, R.id.goto_cancel_refund, "field 'goto_cancel_refund'", TextView.class);
        cancelRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again' and method 'onViewClicked'");
        target.goto_submit_apply_again = Utils.castView(view, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again'", TextView.class);
        submitApplyAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_request_service, "field 'goto_request_service' and method 'onViewClicked'");
        target.goto_request_service = Utils.castView(view, R.id.goto_request_service, "field 'goto_request_service'", TextView.class);
        requestServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layout_bottom_bt = Utils.findRequiredView(source, R.id.layout_bottom_bt, "field 'layout_bottom_bt'");
        // The chat view is bound for its click method only. The activity has no field for it, so
        // unbind detaches its listener here but clears nothing on the activity for it.
        view = Utils.findRequiredView(source, R.id.goto_kefu_service, "method 'onViewClicked'");
        kefuServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls this.target before clearing anything else, so a repeated call fails at the guard
     * instead of touching views that were already released.
     */
    @Override
    @CallSuper
    public void unbind() {
        ammsRefundDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields drops the activity's references to the views; after this, any
        // callback that still touches them, such as a late network response, sees null.
        target.titleBar = null;
        target.order_refund_state = null;
        target.order_state_tip = null;
        target.layout_seller_address = null;
        target.address_name = null;
        target.address_phone = null;
        target.address_info = null;
        target.order_refund_agreement = null;
        target.order_goods_pic = null;
        target.order_goods_title = null;
        target.order_goods_model = null;
        target.order_goods_price = null;
        target.order_goods_num = null;
        target.order_refund_reason = null;
        target.order_refund_apply_time = null;
        target.order_refund_money = null;
        target.order_refund_No = null;
        target.order_refund_goods_num = null;
        target.goto_fill_logistics = null;
        target.goto_look_refund_progess = null;
        target.goto_cancel_refund = null;
        target.goto_submit_apply_again = null;
        target.goto_request_service = null;
        target.layout_bottom_bt = null;

        // Removing the listeners breaks the link from each view back to the activity, which every
        // anonymous listener captured as target.
        fillLogisticsView.setOnClickListener(null);
        fillLogisticsView = null;
        lookRefundProgressView.setOnClickListener(null);
        lookRefundProgressView = null;
        cancelRefundView.setOnClickListener(null);
        cancelRefundView = null;
        submitApplyAgainView.setOnClickListener(null);
        submitApplyAgainView = null;
        requestServiceView.setOnClickListener(null);
        requestServiceView = null;
        kefuServiceView.setOnClickListener(null);
        kefuServiceView = null;
    }
}
