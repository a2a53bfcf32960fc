/*
 * Looks up the views of an ammsAgentFansActivity under a root view and stores them in the
 * activity's fields. It also routes clicks on seven of those views to the activity's single
 * onViewClicked handler. The constructor does every lookup and wires every listener in one pass,
 * and unbind later reverses that by nulling the fields and removing each listener. Clickable views
 * are also kept in this object's own fields so unbind can reach them, including the three filter
 * frames that have no matching activity field. An instance is meant to be unbound once; a second
 * unbind throws.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsAgentFansActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. Unbind sets it to null, which is how a repeated unbind is detected.
     */
    public ammsAgentFansActivity target;

    /**
     * Holds the back icon so unbind can detach its click listener. Each of the view fields below
     * does the same for its own view.
     */
    public View viewIvBack;

    public View viewFlSearch;

    public View viewIvBack2;

    public View viewTvCancel;

    public View viewFlFilterFansNum;

    public View viewFlFilterOrderNum;

    public View viewFlFilter;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window
     * content. The activity's content view must already be set, because a required lookup that
     * finds nothing throws.
     */
    @UiThread
    public ammsAgentFansActivity_ViewBinding(ammsAgentFansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsAgentFansActivity_ViewBinding(final ammsAgentFansActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field and the
        // method in the error message. castView then checks the type before the view is assigned
        // to the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the main thread
        // has re-enabled it after the previous click, so a quick double tap calls onViewClicked
        // once. Every clickable view shares that one handler, which must tell them apart by the
        // view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
        target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
        viewFlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click binding are found and type-checked in a single call.
        target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
        target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        viewIvBack2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvFilterFansNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_fans_num, "field 'tvFilterFansNum'", TextView.class);
        target.tvFilterOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_order_num, "field 'tvFilterOrderNum'", TextView.class);
        // This frame is wired only for clicks. No activity field receives it, so the reference
        // held here is the only one unbind can use to detach the listener.
        view = Utils.findRequiredView(source, R.id.fl_filter_fans_num, "method 'onViewClicked'");
        viewFlFilterFansNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_filter_order_num, "method 'onViewClicked'");
        viewFlFilterOrderNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_filter, "method 'onViewClicked'");
        viewFlFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears the target first, so a second unbind sees null and throws instead of
        // touching views that were already released.
        ammsAgentFansActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity fields stops the activity from reaching views of a layout that is
        // no longer bound.
        target.ivBack = null;
        target.flSearch = null;
        target.llTop1 = null;
        target.ivBack2 = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.llTop2 = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvFilterFansNum = null;
        target.tvFilterOrderNum = null;

        // Removing the listeners drops their references to the activity, because each anonymous
        // listener captures it as the final target parameter.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewFlSearch.setOnClickListener(null);
        viewFlSearch = null;
        viewIvBack2.setOnClickListener(null);
        viewIvBack2 = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewFlFilterFansNum.setOnClickListener(null);
        viewFlFilterFansNum = null;
        viewFlFilterOrderNum.setOnClickListener(null);
        viewFlFilterOrderNum = null;
        viewFlFilter.setOnClickListener(null);
        viewFlFilter = null;
    }
}
