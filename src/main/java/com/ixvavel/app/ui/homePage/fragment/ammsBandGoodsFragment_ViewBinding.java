/*
 * Copies the title bar, tab strip and pager of the brand screen into the fragment's public fields,
 * and clears them again on unbind. The constructor looks up each id in the given root view and
 * fails if a view is missing or has the wrong type. Because unbind sets the fields to null, the
 * fragment's late network callback checks viewPager before using it.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsBandGoodsFragment_ViewBinding implements Unbinder {
  public ammsBandGoodsFragment target;

  @UiThread
  public ammsBandGoodsFragment_ViewBinding(ammsBandGoodsFragment target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", ammsSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsBandGoodsFragment target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.slideTabLayout = null;
    target.viewPager = null;
  }
}
