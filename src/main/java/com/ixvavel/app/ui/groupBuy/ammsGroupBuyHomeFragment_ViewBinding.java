/*
 * Connects ammsGroupBuyHomeFragment's view fields to the views in its layout and routes clicks on
 * seven of those views to the fragment's onViewClicked. The constructor looks up each id under
 * source, casting where a field needs a specific type, and keeps its own references to the
 * clickable views. unbind nulls the fragment's fields and detaches those listeners. The
 * constructor must run before unbind, and unbind works only once, because a second call finds
 * boundFragment null and throws.
 */
package com.ixvavel.app.ui.groupBuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;

public class ammsGroupBuyHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public ammsGroupBuyHomeFragment boundFragment;

  /**
   * This field and the six below hold the clicked views only so unbind can remove their listeners
   * later, since the fragment's own fields are nulled first.
   */
  public View meituanSearchView;

  public View barBackView;

  public View meituanLocationView;

  public View filter1View;

  public View filter2View;

  public View filter3View;

  public View filter4View;

  /**
   * Must run on the UI thread. A missing id makes findRequiredView throw, and the description
   * string passed with it names the field in that error.
   */
  @UiThread
  public ammsGroupBuyHomeFragment_ViewBinding(ammsGroupBuyHomeFragment target, View source) {
    this.boundFragment = target;

    target.no_permission_layout = Utils.findRequiredView(source, R.id.no_permission_layout, "field 'no_permission_layout'");
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    target.layout_seckill_view = Utils.findRequiredView(source, R.id.layout_seckill_view, "field 'layout_seckill_view'");
    target.header_root_view1 = Utils.findRequiredViewAsType(source, R.id.header_root_view1, "field 'header_root_view1'", ammsRoundGradientLinearLayout2.class);
    target.header_root_view2 = Utils.findRequiredViewAsType(source, R.id.header_root_view2, "field 'header_root_view2'", ammsRoundGradientLinearLayout2.class);
    // Each clickable view is looked up once as a plain View. castView then checks its type for the
    // typed field, the raw view is kept for unbind, and the listener is attached to it.
    View view = Utils.findRequiredView(source, R.id.view_meituan_search, "field 'view_meituan_search' and method 'onViewClicked'");
    target.view_meituan_search = Utils.castView(view, R.id.view_meituan_search, "field 'view_meituan_search'", ammsRoundGradientLinearLayout2.class);
    meituanSearchView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onViewClicked and pass only the clicked view, so v is
        // what tells the sources apart.
        target.onViewClicked(v);
      }
    });
    // The field name differs from its id header_empty_Layout, so renaming one requires checking
    // the other.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.header_empty_Layout, "field 'emptyLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back' and method 'onViewClicked'");
    target.bar_back = Utils.castView(view, R.id.bar_back, "field 'bar_back'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tab_layout_root = Utils.findRequiredView(source, R.id.tab_layout_root, "field 'tab_layout_root'");
    // tabLayout is bound to the id group_buy_tab_type, not to an id matching its name.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.group_buy_tab_type, "field 'tabLayout'", ammsSlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_meituan_location, "field 'tv_meituan_location' and method 'onViewClicked'");
    target.tv_meituan_location = Utils.castView(view, R.id.tv_meituan_location, "field 'tv_meituan_location'", TextView.class);
    meituanLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.view_filter_1, "field 'view_filter_1' and method 'onViewClicked'");
    // The filter containers are kept as plain View with no cast; each one's label and icon are
    // bound separately right after it.
    target.view_filter_1 = view;
    filter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_filter_1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_1, "field 'tv_filter_1'", TextView.class);
    target.icon_filter_1 = Utils.findRequiredViewAsType(source, R.id.icon_filter_1, "field 'icon_filter_1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_2, "field 'view_filter_2' and method 'onViewClicked'");
    target.view_filter_2 = view;
    filter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_filter_2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_2, "field 'tv_filter_2'", TextView.class);
    target.icon_filter_2 = Utils.findRequiredViewAsType(source, R.id.icon_filter_2, "field 'icon_filter_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_3, "field 'view_filter_3' and method 'onViewClicked'");
    target.view_filter_3 = view;
    filter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_filter_3 = Utils.findRequiredViewAsType(source, R.id.tv_filter_3, "field 'tv_filter_3'", TextView.class);
    target.icon_filter_3 = Utils.findRequiredViewAsType(source, R.id.icon_filter_3, "field 'icon_filter_3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_4, "field 'view_filter_4' and method 'onViewClicked'");
    target.view_filter_4 = view;
    filter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_filter_4 = Utils.findRequiredViewAsType(source, R.id.tv_filter_4, "field 'tv_filter_4'", TextView.class);
    target.icon_filter_4 = Utils.findRequiredViewAsType(source, R.id.icon_filter_4, "field 'icon_filter_4'", ImageView.class);
    // myViewPager is bound to the id group_buy_viewPager.
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.group_buy_viewPager, "field 'myViewPager'", ammsShipViewPager.class);
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The bound fragment is read and cleared before anything else, so a second call throws without
    // touching any view.
    ammsGroupBuyHomeFragment target = this.boundFragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundFragment = null;

    // Every field the constructor filled is set back to null, so the fragment holds no views after
    // unbind.
    target.no_permission_layout = null;
    target.pageLoading = null;
    target.layout_seckill_view = null;
    target.header_root_view1 = null;
    target.header_root_view2 = null;
    target.view_meituan_search = null;
    target.emptyLayout = null;
    target.refreshLayout = null;
    target.bar_back = null;
    target.tab_layout_root = null;
    target.tabLayout = null;
    target.tv_meituan_location = null;
    target.appBarLayout = null;
    target.view_filter_1 = null;
    target.tv_filter_1 = null;
    target.icon_filter_1 = null;
    target.view_filter_2 = null;
    target.tv_filter_2 = null;
    target.icon_filter_2 = null;
    target.view_filter_3 = null;
    target.tv_filter_3 = null;
    target.icon_filter_3 = null;
    target.view_filter_4 = null;
    target.tv_filter_4 = null;
    target.icon_filter_4 = null;
    target.myViewPager = null;
    target.statusbarBg = null;

    // Past the check above, all seven kept views are non-null. Their listeners are removed so they
    // stop calling into the fragment, and then the references are dropped.
    meituanSearchView.setOnClickListener(null);
    meituanSearchView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
    meituanLocationView.setOnClickListener(null);
    meituanLocationView = null;
    filter1View.setOnClickListener(null);
    filter1View = null;
    filter2View.setOnClickListener(null);
    filter2View = null;
    filter3View.setOnClickListener(null);
    filter3View = null;
    filter4View.setOnClickListener(null);
    filter4View = null;
  }
}
