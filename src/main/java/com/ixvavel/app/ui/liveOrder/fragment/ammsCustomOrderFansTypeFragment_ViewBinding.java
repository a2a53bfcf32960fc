/*
 * Assigns the four views an ammsCustomOrderFansTypeFragment uses, found by id under the given
 * root, to its fields, and unbind sets them back to null. go_back_top is fetched as a plain View,
 * and the other three are checked against their expected types, throwing if missing or mismatched.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsCustomOrderFansTypeFragment_ViewBinding implements Unbinder {
  public ammsCustomOrderFansTypeFragment target;

  @UiThread
  public ammsCustomOrderFansTypeFragment_ViewBinding(ammsCustomOrderFansTypeFragment target,
      View source) {
    this.target = target;

    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsCustomOrderFansTypeFragment target = this.target;
    // Calling unbind twice throws. After unbind, the fragment's null checks in its network
    // callbacks skip view updates.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
