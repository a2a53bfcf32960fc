/*
 * Binds the views of ammsWakeMemberActivity and sends clicks on the recharge text and the send
 * button to its onViewClicked, using ButterKnife's helpers. The constructor looks up each required
 * view by id and fails if one is missing or has the wrong type. unbind clears the activity's
 * fields and both click listeners, and it may run only once.
 */
package com.ixvavel.app.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsWakeMemberActivity_ViewBinding implements Unbinder {
  public ammsWakeMemberActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  public View viewLlBtn;

  public View viewTvRecharge;

  @UiThread
  public ammsWakeMemberActivity_ViewBinding(ammsWakeMemberActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsWakeMemberActivity_ViewBinding(final ammsWakeMemberActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.tvSmsCount = Utils.findRequiredViewAsType(source, R.id.tv_sms_count, "field 'tvSmsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    // ButterKnife's debouncing listener ignores repeated clicks that come in quick succession,
    // which limits double taps on both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.listSms = Utils.findRequiredViewAsType(source, R.id.list_sms, "field 'listSms'", RecyclerView.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    target.tvSmsPrice = Utils.findRequiredViewAsType(source, R.id.tv_sms_price, "field 'tvSmsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", ammsRoundGradientLinearLayout2.class);
    viewLlBtn = view;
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
    ammsWakeMemberActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvSmsCount = null;
    target.tvRecharge = null;
    target.tvDes = null;
    target.listSms = null;
    target.llDot = null;
    target.tvSmsPrice = null;
    target.llBtn = null;

    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewLlBtn.setOnClickListener(null);
    viewLlBtn = null;
  }
}
