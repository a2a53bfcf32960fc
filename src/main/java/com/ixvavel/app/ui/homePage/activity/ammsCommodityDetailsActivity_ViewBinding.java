/*
 * Binds the commodity detail activity's views to its fields and routes clicks on six of them to
 * the activity's onViewClicked, in the ButterKnife pattern. The constructor looks up every view in
 * the given root, assigns it to the activity and keeps the clickable ones here. Unbind must then
 * be called once to clear the activity's fields and detach the listeners, and a second call
 * throws.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.view.View;
import android.view.ViewStub;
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
import com.belrovio.widget.barrageview.ammsBarrageView;
import com.ixvavel.app.R;

public class ammsCommodityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public ammsCommodityDetailsActivity target;
    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
     * listeners. Two of them, the open and close back buttons, have no activity field at all.
     */
    public View viewLoadingToolbarCloseBack;
    public View viewGoBackTop;
    public View viewToolbarOpenMore;
    public View viewToolbarCloseMore;
    public View viewToolbarOpenBack;
    public View viewToolbarCloseBack;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched.
     */
    @UiThread
    public ammsCommodityDetailsActivity_ViewBinding(final ammsCommodityDetailsActivity ammsCommodityDetailsActivity) {
        this(ammsCommodityDetailsActivity, ammsCommodityDetailsActivity.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from the root, and the quoted description names the
     * field or method in that error.
     */
    @UiThread
    public ammsCommodityDetailsActivity_ViewBinding(final ammsCommodityDetailsActivity target, final View view) {
        this.target = target;
        // This lookup also checks the view's class and fails with the description if it differs.
        target.share_goods_award_hint = Utils.findRequiredViewAsType(view, R.id.share_goods_award_hint, "field 'share_goods_award_hint'", TextView.class);
        target.ll_root_top = Utils.findRequiredView(view, R.id.ll_root_top, "field 'll_root_top'");
        target.view_title_top = Utils.findRequiredView(view, R.id.view_title_top, "field 'view_title_top'");
        target.pageLoading = Utils.findRequiredViewAsType(view, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
        target.layout_loading = Utils.findRequiredViewAsType(view, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
        // The description names both a field and a method because this view is stored on the
        // activity and also gets a click listener.
        final View loadingCloseBack = Utils.findRequiredView(view, R.id.loading_toolbar_close_back, "field 'loading_toolbar_close_back' and method 'onViewClicked'");
        target.loading_toolbar_close_back = loadingCloseBack;
        this.viewLoadingToolbarCloseBack = loadingCloseBack;
        // The debouncing listener ignores clicks that come in quick succession, so a rapid double
        // tap reaches onViewClicked once.
        loadingCloseBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                // All six click listeners call this same method and pass the clicked view as its
                // argument.
                target.onViewClicked(view);
            }
        });
        target.toolbar_open = Utils.findRequiredView(view, R.id.toolbar_open, "field 'toolbar_open'");
        target.toolbar_close = Utils.findRequiredView(view, R.id.toolbar_close, "field 'toolbar_close'");
        target.goods_like_recyclerView = Utils.findRequiredViewAsType(view, R.id.commodity_goods_like_recyclerView, "field 'goods_like_recyclerView'", RecyclerView.class);
        target.barrageView = Utils.findRequiredViewAsType(view, R.id.barrage_view, "field 'barrageView'", ammsBarrageView.class);
        target.mFlDetailBottom = Utils.findRequiredViewAsType(view, R.id.fl_detail_bottom, "field 'mFlDetailBottom'", ViewStub.class);
        // Found as a plain view first so the listener attaches to it. castView then checks that it
        // is an ImageView before the field is set.
        final View goBackTop = Utils.findRequiredView(view, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = Utils.castView(goBackTop, R.id.go_back_top, "field 'go_back_top'", ImageView.class);
        this.viewGoBackTop = goBackTop;
        goBackTop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        final View openMore = Utils.findRequiredView(view, R.id.toolbar_open_more, "field 'toolbar_open_more' and method 'onViewClicked'");
        target.toolbar_open_more = openMore;
        this.viewToolbarOpenMore = openMore;
        openMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        final View closeMore = Utils.findRequiredView(view, R.id.toolbar_close_more, "field 'toolbar_close_more' and method 'onViewClicked'");
        target.toolbar_close_more = closeMore;
        this.viewToolbarCloseMore = closeMore;
        closeMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        target.iv_ad_show = Utils.findRequiredViewAsType(view, R.id.iv_ad_show, "field 'iv_ad_show'", ImageView.class);
        // Bound for its click only: no activity field receives this view.
        final View openBack = Utils.findRequiredView(view, R.id.toolbar_open_back, "method 'onViewClicked'");
        this.viewToolbarOpenBack = openBack;
        openBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        final View closeBack = Utils.findRequiredView(view, R.id.toolbar_close_back, "method 'onViewClicked'");
        this.viewToolbarCloseBack = closeBack;
        closeBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final ammsCommodityDetailsActivity target = this.target;
        // Fails fast on a second unbind instead of touching views that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any later unbind call throw.
        this.target = null;
        // Drops the activity's references to every bound view.
        target.share_goods_award_hint = null;
        target.ll_root_top = null;
        target.view_title_top = null;
        target.pageLoading = null;
        target.layout_loading = null;
        target.loading_toolbar_close_back = null;
        target.toolbar_open = null;
        target.toolbar_close = null;
        target.goods_like_recyclerView = null;
        target.barrageView = null;
        target.mFlDetailBottom = null;
        target.go_back_top = null;
        target.toolbar_open_more = null;
        target.toolbar_close_more = null;
        target.iv_ad_show = null;
        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture the activity, so leaving them would keep it reachable from the views.
        this.viewLoadingToolbarCloseBack.setOnClickListener(null);
        this.viewLoadingToolbarCloseBack = null;
        this.viewGoBackTop.setOnClickListener(null);
        this.viewGoBackTop = null;
        this.viewToolbarOpenMore.setOnClickListener(null);
        this.viewToolbarOpenMore = null;
        this.viewToolbarCloseMore.setOnClickListener(null);
        this.viewToolbarCloseMore = null;
        this.viewToolbarOpenBack.setOnClickListener(null);
        this.viewToolbarOpenBack = null;
        this.viewToolbarCloseBack.setOnClickListener(null);
        this.viewToolbarCloseBack = null;
    }
}
