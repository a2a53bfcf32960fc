package com.ixvavel.app.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsScrollingDigitalAnimation;
import com.wang.avi.CommonLoadingView;

/**
 * Binds the views and click handlers of ammsSleepMakeMoneyActivity by id; unbind() clears them once.
 */
public class ammsSleepMakeMoneyActivity_ViewBinding implements Unbinder {
    public ammsSleepMakeMoneyActivity target;
    public View btAdVideoView;
    public View sleepGotoBtView;
    public View btRuleView;
    public View ivBackView;
    public View loadingIvBackView;

    @UiThread
    public ammsSleepMakeMoneyActivity_ViewBinding(ammsSleepMakeMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsSleepMakeMoneyActivity_ViewBinding(final ammsSleepMakeMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.sleep_bear = Utils.findRequiredViewAsType(source, R.id.iv_sleep_bear, "field 'sleep_bear'", ImageView.class);
        target.score_number = Utils.findRequiredViewAsType(source, R.id.score_number, "field 'score_number'", ammsScrollingDigitalAnimation.class);
        target.score_number_des = Utils.findRequiredViewAsType(source, R.id.score_number_des, "field 'score_number_des'", TextView.class);
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.sleep_invite_recyclerView = Utils.findRequiredViewAsType(source, R.id.sleep_invite_recyclerView, "field 'sleep_invite_recyclerView'", RecyclerView.class);
        target.tv_sleep_money = Utils.findRequiredViewAsType(source, R.id.tv_sleep_money, "field 'tv_sleep_money'", TextView.class);
        target.tv_sleep_gold = Utils.findRequiredView(source, R.id.tv_sleep_gold, "field 'tv_sleep_gold'");
        target.tv_sleep_bubble = Utils.findRequiredViewAsType(source, R.id.tv_sleep_bubble, "field 'tv_sleep_bubble'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_ad_video, "field 'bt_ad_video' and method 'onViewClicked'");
        target.bt_ad_video = view;
        btAdVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.sleep_goto_bt, "field 'sleep_goto_bt' and method 'onViewClicked'");
        target.sleep_goto_bt = Utils.castView(view, R.id.sleep_goto_bt, "field 'sleep_goto_bt'", TextView.class);
        sleepGotoBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
        target.tv_welcome_title = Utils.findRequiredViewAsType(source, R.id.tv_welcome_title, "field 'tv_welcome_title'", TextView.class);
        target.tv_bear_talk_msg = Utils.findRequiredViewAsType(source, R.id.tv_bear_talk_msg, "field 'tv_bear_talk_msg'", TextView.class);
        target.view_bear_talk_msg = Utils.findRequiredView(source, R.id.view_bear_talk_msg, "field 'view_bear_talk_msg'");
        target.sleep_root_bg = Utils.findRequiredViewAsType(source, R.id.sleep_root_bg, "field 'sleep_root_bg'", ImageView.class);
        target.sleep_root_layout = Utils.findRequiredView(source, R.id.sleep_root_layout, "field 'sleep_root_layout'");
        target.loading_page = Utils.findRequiredView(source, R.id.loading_page, "field 'loading_page'");
        target.iv_empty_loading = Utils.findRequiredViewAsType(source, R.id.iv_empty_loading, "field 'iv_empty_loading'", CommonLoadingView.class);
        target.loading_error_msg = Utils.findRequiredViewAsType(source, R.id.loading_error_msg, "field 'loading_error_msg'", TextView.class);
        target.loading_statusbarBg = Utils.findRequiredView(source, R.id.loading_statusbar_bg, "field 'loading_statusbarBg'");
        target.loading_refresh_bt = Utils.findRequiredViewAsType(source, R.id.loading_refresh_bt, "field 'loading_refresh_bt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_rule, "method 'onViewClicked'");
        btRuleView = view;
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
        view = Utils.findRequiredView(source, R.id.loading_iv_back, "method 'onViewClicked'");
        loadingIvBackView = view;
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
        ammsSleepMakeMoneyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sleep_bear = null;
        target.score_number = null;
        target.score_number_des = null;
        target.statusbarBg = null;
        target.sleep_invite_recyclerView = null;
        target.tv_sleep_money = null;
        target.tv_sleep_gold = null;
        target.tv_sleep_bubble = null;
        target.bt_ad_video = null;
        target.sleep_goto_bt = null;
        target.tv_title_info = null;
        target.tv_welcome_title = null;
        target.tv_bear_talk_msg = null;
        target.view_bear_talk_msg = null;
        target.sleep_root_bg = null;
        target.sleep_root_layout = null;
        target.loading_page = null;
        target.iv_empty_loading = null;
        target.loading_error_msg = null;
        target.loading_statusbarBg = null;
        target.loading_refresh_bt = null;

        btAdVideoView.setOnClickListener(null);
        btAdVideoView = null;
        sleepGotoBtView.setOnClickListener(null);
        sleepGotoBtView = null;
        btRuleView.setOnClickListener(null);
        btRuleView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        loadingIvBackView.setOnClickListener(null);
        loadingIvBackView = null;
    }
}
