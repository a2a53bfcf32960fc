/*
 * Binds the fragment's recyclerView and refreshLayout fields to the views found in source by id.
 * ButterKnife's findRequiredViewAsType fails if either view is missing or of the wrong type.
 * unbind sets both fields back to null.
 */
package com.ixvavel.app.ui.newHomePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsHomePageSubFragment_ViewBinding implements Unbinder {
  public ammsHomePageSubFragment target;

  @UiThread
  public ammsHomePageSubFragment_ViewBinding(ammsHomePageSubFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsHomePageSubFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
