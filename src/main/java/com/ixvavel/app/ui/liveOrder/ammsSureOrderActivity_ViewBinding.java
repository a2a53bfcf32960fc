/*
 * Connects the order-confirmation activity's fields to views in its layout, and sends clicks on
 * four views to the activity's single onViewClicked method. The constructor finds each view under
 * a root view and writes it into the activity. It also keeps each clickable view in a field here,
 * so unbind can later clear the activity's fields and detach the listeners. Construction must come
 * after the layout exists. unbind may run only once per instance, because a second call finds
 * target already null and throws.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsNumAddViw;

/**
 * The four view fields below hold the clickable views separately from the activity, so unbind can
 * still reach them after it has nulled the activity's own references.
 */
public class ammsSureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is the marker that the bindings are
   * already cleared.
   */
  public ammsSureOrderActivity target;

  public View viewLayoutDefaultAddress;

  public View viewLayoutNoneAddress;

  /**
   * The submit and change-address buttons get no activity field, so these two fields are the only
   * references kept to those views.
   */
  public View viewSubmitOrder;

  public View viewGotoChangeAddress;

  @UiThread
  public ammsSureOrderActivity_ViewBinding(ammsSureOrderActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window; the
    // content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsSureOrderActivity_ViewBinding(final ammsSureOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException if the id is missing under source, and
    // the AsType form also throws if the view is not of the given class; the quoted text names the
    // field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    view = Utils.findRequiredView(source, R.id.layout_default_address, "field 'layout_default_address' and method 'onViewClicked'");
    target.layout_default_address = view;
    viewLayoutDefaultAddress = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been released on the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same handler with the clicked view, so the activity must
        // tell them apart using that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_none_address, "field 'layout_none_address' and method 'onViewClicked'");
    target.layout_none_address = view;
    viewLayoutNoneAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.address_is_default = Utils.findRequiredViewAsType(source, R.id.address_is_default, "field 'address_is_default'", TextView.class);
    target.address_tag = Utils.findRequiredViewAsType(source, R.id.address_tag, "field 'address_tag'", TextView.class);
    target.address_area = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'address_area'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_payType, "field 'radioGroup'", RadioGroup.class);
    target.order_goods_quantity = Utils.findRequiredViewAsType(source, R.id.order_goods_quantity, "field 'order_goods_quantity'", TextView.class);
    target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
    target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", ammsNumAddViw.class);
    // Bound as a plain View with no class check, so any widget type with this id is accepted.
    target.layout_buy_goods_num = Utils.findRequiredView(source, R.id.layout_buy_goods_num, "field 'layout_buy_goods_num'");
    target.oder_express_des = Utils.findRequiredViewAsType(source, R.id.oder_express_des, "field 'oder_express_des'", TextView.class);
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", EditText.class);
    target.order_pay_total_money = Utils.findRequiredViewAsType(source, R.id.order_pay_total_money, "field 'order_pay_total_money'", TextView.class);
    // Bound only for its click; the activity itself receives no field for this button.
    view = Utils.findRequiredView(source, R.id.bt_submit_order, "method 'onViewClicked'");
    viewSubmitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goto_change_address, "method 'onViewClicked'");
    viewGotoChangeAddress = view;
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
    ammsSureOrderActivity target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local first, so the fields below can still be cleared after this
    // object drops its own reference.
    this.target = null;

    target.titleBar = null;
    target.layout_default_address = null;
    target.layout_none_address = null;
    target.address_is_default = null;
    target.address_tag = null;
    target.address_area = null;
    target.address_info = null;
    target.address_name = null;
    target.address_phone = null;
    target.order_goods_recyclerView = null;
    target.radioGroup = null;
    target.order_goods_quantity = null;
    target.order_goods_total_money = null;
    target.num_add_view = null;
    target.layout_buy_goods_num = null;
    target.oder_express_des = null;
    target.order_remark = null;
    target.order_pay_total_money = null;

    // Each listener captures the activity, so removing them stops the views from keeping the
    // activity reachable after unbind.
    viewLayoutDefaultAddress.setOnClickListener(null);
    viewLayoutDefaultAddress = null;
    viewLayoutNoneAddress.setOnClickListener(null);
    viewLayoutNoneAddress = null;
    viewSubmitOrder.setOnClickListener(null);
    viewSubmitOrder = null;
    viewGotoChangeAddress.setOnClickListener(null);
    viewGotoChangeAddress = null;
  }
}
