/*
 * Connects the password-edit screen to its layout. It looks up seven views into the activity's
 * fields and sends clicks on two of them to one onViewClicked handler. unbind undoes all of this.
 * The two clickable views are also kept here so their listeners can be removed later.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientTextView;
import com.belrovio.widget.ammsTimeButton;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsEditPwdActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    public ammsEditPwdActivity target;
    /**
     * Raw views that carry click listeners, kept so unbind can detach them without going through
     * the activity's fields.
     */
    public View tvEditView;
    public View timeBtnGetSmsCodeView;

    @UiThread
    public ammsEditPwdActivity_ViewBinding(ammsEditPwdActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsEditPwdActivity_ViewBinding(final ammsEditPwdActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.etNewPwdCopy = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_copy, "field 'etNewPwdCopy'", EditText.class);
        View view;
        // The description names both the field and the method; Butter Knife puts it in the
        // exception it throws when the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", ammsRoundGradientTextView.class);
        tvEditView = view;
        // The debouncing listener drops repeated taps that come in quick succession. Both buttons
        // share onViewClicked, which receives the tapped view so it can tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.phoneLoginEtPhone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'phoneLoginEtPhone'", EditText.class);
        target.phoneLoginEtSmsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_et_sms_code, "field 'phoneLoginEtSmsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode' and method 'onViewClicked'");
        target.timeBtnGetSmsCode = Utils.castView(view, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode'", ammsTimeButton.class);
        timeBtnGetSmsCodeView = view;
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
        ammsEditPwdActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mytitlebar = null;
        target.etNewPwd = null;
        target.etNewPwdCopy = null;
        target.tvEdit = null;
        target.phoneLoginEtPhone = null;
        target.phoneLoginEtSmsCode = null;
        target.timeBtnGetSmsCode = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, which they
        // reach through the captured target.
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        timeBtnGetSmsCodeView.setOnClickListener(null);
        timeBtnGetSmsCodeView = null;
    }
}
