/*
 * Generated-style view binding for ammsMyCollectActivity: the constructor looks up each view by id
 * under a root view, stores it in the activity's fields, and attaches debounced click listeners
 * that all forward to the activity's single onViewClicked(View). Views that only carry a click
 * handler are kept in this binder's own fields, so unbind() can later detach their listeners.
 * unbind() must be called once, after construction; it clears the activity's view fields and this
 * binder's references. A second call throws.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ammsMyCollectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null here as "already cleared".
     */
    public ammsMyCollectActivity target;

    /**
     * Clickable views kept so unbind() can remove their listeners; view_select_all,
     * collect_del_bt, iv_back and iv_back2 are bound only for clicks and have no field on the
     * activity.
     */
    public View tvManagerView;
    public View tvSearchCancelView;
    public View ivSearchView;
    public View viewSelectAll;
    public View collectDelButton;
    public View ivBack;
    public View ivBack2;

    @UiThread
    public ammsMyCollectActivity_ViewBinding(ammsMyCollectActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsMyCollectActivity_ViewBinding(final ammsMyCollectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so the layout must contain every id bound here.
        target.checkboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkboxAll'", ImageView.class);
        target.manage_del_layout = Utils.findRequiredViewAsType(source, R.id.manage_del_layout, "field 'manage_del_layout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'myRecycler'", SwipeRecyclerView.class);
        target.tvAllText = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'tvAllText'", TextView.class);
        // The description string only feeds the exception message when the view is missing;
        // castView then checks the type separately.
        view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
        target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
        tvManagerView = view;
        // Debounced listener, so rapid repeat taps on the same view are dropped instead of each
        // reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        tvSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewSearchBar = Utils.findRequiredView(source, R.id.view_search_bar, "field 'viewSearchBar'");
        target.viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'viewTitleBar'");
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ammsEmptyView.class);
        // Bound only to route clicks; nothing on the activity refers to this view.
        view = Utils.findRequiredView(source, R.id.view_select_all, "method 'onViewClicked'");
        viewSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_del_bt, "method 'onViewClicked'");
        collectDelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
        ivBack2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsMyCollectActivity target = this.target;
        // Guards against double unbind: the first call nulls target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.checkboxAll = null;
        target.manage_del_layout = null;
        target.refreshLayout = null;
        target.myRecycler = null;
        target.tvAllText = null;
        target.tvManager = null;
        target.etCenterSearch = null;
        target.tvSearchCancel = null;
        target.viewSearchBar = null;
        target.viewTitleBar = null;
        target.ivSearch = null;
        target.emptyView = null;
        // Removing the listener releases the anonymous listener, which holds a reference to the
        // activity through target.
        tvManagerView.setOnClickListener(null);
        tvManagerView = null;
        tvSearchCancelView.setOnClickListener(null);
        tvSearchCancelView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
        collectDelButton.setOnClickListener(null);
        collectDelButton = null;
        ivBack.setOnClickListener(null);
        ivBack = null;
        ivBack2.setOnClickListener(null);
        ivBack2 = null;
    }
}
