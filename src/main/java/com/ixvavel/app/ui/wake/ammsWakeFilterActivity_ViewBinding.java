/*
 * Binds the activity's views and click handlers by id, and undoes this on unbind. The constructor
 * looks up each required view in the given root, assigns it to the activity's fields, and routes
 * six clickable views to onViewClicked through debouncing listeners. Those clickable views are
 * kept in fields here so unbind can detach their listeners. unbind nulls the activity's fields and
 * those listeners, and may be called only once.
 */
package com.ixvavel.app.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.contrarywind.view.WheelView;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsWakeFilterActivity_ViewBinding implements Unbinder {
  public ammsWakeFilterActivity target;

  public View barBackView;

  public View llFilterView;

  public View llCancelView;

  public View llConfirmView;

  public View llBtnView;

  public View llFilterDialogView;

  @UiThread
  public ammsWakeFilterActivity_ViewBinding(ammsWakeFilterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from the layout, naming the field or method in its
   * message. A layout change therefore fails at bind time rather than later with a null.
   */
  @UiThread
  public ammsWakeFilterActivity_ViewBinding(final ammsWakeFilterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleFilter = Utils.findRequiredViewAsType(source, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // ll_btn and ll_filter_dialog are both a bound field and a click source, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", ammsRoundGradientLinearLayout2.class);
    llBtnView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, which keeps a double tap from, for
    // example, loading page 1 twice on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_dialog, "field 'llFilterDialog' and method 'onViewClicked'");
    target.llFilterDialog = Utils.castView(view, R.id.ll_filter_dialog, "field 'llFilterDialog'", LinearLayout.class);
    llFilterDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wheelViewDay = Utils.findRequiredViewAsType(source, R.id.wheel_view_day, "field 'wheelViewDay'", WheelView.class);
    target.wheelViewStatus = Utils.findRequiredViewAsType(source, R.id.wheel_view_status, "field 'wheelViewStatus'", WheelView.class);
    // These four views are click sources only, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
    llConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because target is cleared first. Detaching the listeners stops the views
   * from keeping a reference to the activity through the anonymous listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ammsWakeFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleFilter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvDes = null;
    target.llBtn = null;
    target.llFilterDialog = null;
    target.wheelViewDay = null;
    target.wheelViewStatus = null;

    llBtnView.setOnClickListener(null);
    llBtnView = null;
    llFilterDialogView.setOnClickListener(null);
    llFilterDialogView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
  }
}
