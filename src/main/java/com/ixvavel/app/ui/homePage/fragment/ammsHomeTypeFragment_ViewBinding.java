/*
 * Wires up ammsHomeTypeFragment's back-to-top button, recycler view, small ad image and refresh
 * layout from a root view into its fields. Clicks on the button go through a debouncing listener
 * to onViewClicked. unbind nulls those fields and removes the listener, and throws
 * IllegalStateException if called again.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsHomeTypeFragment_ViewBinding implements Unbinder {
    public ammsHomeTypeFragment target;

    public View goBackTopView;

    @UiThread
    public ammsHomeTypeFragment_ViewBinding(final ammsHomeTypeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field commodity_main_recyclerView is filled from the view with id recyclerView.
        target.commodity_main_recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'commodity_main_recyclerView'", RecyclerView.class);
        target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsHomeTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.go_back_top = null;
        target.commodity_main_recyclerView = null;
        target.ivSmallAd = null;
        target.refreshLayout = null;

        // The button is reached through goBackTopView because the fragment's own field was already
        // nulled above.
        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
    }
}
