/*
 * Butter Knife binding that fills the ranking fragment's tabLayout and viewPager fields from its
 * inflated view and sets them back to null in unbind.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsRoundSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsRankingListFragment_ViewBinding implements Unbinder {
  public ammsRankingListFragment target;

  @UiThread
  public ammsRankingListFragment_ViewBinding(ammsRankingListFragment target, View source) {
    this.target = target;

    // Throws if either id is absent or has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsRoundSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsRankingListFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
