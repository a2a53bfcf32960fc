/*
 * Binds twelve views of ammsApiLinkH5Activity by id. The constructors fill the activity's fields:
 * the status bar background, the title bar row, the progress bar, the web view, a fragment
 * container, a description row and a barrage stub. Unbind sets each of these fields back to null.
 * Butter Knife lookups throw if a required id is absent or has the wrong type, so the layout must
 * contain all twelve ids.
 */
package com.ixvavel.app.ui.webview;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsFontIconView3;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsWebviewTitleBar;
import com.belrovio.widget.progress.ammsHProgressBarLoading;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;

public class ammsApiLinkH5Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, and unbind throws once it is null.
   */
  public ammsApiLinkH5Activity target;

  @UiThread
  public ammsApiLinkH5Activity_ViewBinding(ammsApiLinkH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsApiLinkH5Activity_ViewBinding(ammsApiLinkH5Activity target, View source) {
    this.target = target;

    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", ammsRoundGradientView.class);
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", ammsHProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", ammsWebviewTitleBar.class);
    // Unlike the Alibc page binding, the web view here is an ammsCommWebView found under id
    // webview2.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webView'", ammsCommWebView.class);
    target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field 'my_fragment'", FrameLayout.class);
    target.des_layout = Utils.findRequiredViewAsType(source, R.id.des_layout, "field 'des_layout'", ammsRoundGradientLinearLayout2.class);
    target.des_title = Utils.findRequiredViewAsType(source, R.id.des_title, "field 'des_title'", TextView.class);
    target.des_title_arrows = Utils.findRequiredViewAsType(source, R.id.des_title_arrows, "field 'des_title_arrows'", ammsFontIconView3.class);
    // Holds the ViewStub itself, not its inflated content; once the stub is inflated, Android
    // removes it from the hierarchy, so this field then points at a detached view.
    target.view_stub_barrage = Utils.findRequiredViewAsType(source, R.id.view_stub_barrage, "field 'view_stub_barrage'", ViewStub.class);
    // These two ids are bound as plain View with no cast, so any view type is accepted.
    target.ll_root_top = Utils.findRequiredView(source, R.id.ll_root_top, "field 'll_root_top'");
    target.root_web_progress = Utils.findRequiredView(source, R.id.root_web_progress, "field 'root_web_progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsApiLinkH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
    this.target = null;

    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.my_fragment = null;
    target.des_layout = null;
    target.des_title = null;
    target.des_title_arrows = null;
    target.view_stub_barrage = null;
    target.ll_root_top = null;
    target.root_web_progress = null;
  }
}
