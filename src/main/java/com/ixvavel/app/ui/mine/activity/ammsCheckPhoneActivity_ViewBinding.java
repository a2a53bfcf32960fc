/*
 * Binds the phone-verification screen's views and clicks onto the activity, and undoes it again.
 * The constructor looks up the phone label, code button, next button and code input by id and
 * stores them in the target's fields. Both buttons forward clicks to the same
 * target.onViewClicked, which tells them apart by the clicked view. The clickable views are kept
 * in fields so that unbind can detach their listeners, after clearing the target's references.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsPhoneCode;
import com.belrovio.widget.ammsTimeButton;
import com.ixvavel.app.R;

/**
 * 验证手机界面的视图绑定
 */
public class ammsCheckPhoneActivity_ViewBinding implements Unbinder {
  public ammsCheckPhoneActivity target;

  public View viewGetCode;

  public View viewNext;

  @UiThread
  public ammsCheckPhoneActivity_ViewBinding(ammsCheckPhoneActivity target) {
    // With no explicit root, the window's decor view is searched, so every id bound below must be
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsCheckPhoneActivity_ViewBinding(final ammsCheckPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent or the view has another type, rather
    // than leaving a null field.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", ammsTimeButton.class);
    // Kept so unbind can remove the listener.
    viewGetCode = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not trigger the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.phonecode = Utils.findRequiredViewAsType(source, R.id.phonecode, "field 'phonecode'", ammsPhoneCode.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsCheckPhoneActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvGetCode = null;
    target.tvNext = null;
    target.phonecode = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
