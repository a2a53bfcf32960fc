/*
 * Connects ammsLiveGoodsSelectActivity's fields to its layout, routes three buttons to its
 * onViewClicked, and reverses all of this in unbind. The confirm button is both a field and a
 * click target, so it is looked up once and then cast; the back and action buttons are click
 * targets only. Each clicked view is held in its own field so unbind can remove its listener.
 */
package com.ixvavel.app.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsLiveGoodsSelectActivity_ViewBinding implements Unbinder {
    public ammsLiveGoodsSelectActivity target;

    public View sureAddView;
    public View barBackView;
    public View barActionView;

    @UiThread
    public ammsLiveGoodsSelectActivity_ViewBinding(ammsLiveGoodsSelectActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsLiveGoodsSelectActivity_ViewBinding(final ammsLiveGoodsSelectActivity target, View source) {
        this.target = target;

        View view;
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", ammsEditTextWithIcon.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'viewPager'", ammsShipViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'tabLayout'", ammsScaleSlidingTabLayout.class);
        target.goods_more_choose_layout = Utils.findRequiredView(source, R.id.goods_more_choose_layout, "field 'goods_more_choose_layout'");
        target.goods_more_choose_num_tv = Utils.findRequiredViewAsType(source, R.id.goods_more_choose_num_tv, "field 'goods_more_choose_num_tv'", TextView.class);
        // The description names both the field and the method, so an error about a missing id
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.goods_more_choose_sure_add, "field 'goods_more_choose_sure_add' and method 'onViewClicked'");
        // castView throws if the view it finds is not an ammsRoundGradientTextView2.
        target.goods_more_choose_sure_add = Utils.castView(view, R.id.goods_more_choose_sure_add, "field 'goods_more_choose_sure_add'", ammsRoundGradientTextView2.class);
        sureAddView = view;
        // All three listeners drop rapid repeat clicks and pass the view to onViewClicked, which
        // tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_action, "method 'onViewClicked'");
        barActionView = view;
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
        ammsLiveGoodsSelectActivity target = this.target;
        // Clearing target first makes any second unbind fail at once with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbarBg = null;
        target.search_et = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.goods_more_choose_layout = null;
        target.goods_more_choose_num_tv = null;
        target.goods_more_choose_sure_add = null;

        // Each stored click view has its listener removed, which drops the listener's reference to
        // the activity.
        sureAddView.setOnClickListener(null);
        sureAddView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        barActionView.setOnClickListener(null);
        barActionView = null;
    }
}
