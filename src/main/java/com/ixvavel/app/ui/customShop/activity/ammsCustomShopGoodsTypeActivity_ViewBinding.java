/*
 * Binds the views of ammsCustomShopGoodsTypeActivity's layout to that activity's fields and sends
 * clicks on nine views to the single onViewClicked(View) handler. The constructor looks up every
 * view by id under one root, assigns the typed ones to the target's fields and attaches a
 * DebouncingOnClickListener to each clickable one. It keeps its own reference to each clickable
 * view so that unbind() can detach those listeners after clearing the target's fields. Each
 * instance is meant to be unbound exactly once.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsCustomDropDownView;
import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsCustomShopGoodsTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null, which also marks the binding as
   * cleared.
   */
  public ammsCustomShopGoodsTypeActivity target;

  /**
   * The nine view fields below hold the clickable views so unbind() can remove their listeners
   * even for views that have no matching field on the target.
   */
  public View viewGoBackTop;

  public View viewFilterItemZonghe;

  public View viewFilterItemSales;

  public View viewFilterItemPrice;

  public View viewSearchCancel;

  public View viewChangeViewStyle;

  public View viewMineBuy;

  public View viewMineShop;

  public View viewSearchBack;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole window; the
   * activity's content view must already be set or the required lookups fail.
   */
  @UiThread
  public ammsCustomShopGoodsTypeActivity_ViewBinding(ammsCustomShopGoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's findRequiredView throws if the id is absent, and
   * the quoted description is used in that error message.
   */
  @UiThread
  public ammsCustomShopGoodsTypeActivity_ViewBinding(final ammsCustomShopGoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so a layout view of a different class fails here rather
    // than later in the activity.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", ammsEditTextWithIcon.class);
    target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
    // go_back_top is stored as a plain View because no cast is requested; the same view is both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    viewGoBackTop = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, so onViewClicked sees
    // at most one of a quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    // The lookup and the cast are done in two steps because this view is needed both untyped, to
    // register the click, and as a TextView for the field.
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
    target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", TextView.class);
    viewFilterItemZonghe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sales and price labels, the view-style checkbox and the two drop-downs get no listener
    // of their own; their clicks are taken by the enclosing containers bound further down.
    target.filter_item_sales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filter_item_sales'", TextView.class);
    target.filter_item_price = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filter_item_price'", TextView.class);
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", ammsCustomDropDownView.class);
    target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", ammsCustomDropDownView.class);
    // The containers from here on are bound only for clicks, so onViewClicked must tell them apart
    // by v.getId().
    view = Utils.findRequiredView(source, R.id.ll_filter_item_sales, "method 'onViewClicked'");
    viewFilterItemSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_item_price, "method 'onViewClicked'");
    viewFilterItemPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "method 'onViewClicked'");
    viewChangeViewStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    viewMineBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
    viewMineShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    viewSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because target is nulled before anything else, so the check below fails
   * on any repeat.
   */
  @Override
  @CallSuper
  public void unbind() {
    ammsCustomShopGoodsTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ll_top = null;
    target.search_et = null;
    target.keywords_recyclerView = null;
    target.go_back_top = null;
    target.pageLoading = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.filter_item_price = null;
    target.checkbox_change_viewStyle = null;
    target.cddvItemSales = null;
    target.cddvItemPrice = null;

    // Detaching each listener drops the anonymous class's reference to the activity held by the
    // view.
    viewGoBackTop.setOnClickListener(null);
    viewGoBackTop = null;
    viewFilterItemZonghe.setOnClickListener(null);
    viewFilterItemZonghe = null;
    viewFilterItemSales.setOnClickListener(null);
    viewFilterItemSales = null;
    viewFilterItemPrice.setOnClickListener(null);
    viewFilterItemPrice = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    viewChangeViewStyle.setOnClickListener(null);
    viewChangeViewStyle = null;
    viewMineBuy.setOnClickListener(null);
    viewMineBuy = null;
    viewMineShop.setOnClickListener(null);
    viewMineShop = null;
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
  }
}
