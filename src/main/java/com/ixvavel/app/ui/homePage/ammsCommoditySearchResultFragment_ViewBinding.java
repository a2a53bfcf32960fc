/*
 * Butter Knife binding for ammsCommoditySearchResultFragment. The constructor finds each required
 * view by id in the inflated layout, casts it where the fragment's field has a narrower type, and
 * stores it on the fragment. For clickable views it also attaches a debouncing listener that
 * forwards the click to the fragment's single onViewClicked method. Those clickable views are also
 * kept in this object's own fields, so unbind can still reach them after nulling the fragment's
 * fields. A binding can be unbound once; a second call throws.
 */
package com.ixvavel.app.ui.homePage;

import android.view.View;
import android.widget.CheckBox;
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

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsCommoditySearchResultFragment_ViewBinding implements Unbinder {
  public ammsCommoditySearchResultFragment target;

  /**
   * Each view* field holds a view whose click listener this binding installed, so unbind can
   * detach it even though the fragment's own fields are nulled first.
   */
  public View viewFilterItemSales;

  public View viewFilterItemPrice;

  public View viewChangeViewStyle;

  public View viewFilterCoupon;

  public View viewSortAll;

  public View viewSortCommissionPerHigh;

  public View viewSortCommissionPerLow;

  public View viewAllSort;

  public View viewFilterItemFiltrate;

  public View viewPddBillionSubsidy;

  public View viewFilterJdOwen;

  public View viewFilterZh;

  /**
   * Runs on the UI thread after inflation; findRequiredView and castView throw
   * IllegalStateException, quoting the description string, when an id is missing from source or
   * the view has another type.
   */
  @UiThread
  public ammsCommoditySearchResultFragment_ViewBinding(final ammsCommoditySearchResultFragment target,
      View source) {
    this.target = target;

    View view;
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.filter_item_zonghe = Utils.findRequiredViewAsType(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", TextView.class);
    target.filter_item_sales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filter_item_sales'", TextView.class);
    target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", ImageView.class);
    // Clickable views are found untyped, cast separately for the fragment's field, and the untyped
    // reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_filter_item_sales, "field 'llFilterItemSales' and method 'onViewClicked'");
    target.llFilterItemSales = Utils.castView(view, R.id.ll_filter_item_sales, "field 'llFilterItemSales'", LinearLayout.class);
    viewFilterItemSales = view;
    // Every listener calls the same onViewClicked with the clicked view, so that method has to
    // tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.filter_item_price = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filter_item_price'", TextView.class);
    target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", ImageView.class);
    // The price filter follows the same find-then-cast pattern as the sales filter above.
    view = Utils.findRequiredView(source, R.id.ll_filter_item_price, "field 'llFilterItemPrice' and method 'onViewClicked'");
    target.llFilterItemPrice = Utils.castView(view, R.id.ll_filter_item_price, "field 'llFilterItemPrice'", LinearLayout.class);
    viewFilterItemPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The checkbox itself gets no listener; clicks are bound on the filter_item_change_viewStyle
    // container right after it.
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "field 'filterItemChangeViewStyle' and method 'onViewClicked'");
    target.filterItemChangeViewStyle = Utils.castView(view, R.id.filter_item_change_viewStyle, "field 'filterItemChangeViewStyle'", LinearLayout.class);
    viewChangeViewStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCommodityFilter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'llCommodityFilter'", LinearLayout.class);
    target.iv_filter_coupon = Utils.findRequiredViewAsType(source, R.id.iv_filter_coupon, "field 'iv_filter_coupon'", ImageView.class);
    // The coupon filter listens on its ll_filter_coupon container, while iv_filter_coupon and
    // tv_filter_coupon are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_filter_coupon, "field 'll_filter_coupon' and method 'onViewClicked'");
    target.ll_filter_coupon = Utils.castView(view, R.id.ll_filter_coupon, "field 'll_filter_coupon'", LinearLayout.class);
    viewFilterCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name differs from the id: what has to exist in the layout is lv_search_result, not
    // myRecyclerView.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    // This sort entry, the high and low commission sorts and ll_all_sort each get their own
    // listener, but all of them land in onViewClicked like the filter items.
    view = Utils.findRequiredView(source, R.id.tv_sort_all, "field 'tvSortAll' and method 'onViewClicked'");
    target.tvSortAll = Utils.castView(view, R.id.tv_sort_all, "field 'tvSortAll'", TextView.class);
    viewSortAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_commission_per_high, "field 'tvSortCommissionPerHigh' and method 'onViewClicked'");
    target.tvSortCommissionPerHigh = Utils.castView(view, R.id.tv_sort_commission_per_high, "field 'tvSortCommissionPerHigh'", TextView.class);
    viewSortCommissionPerHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_commission_per_low, "field 'tvSortCommissionPerLow' and method 'onViewClicked'");
    target.tvSortCommissionPerLow = Utils.castView(view, R.id.tv_sort_commission_per_low, "field 'tvSortCommissionPerLow'", TextView.class);
    viewSortCommissionPerLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_sort, "field 'llAllSort' and method 'onViewClicked'");
    target.llAllSort = Utils.castView(view, R.id.ll_all_sort, "field 'llAllSort'", LinearLayout.class);
    viewAllSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_filter_coupon = Utils.findRequiredViewAsType(source, R.id.tv_filter_coupon, "field 'tv_filter_coupon'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.ll_anim_sort = Utils.findRequiredView(source, R.id.ll_anim_sort, "field 'll_anim_sort'");
    // The cast to RelativeLayout means the layout's rl_root has to be that type or binding fails
    // with an IllegalStateException.
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.iv_sort_zh = Utils.findRequiredViewAsType(source, R.id.iv_sort_zh, "field 'iv_sort_zh'", ImageView.class);
    target.filter_item_filtrate = Utils.findRequiredViewAsType(source, R.id.filter_item_filtrate, "field 'filter_item_filtrate'", TextView.class);
    // The fragment's field accepts a plain View here, so the found view is stored as is, without
    // castView.
    view = Utils.findRequiredView(source, R.id.ll_filter_item_filtrate, "field 'll_filter_item_filtrate' and method 'onViewClicked'");
    target.ll_filter_item_filtrate = view;
    viewFilterItemFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // view_pdd_billion_subsidy is only bound; the clickable one is tv_pdd_billion_subsidy just
    // after it, cast to ammsRoundGradientTextView2.
    target.view_pdd_billion_subsidy = Utils.findRequiredView(source, R.id.view_pdd_billion_subsidy, "field 'view_pdd_billion_subsidy'");
    view = Utils.findRequiredView(source, R.id.tv_pdd_billion_subsidy, "field 'tvPddBillionSubsidy' and method 'onViewClicked'");
    target.tvPddBillionSubsidy = Utils.castView(view, R.id.tv_pdd_billion_subsidy, "field 'tvPddBillionSubsidy'", ammsRoundGradientTextView2.class);
    viewPddBillionSubsidy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_pdd_billion_subsidy_checked = Utils.findRequiredViewAsType(source, R.id.iv_pdd_billion_subsidy_checked, "field 'iv_pdd_billion_subsidy_checked'", ImageView.class);
    // Same uncast pattern as ll_filter_item_filtrate; its text and icon are bound separately and
    // only this container listens for clicks.
    view = Utils.findRequiredView(source, R.id.ll_filter_jd_owen, "field 'll_filter_jd_owen' and method 'onViewClicked'");
    target.ll_filter_jd_owen = view;
    viewFilterJdOwen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_filter_jd_owen = Utils.findRequiredViewAsType(source, R.id.tv_filter_jd_owen, "field 'tv_filter_jd_owen'", TextView.class);
    // iv_filter_jd_owen and view_ext are plain Views, so changing their widget type in the layout
    // would not break this binding.
    target.iv_filter_jd_owen = Utils.findRequiredView(source, R.id.iv_filter_jd_owen, "field 'iv_filter_jd_owen'");
    target.view_ext = Utils.findRequiredView(source, R.id.view_ext, "field 'view_ext'");
    // Last clickable binding; any new clickable view needs a field here, a listener here and a
    // matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ll_filter_zh, "field 'll_filter_zh' and method 'onViewClicked'");
    target.ll_filter_zh = view;
    viewFilterZh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method null the
    // fragment's fields while any repeat call fails at the check.
    ammsCommoditySearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so they are not held through the fragment after
    // unbinding.
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.cddvItemSales = null;
    target.llFilterItemSales = null;
    target.filter_item_price = null;
    target.cddvItemPrice = null;
    target.llFilterItemPrice = null;
    target.checkbox_change_viewStyle = null;
    target.filterItemChangeViewStyle = null;
    target.llCommodityFilter = null;
    target.iv_filter_coupon = null;
    target.ll_filter_coupon = null;
    target.myRecyclerView = null;
    target.pageLoading = null;
    target.refreshLayout = null;
    target.tvSortAll = null;
    target.tvSortCommissionPerHigh = null;
    target.tvSortCommissionPerLow = null;
    target.llAllSort = null;
    target.tv_filter_coupon = null;
    target.ll_anim_sort = null;
    target.rl_root = null;
    target.iv_sort_zh = null;
    target.filter_item_filtrate = null;
    target.ll_filter_item_filtrate = null;
    target.view_pdd_billion_subsidy = null;
    target.tvPddBillionSubsidy = null;
    target.iv_pdd_billion_subsidy_checked = null;
    target.ll_filter_jd_owen = null;
    target.tv_filter_jd_owen = null;
    target.iv_filter_jd_owen = null;
    target.view_ext = null;
    target.ll_filter_zh = null;

    // Listeners are removed through this binding's own fields, since the fragment's were cleared
    // above, and each field is then nulled too.
    viewFilterItemSales.setOnClickListener(null);
    viewFilterItemSales = null;
    viewFilterItemPrice.setOnClickListener(null);
    viewFilterItemPrice = null;
    viewChangeViewStyle.setOnClickListener(null);
    viewChangeViewStyle = null;
    viewFilterCoupon.setOnClickListener(null);
    viewFilterCoupon = null;
    viewSortAll.setOnClickListener(null);
    viewSortAll = null;
    viewSortCommissionPerHigh.setOnClickListener(null);
    viewSortCommissionPerHigh = null;
    viewSortCommissionPerLow.setOnClickListener(null);
    viewSortCommissionPerLow = null;
    viewAllSort.setOnClickListener(null);
    viewAllSort = null;
    viewFilterItemFiltrate.setOnClickListener(null);
    viewFilterItemFiltrate = null;
    viewPddBillionSubsidy.setOnClickListener(null);
    viewPddBillionSubsidy = null;
    viewFilterJdOwen.setOnClickListener(null);
    viewFilterJdOwen = null;
    viewFilterZh.setOnClickListener(null);
    viewFilterZh = null;
  }
}
