/*
 * Binds the fragment's recyclerView and refreshLayout fields to views found by id in the source
 * view, and clears them again in unbind. findRequiredViewAsType takes the field description for
 * its error message when a view is missing or has the wrong type.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsWithdrawRecordFragment_ViewBinding implements Unbinder {
    public ammsWithdrawRecordFragment target;

    @UiThread
    public ammsWithdrawRecordFragment_ViewBinding(ammsWithdrawRecordFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsWithdrawRecordFragment target = this.target;
        // target is nulled on the first unbind, so any second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
