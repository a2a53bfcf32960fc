/*
 * Binds the commodity type activity's views from a root view into its fields and routes clicks on
 * five of them to the activity's single onViewClicked method. The constructor does all lookups and
 * listener wiring in one pass. unbind later clears the same fields and detaches the listeners
 * through the five stored view references. The target field holds the activity between the two
 * calls and is the only record of whether the binding is still active.
 */
package com.ixvavel.app.ui.classify;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsFilterView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsCommodityTypeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Setting it to null is what lets unbind detect a second call.
   */
  public ammsCommodityTypeActivity target;

  /**
   * These five references exist only so that unbind can detach the click listeners. The
   * change-style container has no field on the activity, so filterChangeStyleView is its only
   * handle.
   */
  public View goBackTopView;
  public View filterZongheView;
  public View filterSalesView;
  public View filterPriceView;
  public View filterChangeStyleView;

  @UiThread
  public ammsCommodityTypeActivity_ViewBinding(ammsCommodityTypeActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window. The
    // activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsCommodityTypeActivity_ViewBinding(final ammsCommodityTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException with the description string if the id is
    // absent from source. The AsType variant also fails if the view is not of the given class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on, so
    // a fast double tap reaches onViewClicked once. The clicked view is passed along so that the
    // activity can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    target.ll_commodity_filter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'll_commodity_filter'", LinearLayout.class);
    // The view is fetched as a plain View first so that one reference serves both the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
    target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", ammsFilterView.class);
    filterZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_sales, "field 'filter_item_sales' and method 'onViewClicked'");
    target.filter_item_sales = Utils.castView(view, R.id.filter_item_sales, "field 'filter_item_sales'", ammsFilterView.class);
    filterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'filter_item_price' and method 'onViewClicked'");
    target.filter_item_price = Utils.castView(view, R.id.filter_item_price, "field 'filter_item_price'", ammsFilterView.class);
    filterPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    // Only a listener is attached here. The checkbox bound above is a separate field, and clicks
    // on this container reach onViewClicked with the container as the argument.
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "method 'onViewClicked'");
    filterChangeStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsCommodityTypeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.go_back_top = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.ll_commodity_filter = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.filter_item_price = null;
    target.checkbox_change_viewStyle = null;

    // Each anonymous listener captures the activity. Detaching them removes the views' hold on it
    // before the stored references are dropped.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
    filterZongheView.setOnClickListener(null);
    filterZongheView = null;
    filterSalesView.setOnClickListener(null);
    filterSalesView = null;
    filterPriceView.setOnClickListener(null);
    filterPriceView = null;
    filterChangeStyleView.setOnClickListener(null);
    filterChangeStyleView = null;
  }
}
