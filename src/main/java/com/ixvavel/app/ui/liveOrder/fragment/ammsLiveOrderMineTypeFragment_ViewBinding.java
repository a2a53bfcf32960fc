/*
 * Copies four views out of the inflated layout into the list fragment's fields when constructed:
 * the loading view, the back-to-top view, the list and the refresh layout. Each lookup is
 * required, so the layout must contain all four ids. unbind nulls the same fields and can run only
 * once per binding.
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

public class ammsLiveOrderMineTypeFragment_ViewBinding implements Unbinder {
    public ammsLiveOrderMineTypeFragment target;

    @UiThread
    public ammsLiveOrderMineTypeFragment_ViewBinding(ammsLiveOrderMineTypeFragment target, View source) {
        this.target = target;

        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
        target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsLiveOrderMineTypeFragment target = this.target;
        // A null target means unbind already ran, so a second call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binding no longer references the fragment
        // after this call.
        this.target = null;

        target.pageLoading = null;
        target.go_back_top = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
