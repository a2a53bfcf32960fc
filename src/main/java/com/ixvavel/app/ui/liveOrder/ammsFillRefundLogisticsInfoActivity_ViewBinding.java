/*
 * Binds the activity's views by id and sends clicks on the carrier row, voucher image and submit
 * button to its onViewClicked. The constructor looks up each required view under the given root,
 * casting it to the field's type, and keeps the three clickable views so unbind can detach their
 * listeners. unbind clears the activity's view fields and those listeners, and works only once per
 * binding.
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
import com.ixvavel.app.widget.ammsItemButtonLayout;

public class ammsFillRefundLogisticsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public ammsFillRefundLogisticsInfoActivity target;

  /**
   * These three views are kept so unbind can remove their click listeners.
   */
  public View companySelectView;
  public View voucherView;
  public View submitView;

  @UiThread
  public ammsFillRefundLogisticsInfoActivity_ViewBinding(
      ammsFillRefundLogisticsInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsFillRefundLogisticsInfoActivity_ViewBinding(
      final ammsFillRefundLogisticsInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", 
        ammsTitleBar.class);
    target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", 
        ImageView.class);
    target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", 
        TextView.class);
    target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", 
        TextView.class);
    target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", 
        TextView.class);
    target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", 
        TextView.class);
    target.refund_logistics_Mo = Utils.findRequiredViewAsType(source, R.id.refund_logistics_Mo, "field 'refund_logistics_Mo'", 
        ammsItemButtonLayout.class);
    // Views that also get a click binding are found first and then cast, since the same view
    // object is kept for the listener.
    view = Utils.findRequiredView(source, R.id.refund_logistics_company, "field 'refund_logistics_company' and method 'onViewClicked'");
    target.refund_logistics_company = Utils.castView(view, R.id.refund_logistics_company, "field 'refund_logistics_company'", 
        ammsItemButtonLayout.class);
    companySelectView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which limits
    // duplicate dialogs or requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refund_logistics_sender_phone = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_phone, "field 'refund_logistics_sender_phone'", 
        ammsItemButtonLayout.class);
    target.refund_logistics_sender_remark = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_remark, "field 'refund_logistics_sender_remark'", 
        ammsItemButtonLayout.class);
    view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
    target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", 
        ImageView.class);
    voucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
    submitView = view;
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
    ammsFillRefundLogisticsInfoActivity target = this.target;
    // Throws on a second call, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer refers to views after unbinding.
    target.titleBar = null;
    target.order_goods_pic = null;
    target.order_goods_title = null;
    target.order_goods_model = null;
    target.order_goods_price = null;
    target.order_goods_num = null;
    target.refund_logistics_Mo = null;
    target.refund_logistics_company = null;
    target.refund_logistics_sender_phone = null;
    target.refund_logistics_sender_remark = null;
    target.publish_cover_pic = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // target.
    companySelectView.setOnClickListener(null);
    companySelectView = null;
    voucherView.setOnClickListener(null);
    voucherView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
