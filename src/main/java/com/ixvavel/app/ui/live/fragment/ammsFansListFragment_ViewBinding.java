/*
 * Butter Knife binder for ammsFansListFragment: the constructor finds the four required views in
 * source, assigns them to the fragment's fields, and routes debounced clicks on the back-to-top
 * view to onViewClicked. unbind clears all of them and can run only once.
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

public class ammsFansListFragment_ViewBinding implements Unbinder {
  public ammsFansListFragment target;

  public View goBackTopView;

  @UiThread
  public ammsFansListFragment_ViewBinding(final ammsFansListFragment target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    // The view is kept here as well as on the fragment, so unbind can still clear its click
    // listener after nulling the fragment field.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsFansListFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
