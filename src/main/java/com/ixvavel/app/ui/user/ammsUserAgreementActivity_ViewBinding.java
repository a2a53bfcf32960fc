/*
 * Binds the agreement activity's title bar and WebView from a root view into its fields, and
 * clears them once on unbind. No click listeners are involved, so unbind only nulls the two
 * fields.
 */
package com.ixvavel.app.ui.user;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsUserAgreementActivity_ViewBinding implements Unbinder {
  public ammsUserAgreementActivity target;

  @UiThread
  public ammsUserAgreementActivity_ViewBinding(ammsUserAgreementActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsUserAgreementActivity_ViewBinding(ammsUserAgreementActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsUserAgreementActivity target = this.target;
    // Nulling the stored target makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
