/*
 * Binds the address-picker activity's title bar and its two RecyclerViews to its fields with
 * ButterKnife lookups by id. No click listeners are attached here, because the activity sets them
 * on its adapters. unbind nulls the fields and throws if called twice.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsSelectAddressActivity_ViewBinding implements Unbinder {
  public ammsSelectAddressActivity target;

  @UiThread
  public ammsSelectAddressActivity_ViewBinding(ammsSelectAddressActivity target) {
    // With a single argument, the activity's decor view is the lookup root, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsSelectAddressActivity_ViewBinding(ammsSelectAddressActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsSelectAddressActivity target = this.target;
    // target is nulled on the first call, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tabList = null;
    target.recyclerView = null;
  }
}
