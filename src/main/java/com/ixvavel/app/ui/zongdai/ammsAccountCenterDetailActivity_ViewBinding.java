/*
 * Butter Knife binding for the detail activity. The constructor looks up each annotated view in
 * the given root, stores it in the activity's fields, and wires the back button to onViewClicked
 * through a debouncing click listener. unbind clears those fields and the listener, and it can run
 * successfully only once.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsAccountCenterDetailActivity_ViewBinding implements Unbinder {
    public ammsAccountCenterDetailActivity target;

    public View viewBarBack;

    @UiThread
    public ammsAccountCenterDetailActivity_ViewBinding(ammsAccountCenterDetailActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsAccountCenterDetailActivity_ViewBinding(final ammsAccountCenterDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
        // The view is fetched untyped first because it feeds both the barBack field and the click
        // handler; the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
        // Kept so that unbind can detach the listener after the activity reference is dropped.
        viewBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ammsAccountCenterDetailActivity target = this.target;
        // A second call throws, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.barBack = null;
        target.barTitle = null;

        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
    }
}
