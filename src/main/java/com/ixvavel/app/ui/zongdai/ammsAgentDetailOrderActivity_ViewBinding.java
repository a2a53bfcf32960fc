/*
 * Connects the detail-order activity to its layout by finding six views by id and storing them in
 * the activity's fields. It also sends clicks on four views to the activity's onViewClicked
 * through a debouncing listener. A missing id raises an IllegalStateException during construction.
 * unbind must run at most once, and after it the activity's view fields are null.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

public class ammsAgentDetailOrderActivity_ViewBinding implements Unbinder {
    public ammsAgentDetailOrderActivity target;

    /**
     * The four clickable views are kept only so that unbind can detach their listeners.
     */
    public View cancelView;
    public View barBackView;
    public View orderSearchView;
    public View titleBackView;

    @UiThread
    public ammsAgentDetailOrderActivity_ViewBinding(ammsAgentDetailOrderActivity target) {
        // Uses the decor view as the search root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsAgentDetailOrderActivity_ViewBinding(final ammsAgentDetailOrderActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
        target.rlHeadTitle = Utils.findRequiredViewAsType(source, R.id.rl_head_title, "field 'rlHeadTitle'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", LinearLayout.class);
        // tv_cancel is both a field and a click target, so a single lookup feeds the cast and the
        // listener; the activity's text watcher changes its label at runtime.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // Each listener captures the final target and passes the clicked view on unchanged, so
        // onViewClicked decides what to do from the view's id alone.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The search icon is bound only as a click target; the activity never holds it in a field.
        view = Utils.findRequiredView(source, R.id.iv_order_search, "method 'onViewClicked'");
        orderSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        titleBackView = view;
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
        ammsAgentDetailOrderActivity target = this.target;
        // Guards against a second unbind: target is nulled just below, so the next call stops
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.rlHeadTitle = null;
        target.etSearch = null;
        target.flTop2 = null;
        target.tvCancel = null;

        // Detaching each listener removes that view's reference to the activity captured in the
        // constructor, and only then is the stored view released.
        cancelView.setOnClickListener(null);
        cancelView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        orderSearchView.setOnClickListener(null);
        orderSearchView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
