package com.ixvavel.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavel.app.R;

/**
 * Binds the views and click handlers of ammsLoginActivity by id; unbind() clears them once.
 */
public class ammsLoginActivity_ViewBinding implements Unbinder {
    public ammsLoginActivity target;
    public View gotoPhoneLoginView;
    public View gotoWeixinLoginView;
    public View changeLoginTypeView;
    public View ivCheckBgView;
    public View tvSettingView;
    public View viewTestView;

    @UiThread
    public ammsLoginActivity_ViewBinding(ammsLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsLoginActivity_ViewBinding(final ammsLoginActivity target, View source) {
        this.target = target;

        View view;
        target.iv_login_change = Utils.findRequiredViewAsType(source, R.id.iv_login_change, "field 'iv_login_change'", ImageView.class);
        target.iv_login_bg = Utils.findRequiredViewAsType(source, R.id.iv_login_bg, "field 'iv_login_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.goto_phone_login, "field 'phone_login_layout' and method 'onViewClicked'");
        target.phone_login_layout = view;
        gotoPhoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_weixin_login, "field 'weixin_login_layout' and method 'onViewClicked'");
        target.weixin_login_layout = view;
        gotoWeixinLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_login_type, "field 'changeLoginType' and method 'onViewClicked'");
        target.changeLoginType = Utils.castView(view, R.id.change_login_type, "field 'changeLoginType'", TextView.class);
        changeLoginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_login_des = Utils.findRequiredViewAsType(source, R.id.tv_login_des, "field 'tv_login_des'", TextView.class);
        target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
        view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
        target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
        ivCheckBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.ll_bottom_service = Utils.findRequiredView(source, R.id.ll_bottom_service, "field 'll_bottom_service'");
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_test, "method 'onViewClicked'");
        viewTestView = view;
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
        ammsLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_login_change = null;
        target.iv_login_bg = null;
        target.phone_login_layout = null;
        target.weixin_login_layout = null;
        target.changeLoginType = null;
        target.tvLoginPhone = null;
        target.tvCheck = null;
        target.iv_back = null;
        target.tv_login_des = null;
        target.viewHead = null;
        target.iv_check_bg = null;
        target.ll_bottom_service = null;

        gotoPhoneLoginView.setOnClickListener(null);
        gotoPhoneLoginView = null;
        gotoWeixinLoginView.setOnClickListener(null);
        gotoWeixinLoginView = null;
        changeLoginTypeView.setOnClickListener(null);
        changeLoginTypeView = null;
        ivCheckBgView.setOnClickListener(null);
        ivCheckBgView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        viewTestView.setOnClickListener(null);
        viewTestView = null;
    }
}
