/*
 * Binds the sixteen view fields of ammsAgentFansCenterActivity from a root view and clears them
 * again on unbind. Only lookups happen here. The activity sets the click and scroll listeners on
 * rlTop, llInvite and scrollView itself in initView, so unbind does not remove them. The
 * activity's statistics callback relies on unbind having nulled tvFansToday to know the layout is
 * gone.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsFakeBoldTextView;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.chart.ammsHBarChart;
import com.belrovio.widget.chart.ammsHPieChart;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.ixvavel.app.R;

public class ammsAgentFansCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind.
   */
  public ammsAgentFansCenterActivity target;

  @UiThread
  public ammsAgentFansCenterActivity_ViewBinding(ammsAgentFansCenterActivity target) {
    // Searches from the window's decor view, so the ids can sit anywhere in the window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsAgentFansCenterActivity_ViewBinding(ammsAgentFansCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in the error. The first failure aborts the constructor and
    // leaves the later fields unset.
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.tvFansTotal = Utils.findRequiredViewAsType(source, R.id.tv_fans_total, "field 'tvFansTotal'", TextView.class);
    target.llHeadBottom = Utils.findRequiredViewAsType(source, R.id.ll_head_bottom, "field 'llHeadBottom'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.flHeadBg = Utils.findRequiredViewAsType(source, R.id.fl_head_bg, "field 'flHeadBg'", FrameLayout.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", ammsRoundGradientLinearLayout2.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", ammsHBarChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", ammsHPieChart.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsCommonTabLayout.class);
    target.tvFansToday = Utils.findRequiredViewAsType(source, R.id.tv_fans_today, "field 'tvFansToday'", ammsFakeBoldTextView.class);
    target.tvFansYestoday = Utils.findRequiredViewAsType(source, R.id.tv_fans_yestoday, "field 'tvFansYestoday'", ammsFakeBoldTextView.class);
    target.tvFansWeek = Utils.findRequiredViewAsType(source, R.id.tv_fans_week, "field 'tvFansWeek'", ammsFakeBoldTextView.class);
    target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month, "field 'tvFansMonth'", ammsFakeBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsAgentFansCenterActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, which is what lets the activity's network
    // callbacks detect that the layout has been released.
    target.ivTopBg = null;
    target.tvFansTotal = null;
    target.llHeadBottom = null;
    target.rlTop = null;
    target.scrollView = null;
    target.ivHeadBg = null;
    target.mytitlebar = null;
    target.flHeadBg = null;
    target.llInvite = null;
    target.barChart = null;
    target.pieChart = null;
    target.tabLayout = null;
    target.tvFansToday = null;
    target.tvFansYestoday = null;
    target.tvFansWeek = null;
    target.tvFansMonth = null;
  }
}
