/*
 * Binds the fan list fragment's recycler view and refresh layout by id under the given root view,
 * throwing if either is missing or of another type. unbind nulls both fields and can run once
 * only.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsNewsFansListFragment_ViewBinding implements Unbinder {
  public ammsNewsFansListFragment target;

  @UiThread
  public ammsNewsFansListFragment_ViewBinding(ammsNewsFansListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsNewsFansListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a repeated unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
