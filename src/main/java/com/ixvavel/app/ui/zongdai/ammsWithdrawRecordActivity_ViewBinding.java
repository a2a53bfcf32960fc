/*
 * Butter Knife binding for the withdrawal record activity. It fills titleBar, tabLayout and
 * viewPager from the window's decor view or a given root, and clears them in unbind, which may run
 * only once.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsWithdrawRecordActivity_ViewBinding implements Unbinder {
  public ammsWithdrawRecordActivity target;

  @UiThread
  public ammsWithdrawRecordActivity_ViewBinding(ammsWithdrawRecordActivity target) {
    // The one-argument form searches the whole window, through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsWithdrawRecordActivity_ViewBinding(ammsWithdrawRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or has another view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsWithdrawRecordActivity target = this.target;
    // A second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
