/*
 * Connects the logistics activity's bound fields to views found under a root view, and clears them
 * again on unbind. It is constructed once per activity before those views are used, and a second
 * unbind call throws.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsLogisticsInfoCustomActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value then marks the bindings as cleared.
   */
  public ammsLogisticsInfoCustomActivity target;

  @UiThread
  public ammsLogisticsInfoCustomActivity_ViewBinding(
      ammsLogisticsInfoCustomActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsLogisticsInfoCustomActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.pageLoading = null;


    target.goods_pic = null;
    target.logistics_name = null;
    target.logistics_status = null;
    target.logistics_No = null;
  }

  @UiThread
  public ammsLogisticsInfoCustomActivity_ViewBinding(ammsLogisticsInfoCustomActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);

    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.logistics_name = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logistics_name'", TextView.class);
    target.logistics_status = Utils.findRequiredViewAsType(source, R.id.logistics_status, "field 'logistics_status'", TextView.class);
    target.logistics_No = Utils.findRequiredViewAsType(source, R.id.logistics_No, "field 'logistics_No'", TextView.class);

  }
}
