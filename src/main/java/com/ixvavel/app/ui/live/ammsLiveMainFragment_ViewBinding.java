/*
 * Sets the fragment's annotated view fields to views found under a given root, wires the bar
 * action click, and clears both again in unbind. The constructor must run before the fragment uses
 * any bound view.
 */
package com.ixvavel.app.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.ixvavel.app.R;

public class ammsLiveMainFragment_ViewBinding implements Unbinder {
  public ammsLiveMainFragment target;

  public View barActionView;

  @UiThread
  public ammsLiveMainFragment_ViewBinding(final ammsLiveMainFragment target, View source) {
    this.target = target;

    View view;
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", ammsShipViewPager.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", ammsCommonTabLayout.class);
    target.bar_back = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back'");
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    // The bar action view is kept so unbind can remove its listener; the debouncing listener drops
    // repeat clicks that come in quick succession before calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.bar_action, "method 'onViewClicked'");
    barActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsLiveMainFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bbsHomeViewPager = null;
    target.bbsHomeTabType = null;
    target.bar_back = null;
    target.statusbarBg = null;

    barActionView.setOnClickListener(null);
    barActionView = null;
  }
}
