/*
 * Binding for the deprecated goods-rank fragment. It fills the fragment's recycler view and
 * refresh layout from the root view it is given, and unbind clears them. The only constructor
 * takes that root explicitly, so the caller must pass the fragment's inflated view.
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

public class ammsAgentGoodsRankListFragment_ViewBinding implements Unbinder {
    public ammsAgentGoodsRankListFragment target;

    @UiThread
    public ammsAgentGoodsRankListFragment_ViewBinding(ammsAgentGoodsRankListFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsAgentGoodsRankListFragment fragment = this.target;
        // Because target is cleared on the first unbind, calling unbind twice throws here.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.recyclerView = null;
        fragment.refreshLayout = null;
    }
}
