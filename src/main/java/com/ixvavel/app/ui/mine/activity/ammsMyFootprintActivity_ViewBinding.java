package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers of ammsMyFootprintActivity by id; unbind() clears them once.
 */
public class ammsMyFootprintActivity_ViewBinding implements Unbinder {
    public ammsMyFootprintActivity target;
    public View tvManagerView;
    public View tvSearchCancelView;
    public View ivSearchView;
    public View ivBackView;
    public View ivBack2View;

    @UiThread
    public ammsMyFootprintActivity_ViewBinding(ammsMyFootprintActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsMyFootprintActivity_ViewBinding(final ammsMyFootprintActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'myRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
        target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
        tvManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        tvSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'viewTitleBar'");
        target.viewSearchBar = Utils.findRequiredView(source, R.id.view_search_bar, "field 'viewSearchBar'");
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
        ivBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsMyFootprintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.myRecycler = null;
        target.tvManager = null;
        target.etCenterSearch = null;
        target.tvSearchCancel = null;
        target.viewTitleBar = null;
        target.viewSearchBar = null;
        target.ivSearch = null;

        tvManagerView.setOnClickListener(null);
        tvManagerView = null;
        tvSearchCancelView.setOnClickListener(null);
        tvSearchCancelView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
    }
}
