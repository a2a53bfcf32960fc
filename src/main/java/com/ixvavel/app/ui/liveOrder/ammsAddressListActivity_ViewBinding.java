/*
 * Binds the address-list activity's views and its new-address click handler by id, then clears
 * them on unbind. The constructor fills the activity's fields, and unbind may run only once.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsAddressListActivity_ViewBinding implements Unbinder {
  public ammsAddressListActivity target;

  public View viewGotoNewAddress;

  @UiThread
  public ammsAddressListActivity_ViewBinding(ammsAddressListActivity target) {
    // Without an explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsAddressListActivity_ViewBinding(final ammsAddressListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.goto_new_address, "method 'onViewClicked'");
    viewGotoNewAddress = view;
    // The debouncing listener drops taps that come too quickly after one another before forwarding
    // to onViewClicked.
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
    ammsAddressListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pageLoading = null;
    target.recycler_view = null;
    target.refreshLayout = null;

    viewGotoNewAddress.setOnClickListener(null);
    viewGotoNewAddress = null;
  }
}
