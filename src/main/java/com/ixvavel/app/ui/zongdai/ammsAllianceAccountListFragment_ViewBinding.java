/*
 * Binds the fragment's two view fields. The constructor looks up recyclerView and refreshLayout by
 * id in source and assigns them to target, throwing if a view is missing or not of the expected
 * type; unbind sets both fields back to null.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsAllianceAccountListFragment_ViewBinding implements Unbinder {
  public ammsAllianceAccountListFragment target;

  @UiThread
  public ammsAllianceAccountListFragment_ViewBinding(ammsAllianceAccountListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsAllianceAccountListFragment target = this.target;
    // The first unbind clears target, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
