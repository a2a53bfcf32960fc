/*
 * Connects the search activity's fields and click handlers to views in its layout. The constructor
 * looks up each view by id and stores it on the target, then routes search_back and
 * iv_record_clean clicks to the activity's onViewClicked. unbind reverses this: it nulls the
 * target's fields and detaches both listeners.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEditTextWithIcon;
import com.ixvavel.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ammsCustomShopSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    public ammsCustomShopSearchActivity target;

    public View viewSearchBack;
    public View viewRecordClean;

    @UiThread
    public ammsCustomShopSearchActivity_ViewBinding(ammsCustomShopSearchActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public ammsCustomShopSearchActivity_ViewBinding(final ammsCustomShopSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has the wrong type. The quoted
        // string names the field in that error.
        target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", ammsEditTextWithIcon.class);
        target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
        target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
        // search_back is both stored as a field and wired to a click handler.
        // DebouncingOnClickListener filters rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
        target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", TextView.class);
        viewSearchBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_record_clean is only wired to a click handler; no field holds it.
        view = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
        viewRecordClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsCustomShopSearchActivity target = this.target;
        // A second unbind throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keywords_recyclerView = null;
        target.search_et = null;
        target.flowLayout1 = null;
        target.flowLayout2 = null;
        target.searchBack = null;

        // Removing the listeners drops their references to the activity.
        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
        viewRecordClean.setOnClickListener(null);
        viewRecordClean = null;
    }
}
