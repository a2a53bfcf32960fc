/*
 * ButterKnife view binding for the video list activity. The constructor finds the root, the
 * recycler and the refresh layout in the source view, assigns them to fields on the activity, and
 * sends debounced back-button clicks to onViewClicked. The required lookups throw if a view is
 * missing or has the wrong type. unbind clears those fields and the click listener and may run
 * only once.
 */
package com.ixvavel.app.ui.douyin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsVideoListActivity_ViewBinding implements Unbinder {
    public ammsVideoListActivity target;
    public View viewBarBack;

    @UiThread
    public ammsVideoListActivity_ViewBinding(ammsVideoListActivity target2) {
        // Uses the window's decor view as the source, so the activity's content view must already
        // be set when this constructor runs.
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public ammsVideoListActivity_ViewBinding(final ammsVideoListActivity target2, View source) {
        this.target = target2;
        target2.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target2.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target2.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        this.viewBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target2.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsVideoListActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.rootView = null;
            target2.recyclerView = null;
            target2.refreshLayout = null;
            // Removes the listener so the back-button view no longer holds a reference to the
            // activity.
            this.viewBarBack.setOnClickListener(null);
            this.viewBarBack = null;
            return;
        }
        // Reached only when unbind is called a second time, after target has already been set to
        // null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
