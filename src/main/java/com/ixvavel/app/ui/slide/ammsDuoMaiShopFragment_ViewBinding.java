/*
 * Looks up nine views in the fragment's inflated layout by resource id and stores each one in the
 * matching field of the fragment, and unbind later sets those fields back to null. The constructor
 * runs on the UI thread with the fragment's root view as source, and unbind must be called at most
 * once per binding.
 */
package com.ixvavel.app.ui.slide;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsSlideBar;
import com.belrovio.widget.ammsSlideBarBubble;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsDuoMaiShopFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as already cleared, which is
   * how unbind detects a second call.
   */
  public ammsDuoMaiShopFragment target;

  @UiThread
  public ammsDuoMaiShopFragment_ViewBinding(ammsDuoMaiShopFragment target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the id is missing from the layout
    // or the view is not of the requested class, so the layout and these field types must stay in
    // step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", ammsSlideBar.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.slide_bar_bubble, "field 'bubble'", ammsSlideBarBubble.class);
    target.etSearchTop = Utils.findRequiredViewAsType(source, R.id.et_search_top, "field 'etSearchTop'", EditText.class);
    target.llSlideBar = Utils.findRequiredViewAsType(source, R.id.ll_slide_bar, "field 'llSlideBar'", LinearLayout.class);
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    // viewStatus is looked up as a plain View, so no type check or cast is made for it.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsDuoMaiShopFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is cleared through below, while the field is nulled first so the fragment is
    // no longer reachable from this binding.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.slideBar = null;
    target.bubble = null;
    target.etSearchTop = null;
    target.llSlideBar = null;
    target.flEmpty = null;
    target.viewStatus = null;
    target.ivDelete = null;
  }
}
