/*
 * Binds the refund-progress activity's views to its fields through ButterKnife's helper lookups
 * and wires its two action views to the activity's click handler. The constructor finds each
 * required view under a root view by id, casting where a specific type is needed. It also stores
 * the two clickable views in this binding so that unbind can detach their listeners after the
 * activity's own references have been cleared. unbind must run once, after binding; a second call
 * throws because the target has already been released.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsRefundProgessCustomActivity_ViewBinding implements Unbinder {
  public ammsRefundProgessCustomActivity target;

  public View viewOrderCancelRefund;

  public View viewOrderAgainRefund;

  @UiThread
  public ammsRefundProgessCustomActivity_ViewBinding(ammsRefundProgessCustomActivity target) {
    // The one-argument form uses the activity's decor view as the lookup root, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsRefundProgessCustomActivity_ViewBinding(
      final ammsRefundProgessCustomActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception thrown when the id is missing from the
    // layout or the view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_refund_state, "field 'order_refund_state'", TextView.class);
    target.order_refund_details = Utils.findRequiredViewAsType(source, R.id.order_refund_details, "field 'order_refund_details'", TextView.class);
    target.layout_order_refund_details = Utils.findRequiredView(source, R.id.layout_order_refund_details, "field 'layout_order_refund_details'");
    view = Utils.findRequiredView(source, R.id.order_cancle_refund, "field 'order_cancle_refund' and method 'onViewClicked'");
    target.order_cancle_refund = view;
    // The view is kept here as well as on the target because unbind nulls the target's field
    // before it clears the listener.
    this.viewOrderCancelRefund = view;
    // Both action views call the same onViewClicked, so the activity must tell them apart by the
    // view passed in; the debouncing listener drops a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_again_refund, "field 'order_again_refund' and method 'onViewClicked'");
    target.order_again_refund = view;
    this.viewOrderAgainRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_reject_reason = Utils.findRequiredView(source, R.id.layout_reject_reason, "field 'layout_reject_reason'");
    target.order_reject_reason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'order_reject_reason'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_button_root = Utils.findRequiredView(source, R.id.layout_button_root, "field 'layout_button_root'");
    target.order_third_in = Utils.findRequiredViewAsType(source, R.id.order_third_in, "field 'order_third_in'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsRefundProgessCustomActivity target = this.target;
    // Clearing target first makes this check reject any later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_No = null;
    target.order_refund_state = null;
    target.order_refund_details = null;
    target.layout_order_refund_details = null;
    target.order_cancle_refund = null;
    target.order_again_refund = null;
    target.layout_reject_reason = null;
    target.order_reject_reason = null;
    target.recyclerView = null;
    target.layout_button_root = null;
    target.order_third_in = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    this.viewOrderCancelRefund.setOnClickListener(null);
    this.viewOrderCancelRefund = null;
    this.viewOrderAgainRefund.setOnClickListener(null);
    this.viewOrderAgainRefund = null;
  }
}
