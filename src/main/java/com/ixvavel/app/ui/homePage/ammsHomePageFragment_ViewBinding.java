/*
 * Connects the home page fragment to its layout. The constructor looks up each required view in
 * source by id, casts it to the declared type and stores it in the matching fragment field, then
 * wires the show-all-tab container so its clicks reach the fragment's onViewClicked. unbind
 * reverses this by nulling each field and detaching that listener. Because the first unbind clears
 * the target reference, a binding can be unbound only once.
 */
package com.ixvavel.app.ui.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.marqueeview.ammsMarqueeView;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;

public class ammsHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; it becomes null after unbind, which is what
   * the repeat-call check in unbind tests.
   */
  public ammsHomePageFragment target;

  /**
   * Kept here because the fragment has no field for this container, yet unbind still has to reach
   * it to remove its click listener.
   */
  public View showAllTabLayout;

  @UiThread
  public ammsHomePageFragment_ViewBinding(final ammsHomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // quoted field name appears in the error, so the layout must contain every id used below.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.bbs_home_tab_type, "field 'bbsHomeTabType'", ammsScaleSlidingTabLayout.class);
    target.showAllTab = Utils.findRequiredViewAsType(source, R.id.bbs_home_show_all_tab, "field 'showAllTab'", ImageView.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", ammsShipViewPager.class);
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", ammsRoundGradientView.class);
    target.header_view_de = Utils.findRequiredViewAsType(source, R.id.header_view_de, "field 'header_view_de'", ImageView.class);
    target.bottom_notice_view = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottom_notice_view'", ammsMarqueeView.class);
    target.bottom_notice_layout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottom_notice_layout'", ammsRoundGradientLinearLayout2.class);
    target.bottom_notice_close = Utils.findRequiredView(source, R.id.bottom_notice_close, "field 'bottom_notice_close'");
    target.home_header_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_header_empty_layout, "field 'home_header_empty_layout'", LinearLayout.class);
    target.home_classfly_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_classfly_empty_layout, "field 'home_classfly_empty_layout'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.home_collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.viewToLogin = Utils.findRequiredView(source, R.id.view_to_login, "field 'viewToLogin'");
    target.viewHeadPlaceholder = Utils.findRequiredView(source, R.id.view_head_placeholder, "field 'viewHeadPlaceholder'");
    target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
    target.view_tab_layout = Utils.findRequiredView(source, R.id.view_tab_layout, "field 'view_tab_layout'");
    target.iv_tb_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_tb_search_icon, "field 'iv_tb_search_icon'", ImageView.class);
    // The quoted description names the handler method rather than a field, because this view is
    // only used for its click.
    view = Utils.findRequiredView(source, R.id.bbs_home_show_all_tab_ll, "method 'onViewClicked'");
    showAllTabLayout = view;
    // The debouncing listener drops clicks that follow too quickly after one already being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsHomePageFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields on a fragment that may already
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step throws, this binding is
    // already marked as unbound.
    this.target = null;

    target.appBarLayout = null;
    target.bbsHomeTabType = null;
    target.showAllTab = null;
    target.bbsHomeViewPager = null;
    target.statusbarBg = null;
    target.headerChangeBgView = null;
    target.header_view_de = null;
    target.bottom_notice_view = null;
    target.bottom_notice_layout = null;
    target.bottom_notice_close = null;
    target.home_header_empty_layout = null;
    target.home_classfly_empty_layout = null;
    target.collapsingToolbarLayout = null;
    target.viewToLogin = null;
    target.viewHeadPlaceholder = null;
    target.iv_home_bg = null;
    target.view_tab_layout = null;
    target.iv_tb_search_icon = null;

    // Removing the listener drops the container's reference to the fragment through the anonymous
    // listener.
    showAllTabLayout.setOnClickListener(null);
    showAllTabLayout = null;
  }
}
