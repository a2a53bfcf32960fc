/*
 * Connects the views in ammsChooseCountryActivity's layout to its titleBar and recyclerView
 * fields, and clears those fields again in unbind. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any given root view.
 */
package com.ixvavel.app.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsChooseCountryActivity_ViewBinding implements Unbinder {
    public ammsChooseCountryActivity target;

    @UiThread
    public ammsChooseCountryActivity_ViewBinding(ammsChooseCountryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsChooseCountryActivity_ViewBinding(ammsChooseCountryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_country_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsChooseCountryActivity target = this.target;
        // Only one unbind is allowed: target is nulled the first time, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
    }
}
