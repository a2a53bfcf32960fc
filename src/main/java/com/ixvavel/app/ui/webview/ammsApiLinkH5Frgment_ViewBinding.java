/*
 * Binds six views of ammsApiLinkH5Frgment by id, using the same ids and types as the first six
 * fields of the activity binding, and unbind sets them back to null. Only the two-argument
 * constructor exists, so the caller must pass the fragment's inflated root view as the search
 * root.
 */
package com.ixvavel.app.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsWebviewTitleBar;
import com.belrovio.widget.progress.ammsHProgressBarLoading;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;

public class ammsApiLinkH5Frgment_ViewBinding implements Unbinder {
  public ammsApiLinkH5Frgment target;

  @UiThread
  public ammsApiLinkH5Frgment_ViewBinding(ammsApiLinkH5Frgment target, View source) {
    this.target = target;

    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", ammsRoundGradientView.class);
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", ammsHProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", ammsWebviewTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webView'", ammsCommWebView.class);
    target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field 'my_fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsApiLinkH5Frgment target = this.target;
    // A second unbind call finds null here and throws IllegalStateException instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.my_fragment = null;
  }
}
