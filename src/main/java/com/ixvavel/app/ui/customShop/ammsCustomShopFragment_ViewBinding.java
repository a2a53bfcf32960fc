/*
 * Binds the shop fragment's five view fields and routes clicks on the cart and personal-shop
 * buttons to onViewClicked. The two button views are kept in fields so that unbind can remove
 * their listeners after nulling the fragment's fields. unbind may run only once.
 */
package com.ixvavel.app.ui.customShop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsCustomShopFragment_ViewBinding implements Unbinder {
  public ammsCustomShopFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  public View mineBuyView;

  public View mineShopView;

  @UiThread
  public ammsCustomShopFragment_ViewBinding(final ammsCustomShopFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.classify_goto_search = Utils.findRequiredView(source, R.id.classify_goto_search, "field 'classify_goto_search'");
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.bbs_home_tab_type, "field 'bbsHomeTabType'", ammsScaleSlidingTabLayout.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", ammsShipViewPager.class);
    View view;
    // The description names the method rather than a field, so a missing id is reported against
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    mineBuyView = view;
    // Butter Knife's debouncing listener ignores a click that follows another too quickly, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
    mineShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsCustomShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.classify_goto_search = null;
    target.statusbarBg = null;
    target.bbsHomeTabType = null;
    target.bbsHomeViewPager = null;

    // Listeners are removed so the views no longer call back into the released fragment.
    mineBuyView.setOnClickListener(null);
    mineBuyView = null;
    mineShopView.setOnClickListener(null);
    mineShopView = null;
  }
}
