/*
 * Binds ammsLocalH5TestActivity. It looks up the title bar and the four test buttons under a root
 * view, and attaches a debouncing click listener to each button that forwards to onViewClicked.
 * Unbind sets the title bar back to null and detaches the four listeners.
 */
package com.ixvavel.app.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsLocalH5TestActivity_ViewBinding implements Unbinder {
  public ammsLocalH5TestActivity target;

  /**
   * The button references are kept only so that unbind can remove their listeners.
   */
  public View btTest1;

  public View btTest2;

  public View btTest3;

  public View btTest4;

  @UiThread
  public ammsLocalH5TestActivity_ViewBinding(ammsLocalH5TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsLocalH5TestActivity_ViewBinding(final ammsLocalH5TestActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    view = Utils.findRequiredView(source, R.id.bt_test_1, "method 'onViewClicked'");
    btTest1 = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread's next pass re-enables them, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_2, "method 'onViewClicked'");
    btTest2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_3, "method 'onViewClicked'");
    btTest3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_4, "method 'onViewClicked'");
    btTest4 = view;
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
    ammsLocalH5TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Removing the listener drops the anonymous class's reference to the activity, so a button
    // that outlives the binding no longer holds the activity.
    btTest1.setOnClickListener(null);
    btTest1 = null;
    btTest2.setOnClickListener(null);
    btTest2 = null;
    btTest3.setOnClickListener(null);
    btTest3 = null;
    btTest4.setOnClickListener(null);
    btTest4 = null;
  }
}
