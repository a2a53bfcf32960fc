/*
 * Binds three views of ammsPddGoodsListActivity by id into its public fields, and sets them back
 * to null on unbind. The one-argument constructor searches the activity's window decor view, so
 * the content view must already be set. Any view that is missing or has the wrong type makes the
 * required lookup throw.
 */
package com.ixvavel.app.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsPddGoodsListActivity_ViewBinding implements Unbinder {
    public ammsPddGoodsListActivity target;

    @UiThread
    public ammsPddGoodsListActivity_ViewBinding(ammsPddGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsPddGoodsListActivity_ViewBinding(ammsPddGoodsListActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsPddGoodsListActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the activity's network callbacks return early.
        target.mytitlebar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
