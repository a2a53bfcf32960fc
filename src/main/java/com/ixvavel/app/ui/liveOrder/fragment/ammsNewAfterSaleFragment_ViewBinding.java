/*
 * Connects the fragment's four view fields to views in its inflated layout and later disconnects
 * them. The constructor looks up each view by id and stores it in the target. unbind nulls all
 * four fields and may run only once, because a second call finds target already null and throws.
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

public class ammsNewAfterSaleFragment_ViewBinding implements Unbinder {

    public ammsNewAfterSaleFragment target;

    @UiThread
    public ammsNewAfterSaleFragment_ViewBinding(ammsNewAfterSaleFragment target, View source) {

        this.target = target;

        // findRequiredView fails with an error naming the field when the id is absent from the
        // layout.
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);

        target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {

        ammsNewAfterSaleFragment target = this.target;

        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");

        }

        this.target = null;

        target.pageLoading = null;

        target.go_back_top = null;

        target.recyclerView = null;

        target.refreshLayout = null;

    }

}
