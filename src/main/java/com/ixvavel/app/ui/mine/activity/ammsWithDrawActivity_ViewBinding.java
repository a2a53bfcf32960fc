package com.ixvavel.app.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

/**
 * Binds the views of ammsWithDrawActivity by id; unbind() clears them once.
 */
public class ammsWithDrawActivity_ViewBinding implements Unbinder {
    public ammsWithDrawActivity target;

    @UiThread
    public ammsWithDrawActivity_ViewBinding(ammsWithDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsWithDrawActivity_ViewBinding(ammsWithDrawActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsWithDrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.list = null;
    }
}
