/*
 * Assigns the layout's recycleView and refreshLayout views to an ammsMsgSystemFragment, and clears
 * them again on unbind. The constructor throws if either id is missing or the view has the wrong
 * type. unbind throws if the bindings were already cleared.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsMsgSystemFragment_ViewBinding implements Unbinder {
    public ammsMsgSystemFragment target;

    @UiThread
    public ammsMsgSystemFragment_ViewBinding(ammsMsgSystemFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsMsgSystemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a repeat unbind stops at the check above instead
        // of clearing the fields again.
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
    }
}
