/*
 * Connects the service chooser's six view fields to the layout and sends clicks on its two refund
 * buttons to onViewClicked through debounced listeners. The two button views are kept in fields so
 * unbind can detach their listeners. unbind must run at most once, because a second call throws.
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

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsOrderChooseServiceActivity_ViewBinding implements Unbinder {
  public ammsOrderChooseServiceActivity target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  public View gotoRefundView;

  public View gotoRefundWithGoodsView;

  @UiThread
  public ammsOrderChooseServiceActivity_ViewBinding(
      ammsOrderChooseServiceActivity target) {
    // The window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsOrderChooseServiceActivity target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_goods_pic = null;
    target.order_goods_title = null;
    target.order_goods_model = null;
    target.order_goods_price = null;
    target.order_goods_num = null;

    // Detaching the listeners matters because each one holds target, so a listener left on the
    // view would keep the activity reachable.
    gotoRefundView.setOnClickListener(null);
    gotoRefundView = null;
    gotoRefundWithGoodsView.setOnClickListener(null);
    gotoRefundWithGoodsView = null;
  }

  @UiThread
  public ammsOrderChooseServiceActivity_ViewBinding(final ammsOrderChooseServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
    target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
    target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
    target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
    target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goto_refund, "method 'onViewClicked'");
    gotoRefundView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap cannot
    // open the refund page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view variable is reused for the second button after the first button is stored.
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
