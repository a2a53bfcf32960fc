/*
 * Fills the activity's @BindView fields from a view tree and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the search root; the two-argument
 * constructor looks up each id under the given root and casts it to the field's type. unbind may
 * run once: it drops the target and nulls every bound field, and a second call throws.
 */
package com.ixvavel.app.ui.goodsList;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsFakeBoldTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsGoodsHotListActivity_ViewBinding implements Unbinder {
  public ammsGoodsHotListActivity target;

  @UiThread
  public ammsGoodsHotListActivity_ViewBinding(ammsGoodsHotListActivity target) {
    // The activity's content view must already be set, since the lookups run against the decor
    // view straight away.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsGoodsHotListActivity_ViewBinding(ammsGoodsHotListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // field name is used in that exception's message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", ammsFakeBoldTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewHeadTop = Utils.findRequiredViewAsType(source, R.id.view_head_top, "field 'viewHeadTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ammsFakeBoldTextView.class);
    target.viewHeadBg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'viewHeadBg'", FrameLayout.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.viewBack = Utils.findRequiredViewAsType(source, R.id.view_back, "field 'viewBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsGoodsHotListActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvDes = null;
    target.appBarLayout = null;
    target.viewHeadTop = null;
    target.tvTitle = null;
    target.viewHeadBg = null;
    target.barBack = null;
    target.viewBack = null;
  }
}
