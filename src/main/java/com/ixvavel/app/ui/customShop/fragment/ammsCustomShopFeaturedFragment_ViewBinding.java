/*
 * Finds the list, refresh layout and back-to-top button of the featured fragment and assigns them
 * to its fields. Taps on the back-to-top view go through a debouncing listener to the fragment's
 * onViewClicked(). unbind clears the fields and detaches that listener.
 */
package com.ixvavel.app.ui.customShop.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsCustomShopFeaturedFragment_ViewBinding implements Unbinder {

  public ammsCustomShopFeaturedFragment target;
  /**
   * The clicked view is kept here because unbind needs it to remove the listener after target's
   * fields are nulled.
   */
  public View goBackTopView;

  @UiThread
  public ammsCustomShopFeaturedFragment_ViewBinding(
      final ammsCustomShopFeaturedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    View view;
    goBackTopView = view = Utils.findRequiredView(source, R.id.go_back_top, "field 'goBackTop' and method 'onViewClicked'");
    target.goBackTop = Utils.castView(view, R.id.go_back_top, "field 'goBackTop'", ImageView.class);
    // DebouncingOnClickListener passes a tap on to doClick() only if no other tap was just
    // accepted, so rapid repeats do not call onViewClicked() several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsCustomShopFeaturedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.goBackTop = null;

    // Removing the listener drops its reference to the fragment, which the anonymous class
    // captured as target.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
