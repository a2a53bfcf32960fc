/*
 * Binds four views of the material-type fragment and routes clicks on the back-to-top view to the
 * fragment's onViewClicked through a debouncing listener. unbind clears the fields and removes
 * that click listener, and it can succeed only once per binding.
 */
package com.ixvavel.app.ui.material.fragment;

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

public class ammsHomeMateriaTypelFragment_ViewBinding implements Unbinder {
  public ammsHomeMateriaTypelFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still detach the click listener after
   * target.go_back_top has been set to null.
   */
  public View goBackTopView;

  @UiThread
  public ammsHomeMateriaTypelFragment_ViewBinding(final ammsHomeMateriaTypelFragment target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // DebouncingOnClickListener keeps a quick burst of taps from being delivered as several
    // onViewClicked calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsHomeMateriaTypelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.go_back_top = null;
    target.myRecycler = null;
    target.pageLoading = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
