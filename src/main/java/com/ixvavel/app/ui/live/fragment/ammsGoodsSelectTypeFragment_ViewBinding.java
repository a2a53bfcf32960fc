/*
 * Binds the fragment's four view fields to views found by id in the inflated layout and routes
 * go_back_top clicks to onViewClicked through a debouncing listener. unbind nulls those fields and
 * removes the click listener, and a second unbind throws IllegalStateException.
 */
package com.ixvavel.app.ui.live.fragment;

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

public class ammsGoodsSelectTypeFragment_ViewBinding implements Unbinder {
  public ammsGoodsSelectTypeFragment target;

  public View viewGoBackTop;

  @UiThread
  public ammsGoodsSelectTypeFragment_ViewBinding(final ammsGoodsSelectTypeFragment target,
      View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    // Throws when the id is missing, naming both the field and the click method in its message.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    // Kept separately so unbind can still remove the click listener after the fragment's field is
    // set to null.
    viewGoBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsGoodsSelectTypeFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;

    viewGoBackTop.setOnClickListener(null);
    viewGoBackTop = null;
  }
}
