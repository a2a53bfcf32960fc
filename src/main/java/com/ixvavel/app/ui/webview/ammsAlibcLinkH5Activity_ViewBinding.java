/*
 * Binds ammsAlibcLinkH5Activity in the Butter Knife style. The constructors look up five views by
 * id under a root view and store them in the activity's fields, and unbind sets those fields back
 * to null. Lookups run at once, so the activity's layout must already be set when the binding is
 * created, and unbind may run only once.
 */
package com.ixvavel.app.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsWebviewTitleBar;
import com.belrovio.widget.progress.ammsHProgressBarLoading;
import com.ixvavel.app.R;
import com.tencent.smtt.sdk.WebView;

public class ammsAlibcLinkH5Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ammsAlibcLinkH5Activity target;

  @UiThread
  public ammsAlibcLinkH5Activity_ViewBinding(ammsAlibcLinkH5Activity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsAlibcLinkH5Activity_ViewBinding(ammsAlibcLinkH5Activity target, View source) {
    this.target = target;

    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", ammsHProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", ammsWebviewTitleBar.class);
    // The field type is the Tencent smtt WebView, so the view with this id must be of that class
    // or the lookup fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_alibc, "field 'webView'", WebView.class);
    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", ammsRoundGradientView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsAlibcLinkH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
  }
}
