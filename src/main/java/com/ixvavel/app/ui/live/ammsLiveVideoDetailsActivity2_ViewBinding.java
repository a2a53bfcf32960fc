/*
 * Sets the activity's pager, loading view and refresh layout fields to views under a root view,
 * which defaults to the window decor view, and clears them in unbind. All three ids must be in the
 * layout with matching types, or the lookup fails.
 */
package com.ixvavel.app.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsLiveVideoDetailsActivity2_ViewBinding implements Unbinder {
  public ammsLiveVideoDetailsActivity2 target;

  @UiThread
  public ammsLiveVideoDetailsActivity2_ViewBinding(ammsLiveVideoDetailsActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsLiveVideoDetailsActivity2_ViewBinding(ammsLiveVideoDetailsActivity2 target,
      View source) {
    this.target = target;

    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsLiveVideoDetailsActivity2 target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.pageLoading = null;
    target.refreshLayout = null;
  }
}
