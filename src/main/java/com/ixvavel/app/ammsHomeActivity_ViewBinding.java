package com.ixvavel.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsCommonTabLayout;

/**
 * Binds the views of ammsHomeActivity by id; unbind() clears them once.
 */
public class ammsHomeActivity_ViewBinding implements Unbinder {
    public ammsHomeActivity target;

    @UiThread
    public ammsHomeActivity_ViewBinding(ammsHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsHomeActivity_ViewBinding(ammsHomeActivity target, View source) {
        this.target = target;

        target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", ammsCommonTabLayout.class);
        target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ammsShipViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabMain = null;
        target.homeViewpager = null;
    }
}
