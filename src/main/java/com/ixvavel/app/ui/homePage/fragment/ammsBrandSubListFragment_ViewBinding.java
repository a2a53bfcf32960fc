/*
 * Binds the brand list fragment's views by id: the constructor looks up the recycler view and
 * refresh layout in the source view and assigns them to the target's fields, failing if either is
 * absent or of the wrong type. unbind clears those fields and the stored target.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsBrandSubListFragment_ViewBinding implements Unbinder {
  public com.ixvavel.app.ui.homePage.fragment.ammsBrandSubListFragment target;

  @UiThread
  public ammsBrandSubListFragment_ViewBinding(com.ixvavel.app.ui.homePage.fragment.ammsBrandSubListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.ixvavel.app.ui.homePage.fragment.ammsBrandSubListFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
