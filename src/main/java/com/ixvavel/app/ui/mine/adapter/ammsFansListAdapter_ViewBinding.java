/*
 * Fills the fans adapter's five view fields from a given source view and sets them back to null on
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws an exception naming
 * the field when the id is absent or the view has another type. Because of this, source must
 * contain all five ids.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;

public class ammsFansListAdapter_ViewBinding implements Unbinder {
    public com.ixvavel.app.ui.mine.adapter.ammsFansListAdapter target;

    @UiThread
    public ammsFansListAdapter_ViewBinding(com.ixvavel.app.ui.mine.adapter.ammsFansListAdapter target, View source) {
        this.target = target;

        target.ll_wx_user_info = Utils.findRequiredViewAsType(source, R.id.ll_wx_user_info, "field 'll_wx_user_info'", LinearLayout.class);
        target.tv_wx_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone'", TextView.class);
        target.tv_wx_user_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx'", TextView.class);
        target.tv_wx_user_phone_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone_default, "field 'tv_wx_user_phone_default'", TextView.class);
        target.tv_wx_user_wx_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx_default, "field 'tv_wx_user_wx_default'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsFansListAdapter target = this.target;
        // A second unbind finds target already null and throws, so a binding can be cleared only
        // once. target is nulled before the fields, so this instance stops holding the adapter.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_wx_user_info = null;
        target.tv_wx_user_phone = null;
        target.tv_wx_user_wx = null;
        target.tv_wx_user_phone_default = null;
        target.tv_wx_user_wx_default = null;
    }
}
