/*
 * Binds the goods-rank activity's list, refresh layout, four tab labels and title from a root
 * view, and sends clicks on the four tabs, the back icon and the filter view to the activity's
 * onViewClicked. The clicked view is passed along so the activity can tell the six sources apart.
 * The one-argument constructor looks up views in the window's decor view, and the two-argument one
 * does all the binding. unbind may run once: it nulls the activity fields and detaches every
 * listener, and a second call throws.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsAgentSingleGoodsRankActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here means unbind has already run.
   */
  public ammsAgentSingleGoodsRankActivity target;

  /**
   * The six View fields are held apart from the activity's fields so that unbind can still reach
   * them to remove their listeners after the activity fields are nulled.
   */
  public View tvTabAllView;

  public View tvTabTbView;

  public View tvTabJdView;

  public View tvTabPddView;

  public View backView;

  public View filterView;

  @UiThread
  public ammsAgentSingleGoodsRankActivity_ViewBinding(ammsAgentSingleGoodsRankActivity target) {
    // Lookups run at once against the decor view, so the activity's layout must already be set; a
    // required id that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsAgentSingleGoodsRankActivity_ViewBinding(final ammsAgentSingleGoodsRankActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A single lookup feeds both the typed field and the click listener, and the description names
    // both so that a failed lookup reports which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", ammsRoundGradientTextView2.class);
    tvTabAllView = view;
    // The debouncing listener ignores a repeat click that comes in before the previous one has
    // finished dispatching, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_tb, "field 'tvTabTb' and method 'onViewClicked'");
    target.tvTabTb = Utils.castView(view, R.id.tv_tab_tb, "field 'tvTabTb'", ammsRoundGradientTextView2.class);
    tvTabTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jd, "field 'tvTabJd' and method 'onViewClicked'");
    target.tvTabJd = Utils.castView(view, R.id.tv_tab_jd, "field 'tvTabJd'", ammsRoundGradientTextView2.class);
    tvTabJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_pdd, "field 'tvTabPdd' and method 'onViewClicked'");
    target.tvTabPdd = Utils.castView(view, R.id.tv_tab_pdd, "field 'tvTabPdd'", ammsRoundGradientTextView2.class);
    tvTabPddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon and the filter view have no field in the activity; they are kept only so their
    // listeners can be cleared later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter, "method 'onViewClicked'");
    filterView = view;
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
    ammsAgentSingleGoodsRankActivity target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTabAll = null;
    target.tvTabTb = null;
    target.tvTabJd = null;
    target.tvTabPdd = null;
    target.tvTitle = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and the
    // activity they reference, alive after unbind.
    tvTabAllView.setOnClickListener(null);
    tvTabAllView = null;
    tvTabTbView.setOnClickListener(null);
    tvTabTbView = null;
    tvTabJdView.setOnClickListener(null);
    tvTabJdView = null;
    tvTabPddView.setOnClickListener(null);
    tvTabPddView = null;
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
