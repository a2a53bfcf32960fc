package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.ixvavel.app.R;

/**
 * Binds the views and click handlers of ammsEarningsActivity by id; unbind() clears them once.
 */
public class ammsEarningsActivity_ViewBinding implements Unbinder {
    public ammsEarningsActivity target;
    public View tvMySpinnerView;
    public View tvToWithdrawView;
    public View rlMinePayResultView;
    public View rlTeamPayResultView;
    public View rlMinePayNumView;
    public View rlTeamPayNumView;
    public View tvWithdrawDetailView;
    public View tvYeDetailView;

    @UiThread
    public ammsEarningsActivity_ViewBinding(ammsEarningsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsEarningsActivity_ViewBinding(final ammsEarningsActivity target, View source) {
        this.target = target;

        View view;
        target.tv_income_title = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tv_income_title'", TextView.class);
        target.tvIncomeY = Utils.findRequiredViewAsType(source, R.id.tv_income_y, "field 'tvIncomeY'", TextView.class);
        target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
        target.tvIncomeAlready = Utils.findRequiredViewAsType(source, R.id.tv_income_already, "field 'tvIncomeAlready'", TextView.class);
        target.tvIncomeNo = Utils.findRequiredViewAsType(source, R.id.tv_income_no, "field 'tvIncomeNo'", TextView.class);
        target.tvIncomeMinePayCount = Utils.findRequiredViewAsType(source, R.id.tv_income_mine_pay_count, "field 'tvIncomeMinePayCount'", TextView.class);
        target.mineEstimateResultNum = Utils.findRequiredViewAsType(source, R.id.mine_estimate_result_num, "field 'mineEstimateResultNum'", TextView.class);
        target.tvIncomeTeamPayCount = Utils.findRequiredViewAsType(source, R.id.tv_income_team_pay_count, "field 'tvIncomeTeamPayCount'", TextView.class);
        target.teamEstimateResultNum = Utils.findRequiredViewAsType(source, R.id.team_estimate_result_num, "field 'teamEstimateResultNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_spinner, "field 'tvMySpinner' and method 'onViewClicked'");
        target.tvMySpinner = Utils.castView(view, R.id.tv_my_spinner, "field 'tvMySpinner'", TextView.class);
        tvMySpinnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsCommonTabLayout.class);
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.ivImgTop = Utils.findRequiredViewAsType(source, R.id.iv_img_top, "field 'ivImgTop'", ImageView.class);
        target.fl_top = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'fl_top'", FrameLayout.class);
        target.ll_center_top = Utils.findRequiredViewAsType(source, R.id.ll_center_top, "field 'll_center_top'", LinearLayout.class);
        target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
        target.view_team_order_info = Utils.findRequiredView(source, R.id.view_team_order_info, "field 'view_team_order_info'");
        target.ll_count_income = Utils.findRequiredView(source, R.id.ll_count_income, "field 'll_count_income'");
        target.tv_team_order_title = Utils.findRequiredView(source, R.id.tv_team_order_title, "field 'tv_team_order_title'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.yu_e = Utils.findRequiredViewAsType(source, R.id.yu_e, "field 'yu_e'", TextView.class);
        target.tv_earning_title1 = Utils.findRequiredViewAsType(source, R.id.tv_earning_title1, "field 'tv_earning_title1'", TextView.class);
        target.tv_earning_title2 = Utils.findRequiredViewAsType(source, R.id.tv_earning_title2, "field 'tv_earning_title2'", TextView.class);
        target.tv_already_withdraw_des = Utils.findRequiredViewAsType(source, R.id.tv_already_withdraw_des, "field 'tv_already_withdraw_des'", TextView.class);
        target.view_earning_title_center = Utils.findRequiredView(source, R.id.view_earning_title_center, "field 'view_earning_title_center'");
        target.tv_pre_income_des1 = Utils.findRequiredViewAsType(source, R.id.tv_pre_income_des1, "field 'tv_pre_income_des1'", TextView.class);
        target.tv_pre_income_money1 = Utils.findRequiredViewAsType(source, R.id.tv_pre_income_money1, "field 'tv_pre_income_money1'", TextView.class);
        target.tv_pre_income_des2 = Utils.findRequiredViewAsType(source, R.id.tv_pre_income_des2, "field 'tv_pre_income_des2'", TextView.class);
        target.tv_pre_income_money2 = Utils.findRequiredViewAsType(source, R.id.tv_pre_income_money2, "field 'tv_pre_income_money2'", TextView.class);
        target.tv_count_income = Utils.findRequiredViewAsType(source, R.id.tv_count_income, "field 'tv_count_income'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_withdraw, "field 'tvToWithdraw' and method 'onViewClicked'");
        target.tvToWithdraw = Utils.castView(view, R.id.tv_to_withdraw, "field 'tvToWithdraw'", TextView.class);
        tvToWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_pay_result, "method 'onViewClicked'");
        rlMinePayResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_team_pay_result, "method 'onViewClicked'");
        rlTeamPayResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_pay_num, "method 'onViewClicked'");
        rlMinePayNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_team_pay_num, "method 'onViewClicked'");
        rlTeamPayNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw_detail, "method 'onViewClicked'");
        tvWithdrawDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ye_detail, "method 'onViewClicked'");
        tvYeDetailView = view;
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
        ammsEarningsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_income_title = null;
        target.tvIncomeY = null;
        target.tvIncomeTotal = null;
        target.tvIncomeAlready = null;
        target.tvIncomeNo = null;
        target.tvIncomeMinePayCount = null;
        target.mineEstimateResultNum = null;
        target.tvIncomeTeamPayCount = null;
        target.teamEstimateResultNum = null;
        target.tvMySpinner = null;
        target.tabLayout = null;
        target.mytitlebar = null;
        target.ivImgTop = null;
        target.fl_top = null;
        target.ll_center_top = null;
        target.ivCenterBg = null;
        target.view_team_order_info = null;
        target.ll_count_income = null;
        target.tv_team_order_title = null;
        target.scrollView = null;
        target.yu_e = null;
        target.tv_earning_title1 = null;
        target.tv_earning_title2 = null;
        target.tv_already_withdraw_des = null;
        target.view_earning_title_center = null;
        target.tv_pre_income_des1 = null;
        target.tv_pre_income_money1 = null;
        target.tv_pre_income_des2 = null;
        target.tv_pre_income_money2 = null;
        target.tv_count_income = null;
        target.tvToWithdraw = null;

        tvMySpinnerView.setOnClickListener(null);
        tvMySpinnerView = null;
        tvToWithdrawView.setOnClickListener(null);
        tvToWithdrawView = null;
        rlMinePayResultView.setOnClickListener(null);
        rlMinePayResultView = null;
        rlTeamPayResultView.setOnClickListener(null);
        rlTeamPayResultView = null;
        rlMinePayNumView.setOnClickListener(null);
        rlMinePayNumView = null;
        rlTeamPayNumView.setOnClickListener(null);
        rlTeamPayNumView = null;
        tvWithdrawDetailView.setOnClickListener(null);
        tvWithdrawDetailView = null;
        tvYeDetailView.setOnClickListener(null);
        tvYeDetailView = null;
    }
}
