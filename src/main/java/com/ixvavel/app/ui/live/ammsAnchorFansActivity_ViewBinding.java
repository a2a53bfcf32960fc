/*
 * Butter Knife binding for the fans activity. The constructor looks up the title bar, pager and
 * tab layout by id in the given view, or in the window's decor view when no view is passed, and
 * stores them in the activity's fields; it fails if any of them is missing or has the wrong type.
 * unbind clears those fields and the stored target.
 */
package com.ixvavel.app.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsAnchorFansActivity_ViewBinding implements Unbinder {
    public ammsAnchorFansActivity target;

    @UiThread
    public ammsAnchorFansActivity_ViewBinding(ammsAnchorFansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsAnchorFansActivity_ViewBinding(ammsAnchorFansActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", ammsShipViewPager.class);
        target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", ammsScaleSlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsAnchorFansActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.bbsHomeViewPager = null;
        target.bbsHomeTabType = null;
    }
}
