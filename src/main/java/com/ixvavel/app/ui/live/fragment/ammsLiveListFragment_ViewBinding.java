/*
 * Binds the live list fragment's views and its back-to-top click handler by id when constructed,
 * and clears them in unbind. The constructor writes straight into the fragment's public fields.
 * unbind sets those fields to null, which is the state the fragment's response callbacks test
 * before touching views.
 */
package com.ixvavel.app.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsLiveListFragment_ViewBinding implements Unbinder {
    public ammsLiveListFragment target;

    /**
     * Kept so unbind can still detach the click listener after the fragment's own field has been
     * cleared.
     */
    public View view2131362636;

    @UiThread
    public ammsLiveListFragment_ViewBinding(final ammsLiveListFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup fails if source lacks the id or the view has another type, so a
        // layout without these views cannot be bound.
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        view2131362636 = view;
        // Forwards clicks to onViewClicked, with rapid repeat clicks dropped by the debouncing
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsLiveListFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageLoading = null;
        target.go_back_top = null;
        target.recycler_commodity = null;
        target.refreshLayout = null;

        view2131362636.setOnClickListener(null);
        view2131362636 = null;
    }
}
