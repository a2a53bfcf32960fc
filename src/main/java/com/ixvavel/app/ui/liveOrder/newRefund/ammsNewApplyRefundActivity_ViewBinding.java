/*
 * Binds ammsNewApplyRefundActivity's refund form: the title bar, the goods summary, refund amount
 * and type, the three selector rows, remark, freight views, reject-reason block and submit button.
 * Each view is found by id under a root view and cast to its field's type. Five of them also get a
 * click listener that forwards to the activity's onViewClicked. The binding keeps its own
 * references to those five views, and unbind uses them to remove the listeners after clearing the
 * activity's fields. Construct it only after the layout is set, and call unbind once.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsItemButtonLayout;

public class ammsNewApplyRefundActivity_ViewBinding implements Unbinder {
  public ammsNewApplyRefundActivity target;

  /**
   * Held only so unbind can detach the listener from the voucher image; the other four View fields
   * do the same for their own clickable views.
   */
  public View voucherPicView;

  public View chooseServiceView;

  public View goodsStatusSelectView;

  public View refundReasonSelectView;

  public View submitView;

  @UiThread
  public ammsNewApplyRefundActivity_ViewBinding(ammsNewApplyRefundActivity target) {
    // Passes the decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsNewApplyRefundActivity_ViewBinding(final ammsNewApplyRefundActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    // The message names both the field and the click method, so an error for a missing id points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
    // castView reuses the view already found and checks it against ImageView, failing with the
    // field name if the type differs.
    target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
    voucherPicView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks. All five listeners call the
    // same target.onViewClicked, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
    target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
    target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
    target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
    target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", EditText.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted;
    // view_freight below is bound the same way.
    target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field 'order_refund_type'");
    view = Utils.findRequiredView(source, R.id.order_choose_service, "field 'order_choose_service' and method 'onViewClicked'");
    target.order_choose_service = Utils.castView(view, R.id.order_choose_service, "field 'order_choose_service'", ammsItemButtonLayout.class);
    chooseServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each clickable view reuses the shared local view: find it, cast it into the field, keep it
    // in the binding's own field, then attach the listener.
    view = Utils.findRequiredView(source, R.id.order_goods_status_select, "field 'order_goods_status_select' and method 'onViewClicked'");
    target.order_goods_status_select = Utils.castView(view, R.id.order_goods_status_select, "field 'order_goods_status_select'", ammsItemButtonLayout.class);
    goodsStatusSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_refund_reason_select, "field 'order_refund_reason_select' and method 'onViewClicked'");
    target.order_refund_reason_select = Utils.castView(view, R.id.order_refund_reason_select, "field 'order_refund_reason_select'", ammsItemButtonLayout.class);
    refundReasonSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_refund_remark = Utils.findRequiredViewAsType(source, R.id.et_refund_remark, "field 'et_refund_remark'", EditText.class);
    target.view_freight = Utils.findRequiredView(source, R.id.view_freight, "field 'view_freight'");
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.cb_tv_freight = Utils.findRequiredViewAsType(source, R.id.cb_tv_freight, "field 'cb_tv_freight'", CheckBox.class);
    target.orderRejectReason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'orderRejectReason'", TextView.class);
    target.layoutRejectReason = Utils.findRequiredViewAsType(source, R.id.layout_reject_reason, "field 'layoutRejectReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goto_submit, "field 'gotoSubmit' and method 'onViewClicked'");
    target.gotoSubmit = Utils.castView(view, R.id.goto_submit, "field 'gotoSubmit'", ammsRoundGradientTextView2.class);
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
    ammsNewApplyRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running the cleanup
    // twice.
    this.target = null;

    target.titleBar = null;
    target.publish_cover_pic = null;
    target.order_goods_pic = null;
    target.order_goods_title = null;
    target.order_goods_model = null;
    target.order_goods_price = null;
    target.order_goods_num = null;
    target.order_refund_money = null;
    target.order_refund_type = null;
    target.order_choose_service = null;
    target.order_goods_status_select = null;
    target.order_refund_reason_select = null;
    target.et_refund_remark = null;
    target.view_freight = null;
    target.tv_freight = null;
    target.cb_tv_freight = null;
    target.orderRejectReason = null;
    target.layoutRejectReason = null;
    target.gotoSubmit = null;

    // Each listener is an anonymous class holding the activity. Removing it drops that reference
    // from the view, and the binding's own view fields are then cleared.
    voucherPicView.setOnClickListener(null);
    voucherPicView = null;
    chooseServiceView.setOnClickListener(null);
    chooseServiceView = null;
    goodsStatusSelectView.setOnClickListener(null);
    goodsStatusSelectView = null;
    refundReasonSelectView.setOnClickListener(null);
    refundReasonSelectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
