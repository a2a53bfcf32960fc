/*
 * Binds the invite helper screen's title bar and web view from a root view into the activity's
 * fields, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root, so ids are looked up across the whole window.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;

public class ammsInviteHelperActivity_ViewBinding implements Unbinder {
  public ammsInviteHelperActivity target;

  @UiThread
  public ammsInviteHelperActivity_ViewBinding(ammsInviteHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsInviteHelperActivity_ViewBinding(ammsInviteHelperActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ammsCommWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsInviteHelperActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of clearing the fields
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.webview = null;
  }
}
