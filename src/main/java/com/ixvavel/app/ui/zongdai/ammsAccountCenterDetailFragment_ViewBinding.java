/*
 * Butter Knife binding for the detail fragment. The constructor finds the refresh layout and
 * recycler view inside the given root and assigns them to the fragment's fields, failing if either
 * is missing. unbind nulls both fields and throws if it is called a second time.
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

public class ammsAccountCenterDetailFragment_ViewBinding implements Unbinder {
    public ammsAccountCenterDetailFragment target;

    @UiThread
    public ammsAccountCenterDetailFragment_ViewBinding(ammsAccountCenterDetailFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ammsAccountCenterDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call hits the exception above.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
