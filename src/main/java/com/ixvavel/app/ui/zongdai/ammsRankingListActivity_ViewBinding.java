/*
 * Butter Knife binding for the ranking activity. It resolves its six view fields from the window's
 * decor view or from a given root, and routes clicks on iv_back to onViewClicked. It keeps the
 * back view in ivBackView so unbind can detach the listener after clearing the fields, and unbind
 * may run only once.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;

public class ammsRankingListActivity_ViewBinding implements Unbinder {
  public ammsRankingListActivity target;

  public View ivBackView;

  @UiThread
  public ammsRankingListActivity_ViewBinding(ammsRankingListActivity target) {
    // The one-argument form searches the whole window, through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsRankingListActivity_ViewBinding(final ammsRankingListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rlTopRoot = Utils.findRequiredViewAsType(source, R.id.rl_top_root, "field 'rlTopRoot'", RelativeLayout.class);
    View view;
    // The back view is looked up once. It is cast to ImageView for the field and also stored
    // untyped for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsRankingListActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.collapsingToolbarLayout = null;
    target.rlTopRoot = null;
    target.ivBack = null;
    target.appBarLayout = null;

    // Removing the listener stops the view from calling back into the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
