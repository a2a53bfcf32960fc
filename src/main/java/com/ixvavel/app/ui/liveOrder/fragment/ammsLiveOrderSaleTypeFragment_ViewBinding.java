/*
 * Wires the loading view, the back-to-top view, the order list and the refresh layout from the
 * inflated layout into the sale-order list fragment; a missing id fails the lookup. unbind sets
 * those four fields back to null and refuses to run twice.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsLiveOrderSaleTypeFragment_ViewBinding implements Unbinder {
    public ammsLiveOrderSaleTypeFragment target;

    @UiThread
    public ammsLiveOrderSaleTypeFragment_ViewBinding(ammsLiveOrderSaleTypeFragment target, View source) {
        this.target = target;

        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
        target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsLiveOrderSaleTypeFragment target = this.target;
        // Target is already null after the first unbind, so a repeat call throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment reference is dropped before its fields are nulled.
        this.target = null;

        target.pageLoading = null;
        target.go_back_top = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
