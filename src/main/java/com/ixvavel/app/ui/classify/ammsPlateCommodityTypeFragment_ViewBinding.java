/*
 * Binds the album commodity list fragment's header, ad pager, menu group, filter bar, list, share
 * and title-bar views from the fragment's root view into its fields. Clicks on five of them go to
 * the fragment's single onViewClicked method. The constructor performs every lookup and listener
 * wiring at once. unbind clears the same 21 fields and detaches listeners through the five stored
 * view references. The target field records whether the binding is still active.
 */
package com.ixvavel.app.ui.classify;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsFilterView;
import com.belrovio.widget.ammsShipImageViewPager;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupPageView;

/**
 * 专辑-商品列表
 */
public class ammsPlateCommodityTypeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so any later call throws instead of touching a detached
   * fragment.
   */
  public ammsPlateCommodityTypeFragment target;

  /**
   * These references exist so that unbind can remove the listeners. Without them the anonymous
   * listeners would keep the fragment reachable from these views.
   */
  public View goBackTopView;
  public View filterZongheView;
  public View filterSalesView;
  public View filterPriceView;
  public View filterChangeStyleView;

  @UiThread
  public ammsPlateCommodityTypeFragment_ViewBinding(final ammsPlateCommodityTypeFragment target, View source) {
    this.target = target;

    View view;
    // If any required id is missing or has the wrong type, construction throws
    // IllegalStateException with the field description. No partial-binding fallback exists.
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // The debouncing listener ignores a click that arrives right after one it has just dispatched,
    // so a rapid double tap calls onViewClicked once. All five listeners pass the clicked view so
    // that the fragment can tell which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.plate_commodity_type_ads, "field 'myAdsVp'", ammsShipImageViewPager.class);
    target.mg_type_commodity = Utils.findRequiredViewAsType(source, R.id.mg_type_commodity, "field 'mg_type_commodity'", ammsMenuGroupPageView.class);
    // Bound as a plain View, unlike the typed lookups around it, so the fragment sees only View
    // methods on it.
    target.ll_layout_type_commodity = Utils.findRequiredView(source, R.id.ll_layout_type_commodity, "field 'll_layout_type_commodity'");
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    target.ll_commodity_filter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'll_commodity_filter'", LinearLayout.class);
    // Each filter item is fetched once as a View and then cast. The same reference backs both the
    // typed field and the stored listener handle.
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
    target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", ammsFilterView.class);
    filterZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_sales, "field 'filter_item_sales' and method 'onViewClicked'");
    target.filter_item_sales = Utils.castView(view, R.id.filter_item_sales, "field 'filter_item_sales'", ammsFilterView.class);
    filterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'filter_item_price' and method 'onViewClicked'");
    target.filter_item_price = Utils.castView(view, R.id.filter_item_price, "field 'filter_item_price'", ammsFilterView.class);
    filterPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    target.ll_page_bg = Utils.findRequiredView(source, R.id.ll_page_bg, "field 'll_page_bg'");
    // Unlike the activity binding, this container is also kept as a LinearLayout field. A click on
    // it still arrives as the container, not the checkbox inside.
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "field 'filter_item_change_viewStyle' and method 'onViewClicked'");
    target.filter_item_change_viewStyle = Utils.castView(view, R.id.filter_item_change_viewStyle, "field 'filter_item_change_viewStyle'", LinearLayout.class);
    filterChangeStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The share and title-bar views are bound without listeners. Any click handling for them has
    // to be set up by the fragment itself.
    target.iv_bottom_share = Utils.findRequiredViewAsType(source, R.id.iv_bottom_share, "field 'iv_bottom_share'", ImageView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barActionImgShare = Utils.findRequiredViewAsType(source, R.id.bar_action_img_share, "field 'barActionImgShare'", ImageView.class);
    target.barActionImg = Utils.findRequiredViewAsType(source, R.id.bar_action_img, "field 'barActionImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsPlateCommodityTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else means a repeated call fails at the check above even if
    // this one stops partway.
    this.target = null;

    target.statusbarBg = null;
    target.pageLoading = null;
    target.go_back_top = null;
    target.myAdsVp = null;
    target.mg_type_commodity = null;
    target.ll_layout_type_commodity = null;
    target.app_bar_layout = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.ll_commodity_filter = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.filter_item_price = null;
    target.checkbox_change_viewStyle = null;
    target.ll_page_bg = null;
    target.filter_item_change_viewStyle = null;
    target.iv_bottom_share = null;
    target.barBack = null;
    target.barTitle = null;
    target.barActionImgShare = null;
    target.barActionImg = null;

    // Listeners are detached before the references are dropped. Each of the five stored views must
    // still be non-null here, which holds after a successful constructor.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
    filterZongheView.setOnClickListener(null);
    filterZongheView = null;
    filterSalesView.setOnClickListener(null);
    filterSalesView = null;
    filterPriceView.setOnClickListener(null);
    filterPriceView = null;
    filterChangeStyleView.setOnClickListener(null);
    filterChangeStyleView = null;
  }
}
