/*
 * ButterKnife view binding for ammsPddShopDetailsActivity. The constructor looks up each required
 * view by id under a root view and assigns it to the activity's matching public field. It also
 * wires the go_back_top click to onViewClicked through a debouncing listener. unbind reverses
 * this, nulling every field and removing the click listener, and may only be called once.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.view.View;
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
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsShopScoreTextView;

public class ammsPddShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a second unbind call detects this and throws.
     */
    public ammsPddShopDetailsActivity target;

    /**
     * Kept separately so unbind can remove the click listener after the activity's go_back_top
     * field has already been cleared.
     */
    public View goBackTopView;

    @UiThread
    public ammsPddShopDetailsActivity_ViewBinding(ammsPddShopDetailsActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsPddShopDetailsActivity_ViewBinding(final ammsPddShopDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // description string names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        // ButterKnife's debouncing listener ignores further clicks that arrive right after one has
        // been handled, which stops rapid double taps from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.pdd_shop_info_view = Utils.findRequiredViewAsType(source, R.id.pdd_shop_info_view, "field 'pdd_shop_info_view'", LinearLayout.class);
        target.iv_shop_photo = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'iv_shop_photo'", ImageView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_type = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tv_shop_type'", TextView.class);
        target.tv_shop_type2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_type2, "field 'tv_shop_type2'", TextView.class);
        target.tv_shop_sales = Utils.findRequiredViewAsType(source, R.id.tv_shop_sales, "field 'tv_shop_sales'", TextView.class);
        target.tv_shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_1, "field 'tv_shop_evaluate_1'", ammsShopScoreTextView.class);
        target.tv_shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_2, "field 'tv_shop_evaluate_2'", ammsShopScoreTextView.class);
        target.tv_shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_3, "field 'tv_shop_evaluate_3'", ammsShopScoreTextView.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.pdd_recyclerView, "field 'myRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsPddShopDetailsActivity target = this.target;
        // A second unbind fails here because target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.pageLoading = null;
        target.appBarLayout = null;
        target.refreshLayout = null;
        target.go_back_top = null;
        target.pdd_shop_info_view = null;
        target.iv_shop_photo = null;
        target.tv_shop_name = null;
        target.tv_shop_type = null;
        target.tv_shop_type2 = null;
        target.tv_shop_sales = null;
        target.tv_shop_evaluate_1 = null;
        target.tv_shop_evaluate_2 = null;
        target.tv_shop_evaluate_3 = null;
        target.myRecyclerView = null;

        // Removing the listener drops the anonymous click handler, which still references the
        // activity.
        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
    }
}
