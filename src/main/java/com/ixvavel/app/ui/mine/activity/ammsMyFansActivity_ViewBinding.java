/*
 * View binding for ammsMyFansActivity. The constructor finds ten required views under a root view
 * and assigns them to the activity's fields. unbind() nulls them again. No click listeners are
 * attached, so unbinding only clears fields and the one-shot target reference.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsMyFansActivity_ViewBinding implements Unbinder {
    public ammsMyFansActivity target;

    @UiThread
    public ammsMyFansActivity_ViewBinding(ammsMyFansActivity target) {
        // Searches from the decor view, covering the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsMyFansActivity_ViewBinding(ammsMyFansActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, so a layout without any
        // of these views fails at bind time.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        // Bound as a plain View because the activity only needs it as a generic view, with no type
        // check.
        target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
        target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
        target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsMyFansActivity target = this.target;
        // unbind() may run once; target becomes null here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mytitlebar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.app_bar_layout = null;
        target.layout_search = null;
        target.etCenterSearch = null;
        target.tvCancel = null;
        target.ivCenterBg = null;
        target.rlCenter = null;
        target.ivTopBg = null;
    }
}
