/*
 * Looks up every view the agent data statistics screen uses by resource id and stores each one in
 * the matching field of the activity. It also routes five clickable views to the activity's single
 * onViewClicked handler through ButterKnife's debouncing listener. All binding happens in the
 * constructor, and each required lookup raises an IllegalStateException when its id is absent, so
 * the layout must already hold every id. unbind reverses the work: it clears the activity's view
 * fields, then detaches and drops the five kept click views. It may run only once per binding.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.chart.ammsHBarChart;
import com.belrovio.widget.chart.ammsHPieChart;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.ixvavel.app.R;

public class ammsAgentDataStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity's fields; unbind sets it to null, which is how a
     * second call is detected.
     */
    public ammsAgentDataStatisticsActivity target;

    /**
     * Each of these five fields keeps a view that received a click listener, so that unbind can
     * remove that listener later; the activity never sees them.
     */
    public View payWithdrawView;
    public View saleRankView;
    public View dataDetailView;
    public View filterOrderCommissionView;
    public View filterTypeRankView;

    /**
     * Binds against the window's decor view, so ids are searched across the whole window, not only
     * the content layout.
     */
    @UiThread
    public ammsAgentDataStatisticsActivity_ViewBinding(ammsAgentDataStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description string passed to each lookup names the field or method being bound, and it
     * appears in the error raised when a required id is missing or its view has the wrong type.
     */
    @UiThread
    public ammsAgentDataStatisticsActivity_ViewBinding(final ammsAgentDataStatisticsActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", ammsRoundGradientLinearLayout2.class);
        target.pieChartPlatform = Utils.findRequiredViewAsType(source, R.id.platformPieChart, "field 'pieChartPlatform'", ammsHPieChart.class);
        target.salePieChart = Utils.findRequiredViewAsType(source, R.id.salePieChart, "field 'salePieChart'", ammsHPieChart.class);
        target.platformTabLayout = Utils.findRequiredViewAsType(source, R.id.platform_tabLayout, "field 'platformTabLayout'", ammsCommonTabLayout.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", ammsHBarChart.class);
        target.tvOrderCommissionOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_commission_order, "field 'tvOrderCommissionOrder'", TextView.class);
        target.tvOrderCommissionTime = Utils.findRequiredViewAsType(source, R.id.tv_order_commission_time, "field 'tvOrderCommissionTime'", TextView.class);
        target.recyclerViewOrderCommission = Utils.findRequiredViewAsType(source, R.id.recycler_view_order_commission, "field 'recyclerViewOrderCommission'", RecyclerView.class);
        target.tvTypeRankTime = Utils.findRequiredViewAsType(source, R.id.tv_type_rank_time, "field 'tvTypeRankTime'", TextView.class);
        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", ammsCommonTabLayout.class);
        // One lookup serves both the tvToPayWithdraw field and the click listener, so the cast is
        // checked on the same view that is later kept in payWithdrawView.
        View view = Utils.findRequiredView(source, R.id.tv_to_pay_withdraw, "field 'tvToPayWithdraw' and method 'onViewClicked'");
        target.tvToPayWithdraw = Utils.castView(view, R.id.tv_to_pay_withdraw, "field 'tvToPayWithdraw'", ammsRoundGradientTextView2.class);
        payWithdrawView = view;
        // The listener captures the final target, so while it stays attached the view keeps the
        // activity reachable; DebouncingOnClickListener drops a click that follows another too
        // quickly and forwards the rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
        target.tvLastIncome = Utils.findRequiredViewAsType(source, R.id.tv_last_income, "field 'tvLastIncome'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The remaining clickable views are only wired to onViewClicked, which tells them apart by
        // the clicked view's id, so each id used here must match a case there.
        view = Utils.findRequiredView(source, R.id.view_sale_rank, "method 'onViewClicked'");
        saleRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_detail, "method 'onViewClicked'");
        dataDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_filter_order_commission, "method 'onViewClicked'");
        filterOrderCommissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_filter_type_rank, "method 'onViewClicked'");
        filterTypeRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * CallSuper marks that subclasses overriding unbind must call through to this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        ammsAgentDataStatisticsActivity target = this.target;
        // A second call finds target already null and stops here, before it can touch the cleared
        // click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the rest of the work, so the binding itself stops holding
        // the activity; the local copy is used until the method returns.
        this.target = null;

        target.mytitlebar = null;
        target.llTopBg = null;
        target.pieChartPlatform = null;
        target.salePieChart = null;
        target.platformTabLayout = null;
        target.barChart = null;
        target.tvOrderCommissionOrder = null;
        target.tvOrderCommissionTime = null;
        target.recyclerViewOrderCommission = null;
        target.tvTypeRankTime = null;
        target.segmentTabLayout = null;
        target.tvToPayWithdraw = null;
        target.tvTodayIncome = null;
        target.tvMonthIncome = null;
        target.tvLastIncome = null;
        target.tvMoney = null;

        // Removing each listener drops the activity reference captured in the constructor from
        // that view, and only then is the stored view released.
        payWithdrawView.setOnClickListener(null);
        payWithdrawView = null;
        saleRankView.setOnClickListener(null);
        saleRankView = null;
        dataDetailView.setOnClickListener(null);
        dataDetailView = null;
        filterOrderCommissionView.setOnClickListener(null);
        filterOrderCommissionView = null;
        filterTypeRankView.setOnClickListener(null);
        filterTypeRankView = null;
    }
}
