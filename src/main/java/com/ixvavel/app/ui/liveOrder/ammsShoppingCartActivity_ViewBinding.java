/*
 * Binds the shopping cart activity's views to its fields. The constructor looks up each required
 * view id in the source view, casts it where a type is needed and assigns it to the activity. Four
 * controls also get a debounced click listener that forwards to the activity's onViewClicked, and
 * those four views are kept in this object. unbind may run only once: it clears every bound field
 * on the activity, then detaches the four listeners, and a second call throws.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public ammsShoppingCartActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the other bound views need
   * no such step.
   */
  public View viewAllCheck;

  public View viewAllCheckText;

  public View viewSurePay;

  public View viewDelete;

  @UiThread
  public ammsShoppingCartActivity_ViewBinding(ammsShoppingCartActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsShoppingCartActivity_ViewBinding(final ammsShoppingCartActivity target, View source) {
    this.target = target;

    // Reused for each clickable control: the view is found untyped once, then cast into the
    // activity field, stored for unbind and given its listener.
    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", ExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    // Throws if the id is missing from the source; the description string names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.shopping_cart_all_check, "field 'shopping_cart_all_check' and method 'onViewClicked'");
    target.shopping_cart_all_check = Utils.castView(view, R.id.shopping_cart_all_check, "field 'shopping_cart_all_check'", ImageView.class);
    viewAllCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four controls call the same handler, which has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_all_check_tv, "field 'shopping_cart_all_check_tv' and method 'onViewClicked'");
    target.shopping_cart_all_check_tv = Utils.castView(view, R.id.shopping_cart_all_check_tv, "field 'shopping_cart_all_check_tv'", TextView.class);
    viewAllCheckText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopping_cart_sure_pay, "field 'shopping_cart_sure_pay' and method 'onViewClicked'");
    target.shopping_cart_sure_pay = Utils.castView(view, R.id.shopping_cart_sure_pay, "field 'shopping_cart_sure_pay'", TextView.class);
    viewSurePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_del, "field 'shopping_cart_del' and method 'onViewClicked'");
    // The delete control is declared as a plain View, so it is stored without a cast.
    target.shopping_cart_del = view;
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The total and settlement views from here on are bound without listeners.
    target.layout_total_money_view = Utils.findRequiredView(source, R.id.layout_total_money_view, "field 'layout_total_money_view'");
    target.layout_settlement = Utils.findRequiredView(source, R.id.layout_settlement, "field 'layout_settlement'");
    target.close_settlement_layout = Utils.findRequiredView(source, R.id.close_settlement_layout, "field 'close_settlement_layout'");
    // Two settlement blocks, with suffixes 0 and 1, each bind the same set of views: container,
    // title, count, total price and a go-to-settlement label.
    target.settlement_layout_0 = Utils.findRequiredView(source, R.id.settlement_layout_0, "field 'settlement_layout_0'");
    target.tv_settlement_title_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_title_0, "field 'tv_settlement_title_0'", TextView.class);
    target.tv_settlement_num_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num_0, "field 'tv_settlement_num_0'", TextView.class);
    target.tv_settlement_total_price_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_total_price_0, "field 'tv_settlement_total_price_0'", TextView.class);
    target.goto_settlement_0 = Utils.findRequiredViewAsType(source, R.id.goto_settlement_0, "field 'goto_settlement_0'", TextView.class);
    target.settlement_layout_1 = Utils.findRequiredView(source, R.id.settlement_layout_1, "field 'settlement_layout_1'");
    target.tv_settlement_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_title_1, "field 'tv_settlement_title_1'", TextView.class);
    target.tv_settlement_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num_1, "field 'tv_settlement_num_1'", TextView.class);
    target.tv_settlement_total_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_total_price_1, "field 'tv_settlement_total_price_1'", TextView.class);
    target.goto_settlement_1 = Utils.findRequiredViewAsType(source, R.id.goto_settlement_1, "field 'goto_settlement_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsShoppingCartActivity target = this.target;
    // Stops a second unbind from nulling the fields of an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the activity even if a
    // later step throws.
    this.target = null;

    target.mytitlebar = null;
    target.pageLoading = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;
    target.shopping_cart_all_check = null;
    target.shopping_cart_all_check_tv = null;
    target.tv_total_price = null;
    target.shopping_cart_sure_pay = null;
    target.shopping_cart_del = null;
    target.layout_total_money_view = null;
    target.layout_settlement = null;
    target.close_settlement_layout = null;
    target.settlement_layout_0 = null;
    target.tv_settlement_title_0 = null;
    target.tv_settlement_num_0 = null;
    target.tv_settlement_total_price_0 = null;
    target.goto_settlement_0 = null;
    target.settlement_layout_1 = null;
    target.tv_settlement_title_1 = null;
    target.tv_settlement_num_1 = null;
    target.tv_settlement_total_price_1 = null;
    target.goto_settlement_1 = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    viewAllCheck.setOnClickListener(null);
    viewAllCheck = null;
    viewAllCheckText.setOnClickListener(null);
    viewAllCheckText = null;
    viewSurePay.setOnClickListener(null);
    viewSurePay = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
