/*
 * Looks up the fragment's list and empty view by id in the inflated layout and stores them in its
 * fields; unbind clears them again.
 */
package com.ixvavel.app.ui.groupBuy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.ixvavel.app.R;

public class ammsElemaTypeListFragment_home_ViewBinding implements Unbinder {
  public ammsElemaTypeListFragment_home target;

  @UiThread
  public ammsElemaTypeListFragment_home_ViewBinding(ammsElemaTypeListFragment_home target,
      View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws an error, and the quoted text names the
    // field in that error.
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsElemaTypeListFragment_home target = this.target;
    // A second unbind finds target already null and fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this the last call that can reach the fragment.
    this.target = null;

    target.recycler_commodity = null;
    target.pageLoading = null;
  }
}
