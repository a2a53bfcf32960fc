/*
 * Binds the three annotated view fields of ammsMateriaTypeCollegeTypeActivity by id and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any root it is given. Each lookup is required and cast to the field's
 * type, so a missing id or a wrong view type fails at bind time.
 */
package com.ixvavel.app.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsMateriaTypeCollegeTypeActivity_ViewBinding implements Unbinder {
  public ammsMateriaTypeCollegeTypeActivity target;

  @UiThread
  public ammsMateriaTypeCollegeTypeActivity_ViewBinding(ammsMateriaTypeCollegeTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsMateriaTypeCollegeTypeActivity_ViewBinding(ammsMateriaTypeCollegeTypeActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsMateriaTypeCollegeTypeActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
