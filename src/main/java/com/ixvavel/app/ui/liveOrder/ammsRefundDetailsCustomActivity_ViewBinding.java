/*
 * Binds the views of ammsRefundDetailsCustomActivity. Each constructor looks up required views by
 * resource id under a source view and writes them into the activity's fields. Five of those views
 * also get a debounced click listener that forwards to the activity's single onViewClicked. The
 * binder keeps its own references to those five clickable views, so unbind can detach their
 * listeners after it has cleared the activity's fields. A second call to unbind throws.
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

import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTimeCountDownButton2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

/**
 * 类描述：直播订单-申请售后 viewBinding类
 */

public class ammsRefundDetailsCustomActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public ammsRefundDetailsCustomActivity target;
  /**
   * The five clickable views are kept here only so unbind can remove their listeners. They mirror
   * activity fields that unbind clears separately.
   */
  public View viewGotoFillLogistics;
  public View viewGotoLookRefundProgess;
  public View viewGotoCancelRefund;
  public View viewGotoSubmitApplyAgain;
  public View viewGotoKefuService;

  @UiThread
  public ammsRefundDetailsCustomActivity_ViewBinding(ammsRefundDetailsCustomActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree. The activity's content has to be set before this runs, or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsRefundDetailsCustomActivity_ViewBinding(final ammsRefundDetailsCustomActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted description is the text that appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
        ammsShipRefreshLayout.class);
    target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_refund_state'",
        TextView.class);
    target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'",
        ammsTimeCountDownButton2.class);
    // Bound as a plain View without a type check, so any view class carrying this id is accepted.
    // The same holds for layout_bottom_bt further down.
    target.layout_seller_address = Utils.findRequiredView(source, R.id.layout_seller_address,
        "field 'layout_seller_address'");
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'",
        TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'",
        TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'",
        TextView.class);
    target.order_refund_agreement = Utils.findRequiredViewAsType(source, R.id.order_refund_agreement,
        "field 'order_refund_agreement'", TextView.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView,
        "field 'order_goods_recyclerView'", RecyclerView.class);
    target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason,
        "field 'order_refund_reason'", TextView.class);
    target.order_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.order_refund_apply_time,
        "field 'order_refund_apply_time'", TextView.class);
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'",
        TextView.class);
    target.order_refund_No = Utils.findRequiredViewAsType(source, R.id.order_refund_No, "field 'order_refund_No'",
        TextView.class);
    target.order_refund_goods_num = Utils.findRequiredViewAsType(source, R.id.order_refund_goods_num,
        "field 'order_refund_goods_num'", TextView.class);
    // One local is reused for each clickable view. The view is found, cast into the activity
    // field, remembered in a binder field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.goto_fill_logistics, "field 'goto_fill_logistics' and method 'onViewClicked'");
    target.goto_fill_logistics = Utils.castView(view, R.id.goto_fill_logistics, "field 'goto_fill_logistics'", TextView.class);
    viewGotoFillLogistics = view;
    // ButterKnife's debouncing listener suppresses rapid repeated taps. All five buttons call the
    // same onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess' and method 'onViewClicked'");
    target.goto_look_refund_progess = Utils.castView(view, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess'", TextView.class);
    viewGotoLookRefundProgess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_cancel_refund, "field 'goto_cancel_refund' and method 'onViewClicked'");
    target.goto_cancel_refund = Utils.castView(view, R.id.goto_cancel_refund, "field 'goto_cancel_refund'", TextView.class);
    viewGotoCancelRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again' and method 'onViewClicked'");
    target.goto_submit_apply_again = Utils.castView(view, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again'", TextView.class);
    viewGotoSubmitApplyAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without any click listener, unlike the goto_ views around it, so no tap handling for
    // it is set up here.
    target.goto_request_service = Utils.findRequiredViewAsType(source, R.id.goto_request_service, "field 'goto_request_service'",
        TextView.class);
    target.layout_bottom_bt = Utils.findRequiredView(source, R.id.layout_bottom_bt, "field 'layout_bottom_bt'");
    // Stored in the activity as an untyped View, so there is no castView step for this one.
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'goto_kefu_service' and method 'onViewClicked'");
    target.goto_kefu_service = view;
    viewGotoKefuService = view;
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
    ammsRefundDetailsCustomActivity target = this.target;
    // Copying into a local first lets the method fail fast on a second call, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the view tree after unbind.
    target.titleBar = null;
    target.refreshLayout = null;
    target.order_refund_state = null;
    target.order_state_tip = null;
    target.layout_seller_address = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_refund_agreement = null;
    target.order_goods_recyclerView = null;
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
    target.goto_kefu_service = null;

    // Listeners are removed through the binder's own references because the activity fields were
    // already nulled above. Detaching them stops a late click from calling onViewClicked on an
    // unbound activity.
    viewGotoFillLogistics.setOnClickListener(null);
    viewGotoFillLogistics = null;
    viewGotoLookRefundProgess.setOnClickListener(null);
    viewGotoLookRefundProgess = null;
    viewGotoCancelRefund.setOnClickListener(null);
    viewGotoCancelRefund = null;
    viewGotoSubmitApplyAgain.setOnClickListener(null);
    viewGotoSubmitApplyAgain = null;
    viewGotoKefuService.setOnClickListener(null);
    viewGotoKefuService = null;
  }
}
