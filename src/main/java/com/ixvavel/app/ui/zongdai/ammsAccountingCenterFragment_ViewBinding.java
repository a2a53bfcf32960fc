/*
 * Binds the fragment's refresh layout from a given view and clears it again on unbind.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsAccountingCenterFragment_ViewBinding implements Unbinder {
  public ammsAccountingCenterFragment target;

  @UiThread
  public ammsAccountingCenterFragment_ViewBinding(ammsAccountingCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with this id or the view has a
    // different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsAccountingCenterFragment target = this.target;
    // A second unbind throws, because target is set to null the first time through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
