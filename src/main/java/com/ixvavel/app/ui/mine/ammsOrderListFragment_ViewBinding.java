/*
 * Binds the layout's views to ammsOrderListFragment's public fields and routes money-switch taps
 * to onViewClicked through a debouncing listener. unbind clears those fields and the listener, and
 * it throws on a second call.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsOrderListFragment_ViewBinding implements Unbinder {
    public ammsOrderListFragment target;

    /**
     * Kept so unbind can remove the click listener.
     */
    public View moneySwitchView;

    @UiThread
    public ammsOrderListFragment_ViewBinding(final ammsOrderListFragment target, View source) {
        this.target = target;

        // The findRequired helpers throw if a view is missing or has the wrong type, naming the
        // field in the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_money_switch, "field 'ivMoneySwitch' and method 'onViewClicked'");
        target.ivMoneySwitch = Utils.castView(view, R.id.iv_money_switch, "field 'ivMoneySwitch'", ImageView.class);
        moneySwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fl_tip = Utils.findRequiredView(source, R.id.fl_tip, "field 'fl_tip'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsOrderListFragment target = this.target;
        // target is set to null just below, so a second unbind stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.ivMoneySwitch = null;
        target.fl_tip = null;

        moneySwitchView.setOnClickListener(null);
        moneySwitchView = null;


    }
}
