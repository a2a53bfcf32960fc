/*
 * Connects the activity's annotated fields and its onViewClicked handler to views in the layout.
 * The constructor looks up each required view by id and stores it on the target. For six ids it
 * also attaches a click listener that forwards to onViewClicked. unbind reverses this: it nulls
 * the target's fields, detaches those listeners and drops its own references. It may run only
 * once, because a second call finds target null and throws.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.contrarywind.view.WheelView;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsAccountingCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as released.
     */
    public ammsAccountingCenterActivity target;

    /**
     * Kept so unbind can detach the listeners; bar_back, iv_rule and iv_filter have no field on
     * the activity, so these references are the only handle to them.
     */
    public View llCancelView;
    public View llConfirmView;
    public View llFilterDialogView;
    public View barBackView;
    public View ivRuleView;
    public View ivFilterView;

    @UiThread
    public ammsAccountingCenterActivity_ViewBinding(ammsAccountingCenterActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        ammsAccountingCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated unbind is rejected by the state check above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.wheelView1 = null;
        target.wheelView2 = null;
        target.llCancel = null;
        target.llConfirm = null;
        target.llFilterDialog = null;

        llCancelView.setOnClickListener(null);
        llCancelView = null;
        llConfirmView.setOnClickListener(null);
        llConfirmView = null;
        llFilterDialogView.setOnClickListener(null);
        llFilterDialogView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        ivRuleView.setOnClickListener(null);
        ivRuleView = null;
        ivFilterView.setOnClickListener(null);
        ivFilterView = null;
    }

    @UiThread
    public ammsAccountingCenterActivity_ViewBinding(final ammsAccountingCenterActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error when the id is missing or the view has another type; the
        // quoted text describes the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
        target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheel_view_1, "field 'wheelView1'", WheelView.class);
        target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheel_view_2, "field 'wheelView2'", WheelView.class);
        View view;
        // A view that has both a field and a click handler is found once, then cast for the field,
        // and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        llCancelView = view;
        // ButterKnife's debouncing listener drops a click that arrives while another is still
        // pending. It then forwards to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onViewClicked'");
        target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
        llConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_dialog, "field 'llFilterDialog' and method 'onViewClicked'");
        target.llFilterDialog = Utils.castView(view, R.id.ll_filter_dialog, "field 'llFilterDialog'", LinearLayout.class);
        llFilterDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three ids only need a click handler, so no field on the target is set for them.
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onViewClicked'");
        ivRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
        ivFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
}
