/*
 * Binds the phone-login activity's views from a root view into the activity's fields. It also
 * wires five clickable views to the activity's one onViewClicked handler through debouncing
 * listeners, and unbind undoes all of it. The five clicked views are kept in fields of this
 * binding so that unbind can detach their listeners. Binding happens once in a constructor, and
 * unbind may run only once, because a second call throws.
 */
package com.ixvavel.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTimeButton;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsLoginbyPhoneActivity_ViewBinding implements Unbinder {
  public ammsLoginbyPhoneActivity target;

  public View tvGotoLoginView;

  public View countryCodeView;

  public View timeBtnView;

  public View checkBgView;

  public View helpView;

  @UiThread
  public ammsLoginbyPhoneActivity_ViewBinding(ammsLoginbyPhoneActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsLoginbyPhoneActivity_ViewBinding(final ammsLoginbyPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the root, and puts this description string
    // in the error message.
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    // Kept so that unbind can detach this view's listener later.
    tvGotoLoginView = view;
    // The debouncing listener filters rapid repeated clicks before it forwards to doClick, so one
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'et_phone'", EditText.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_et_sms_code, "field 'et_smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'tv_countryCode' and method 'onViewClicked'");
    target.tv_countryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'tv_countryCode'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeBtn_get_sms_code, "field 'timeBtn' and method 'onViewClicked'");
    target.timeBtn = Utils.castView(view, R.id.timeBtn_get_sms_code, "field 'timeBtn'", ammsTimeButton.class);
    timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
    target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
    checkBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // The help view has no field on the activity; only its click handler is bound, and the view is
    // held here just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpView = view;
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
    // The target is copied to a local and then nulled, so a second unbind finds null and throws
    // instead of clearing the fields twice.
    ammsLoginbyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGotoLogin = null;
    target.titleBar = null;
    target.et_phone = null;
    target.et_smsCode = null;
    target.tv_countryCode = null;
    target.timeBtn = null;
    target.iv_check_bg = null;
    target.tvCheck = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from its view.
    tvGotoLoginView.setOnClickListener(null);
    tvGotoLoginView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
    checkBgView.setOnClickListener(null);
    checkBgView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
