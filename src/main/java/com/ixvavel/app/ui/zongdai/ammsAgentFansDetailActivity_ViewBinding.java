/*
 * Butter Knife binding for the fans detail activity. It finds the required views under a root
 * view, stores them in the activity's fields, and sends debounced clicks on the back bar to the
 * activity's onViewClicked. unbind reverses each of those steps.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsAgentFansDetailActivity_ViewBinding implements Unbinder {
    public ammsAgentFansDetailActivity target;
    public View barBackView;

    @UiThread
    public ammsAgentFansDetailActivity_ViewBinding(ammsAgentFansDetailActivity target) {
        // With no root view given, the window's decor view is used, so the lookup covers the whole
        // activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsAgentFansDetailActivity_ViewBinding(final ammsAgentFansDetailActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        // The back view is kept in a field only so that unbind can later detach its listener.
        View view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        this.barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsAgentFansDetailActivity activity = this.target;
        // target is set to null on the first unbind, so a second call fails here instead of
        // clearing the fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.recyclerView = null;
        activity.refreshLayout = null;
        activity.rlTitleBar = null;
        // Removing the listener drops the anonymous click handler, which holds a reference to the
        // activity.
        this.barBackView.setOnClickListener(null);
        this.barBackView = null;
    }
}
