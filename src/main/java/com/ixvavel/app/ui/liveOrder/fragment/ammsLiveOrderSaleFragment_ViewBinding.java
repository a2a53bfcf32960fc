/*
 * Looks up the tab strip and the pager in the inflated layout and assigns them to the host
 * fragment; both ids are required. unbind nulls both fields and throws if called a second time.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsLiveOrderSaleFragment_ViewBinding implements Unbinder {
    public ammsLiveOrderSaleFragment target;

    @UiThread
    public ammsLiveOrderSaleFragment_ViewBinding(ammsLiveOrderSaleFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsLiveOrderSaleFragment target = this.target;
        // A null target means this binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
