/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout from the inflated view by id and clears
 * them again on unbind. The constructor fails if either view is missing or has the wrong type.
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

/**
 * 限时抢购
 */
public class ammsTimeLimitBuyFragment_ViewBinding implements Unbinder {
    public ammsTimeLimitBuyFragment target;

    @UiThread
    public ammsTimeLimitBuyFragment_ViewBinding(ammsTimeLimitBuyFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsTimeLimitBuyFragment target = this.target;
        // A second unbind throws because target was nulled by the first call, so each binding can
        // be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
