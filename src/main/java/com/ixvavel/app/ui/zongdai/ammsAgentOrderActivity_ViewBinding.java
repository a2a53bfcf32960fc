package com.ixvavel.app.ui.zongdai;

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

import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

/**
 * Binds the views and click handlers of ammsAgentOrderActivity by id; unbind() clears them once.
 */
public class ammsAgentOrderActivity_ViewBinding implements Unbinder {
    public ammsAgentOrderActivity target;
    public View ivOrderDateView;
    public View tvCancelView;
    public View tvOrderSelectView;
    public View ivTitleBack2View;
    public View ivBackView;
    public View ivOrderSearchView;

    @UiThread
    public ammsAgentOrderActivity_ViewBinding(ammsAgentOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsAgentOrderActivity_ViewBinding(final ammsAgentOrderActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_order_date, "field 'ivOrderDate' and method 'onViewClicked'");
        target.ivOrderDate = Utils.castView(view, R.id.iv_order_date, "field 'ivOrderDate'", ImageView.class);
        ivOrderDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.rlHeadTitle = Utils.findRequiredViewAsType(source, R.id.rl_head_title, "field 'rlHeadTitle'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_select, "field 'tvOrderSelect' and method 'onViewClicked'");
        target.tvOrderSelect = Utils.castView(view, R.id.tv_order_select, "field 'tvOrderSelect'", ammsRoundGradientTextView2.class);
        tvOrderSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        ivTitleBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_order_search, "method 'onViewClicked'");
        ivOrderSearchView = view;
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
        ammsAgentOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.flTop2 = null;
        target.ivOrderDate = null;
        target.rlHeadTitle = null;
        target.tabLayout = null;
        target.tvCancel = null;
        target.tvOrderSelect = null;
        target.viewPager = null;

        ivOrderDateView.setOnClickListener(null);
        ivOrderDateView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvOrderSelectView.setOnClickListener(null);
        tvOrderSelectView = null;
        ivTitleBack2View.setOnClickListener(null);
        ivTitleBack2View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivOrderSearchView.setOnClickListener(null);
        ivOrderSearchView = null;
    }
}
