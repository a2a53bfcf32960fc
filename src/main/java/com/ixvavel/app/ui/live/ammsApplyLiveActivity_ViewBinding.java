package com.ixvavel.app.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

/**
 * Binds the views and click handlers of ammsApplyLiveActivity by id; unbind() clears them once.
 */
public class ammsApplyLiveActivity_ViewBinding implements Unbinder {
    public ammsApplyLiveActivity target;
    public View toolbarOpenBackView;
    public View tvApplyLivePermissionView;

    @UiThread
    public ammsApplyLiveActivity_ViewBinding(ammsApplyLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsApplyLiveActivity_ViewBinding(final ammsApplyLiveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "field 'toolbar_open_back' and method 'onViewClicked'");
        target.toolbar_open_back = view;
        toolbarOpenBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.layout_toolbar_root = Utils.findRequiredView(source, R.id.layout_toolbar_root, "field 'layout_toolbar_root'");
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
        target.apply_info_scrollView = Utils.findRequiredViewAsType(source, R.id.apply_info_scrollView, "field 'apply_info_scrollView'", NestedScrollView.class);
        target.layout_apply_info_bg = Utils.findRequiredView(source, R.id.layout_apply_info_bg, "field 'layout_apply_info_bg'");
        target.apply_des_pic = Utils.findRequiredViewAsType(source, R.id.apply_des_pic, "field 'apply_des_pic'", ImageView.class);
        target.apply_des_content = Utils.findRequiredViewAsType(source, R.id.apply_des_content, "field 'apply_des_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission' and method 'onViewClicked'");
        target.tv_apply_live_permission = Utils.castView(view, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission'", TextView.class);
        tvApplyLivePermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.apply_result_layout = Utils.findRequiredView(source, R.id.apply_result_layout, "field 'apply_result_layout'");
        target.apply_result_pic = Utils.findRequiredViewAsType(source, R.id.apply_result_pic, "field 'apply_result_pic'", ImageView.class);
        target.apply_result_text = Utils.findRequiredViewAsType(source, R.id.apply_result_text, "field 'apply_result_text'", TextView.class);
        target.apply_result_bt = Utils.findRequiredViewAsType(source, R.id.apply_result_bt, "field 'apply_result_bt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsApplyLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_open_back = null;
        target.titleBar = null;
        target.layout_toolbar_root = null;
        target.pageLoading = null;
        target.apply_info_scrollView = null;
        target.layout_apply_info_bg = null;
        target.apply_des_pic = null;
        target.apply_des_content = null;
        target.tv_apply_live_permission = null;
        target.apply_result_layout = null;
        target.apply_result_pic = null;
        target.apply_result_text = null;
        target.apply_result_bt = null;

        toolbarOpenBackView.setOnClickListener(null);
        toolbarOpenBackView = null;
        tvApplyLivePermissionView.setOnClickListener(null);
        tvApplyLivePermissionView = null;
    }
}
