/*
 * Binds ammsFindOrderActivity's title bar and order input fields to views found by id, and sends
 * clicks on the search view to the activity's onViewClicked. The search view is kept in a field
 * only so unbind can remove its listener. unbind may run once and then nulls every bound field.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsFindOrderActivity_ViewBinding implements Unbinder {
  public ammsFindOrderActivity target;

  public View searchView;

  @UiThread
  public ammsFindOrderActivity_ViewBinding(ammsFindOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsFindOrderActivity_ViewBinding(final ammsFindOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.etFindOrder = Utils.findRequiredViewAsType(source, R.id.et_find_order, "field 'etFindOrder'", EditText.class);
    // The search view is required but not stored on the activity, since only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsFindOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etFindOrder = null;

    // Detaching the listener drops its captured reference to the activity.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
