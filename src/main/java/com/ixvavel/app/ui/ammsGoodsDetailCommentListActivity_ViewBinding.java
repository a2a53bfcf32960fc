/*
 * Binds the comment list screen's title bar, recycler view and refresh layout to the activity's
 * public fields with ButterKnife, and clears them again on unbind.
 */
package com.ixvavel.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsGoodsDetailCommentListActivity_ViewBinding implements Unbinder {
    public ammsGoodsDetailCommentListActivity activity;

    @UiThread
    public ammsGoodsDetailCommentListActivity_ViewBinding(ammsGoodsDetailCommentListActivity activity) {
        // Uses the window's decor view as the root in which the views are searched.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ammsGoodsDetailCommentListActivity_ViewBinding(ammsGoodsDetailCommentListActivity activity, View source) {
        this.activity = activity;
        // Each lookup is required, so a layout missing one of these ids makes binding throw with
        // the field name in the message.
        activity.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsGoodsDetailCommentListActivity target = this.activity;
        // A second unbind throws, because the first call sets activity to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.mytitlebar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
