/*
 * Binds the hot-recommend detail activity's views into its fields and sends the clicks of six
 * views to target.onViewClicked, then undoes both in unbind. The two-argument constructor looks up
 * each id under source and casts it to the field's type. A missing id or a wrong view type throws,
 * and the quoted description names the field or method involved. Each clickable view is kept in a
 * field of its own so that unbind can detach its listener. unbind may run only once: the second
 * call finds target null and throws.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.VideoPlayer.ammsMStandardGSYVideoPlayer2;
import com.belrovio.widget.ammsDiscountCouponView;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.marqueeview.ammsMarqueeView;
import com.ixvavel.app.R;

public class ammsHotRecommendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is also the flag
   * that the bindings are already cleared.
   */
  public ammsHotRecommendDetailActivity target;

  /**
   * These click-bound views are held only so unbind can remove their listeners; four of them
   * (back, back1, back2, down) have no matching field on the activity.
   */
  public View rlBottomClickView;
  public View ivCollectView;
  public View ivBackView;
  public View ivBack1View;
  public View ivBack2View;
  public View llDownView;

  @UiThread
  public ammsHotRecommendDetailActivity_ViewBinding(ammsHotRecommendDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsHotRecommendDetailActivity_ViewBinding(final ammsHotRecommendDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each lookup that also needs a click listener, so the found view can be both cast
    // and wired.
    View view;
    target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", ammsRoundGradientLinearLayout2.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ImageView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.viewCommodityCoupon = Utils.findRequiredViewAsType(source, R.id.view_commodity_coupon, "field 'viewCommodityCoupon'", TextView.class);
    target.llCommodityCouponView = Utils.findRequiredViewAsType(source, R.id.ll_commodity_coupon_view, "field 'llCommodityCouponView'", ammsDiscountCouponView.class);
    // A view that is both a field and a click target is found once and then cast, so the error
    // text names the field and the method together.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomClickView = view;
    // The debouncing listener ignores a second click that arrives before its posted re-enable
    // runs, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked, so the activity has to tell the sources
        // apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.gsyVideo = Utils.findRequiredViewAsType(source, R.id.gsyVideo, "field 'gsyVideo'", ammsMStandardGSYVideoPlayer2.class);
    target.flVideoBack = Utils.findRequiredViewAsType(source, R.id.fl_video_back, "field 'flVideoBack'", FrameLayout.class);
    target.rlTopVideo = Utils.findRequiredViewAsType(source, R.id.rl_top_video, "field 'rlTopVideo'", RelativeLayout.class);
    target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rv_barrage, "field 'rvBarrage'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvHotSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_see_num, "field 'tvHotSeeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvFans1 = Utils.findRequiredViewAsType(source, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
    target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    target.bottomNoticeView = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottomNoticeView'", ammsMarqueeView.class);
    target.bottomNoticeLayout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottomNoticeLayout'", ammsRoundGradientLinearLayout2.class);
    // iv_back, iv_back1, iv_back2 and ll_down are bound only for clicks; their messages mention
    // only the method because the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down, "method 'onViewClicked'");
    llDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsHotRecommendDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener-view fields
    // that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the guard above.
    this.target = null;

    target.topBg = null;
    target.recyclerView = null;
    target.ivGoodsLogo = null;
    target.tvFinalPrice = null;
    target.viewCommodityCoupon = null;
    target.llCommodityCouponView = null;
    target.rlBottom = null;
    target.gsyVideo = null;
    target.flVideoBack = null;
    target.rlTopVideo = null;
    target.rvBarrage = null;
    target.tvTitle = null;
    target.tvSeeNum = null;
    target.tvOriginPrice = null;
    target.tvHotSeeNum = null;
    target.ivCollect = null;
    target.llCollect = null;
    target.tvFans1 = null;
    target.tvFans2 = null;
    target.refreshLayout = null;
    target.bottomNoticeView = null;
    target.bottomNoticeLayout = null;

    // Removing the listeners drops the anonymous listeners, each of which captures target; without
    // this the views would keep the activity reachable.
    rlBottomClickView.setOnClickListener(null);
    rlBottomClickView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    llDownView.setOnClickListener(null);
    llDownView = null;
  }
}
