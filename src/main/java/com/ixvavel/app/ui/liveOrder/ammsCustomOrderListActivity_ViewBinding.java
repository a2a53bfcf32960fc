/*
 * Binds the order-list activity's title bar, segment tab bar and pager from a root view into its
 * fields, and unbind() clears them again; no click listeners are attached.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsSegmentTabLayout;
import com.ixvavel.app.R;

public class ammsCustomOrderListActivity_ViewBinding implements Unbinder {
    public ammsCustomOrderListActivity target;

    @UiThread
    public ammsCustomOrderListActivity_ViewBinding(ammsCustomOrderListActivity target) {
        // Searches from the window's decor view, so all three ids must exist in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsCustomOrderListActivity_ViewBinding(ammsCustomOrderListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSegmentTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsCustomOrderListActivity target = this.target;
        // Clearing the target first makes a repeated unbind() throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
