/*
 * Connects the activity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id under a root view, casts it to its field type, and stores
 * it in the activity. For the five clickable views it also installs a click listener that forwards
 * to `onViewClicked`, keeping each view so the listener can be removed later. `unbind` reverses
 * all of this and can run only once per binding.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ammsNewFansListActivity_ViewBinding implements Unbinder {
    /**
     * Null once `unbind` has run; a second `unbind` detects this and throws.
     */
    public ammsNewFansListActivity target;

    /**
     * Kept only so that `unbind` can detach the click listeners from these views.
     */
    public View viewIvBack;
    public View viewIvFilter;
    public View viewIvSearch;
    public View viewIvBack2;
    public View viewTvCancel;

    @UiThread
    public ammsNewFansListActivity_ViewBinding(ammsNewFansListActivity target) {
        // Looks views up under the window's decor view, so the activity's content layout must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsNewFansListActivity_ViewBinding(final ammsNewFansListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener filters rapid repeat clicks before calling `onViewClicked` with
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Find and cast in one step; a view of another type with this id makes binding fail.
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
        target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        viewIvFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field type must match the layout: this one is a RelativeLayout, while `llTop2` is a
        // LinearLayout.
        target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
        target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        viewIvBack2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'tabLayout'", ammsSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsNewFansListActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the view fields so the activity no longer holds onto its views after unbinding.
        target.ivBack = null;
        target.barTitle = null;
        target.ivFilter = null;
        target.ivSearch = null;
        target.llTop1 = null;
        target.ivBack2 = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.llTop2 = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detaches each forwarding listener, which otherwise keeps a reference to the activity
        // through `target`.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvFilter.setOnClickListener(null);
        viewIvFilter = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewIvBack2.setOnClickListener(null);
        viewIvBack2 = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
