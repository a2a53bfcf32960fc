/*
 * Looks up the tab fragment's four views by id, stores them in its fields and routes clicks on
 * go_back_top to onViewClicked. unbind nulls those fields and removes the click listener.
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

public class ammsMeituanSeckillTabFragment_ViewBinding implements Unbinder {
  public ammsMeituanSeckillTabFragment target;

  /**
   * Kept here because unbind nulls target.go_back_top before it removes the listener, and this
   * reference still reaches the button.
   */
  public View goBackTopView;

  @UiThread
  public ammsMeituanSeckillTabFragment_ViewBinding(final ammsMeituanSeckillTabFragment target,
      View source) {
    this.target = target;

    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap scrolls to the top
    // once.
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
    ammsMeituanSeckillTabFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;

    // Removing the listener stops a later tap from calling onViewClicked on a fragment whose bound
    // fields are now null.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
