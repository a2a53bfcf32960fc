/*
 * Links the activity's refundProgressRecyclerView field to the layout's progress list and clears
 * that field on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches the given view. findRequiredViewAsType fails if the id is missing or
 * the view is not a RecyclerView. A second unbind throws, because target is set to null on the
 * first one.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;

public class ammsNewRefundDetailActivity_ViewBinding implements Unbinder {
  public ammsNewRefundDetailActivity target;

  @UiThread
  public ammsNewRefundDetailActivity_ViewBinding(ammsNewRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsNewRefundDetailActivity_ViewBinding(ammsNewRefundDetailActivity target, View source) {
    this.target = target;

    target.refundProgressRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'refundProgressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsNewRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundProgressRecyclerView = null;
  }
}
