/*
 * Binds eight views from a fragment's layout into that fragment's fields, and clears them again on
 * unbind. The constructor looks up each view by resource id under the given root and casts it when
 * the field has a specific type. unbind may run only once, and afterwards every bound field on the
 * fragment is null.
 */
package com.ixvavel.app.ui.customPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsCustomPageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets this to null to mark the binding as
   * released.
   */
  public ammsCustomPageFragment target;

  @UiThread
  public ammsCustomPageFragment_ViewBinding(ammsCustomPageFragment target, View source) {
    this.target = target;

    // Each required lookup throws with its description string if the id is absent under source, so
    // every one of these ids must exist in the inflated layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", ammsRoundGradientView.class);
    target.ivHeadChangeBg = Utils.findRequiredViewAsType(source, R.id.iv_head_change_bg, "field 'ivHeadChangeBg'", ImageView.class);
    // viewTop and go_back_top are plain View fields, so no cast is applied.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsCustomPageFragment target = this.target;
    // A second unbind call reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.headerChangeBgView = null;
    target.ivHeadChangeBg = null;
    target.viewTop = null;
    target.go_back_top = null;
    target.mytitlebar = null;
    target.llTitleBar = null;
  }
}
