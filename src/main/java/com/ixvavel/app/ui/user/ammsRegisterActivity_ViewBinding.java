/*
 * Binds the registration activity's title bar, phone field, country-code label and register button
 * into its fields. The country-code label and the register button both forward debounced clicks to
 * onViewClicked. Those two clickable views are kept here so that unbind can remove their
 * listeners; unbind clears everything once, and throws if it is called again.
 */
package com.ixvavel.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

/**
 * <p>
 * 手机号注册，输入手机号界面
 */
public class ammsRegisterActivity_ViewBinding implements Unbinder {
  public ammsRegisterActivity target;

  public View countryCodeView;

  public View registerView;

  @UiThread
  public ammsRegisterActivity_ViewBinding(ammsRegisterActivity target) {
    // The decor view is the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsRegisterActivity_ViewBinding(final ammsRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the given description if the id is missing or the view has
    // the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode' and method 'onViewClicked'");
    target.phoneLoginChooseCountryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode'", TextView.class);
    // Held only so that unbind can detach the listener.
    countryCodeView = view;
    // Debounced, so a quick double tap does not start two phone checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_register, "field 'tvGotoRegister' and method 'onViewClicked'");
    target.tvGotoRegister = Utils.castView(view, R.id.tv_goto_register, "field 'tvGotoRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsRegisterActivity target = this.target;
    // Nulling the target makes repeated unbinds fail loudly instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.phoneLoginChooseCountryCode = null;
    target.tvGotoRegister = null;

    // The listeners capture the activity, so they are cleared before the view references are
    // dropped.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
