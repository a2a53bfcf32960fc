/*
 * Butter Knife binding for ammsMeituanTabFragment: the constructor looks up each required view by
 * id in the inflated layout and stores it in the fragment's fields, and unbind nulls those fields
 * and detaches the back-to-top click listener.
 */
package com.ixvavel.app.ui.groupBuy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsMeituanTabFragment_ViewBinding implements Unbinder {
  public ammsMeituanTabFragment target;

  public View goBackTopView;

  @UiThread
  public ammsMeituanTabFragment_ViewBinding(final ammsMeituanTabFragment target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    // Kept both on the fragment and in goBackTopView so unbind can still remove the listener after
    // the fragment field is cleared.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // Clicks are forwarded to onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsMeituanTabFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;

    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
