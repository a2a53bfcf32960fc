/*
 * Binds the activity's title bar. The one-argument constructor searches the window's decor view,
 * and the two-argument one assigns mytitlebar from the given root, failing if it is absent. unbind
 * clears the field and the stored target, and calling it twice throws.
 */
package com.ixvavel.app.ui.slide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsDuoMaiShopActivity_ViewBinding implements Unbinder {
  public ammsDuoMaiShopActivity target;

  @UiThread
  public ammsDuoMaiShopActivity_ViewBinding(ammsDuoMaiShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsDuoMaiShopActivity_ViewBinding(ammsDuoMaiShopActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the activity's field can still be cleared after this.target is
    // nulled.
    ammsDuoMaiShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
  }
}
