/*
 * Binds the password login screen's views into its fields by id and routes clicks on four views to
 * its onViewClicked through ButterKnife's debouncing listener, which drops rapid repeat clicks.
 * The help view is wired only for clicks and is not stored in a field. The view references kept
 * here let unbind remove the click listeners. unbind also nulls each bound field on the activity,
 * and it can run only once.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsLoginByPwdActivity_ViewBinding implements Unbinder {
    public ammsLoginByPwdActivity target;

    /**
     * Each of these four fields holds one clickable view, kept only so unbind can detach its
     * listener.
     */
    public View gotoLoginView;

    public View countryCodeView;

    public View checkBgView;

    public View helpView;

    @UiThread
    public ammsLoginByPwdActivity_ViewBinding(ammsLoginByPwdActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsLoginByPwdActivity_ViewBinding(final ammsLoginByPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is missing
        // from the layout. castView throws in the same way if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
        target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
        gotoLoginView = view;
        // All four listeners call the same onViewClicked, which tells the views apart by their
        // ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'et_phone'", EditText.class);
        target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_pwd, "field 'et_smsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'tv_countryCode' and method 'onViewClicked'");
        target.tv_countryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'tv_countryCode'", TextView.class);
        countryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
        target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
        checkBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
        // tv_help has no field on the activity, so only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsLoginByPwdActivity target = this.target;
        // A second unbind fails here instead of detaching listeners from views that are already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvGotoLogin = null;
        target.titleBar = null;
        target.et_phone = null;
        target.et_smsCode = null;
        target.tv_countryCode = null;
        target.iv_check_bg = null;
        target.tvCheck = null;

        gotoLoginView.setOnClickListener(null);
        gotoLoginView = null;
        countryCodeView.setOnClickListener(null);
        countryCodeView = null;
        checkBgView.setOnClickListener(null);
        checkBgView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
