/*
 * Implements ButterKnife's Unbinder for the platform picker. It finds the title bar and the
 * recycler view under a root view and writes them into the activity's public fields. The required
 * lookups fail at once if an id is missing or has the wrong type. unbind nulls those fields and
 * throws if it is called a second time.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsAgentOrderSelectActivity_ViewBinding implements Unbinder {
  public ammsAgentOrderSelectActivity activity;

  @UiThread
  public ammsAgentOrderSelectActivity_ViewBinding(ammsAgentOrderSelectActivity activity) {
    // With no root given, it searches the window's decor view, which holds the whole content of
    // the activity.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ammsAgentOrderSelectActivity_ViewBinding(ammsAgentOrderSelectActivity activity,
      View source) {
    this.activity = activity;
    activity.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsAgentOrderSelectActivity activity = this.activity;
    // A second unbind finds the activity reference already cleared and fails instead of doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped first, so any later unbind call hits the guard above.
    this.activity = null;
    activity.mytitlebar = null;
    activity.recyclerView = null;
  }
}
