/*
 * Binds the fragment's fl_content field to the view with that id and clears it in unbind, which
 * throws IllegalStateException if called a second time.
 */
package com.ixvavel.app.ui.newHomePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;

public class ammsHomePageControlFragment_ViewBinding implements Unbinder {
  public ammsHomePageControlFragment target;

  @UiThread
  public ammsHomePageControlFragment_ViewBinding(ammsHomePageControlFragment target, View source) {
    this.target = target;

    // Required lookup: a missing id ends in an exception naming fl_content.
    target.fl_content = Utils.findRequiredView(source, R.id.fl_content, "field 'fl_content'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsHomePageControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
  }
}
