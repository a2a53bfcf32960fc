/*
 * Butter Knife binding that fills the ranking detail fragment's recyclerView and refreshLayout
 * fields from its inflated view, and clears them again in unbind.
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

public class ammsRankingDetailListFragment_ViewBinding implements Unbinder {
  public ammsRankingDetailListFragment target;

  @UiThread
  public ammsRankingDetailListFragment_ViewBinding(ammsRankingDetailListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, so the layout must
    // contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsRankingDetailListFragment target = this.target;
    // A second unbind throws at once. Setting the fields to null is what makes the fragment's HTTP
    // callbacks return early after teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
