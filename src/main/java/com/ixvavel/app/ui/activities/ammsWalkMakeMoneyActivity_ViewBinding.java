package com.ixvavel.app.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsGoldBubbleView;
import com.ixvavel.app.widget.ammsScrollingDigitalAnimation;

/**
 * Binds the views and click handlers of ammsWalkMakeMoneyActivity by id; unbind() clears them once.
 */
public class ammsWalkMakeMoneyActivity_ViewBinding implements Unbinder {
    public ammsWalkMakeMoneyActivity target;
    public View tvStepSyncBtView;
    public View goldeView1View;
    public View goldeView2View;
    public View goldeView3View;
    public View goldeView4View;
    public View goBackTopView;
    public View signExplainView;

    @UiThread
    public ammsWalkMakeMoneyActivity_ViewBinding(ammsWalkMakeMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsWalkMakeMoneyActivity_ViewBinding(final ammsWalkMakeMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.layout_header_view = Utils.findRequiredViewAsType(source, R.id.layout_header_view, "field 'layout_header_view'", RelativeLayout.class);
        target.activities_notice = Utils.findRequiredViewAsType(source, R.id.activities_notice, "field 'activities_notice'", TextView.class);
        target.tv_score_des = Utils.findRequiredViewAsType(source, R.id.tv_score_des, "field 'tv_score_des'", TextView.class);
        target.tv_user_score = Utils.findRequiredViewAsType(source, R.id.tv_user_score, "field 'tv_user_score'", TextView.class);
        target.tv_step_des = Utils.findRequiredViewAsType(source, R.id.tv_step_des, "field 'tv_step_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_step_sync_bt, "field 'tv_step_sync_bt' and method 'onViewClicked'");
        target.tv_step_sync_bt = Utils.castView(view, R.id.tv_step_sync_bt, "field 'tv_step_sync_bt'", TextView.class);
        tvStepSyncBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tv_step_number = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'tv_step_number'", ammsScrollingDigitalAnimation.class);
        target.sign_reward_recyclerView = Utils.findRequiredViewAsType(source, R.id.sign_reward_recyclerView, "field 'sign_reward_recyclerView'", RecyclerView.class);
        target.hot_activities_layout = Utils.findRequiredView(source, R.id.hot_activities_layout, "field 'hot_activities_layout'");
        target.hot_activities_title = Utils.findRequiredViewAsType(source, R.id.hot_activities_title, "field 'hot_activities_title'", TextView.class);
        target.hot_activities_recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_activities_recyclerView, "field 'hot_activities_recyclerView'", RecyclerView.class);
        target.goods_like_header_layout = Utils.findRequiredView(source, R.id.goods_like_header_layout, "field 'goods_like_header_layout'");
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
        target.goods_like_recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_like_recyclerView, "field 'goods_like_recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.golde_view1, "field 'golde_view1' and method 'onViewClicked'");
        target.golde_view1 = Utils.castView(view, R.id.golde_view1, "field 'golde_view1'", ammsGoldBubbleView.class);
        goldeView1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.golde_view2, "field 'golde_view2' and method 'onViewClicked'");
        target.golde_view2 = Utils.castView(view, R.id.golde_view2, "field 'golde_view2'", ammsGoldBubbleView.class);
        goldeView2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.golde_view3, "field 'golde_view3' and method 'onViewClicked'");
        target.golde_view3 = Utils.castView(view, R.id.golde_view3, "field 'golde_view3'", ammsGoldBubbleView.class);
        goldeView3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.golde_view4, "field 'golde_view4' and method 'onViewClicked'");
        target.golde_view4 = Utils.castView(view, R.id.golde_view4, "field 'golde_view4'", ammsGoldBubbleView.class);
        goldeView4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_explain, "method 'onViewClicked'");
        signExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsWalkMakeMoneyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.layout_header_view = null;
        target.activities_notice = null;
        target.tv_score_des = null;
        target.tv_user_score = null;
        target.tv_step_des = null;
        target.tv_step_sync_bt = null;
        target.tv_step_number = null;
        target.sign_reward_recyclerView = null;
        target.hot_activities_layout = null;
        target.hot_activities_title = null;
        target.hot_activities_recyclerView = null;
        target.goods_like_header_layout = null;
        target.nestedScrollView = null;
        target.refreshLayout = null;
        target.goods_like_recyclerView = null;
        target.golde_view1 = null;
        target.golde_view2 = null;
        target.golde_view3 = null;
        target.golde_view4 = null;
        target.go_back_top = null;

        tvStepSyncBtView.setOnClickListener(null);
        tvStepSyncBtView = null;
        goldeView1View.setOnClickListener(null);
        goldeView1View = null;
        goldeView2View.setOnClickListener(null);
        goldeView2View = null;
        goldeView3View.setOnClickListener(null);
        goldeView3View = null;
        goldeView4View.setOnClickListener(null);
        goldeView4View = null;
        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
        signExplainView.setOnClickListener(null);
        signExplainView = null;
    }
}
