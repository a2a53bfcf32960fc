/*
 * Binds the activity's views and click handlers from a root view and releases them again in
 * unbind. The constructor looks up each required view by id and casts it into the matching field
 * on the target; the carrier row, voucher image and submit button get debouncing listeners that
 * all forward to onViewClicked. unbind clears those fields and listeners, so it may run only once
 * per binding.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsItemButtonLayout;

public class ammsFillRefundLogisticsInfoCustomActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null there to mark the binding as
   * released.
   */
  public ammsFillRefundLogisticsInfoCustomActivity target;

  /**
   * Clicked views kept only to remove their listeners in unbind; the submit button has no field on
   * the activity.
   */
  public View companyView;

  public View voucherPicView;

  public View submitView;

  @UiThread
  public ammsFillRefundLogisticsInfoCustomActivity_ViewBinding(ammsFillRefundLogisticsInfoCustomActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsFillRefundLogisticsInfoCustomActivity_ViewBinding(final ammsFillRefundLogisticsInfoCustomActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails fast if the id is absent or of another type, with the quoted field name in
    // the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    target.refund_logistics_Mo = Utils.findRequiredViewAsType(source, R.id.refund_logistics_Mo, "field 'refund_logistics_Mo'", ammsItemButtonLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_logistics_company, "field 'refund_logistics_company' and method 'onViewClicked'");
    target.refund_logistics_company = Utils.castView(view, R.id.refund_logistics_company, "field 'refund_logistics_company'", ammsItemButtonLayout.class);
    companyView = view;
    // The debouncing listener drops quick repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refund_logistics_sender_phone = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_phone, "field 'refund_logistics_sender_phone'", ammsItemButtonLayout.class);
    target.refund_logistics_sender_remark = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_remark, "field 'refund_logistics_sender_remark'", ammsItemButtonLayout.class);
    view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
    target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
    voucherPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound only for its click, so no activity field is assigned.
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
    ammsFillRefundLogisticsInfoCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_goods_recyclerView = null;
    target.refund_logistics_Mo = null;
    target.refund_logistics_company = null;
    target.refund_logistics_sender_phone = null;
    target.refund_logistics_sender_remark = null;
    target.publish_cover_pic = null;

    // Detaching the listeners lets the views stop holding the activity through them.
    companyView.setOnClickListener(null);
    companyView = null;
    voucherPicView.setOnClickListener(null);
    voucherPicView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
