/*
 * Links the nine view fields of the return-and-refund detail activity to their layout views and
 * clears them on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches the given view. The seller address block is looked up as a plain View
 * because its field is a View, and the other eight are looked up as TextView, so a wrong view type
 * fails at binding time. Every lookup is required, so a missing id fails at binding time rather
 * than as a later null. unbind nulls all nine fields and throws if called a second time.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;

public class ammsNewRefundGoodsDetailActivity_ViewBinding implements Unbinder {
  public ammsNewRefundGoodsDetailActivity target;

  @UiThread
  public ammsNewRefundGoodsDetailActivity_ViewBinding(ammsNewRefundGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsNewRefundGoodsDetailActivity_ViewBinding(ammsNewRefundGoodsDetailActivity target,
      View source) {
    this.target = target;

    target.layout_seller_address = Utils.findRequiredView(source, R.id.layout_seller_address, "field 'layout_seller_address'");
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'order_refund_reason'", TextView.class);
    target.order_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.order_refund_apply_time, "field 'order_refund_apply_time'", TextView.class);
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
    target.order_refund_No = Utils.findRequiredViewAsType(source, R.id.order_refund_No, "field 'order_refund_No'", TextView.class);
    target.order_refund_agreement = Utils.findRequiredViewAsType(source, R.id.order_refund_agreement, "field 'order_refund_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsNewRefundGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_seller_address = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_refund_reason = null;
    target.order_refund_apply_time = null;
    target.order_refund_money = null;
    target.order_refund_No = null;
    target.order_refund_agreement = null;
  }
}
