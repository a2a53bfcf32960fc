/*
 * Looks up the fragment's recycler view and refresh layout by id in the given root view and stores
 * them in its fields. unbind clears those fields and the stored target; a second unbind throws
 * IllegalStateException.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsCrazyBuySubListFragment_ViewBinding implements Unbinder {
    public ammsCrazyBuySubListFragment target;

    @UiThread
    public ammsCrazyBuySubListFragment_ViewBinding(ammsCrazyBuySubListFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing from the source view or the view has a
        // different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsCrazyBuySubListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
