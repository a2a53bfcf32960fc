/*
 * Copies the list and refresh layout of a category page into the fragment's public fields, failing
 * at construction if either id is missing or has the wrong type. unbind clears both fields and the
 * target, so later callers must check for null.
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

public class ammsBandGoodsSubFragment_ViewBinding implements Unbinder {
  public ammsBandGoodsSubFragment target;

  @UiThread
  public ammsBandGoodsSubFragment_ViewBinding(ammsBandGoodsSubFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsBandGoodsSubFragment target = this.target;
    // The first call clears target, so calling unbind again throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
