/*
 * Connects the store activity's fields to views found under a root view and routes clicks on five
 * views to onViewClicked. The constructor must run after the layout is set, because every lookup
 * is required and fails if its id is absent. unbind reverses this: it clears the activity's view
 * fields, which is why the activity's network callbacks check for null, and detaches the listeners
 * kept here. It may be called only once.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;

public class ammsCustomShopStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; unbind clears it to mark the binding as released.
   */
  public ammsCustomShopStoreActivity target;

  /**
   * Click targets are kept here so unbind can remove their listeners.
   */
  public View viewGoBackTop;

  public View viewIvMineBuy;

  public View viewIvMineShop;

  public View viewToolbarCloseBack;

  public View viewToolbarOpenBack;

  @UiThread
  public ammsCustomShopStoreActivity_ViewBinding(ammsCustomShopStoreActivity target) {
    // Uses the window's decor view as root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsCustomShopStoreActivity_ViewBinding(final ammsCustomShopStoreActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails on a missing id or a view of the wrong class; the text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
    target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
    // go_back_top is both a bound field and a click target, so it is stored in both places.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    viewGoBackTop = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap does
    // not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.store_bg = Utils.findRequiredViewAsType(source, R.id.store_bg, "field 'store_bg'", ImageView.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.store_photo = Utils.findRequiredViewAsType(source, R.id.store_photo, "field 'store_photo'", ImageView.class);
    target.store_des = Utils.findRequiredViewAsType(source, R.id.store_des, "field 'store_des'", TextView.class);
    target.tv_online_service = Utils.findRequiredView(source, R.id.tv_online_service, "field 'tv_online_service'");
    target.goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recyclerView, "field 'goods_recyclerView'", RecyclerView.class);
    // The next three views are click targets only and are not assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    viewIvMineBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
    viewIvMineShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
    viewToolbarOpenBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
    viewToolbarCloseBack = view;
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
    ammsCustomShopStoreActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.pageLoading = null;
    target.toolbar_title = null;
    target.app_bar_layout = null;
    target.toolbar_open = null;
    target.toolbar_close = null;
    target.go_back_top = null;
    target.store_bg = null;
    target.store_name = null;
    target.store_photo = null;
    target.store_des = null;
    target.tv_online_service = null;
    target.goods_recyclerView = null;

    // Listeners are removed so these views no longer reference the activity.
    viewGoBackTop.setOnClickListener(null);
    viewGoBackTop = null;
    viewIvMineBuy.setOnClickListener(null);
    viewIvMineBuy = null;
    viewIvMineShop.setOnClickListener(null);
    viewIvMineShop = null;
    viewToolbarOpenBack.setOnClickListener(null);
    viewToolbarOpenBack = null;
    viewToolbarCloseBack.setOnClickListener(null);
    viewToolbarCloseBack = null;
  }
}
