/*
 * Connects the invitation-code activity's views to its fields and sends clicks on the confirm,
 * skip and scan views to onViewClicked through debouncing listeners. Those three clickable views
 * are kept in fields so that unbind can detach their listeners as well as clear the activity's
 * view fields. unbind may run only once.
 */
package com.ixvavel.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsBindInvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ammsBindInvitationCodeActivity target;

  /**
   * Kept only so unbind can remove the listeners that hold a reference to the activity.
   */
  public View loginClickView;
  public View stepClickView;
  public View scanClickView;

  @UiThread
  public ammsBindInvitationCodeActivity_ViewBinding(ammsBindInvitationCodeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsBindInvitationCodeActivity_ViewBinding(final ammsBindInvitationCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.et_invitation_code = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'et_invitation_code'", EditText.class);
    target.invita_person_layout = Utils.findRequiredView(source, R.id.invita_person_layout, "field 'invita_person_layout'");
    target.invita_person_photo = Utils.findRequiredViewAsType(source, R.id.invita_person_photo, "field 'invita_person_photo'", ImageView.class);
    target.invita_person_name = Utils.findRequiredViewAsType(source, R.id.invita_person_name, "field 'invita_person_name'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view produces an error
    // that points to both uses.
    view = Utils.findRequiredView(source, R.id.bind_invitation_code_login, "field 'bindInvitationCodeLogin' and method 'onViewClicked'");
    target.bindInvitationCodeLogin = Utils.castView(view, R.id.bind_invitation_code_login, "field 'bindInvitationCodeLogin'", TextView.class);
    loginClickView = view;
    // The debouncing listener filters rapid repeat taps before onViewClicked, which for confirm
    // and skip also applies its own two-second throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_step, "field 'tvStep' and method 'onViewClicked'");
    target.tvStep = Utils.castView(view, R.id.tv_step, "field 'tvStep'", TextView.class);
    stepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.tv_invite_code_tip = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_tip, "field 'tv_invite_code_tip'", TextView.class);
    // The scan icon has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_scan_qr_code, "method 'onViewClicked'");
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsBindInvitationCodeActivity target = this.target;
    // A second call throws instead of detaching listeners from already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.et_invitation_code = null;
    target.invita_person_layout = null;
    target.invita_person_photo = null;
    target.invita_person_name = null;
    target.bindInvitationCodeLogin = null;
    target.progressBar = null;
    target.tvStep = null;
    target.tv_invite_code_tip = null;

    // Removing each listener drops its reference to the activity before the view reference itself
    // is cleared.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    stepClickView.setOnClickListener(null);
    stepClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
  }
}
