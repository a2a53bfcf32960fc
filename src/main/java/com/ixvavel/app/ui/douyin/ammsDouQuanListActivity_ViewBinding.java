/*
 * Binds the activity's title bar and status-bar spacer views from the layout, and unbind clears
 * those fields.
 */
package com.ixvavel.app.ui.douyin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsDouQuanListActivity_ViewBinding implements Unbinder {
    public ammsDouQuanListActivity target;

    @UiThread
    public ammsDouQuanListActivity_ViewBinding(ammsDouQuanListActivity target) {
        // Uses the window's decor view as the root in which both views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsDouQuanListActivity_ViewBinding(ammsDouQuanListActivity target, View source) {
        this.target = target;
        
        // A required view that is not found raises an error at bind time, instead of leaving a
        // null field.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. The first one drops the target and nulls both view fields.
        ammsDouQuanListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mytitlebar = null;
        target.statusbarBg = null;
    }
}
