/*
 * Wires up ammsHomeType2Fragment's views from a root view: it fills the fragment's view fields by
 * id and routes clicks on the back-to-top button and the three filter items to the fragment's
 * onViewClicked. The four clickable views are also kept in this object's own fields, so unbind can
 * remove their listeners after it has nulled the fragment's fields. unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsFilterView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsHomeType2Fragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public ammsHomeType2Fragment target;

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    public View goBackTopView;
    public View filterZongheView;
    public View filterSalesView;
    public View filterPriceView;

    @UiThread
    public ammsHomeType2Fragment_ViewBinding(final ammsHomeType2Fragment target, View source) {
        this.target = target;

        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        // DebouncingOnClickListener drops repeat clicks until the main thread has run the reset it
        // posts after each click, so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
        // ll_top is filled from the view with id ll_top_f, and refreshLayout from refresh_layout;
        // here the field names and the ids differ.
        target.ll_top = Utils.findRequiredView(source, R.id.ll_top_f, "field 'll_top'");
        view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
        // castView checks that the view found is an ammsFilterView and names the field in its
        // error message if it is not.
        target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", ammsFilterView.class);
        filterZongheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_item_sales, "field 'filter_item_sales' and method 'onViewClicked'");
        target.filter_item_sales = Utils.castView(view, R.id.filter_item_sales, "field 'filter_item_sales'", ammsFilterView.class);
        filterSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'filter_item_price' and method 'onViewClicked'");
        target.filter_item_price = Utils.castView(view, R.id.filter_item_price, "field 'filter_item_price'", ammsFilterView.class);
        filterPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewEmptyTop = Utils.findRequiredView(source, R.id.view_empty_top, "field 'viewEmptyTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsHomeType2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are cleared first. Then the listeners are removed from the views
        // kept here, so those views no longer call back into the fragment.
        target.pageLoading = null;
        target.go_back_top = null;
        target.recycler_commodity = null;
        target.refreshLayout = null;
        target.ll_top = null;
        target.filter_item_zonghe = null;
        target.filter_item_sales = null;
        target.filter_item_price = null;
        target.viewEmptyTop = null;

        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
        filterZongheView.setOnClickListener(null);
        filterZongheView = null;
        filterSalesView.setOnClickListener(null);
        filterSalesView = null;
        filterPriceView.setOnClickListener(null);
        filterPriceView = null;
    }
}
