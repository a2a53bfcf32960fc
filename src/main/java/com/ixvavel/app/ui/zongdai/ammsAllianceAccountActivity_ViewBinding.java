/*
 * Binds the alliance-account activity's back icon, tab layout and view pager from a root view and
 * sends clicks on the add button to the activity's no-argument onViewClicked. unbind nulls those
 * three fields, detaches the add listener, and throws if it is called a second time.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsAllianceAccountActivity_ViewBinding implements Unbinder {
  public ammsAllianceAccountActivity target;

  public View addView;

  @UiThread
  public ammsAllianceAccountActivity_ViewBinding(ammsAllianceAccountActivity target) {
    // Views are looked up in the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsAllianceAccountActivity_ViewBinding(final ammsAllianceAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
    // The add button has no field in the activity; the view is kept here only so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsAllianceAccountActivity target = this.target;
    // Guards against a repeated unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
