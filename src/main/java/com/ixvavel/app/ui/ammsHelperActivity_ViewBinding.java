/*
 * Binds the title bar and the web view of ammsHelperActivity by id into its fields, and sets both
 * to null on unbind. When no root view is given, it searches the window decor view, and a view
 * that is missing or has the wrong type makes the lookup throw.
 */
package com.ixvavel.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;

public class ammsHelperActivity_ViewBinding implements Unbinder {
    public ammsHelperActivity target;

    @UiThread
    public ammsHelperActivity_ViewBinding(ammsHelperActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsHelperActivity_ViewBinding(ammsHelperActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ammsCommWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsHelperActivity target = this.target;
        // target is cleared on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.webview = null;
    }
}
