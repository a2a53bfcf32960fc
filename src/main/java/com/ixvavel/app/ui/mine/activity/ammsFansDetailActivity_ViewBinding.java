/*
 * Binds the views of ammsFansDetailActivity's layout to its fields and wires two clickable text
 * views to its onViewClicked handler, in the ButterKnife pattern. The constructor looks up each
 * required view by id under a root view, casts it and stores it on the target. The phone and
 * WeChat views are also kept here so unbind can remove their listeners. unbind may run only once:
 * it clears the target reference, nulls every bound field and detaches both listeners.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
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

import com.belrovio.widget.ammsTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsFansDetailActivity_ViewBinding implements Unbinder {
  public ammsFansDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the phone text view; the activity's own
   * field is nulled separately.
   */
  public View phoneView;

  public View wechatView;

  @UiThread
  public ammsFansDetailActivity_ViewBinding(ammsFansDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be present somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsFansDetailActivity_ViewBinding(final ammsFansDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, if the id is absent or the view
    // is not of the given class, so a layout change breaks binding here rather than later.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.rlItemFans = Utils.findRequiredViewAsType(source, R.id.rl_item_fans, "field 'rlItemFans'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
    target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ll_wx_user_info = Utils.findRequiredViewAsType(source, R.id.ll_wx_user_info, "field 'll_wx_user_info'", LinearLayout.class);
    // The phone view is looked up once and reused: cast for the typed field, saved for unbind, and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone' and method 'onViewClicked'");
    target.tv_wx_user_phone = Utils.castView(view, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone'", TextView.class);
    phoneView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been released on the main thread, so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both the phone and WeChat views call the same handler with the clicked view, so the
        // activity must tell them apart by the view or its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx' and method 'onViewClicked'");
    target.tv_wx_user_wx = Utils.castView(view, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx'", TextView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_wx_user_phone_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone_default, "field 'tv_wx_user_phone_default'", TextView.class);
    target.tv_wx_user_wx_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx_default, "field 'tv_wx_user_wx_default'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsFansDetailActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.refreshLayout = null;
    target.ivCenterBg = null;
    target.ivTopBg = null;
    target.rlItemFans = null;
    target.recyclerView = null;
    target.app_bar_layout = null;
    target.layout_search = null;
    target.etCenterSearch = null;
    target.tvCancel = null;
    target.ll_wx_user_info = null;
    target.tv_wx_user_phone = null;
    target.tv_wx_user_wx = null;
    target.tv_wx_user_phone_default = null;
    target.tv_wx_user_wx_default = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
