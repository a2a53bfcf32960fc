/*
 * Binds the fans overview activity's views. The two-argument constructor finds each required view
 * by its layout id under a root view and stores it in a field of the activity, and unbind later
 * clears the same fields. The one-argument constructor uses the activity window's decor view as
 * that root, so it has to run after the activity's content view is set. Binding and unbinding both
 * run on the UI thread and pair one to one, and a second unbind throws.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsFakeBoldTextView;
import com.belrovio.widget.ammsRoundGradientLinearLayout;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.chart.ammsHBarChart;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.ixvavel.app.R;
import com.wang.avi.CommonLoadingView;

/**
 * Holds the bound activity in target, which stays non-null from construction until unbind; unbind
 * relies on that null to detect a repeated call.
 */
public class ammsNewsFansActivity_ViewBinding implements Unbinder {
  public ammsNewsFansActivity target;

  @UiThread
  public ammsNewsFansActivity_ViewBinding(ammsNewsFansActivity target) {
    // The decor view is the top of the window's view tree, so the ids are searched through the
    // whole window, including the content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsNewsFansActivity_ViewBinding(ammsNewsFansActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and casts the view to the
    // given class. ButterKnife's Utils throws IllegalStateException naming the quoted field when
    // the view is missing or of another type, so a layout without one of these ids fails here
    // rather than later with a null.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tv_up_name, "field 'tvUpName'", TextView.class);
    target.tvUpWechat = Utils.findRequiredViewAsType(source, R.id.tv_up_wechat, "field 'tvUpWechat'", TextView.class);
    target.viewUpMan = Utils.findRequiredViewAsType(source, R.id.view_up_man, "field 'viewUpMan'", ammsRoundGradientLinearLayout2.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvFansNumPre = Utils.findRequiredViewAsType(source, R.id.tv_fans_num_pre, "field 'tvFansNumPre'", TextView.class);
    // These counters are typed as ammsFakeBoldTextView, so the layout must declare that widget or
    // a subclass for these ids, not a plain TextView.
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", ammsFakeBoldTextView.class);
    target.tvFansYestoday = Utils.findRequiredViewAsType(source, R.id.tv_fans_yestoday, "field 'tvFansYestoday'", ammsFakeBoldTextView.class);
    target.tvFansWeek = Utils.findRequiredViewAsType(source, R.id.tv_fans_week, "field 'tvFansWeek'", ammsFakeBoldTextView.class);
    target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month, "field 'tvFansMonth'", ammsFakeBoldTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    // findRequiredView skips the cast and stores a plain View, so this field accepts any widget
    // class in the layout but still throws when the id is missing.
    target.viewPointUserData = Utils.findRequiredView(source, R.id.view_point_user_data, "field 'viewPointUserData'");
    target.tvFans1 = Utils.findRequiredViewAsType(source, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
    target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
    target.tvFans3 = Utils.findRequiredViewAsType(source, R.id.tv_fans3, "field 'tvFans3'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", ammsFakeBoldTextView.class);
    target.tvFansValid = Utils.findRequiredViewAsType(source, R.id.tv_fans_valid, "field 'tvFansValid'", ammsFakeBoldTextView.class);
    target.tvFansActive = Utils.findRequiredViewAsType(source, R.id.tv_fans_active, "field 'tvFansActive'", ammsFakeBoldTextView.class);
    target.viewFansNum = Utils.findRequiredViewAsType(source, R.id.view_fans_num, "field 'viewFansNum'", LinearLayout.class);
    target.viewPointUserWd = Utils.findRequiredView(source, R.id.view_point_user_wd, "field 'viewPointUserWd'");
    target.tvTipUserWd = Utils.findRequiredViewAsType(source, R.id.tv_tip_user_wd, "field 'tvTipUserWd'", ammsFakeBoldTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsCommonTabLayout.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", ammsHBarChart.class);
    target.ivGuideAvatar = Utils.findRequiredViewAsType(source, R.id.iv_guide_avatar, "field 'ivGuideAvatar'", ImageView.class);
    target.tvGuideName = Utils.findRequiredViewAsType(source, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    target.tvGuideWechat = Utils.findRequiredViewAsType(source, R.id.tv_guide_wechat, "field 'tvGuideWechat'", TextView.class);
    target.viewGuideTop = Utils.findRequiredViewAsType(source, R.id.view_guide_top, "field 'viewGuideTop'", ammsRoundGradientLinearLayout2.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", ammsRoundGradientLinearLayout.class);
    // The four period containers are also bound as plain Views; only their presence is checked.
    target.viewYesterdayNum = Utils.findRequiredView(source, R.id.view_yesterday_num, "field 'viewYesterdayNum'");
    target.viewWeekNum = Utils.findRequiredView(source, R.id.view_week_num, "field 'viewWeekNum'");
    target.viewMonthNum = Utils.findRequiredView(source, R.id.view_month_num, "field 'viewMonthNum'");
    target.viewTodayNum = Utils.findRequiredView(source, R.id.view_today_num, "field 'viewTodayNum'");
    target.ivEmptyLoading = Utils.findRequiredViewAsType(source, R.id.iv_empty_loading, "field 'ivEmptyLoading'", CommonLoadingView.class);
    target.view_fans_active = Utils.findRequiredView(source, R.id.view_fans_active, "field 'view_fans_active'");
    target.view_fans_valid = Utils.findRequiredView(source, R.id.view_fans_valid, "field 'view_fans_valid'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before the field is cleared, so the views can still be reached
    // through it while each one is nulled below.
    ammsNewsFansActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to its view tree, and any code in
    // the activity that uses these fields afterwards gets null.
    target.mytitlebar = null;
    target.ivAvatar = null;
    target.tvUpName = null;
    target.tvUpWechat = null;
    target.viewUpMan = null;
    target.ivHeadBg = null;
    target.tvExplain = null;
    target.tvTotalNum = null;
    target.tvFansNumPre = null;
    target.tvTodayNum = null;
    target.tvFansYestoday = null;
    target.tvFansWeek = null;
    target.tvFansMonth = null;
    target.rlTop = null;
    target.viewPointUserData = null;
    target.tvFans1 = null;
    target.tvFans2 = null;
    target.tvFans3 = null;
    target.tvNum = null;
    target.tvFansValid = null;
    target.tvFansActive = null;
    target.viewFansNum = null;
    target.viewPointUserWd = null;
    target.tvTipUserWd = null;
    target.tabLayout = null;
    target.barChart = null;
    target.ivGuideAvatar = null;
    target.tvGuideName = null;
    target.tvGuideWechat = null;
    target.viewGuideTop = null;
    target.scrollView = null;
    target.llInvite = null;
    target.viewYesterdayNum = null;
    target.viewWeekNum = null;
    target.viewMonthNum = null;
    target.viewTodayNum = null;
    target.ivEmptyLoading = null;
    target.view_fans_active = null;
    target.view_fans_valid = null;
  }
}
