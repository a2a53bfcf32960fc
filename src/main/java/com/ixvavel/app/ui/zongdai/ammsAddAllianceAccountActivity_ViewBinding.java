/*
 * Binds the activity's title bar and add button, either from a given view or from the window's
 * decor view, and clears both on unbind.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsAddAllianceAccountActivity_ViewBinding implements Unbinder {
  public ammsAddAllianceAccountActivity target;

  @UiThread
  public ammsAddAllianceAccountActivity_ViewBinding(ammsAddAllianceAccountActivity target) {
    // With no view given, binding searches the whole window through the decor view, so it must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsAddAllianceAccountActivity_ViewBinding(ammsAddAllianceAccountActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view with this id makes binding fail immediately instead of
    // leaving a null field.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", ammsRoundGradientTextView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsAddAllianceAccountActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvAdd = null;
  }
}
