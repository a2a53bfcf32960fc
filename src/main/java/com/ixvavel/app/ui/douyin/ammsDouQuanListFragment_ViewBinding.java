/*
 * Binds the fragment's tab strip, view pager and top background view from its inflated root view,
 * and unbind clears those fields.
 */
package com.ixvavel.app.ui.douyin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsDouQuanListFragment_ViewBinding implements Unbinder {
    public ammsDouQuanListFragment target;

    @UiThread
    public ammsDouQuanListFragment_ViewBinding(ammsDouQuanListFragment target, View source) {
        this.target = target;
        
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", ammsScaleSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
        target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. The first one drops the target and nulls the three view fields.
        ammsDouQuanListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.viewTopBg = null;
    }
}
