/*
 * Sets the activity's title bar, pager and tab bar fields to views found under a root view and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set.
 */
package com.ixvavel.app.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.ixvavel.app.R;

public class ammsLivePersonHomeActivity_ViewBinding implements Unbinder {
  public ammsLivePersonHomeActivity target;

  @UiThread
  public ammsLivePersonHomeActivity_ViewBinding(ammsLivePersonHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsLivePersonHomeActivity_ViewBinding(ammsLivePersonHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // class, so the layout must contain all three views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", ammsShipViewPager.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", ammsCommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsLivePersonHomeActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bbsHomeViewPager = null;
    target.bbsHomeTabType = null;
  }
}
