/*
 * Binds the home fragment's view fields to views looked up by id in the source view and routes
 * clicks on the back-to-top button to the fragment's onViewClicked. The constructor fills every
 * field. unbind nulls them, detaches the click listener, and throws IllegalStateException if
 * called a second time. A separate reference to the button is kept so its listener can still be
 * removed after the fragment's field is cleared.
 */
package com.ixvavel.app.ui.newHomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsSlidingTabLayout3;
import com.flyco.tablayout.ammsIconSlidingTabLayout;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;

public class ammsHomeNewTypeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  public ammsHomeNewTypeFragment target;

  /**
   * Own handle on the go_back_top view, used by unbind to detach the click listener after the
   * target's fields are nulled.
   */
  public View goBackTopView;

  @UiThread
  public ammsHomeNewTypeFragment_ViewBinding(final ammsHomeNewTypeFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong type ends in an exception whose
    // message uses the quoted field description.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
    target.ivClassic = Utils.findRequiredViewAsType(source, R.id.iv_classic, "field 'ivClassic'", ImageView.class);
    target.viewHeadTab = Utils.findRequiredViewAsType(source, R.id.view_head_tab, "field 'viewHeadTab'", LinearLayout.class);
    // Bound as a plain View, so no type is checked for this field.
    target.viewHeadTop = Utils.findRequiredView(source, R.id.view_head_top, "field 'viewHeadTop'");
    target.viewPagerBottom = Utils.findRequiredViewAsType(source, R.id.view_pager_bottom, "field 'viewPagerBottom'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.view_empty_head, "field 'emptyLayout'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tabBottom'", ammsSlidingTabLayout3.class);
    target.tabBottom2 = Utils.findRequiredViewAsType(source, R.id.tab_bottom2, "field 'tabBottom2'", ammsIconSlidingTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick burst of taps
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsHomeNewTypeFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivClassic = null;
    target.viewHeadTab = null;
    target.viewHeadTop = null;
    target.viewPagerBottom = null;
    target.emptyLayout = null;
    target.collapsingToolbarLayout = null;
    target.tabBottom = null;
    target.tabBottom2 = null;
    target.appBarLayout = null;
    target.refreshLayout = null;
    target.go_back_top = null;
    target.ivSmallAd = null;

    // Uses the stored reference because target.go_back_top was nulled above.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
