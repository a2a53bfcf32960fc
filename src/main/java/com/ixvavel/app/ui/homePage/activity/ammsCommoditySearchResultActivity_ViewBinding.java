/*
 * Connects the search result activity to its layout. The constructor finds each required view by
 * id, stores it in the activity's public fields, and sends clicks on the back, view-style and
 * cancel views to onViewClicked through debouncing listeners. unbind undoes this by clearing the
 * fields and removing the listeners, and it can succeed only once.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsCommoditySearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null once unbinding starts.
   */
  public ammsCommoditySearchResultActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener.
   */
  public View searchBackView;

  public View tvSearchCancelView;

  public View gotoChangeViewStyleView;

  @UiThread
  public ammsCommoditySearchResultActivity_ViewBinding(ammsCommoditySearchResultActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsCommoditySearchResultActivity_ViewBinding(final ammsCommoditySearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has another view type; the quoted text
    // names the field in that error.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", ammsEditTextWithIcon.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", ammsSlidingTabLayout.class);
    target.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", ammsShipViewPager.class);
    target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goto_change_viewStyle, "field 'goto_change_viewStyle' and method 'onViewClicked'");
    target.goto_change_viewStyle = view;
    gotoChangeViewStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tv_search_cancel' and method 'onViewClicked'");
    target.tv_search_cancel = view;
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view has only a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    searchBackView = view;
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
    ammsCommoditySearchResultActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.llTop = null;
    target.search_tab_type = null;
    target.search_viewPager = null;
    target.keywords_recyclerView = null;
    target.goto_change_viewStyle = null;
    target.checkbox_change_viewStyle = null;
    target.tv_search_cancel = null;

    // Listeners are removed from the views held here, since the activity's fields were cleared
    // just above.
    gotoChangeViewStyleView.setOnClickListener(null);
    gotoChangeViewStyleView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
  }
}
