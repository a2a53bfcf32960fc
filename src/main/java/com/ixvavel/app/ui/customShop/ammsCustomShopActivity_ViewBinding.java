/*
 * Binds the shop activity's title bar field from its view tree and clears it on unbind. unbind may
 * run only once.
 */
package com.ixvavel.app.ui.customShop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsCustomShopActivity_ViewBinding implements Unbinder {
  public ammsCustomShopActivity target;

  @UiThread
  public ammsCustomShopActivity_ViewBinding(ammsCustomShopActivity target) {
    // Lookups start from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsCustomShopActivity_ViewBinding(ammsCustomShopActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsCustomShopActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
  }
}
