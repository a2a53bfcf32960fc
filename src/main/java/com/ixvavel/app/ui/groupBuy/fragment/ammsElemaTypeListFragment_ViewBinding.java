package com.ixvavel.app.ui.groupBuy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

/**
 * Binds the refresh layout, list, loading view and back-to-top view of ammsElemaTypeListFragment
 * and releases them on unbind.
 */
public class ammsElemaTypeListFragment_ViewBinding implements Unbinder {
    public ammsElemaTypeListFragment target;

    @UiThread
    public ammsElemaTypeListFragment_ViewBinding(ammsElemaTypeListFragment target, View source) {
        this.target = target;

        // go_back_top is kept as a plain View, so no type check is done on it.
        target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
        target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsElemaTypeListFragment target = this.target;
        // Calling unbind twice throws rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the callbacks in the fragment, which check refreshLayout and
        // pageLoading for null, skip work after the views are gone.
        target.go_back_top = null;
        target.recycler_commodity = null;
        target.refreshLayout = null;
        target.pageLoading = null;
    }
}
