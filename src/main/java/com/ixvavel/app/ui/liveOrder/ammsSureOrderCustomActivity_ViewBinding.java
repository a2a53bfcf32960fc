/*
 * Connects the custom order-confirmation activity's fields to its layout's views: address, store
 * goods list, coupon, balance, pay options, score, reduction and totals. Clicks on nine views all
 * go to the activity's one onViewClicked method. The constructor resolves every view under a root
 * in one pass, stores it in the activity, and keeps each clickable view in a field here. unbind
 * first nulls all the activity's bound fields, then detaches and drops those nine listeners. Views
 * are looked up only at construction, so the layout must already contain every id, and a second
 * unbind throws because target is already null.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

/**
 * Each of the nine view fields mirrors one clickable view, so unbind can still reach those views
 * once the activity's references are cleared.
 */
public class ammsSureOrderCustomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already cleared.
   */
  public ammsSureOrderCustomActivity target;

  public View viewLayoutDefaultAddress;

  public View viewLayoutNoneAddress;

  public View viewChooseCoupon;

  public View viewBalanceMoney;

  public View viewChooseReduce;

  public View viewSubmitOrder;

  /**
   * tv_balance_money and tv_balance_money2 are separate views, each with its own listener, and
   * both route to the same handler.
   */
  public View viewBalanceMoney2;

  public View viewCheckBg;

  /**
   * The only reference to the change-address button, which is bound for its click but never stored
   * in the activity.
   */
  public View viewGotoChangeAddress;

  @UiThread
  public ammsSureOrderCustomActivity_ViewBinding(ammsSureOrderCustomActivity target) {
    // Searches from the window's decor view, so the whole window is covered; the content view must
    // already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsSureOrderCustomActivity_ViewBinding(final ammsSureOrderCustomActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom, and the first missing or wrongly typed id throws an
    // IllegalStateException that quotes this description, leaving the later fields unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    view = Utils.findRequiredView(source, R.id.layout_default_address, "field 'layout_default_address' and method 'onViewClicked'");
    target.layout_default_address = view;
    viewLayoutDefaultAddress = view;
    // The debouncing listener ignores a click that arrives before the previous one is released on
    // the main thread, so a double tap yields one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to this same method, so the activity must
        // distinguish the nine sources from that view, such as by its id.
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
    target.order_store_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_store_goods_recyclerView, "field 'order_store_goods_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_choose_coupon, "field 'layout_order_choose_coupon' and method 'onViewClicked'");
    target.layout_order_choose_coupon = view;
    viewChooseCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no class check, so any widget type with this id is accepted.
    target.layout_order_balance = Utils.findRequiredView(source, R.id.layout_order_balance, "field 'layout_order_balance'");
    // The view is found once as a plain View; the same object is then cast for the activity field
    // and also receives the listener, and castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_balance_money, "field 'tv_balance_money' and method 'onViewClicked'");
    target.tv_balance_money = Utils.castView(view, R.id.tv_balance_money, "field 'tv_balance_money'", TextView.class);
    viewBalanceMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Checked as a Switch, so a view with this id that is not a Switch or one of its subclasses
    // fails here.
    target.checkbox_use_balance = Utils.findRequiredViewAsType(source, R.id.checkbox_use_balance, "field 'checkbox_use_balance'", Switch.class);
    // radioButton_zfb and radioButton_wx are bound as plain Views, unlike the typed pay-option
    // rows near them, so their layout class is never checked.
    target.radioButton_zfb = Utils.findRequiredView(source, R.id.radioButton_zfb, "field 'radioButton_zfb'");
    target.mIvPayZfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_zfb, "field 'mIvPayZfb'", ImageView.class);
    target.view_zfb_tip = Utils.findRequiredViewAsType(source, R.id.view_zfb_tip, "field 'view_zfb_tip'", TextView.class);
    target.radioButton_wx = Utils.findRequiredView(source, R.id.radioButton_wx, "field 'radioButton_wx'");
    target.mIvPayWx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'mIvPayWx'", ImageView.class);
    target.radio_line = Utils.findRequiredView(source, R.id.radio_line, "field 'radio_line'");
    target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
    target.order_coupon_money = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'order_coupon_money'", TextView.class);
    target.order_pay_total_money = Utils.findRequiredViewAsType(source, R.id.order_pay_total_money, "field 'order_pay_total_money'", TextView.class);
    target.layout_order_score = Utils.findRequiredViewAsType(source, R.id.layout_order_score, "field 'layout_order_score'", LinearLayout.class);
    target.tvOrderScore = Utils.findRequiredViewAsType(source, R.id.tv_order_score, "field 'tvOrderScore'", TextView.class);
    // Checked as a Switch rather than a radio button, so the activity reads its state through the
    // Switch API.
    target.radioButtonScore = Utils.findRequiredViewAsType(source, R.id.radioButton_score, "field 'radioButtonScore'", Switch.class);
    view = Utils.findRequiredView(source, R.id.layout_order_choose_reduce, "field 'layout_order_choose_reduce' and method 'onViewClicked'");
    target.layout_order_choose_reduce = view;
    viewChooseReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_reduce_view = Utils.findRequiredViewAsType(source, R.id.tv_reduce_view, "field 'tv_reduce_view'", TextView.class);
    // Stored both in the activity and here: the activity can change the button directly, and this
    // object keeps its own reference to detach the listener.
    view = Utils.findRequiredView(source, R.id.bt_submit_order, "field 'bt_submit_order' and method 'onViewClicked'");
    target.bt_submit_order = view;
    viewSubmitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_money2, "field 'tv_balance_money2' and method 'onViewClicked'");
    target.tv_balance_money2 = Utils.castView(view, R.id.tv_balance_money2, "field 'tv_balance_money2'", TextView.class);
    viewBalanceMoney2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Checked as a LinearLayout, so this id must belong to a container row and not to a button
    // widget.
    target.radioButton_zuan = Utils.findRequiredViewAsType(source, R.id.radioButton_zuan, "field 'radioButton_zuan'", LinearLayout.class);
    target.tv_zuan_title = Utils.findRequiredViewAsType(source, R.id.tv_zuan_title, "field 'tv_zuan_title'", TextView.class);
    target.tv_money_zuan = Utils.findRequiredViewAsType(source, R.id.tv_money_zuan, "field 'tv_money_zuan'", TextView.class);
    target.iv_pay_zuan = Utils.findRequiredViewAsType(source, R.id.iv_pay_zuan, "field 'iv_pay_zuan'", ImageView.class);
    target.viewZuanLine = Utils.findRequiredView(source, R.id.viewZuanLine, "field 'viewZuanLine'");
    target.tv_balance_des = Utils.findRequiredViewAsType(source, R.id.tv_balance_des, "field 'tv_balance_des'", TextView.class);
    target.view_yue_line = Utils.findRequiredView(source, R.id.view_yue_line, "field 'view_yue_line'");
    target.ll_bottom_service = Utils.findRequiredView(source, R.id.ll_bottom_service, "field 'll_bottom_service'");
    // Handled like the balance views: it is found once, cast to ImageView for the activity field,
    // and the uncast reference keeps the listener.
    view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
    target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
    viewCheckBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    // Bound only for its click; the activity gets no field for this button.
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
    ammsSureOrderCustomActivity target = this.target;
    // A repeated unbind fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local first, so the activity's fields can still be cleared after
    // this object's reference is dropped.
    this.target = null;

    // Every field the constructor assigned on the activity is nulled here, so activity code that
    // touches a view after unbind sees null instead of a detached view.
    target.titleBar = null;
    target.pageLoading = null;
    target.layout_default_address = null;
    target.layout_none_address = null;
    target.address_is_default = null;
    target.address_tag = null;
    target.address_area = null;
    target.address_info = null;
    target.address_name = null;
    target.address_phone = null;
    target.order_store_goods_recyclerView = null;
    target.layout_order_choose_coupon = null;
    target.layout_order_balance = null;
    target.tv_balance_money = null;
    target.checkbox_use_balance = null;
    target.radioButton_zfb = null;
    target.mIvPayZfb = null;
    target.view_zfb_tip = null;
    target.radioButton_wx = null;
    target.mIvPayWx = null;
    target.radio_line = null;
    target.order_goods_total_money = null;
    target.order_coupon_money = null;
    target.order_pay_total_money = null;
    target.layout_order_score = null;
    target.tvOrderScore = null;
    target.radioButtonScore = null;
    target.layout_order_choose_reduce = null;
    target.tv_reduce_view = null;
    target.bt_submit_order = null;
    target.tv_balance_money2 = null;
    target.radioButton_zuan = null;
    target.tv_zuan_title = null;
    target.tv_money_zuan = null;
    target.iv_pay_zuan = null;
    target.viewZuanLine = null;
    target.tv_balance_des = null;
    target.view_yue_line = null;
    target.ll_bottom_service = null;
    target.iv_check_bg = null;
    target.tv_check = null;

    // Each listener captures the activity, so removing them stops the views from keeping the
    // activity reachable after unbind.
    viewLayoutDefaultAddress.setOnClickListener(null);
    viewLayoutDefaultAddress = null;
    viewLayoutNoneAddress.setOnClickListener(null);
    viewLayoutNoneAddress = null;
    viewChooseCoupon.setOnClickListener(null);
    viewChooseCoupon = null;
    viewBalanceMoney.setOnClickListener(null);
    viewBalanceMoney = null;
    viewChooseReduce.setOnClickListener(null);
    viewChooseReduce = null;
    viewSubmitOrder.setOnClickListener(null);
    viewSubmitOrder = null;
    viewBalanceMoney2.setOnClickListener(null);
    viewBalanceMoney2 = null;
    viewCheckBg.setOnClickListener(null);
    viewCheckBg = null;
    viewGotoChangeAddress.setOnClickListener(null);
    viewGotoChangeAddress = null;
  }
}
