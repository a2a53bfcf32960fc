package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of ammsNewFansDetailActivity by id; unbind() clears them once.
 */
public class ammsNewFansDetailActivity_ViewBinding implements Unbinder {
    public ammsNewFansDetailActivity target;

    @UiThread
    public ammsNewFansDetailActivity_ViewBinding(ammsNewFansDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsNewFansDetailActivity_ViewBinding(ammsNewFansDetailActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
        target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsNewFansDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.layoutSearch = null;
        target.etCenterSearch = null;
        target.tvCancel = null;
    }
}
