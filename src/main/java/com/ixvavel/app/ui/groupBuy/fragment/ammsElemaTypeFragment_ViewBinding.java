/*
 * Finds the tab layout and pager by id in the fragment's root view and stores them in its public
 * fields. unbind sets both fields back to null. It can run only once, because it first clears the
 * stored target.
 */
package com.ixvavel.app.ui.groupBuy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsElemaTypeFragment_ViewBinding implements Unbinder {
    public ammsElemaTypeFragment target;

    @UiThread
    public ammsElemaTypeFragment_ViewBinding(ammsElemaTypeFragment target, View source) {
        this.target = target;

        // A missing view or one of the wrong type throws here rather than leaving the field null.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsElemaTypeFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
