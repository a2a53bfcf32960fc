/*
 * Fills an ammsCustomOrderFansFragment's tabLayout and viewPager with the views of matching id
 * under the given root and clears them on unbind. findRequiredViewAsType throws when a view is
 * missing or has the wrong type.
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

public class ammsCustomOrderFansFragment_ViewBinding implements Unbinder {
  public ammsCustomOrderFansFragment target;

  @UiThread
  public ammsCustomOrderFansFragment_ViewBinding(ammsCustomOrderFansFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsCustomOrderFansFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
