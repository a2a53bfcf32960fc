/*
 * Connects the custom service chooser's title bar and goods list to the layout, and routes clicks
 * on its two refund buttons to onViewClicked through debounced listeners. The button views are
 * kept so unbind can detach those listeners, and a second unbind throws.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsOrderChooseServiceCustomActivity_ViewBinding implements Unbinder {
  public ammsOrderChooseServiceCustomActivity target;

  /**
   * Kept so unbind can clear its click listener.
   */
  public View gotoRefundView;

  public View gotoRefundWithGoodsView;

  @UiThread
  public ammsOrderChooseServiceCustomActivity_ViewBinding(
      ammsOrderChooseServiceCustomActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsOrderChooseServiceCustomActivity target = this.target;
    // target is null after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_goods_recyclerView = null;

    // Each listener captures target, so removing them stops the buttons from keeping the activity
    // reachable.
    gotoRefundView.setOnClickListener(null);
    gotoRefundView = null;
    gotoRefundWithGoodsView.setOnClickListener(null);
    gotoRefundWithGoodsView = null;
  }

  @UiThread
  public ammsOrderChooseServiceCustomActivity_ViewBinding(
      final ammsOrderChooseServiceCustomActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goto_refund, "method 'onViewClicked'");
    gotoRefundView = view;
    // Quick repeated taps are debounced, so one double tap does not start openApplyRefundCustom
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_refund_with_goods, "method 'onViewClicked'");
    gotoRefundWithGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
