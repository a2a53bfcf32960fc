/*
 * Binds the fragment's tab grid and view pager fields to the views with matching ids in the given
 * layout, and sets both fields back to null on unbind. Butter Knife's findRequiredViewAsType fails
 * at once if a view is missing or has the wrong type.
 */
package com.ixvavel.app.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.ixvavel.app.R;

public class ammsHomeMateriaTypeTotalFragment_ViewBinding implements Unbinder {
  public ammsHomeMateriaTypeTotalFragment target;

  @UiThread
  public ammsHomeMateriaTypeTotalFragment_ViewBinding(ammsHomeMateriaTypeTotalFragment target,
      View source) {
    this.target = target;

    target.recycler_view_tab = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'recycler_view_tab'", RecyclerView.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.home_material_viewPager, "field 'myViewPager'", ammsShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsHomeMateriaTypeTotalFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_tab = null;
    target.myViewPager = null;
  }
}
