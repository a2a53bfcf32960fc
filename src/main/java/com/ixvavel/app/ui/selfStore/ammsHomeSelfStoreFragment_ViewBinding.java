/*
 * Binds the fragment's views by hand in ButterKnife style. The constructor finds the required
 * two_test view in the given root and forwards its debounced clicks to onViewClicked. unbind
 * detaches that listener and clears both references, and a second call throws because target is
 * already null.
 */
package com.ixvavel.app.ui.selfStore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavel.app.R;

public class ammsHomeSelfStoreFragment_ViewBinding implements Unbinder {
  public ammsHomeSelfStoreFragment target;

  public View twoTestView;

  @UiThread
  public ammsHomeSelfStoreFragment_ViewBinding(final ammsHomeSelfStoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the binding in that error.
    view = Utils.findRequiredView(source, R.id.two_test, "method 'onViewClicked'");
    twoTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    twoTestView.setOnClickListener(null);
    twoTestView = null;
  }
}
