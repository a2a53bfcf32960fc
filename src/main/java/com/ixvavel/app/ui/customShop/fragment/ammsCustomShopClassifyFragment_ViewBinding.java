/*
 * Finds the back button and the two-level menu in the inflated view and assigns them to the
 * classify fragment's fields. unbind nulls both fields.
 */
package com.ixvavel.app.ui.customShop.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.widget.ammsTwoStageMenuView;
import com.ixvavel.app.R;

public class ammsCustomShopClassifyFragment_ViewBinding implements Unbinder {

  public ammsCustomShopClassifyFragment target;

  @UiThread
  public ammsCustomShopClassifyFragment_ViewBinding(ammsCustomShopClassifyFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.home_classify_view = Utils.findRequiredViewAsType(source, R.id.home_classify_view, "field 'home_classify_view'", ammsTwoStageMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsCustomShopClassifyFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.home_classify_view = null;
  }
}
