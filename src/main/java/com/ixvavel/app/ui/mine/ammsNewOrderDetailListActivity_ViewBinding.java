/*
 * Connects the views of ammsNewOrderDetailListActivity to its fields and routes five click targets
 * to onViewClicked, in the ButterKnife binding pattern. The constructor looks up every view under
 * a source root and assigns it straight into the activity's fields. unbind later clears those
 * fields and detaches the listeners, and may run only once.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSegmentTabLayout;
import com.ixvavel.app.R;

public class ammsNewOrderDetailListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public ammsNewOrderDetailListActivity target;

  /**
   * Click-target views are kept so unbind can remove their listeners; the back, date and search
   * icons have no activity field of their own.
   */
  public View tvCancelView;

  public View ivTitleBackView;

  public View ivDateView;

  public View ivTitleBack2View;

  public View ivSearchView;

  @UiThread
  public ammsNewOrderDetailListActivity_ViewBinding(ammsNewOrderDetailListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsNewOrderDetailListActivity_ViewBinding(final ammsNewOrderDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has a different type, so a layout
    // change fails here rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSegmentTabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The cancel button is both a field and a click target, so it is found once, cast for the
    // field, and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // A debouncing listener drops a click that follows too closely on another, so fast double taps
    // do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ammsShipViewPager.class);
    target.flTop1 = Utils.findRequiredViewAsType(source, R.id.fl_top1, "field 'flTop1'", RelativeLayout.class);
    target.tv_order_bar_title = Utils.findRequiredView(source, R.id.tv_order_bar_title, "field 'tv_order_bar_title'");
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date, "method 'onViewClicked'");
    ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsNewOrderDetailListActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.flTop2 = null;
    target.viewPager = null;
    target.flTop1 = null;
    target.tv_order_bar_title = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous click
    // handlers that capture it.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    ivDateView.setOnClickListener(null);
    ivDateView = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
