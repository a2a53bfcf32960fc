/*
 * Fills an ammsLiveOrderMineFragment's tabLayout and viewPager with the views of matching id under
 * the given root and clears them on unbind. A missing or wrongly typed view makes the lookup
 * throw.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsLiveOrderMineFragment_ViewBinding implements Unbinder {
  public ammsLiveOrderMineFragment target;

  @UiThread
  public ammsLiveOrderMineFragment_ViewBinding(ammsLiveOrderMineFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsLiveOrderMineFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
