/*
 * Connects the shortcut edit activity's eight view fields to views found by id under a root view,
 * by default the window's decor view. No click listeners are set, so unbind only nulls those
 * fields. unbind may run once per binding, and a second call throws.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsCustomEyeEditActivity_ViewBinding implements Unbinder {
    public ammsCustomEyeEditActivity target;

    @UiThread
    public ammsCustomEyeEditActivity_ViewBinding(ammsCustomEyeEditActivity target) {
        // The decor view is the search root, so the activity's layout has to be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsCustomEyeEditActivity_ViewBinding(ammsCustomEyeEditActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.tv_edit_des = Utils.findRequiredViewAsType(source, R.id.tv_edit_des, "field 'tv_edit_des'", TextView.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.list_custom = Utils.findRequiredViewAsType(source, R.id.list_custom, "field 'list_custom'", RecyclerView.class);
        // Both this field and the next are bound as plain Views without a cast, since the activity
        // only changes their visibility.
        target.emptyView = Utils.findRequiredView(source, R.id.eye_emptyView, "field 'emptyView'");
        target.layout_max_count_des_root = Utils.findRequiredView(source, R.id.layout_max_count_des_root, "field 'layout_max_count_des_root'");
        target.tv_max_count_des = Utils.findRequiredViewAsType(source, R.id.tv_max_count_des, "field 'tv_max_count_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsCustomEyeEditActivity target = this.target;
        // A repeated unbind ends here because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tv_edit_des = null;
        target.empty_layout = null;
        target.tv_title = null;
        target.list_custom = null;
        target.emptyView = null;
        target.layout_max_count_des_root = null;
        target.tv_max_count_des = null;
    }
}
