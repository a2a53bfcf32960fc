/*
 * Binds the classify fragment's title bar, two-stage menu view and status-bar background from the
 * fragment's root view, and clears all three on unbind. No click listeners are set here.
 */
package com.ixvavel.app.ui.classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsTwoStageMenuView;

/**
 * 首页分类
 */
public class ammsHomeClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. A second unbind finds it null and throws.
   */
  public ammsHomeClassifyFragment target;

  @UiThread
  public ammsHomeClassifyFragment_ViewBinding(ammsHomeClassifyFragment target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.home_classify_view = Utils.findRequiredViewAsType(source, R.id.home_classify_view, "field 'home_classify_view'", ammsTwoStageMenuView.class);
    // Bound as a plain View, so the fragment can only treat it as a View, as it does when
    // adjusting its height.
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsHomeClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.home_classify_view = null;
    target.statusbarBg = null;
  }
}
