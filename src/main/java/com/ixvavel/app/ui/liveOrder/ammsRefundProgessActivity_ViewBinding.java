/*
 * Binds ammsRefundProgessActivity. Required views are looked up by id under the source view and
 * stored in the activity's fields. The order_cancle_refund view also gets a debounced listener
 * that calls onViewClicked. That button is held only by the binder, not by any activity field, so
 * unbind can still detach its listener. unbind clears everything and throws if it is called twice.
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

/**
 * 类描述：申请售后进度 viewBinding类
 */

public class ammsRefundProgessActivity_ViewBinding implements Unbinder {
  public ammsRefundProgessActivity target;

  public View viewOrderCancleRefund;

  @UiThread
  public ammsRefundProgessActivity_ViewBinding(ammsRefundProgessActivity target) {
    // Searches the whole decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsRefundProgessActivity_ViewBinding(final ammsRefundProgessActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_refund_state, "field 'order_refund_state'",
        TextView.class);
    target.order_refund_details = Utils.findRequiredViewAsType(source, R.id.order_refund_details, "field 'order_refund_details'",
        TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'",
        RecyclerView.class);
    View view;
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.order_cancle_refund, "method 'onViewClicked'");
    viewOrderCancleRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsRefundProgessActivity target = this.target;
    // A null target means unbind already ran. Failing here stops the listener cleanup below from
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_No = null;
    target.order_refund_state = null;
    target.order_refund_details = null;
    target.recyclerView = null;

    // Detaching the listener keeps a late tap from reaching an activity whose fields are now null.
    viewOrderCancleRefund.setOnClickListener(null);
    viewOrderCancleRefund = null;
  }
}
