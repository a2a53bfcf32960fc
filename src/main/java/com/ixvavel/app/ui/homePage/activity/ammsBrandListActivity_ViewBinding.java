/*
 * Binds ammsBrandListActivity's title bar, sliding tab layout and view pager from a view tree, and
 * clears all three on unbind.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsBrandListActivity_ViewBinding implements Unbinder {
  public ammsBrandListActivity target;

  @UiThread
  public ammsBrandListActivity_ViewBinding(ammsBrandListActivity target) {
    // Uses the window's decor view as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsBrandListActivity_ViewBinding(ammsBrandListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the requested class, so the
    // layout must contain all three ids.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", ammsSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsBrandListActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.slideTabLayout = null;
    target.viewPager = null;
  }
}
