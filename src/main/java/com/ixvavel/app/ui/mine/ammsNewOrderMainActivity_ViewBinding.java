/*
 * Binds the title bar, list, refresh layout and bottom container of ammsNewOrderMainActivity to
 * its fields and routes clicks on the find-order entry to onViewClicked. Lookups under the source
 * root throw when a view is missing or has the wrong type. unbind clears the fields and the
 * listener, and fails if called twice.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsNewOrderMainActivity_ViewBinding implements Unbinder {
  public ammsNewOrderMainActivity target;

  /**
   * The find-order view has no activity field, so it is kept here only to remove its listener in
   * unbind.
   */
  public View findOrderButtonView;

  @UiThread
  public ammsNewOrderMainActivity_ViewBinding(ammsNewOrderMainActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsNewOrderMainActivity_ViewBinding(final ammsNewOrderMainActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_find_order, "method 'onViewClicked'");
    findOrderButtonView = view;
    // A debouncing listener ignores a click that arrives too soon after the last one; the clicked
    // view is not passed on because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsNewOrderMainActivity target = this.target;
    // A null target means unbind has already run, so a second call throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.recycler_view = null;
    target.refreshLayout = null;
    target.flBottom = null;

    findOrderButtonView.setOnClickListener(null);
    findOrderButtonView = null;
  }
}
