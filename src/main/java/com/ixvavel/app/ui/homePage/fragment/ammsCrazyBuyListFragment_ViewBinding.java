/*
 * Links the fragment's annotated fields to views in its layout and sends clicks on fl_classic and
 * ic_back to onViewClicked. The constructor looks up each view by id with Utils.findRequiredView
 * or findRequiredViewAsType and stores it in the target's field. unbind sets these fields back to
 * null and removes the two click listeners.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;

public class ammsCrazyBuyListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
     */
    public ammsCrazyBuyListFragment target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    public View flClassicView;
    public View icBackView;

    @UiThread
    public ammsCrazyBuyListFragment_ViewBinding(final ammsCrazyBuyListFragment target, View source) {
        this.target = target;

        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", ammsCommonTabLayout.class);
        target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", ammsSlidingTabLayout.class);
        target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
        target.viewTopBg2 = Utils.findRequiredView(source, R.id.view_top_bg2, "field 'viewTopBg2'");
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
        target.viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'viewTitleBar'");
        // This view is stored as a plain View field and also gets a click listener, so the lookup
        // is kept in a local variable.
        View view = Utils.findRequiredView(source, R.id.fl_classic, "field 'flClassic' and method 'onViewClicked'");
        target.flClassic = view;
        flClassicView = view;
        // DebouncingOnClickListener forwards the click through doClick to the fragment's
        // onViewClicked, which chooses the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        // The same lookup result is cast to ImageView for the field, while the uncast View keeps
        // the listener.
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTabContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content, "field 'llTabContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsCrazyBuyListFragment target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are set to null, so the binding no longer holds the fragment.
        this.target = null;

        target.segmentTabLayout = null;
        target.slideTabLayout = null;
        target.viewTopBg = null;
        target.viewTopBg2 = null;
        target.collapsingToolbarLayout = null;
        target.appBarLayout = null;
        target.viewPager = null;
        target.viewTitleBar = null;
        target.flClassic = null;
        target.icBack = null;
        target.llTabContent = null;

        // Removing the listeners drops the anonymous classes that refer to the fragment.
        flClassicView.setOnClickListener(null);
        flClassicView = null;
        icBackView.setOnClickListener(null);
        icBackView = null;

    }
}
