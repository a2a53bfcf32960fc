/*
 * Binds ammsBrandInfoActivity's three @BindView fields (title bar, recycler view, refresh layout)
 * from a view tree, and sets them back to null on unbind.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsBrandInfoActivity_ViewBinding implements Unbinder {
    public ammsBrandInfoActivity target;

    @UiThread
    public ammsBrandInfoActivity_ViewBinding(ammsBrandInfoActivity target) {
        // The one-argument form uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsBrandInfoActivity_ViewBinding(ammsBrandInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name appears in that error message.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsBrandInfoActivity target = this.target;
        // A second unbind call fails here, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mytitlebar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
