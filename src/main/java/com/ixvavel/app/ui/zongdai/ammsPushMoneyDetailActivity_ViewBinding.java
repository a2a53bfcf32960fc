/*
 * Binds the title bar and refresh layout of ammsPushMoneyDetailActivity to its fields and clears
 * them again. Both lookups are required, so a layout without either id fails while binding.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsPushMoneyDetailActivity_ViewBinding implements Unbinder {
  public ammsPushMoneyDetailActivity target;

  @UiThread
  public ammsPushMoneyDetailActivity_ViewBinding(ammsPushMoneyDetailActivity target) {
    // For an activity, its window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsPushMoneyDetailActivity_ViewBinding(ammsPushMoneyDetailActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsPushMoneyDetailActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.refreshLayout = null;
  }
}
