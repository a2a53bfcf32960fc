/*
 * Connects the commodity share activity's views to its fields and sends clicks on eight of those
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under a root view, casts it where a typed field needs it, and assigns it to the target. For
 * every clickable view, this binding also keeps its own reference. unbind then clears the target's
 * fields and detaches those listeners, and it may run only once per binding.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsCommodityShareActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
     * is detected.
     */
    public ammsCommodityShareActivity target;
    /**
     * These eight fields hold the views that get a click listener here, so unbind can detach the
     * listeners after the target's fields are nulled; five of them (weixin, weixin circle, QQ,
     * QQZone, copy text) have no matching field on the activity.
     */
    public View tvShareCopywritingCopyView;
    public View popShareSaveView;
    public View popAllSelectView;
    public View popShareWeixinView;
    public View popShareWeixinCircleView;
    public View popShareQQView;
    public View popShareQQZoneView;
    public View popShareCopyTextView;

    @UiThread
    public ammsCommodityShareActivity_ViewBinding(ammsCommodityShareActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout has to be in
        // place before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsCommodityShareActivity_ViewBinding(ammsCommodityShareActivity target, View source) {
        this.target = target;

        // The quoted description is only used to build the error message that ButterKnife reports
        // when a required view is absent or of the wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.tv_share_copywriting = Utils.findRequiredViewAsType(source, R.id.tv_share_copywriting, "field 'tv_share_copywriting'", EditText.class);
        target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_share_pic_recyclerView, "field 'pic_recyclerView'", RecyclerView.class);
        target.tvGetCommission = Utils.findRequiredViewAsType(source, R.id.tv_get_commission, "field 'tvGetCommission'", TextView.class);
        // Reused for every view that needs both a field and a click listener, since the listener
        // must be set on the raw view before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy' and method 'onViewClicked'");
        target.tvShareCopywritingCopy = Utils.castView(view, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy'", ammsRoundGradientTextView2.class);
        tvShareCopywritingCopyView = view;
        // Every listener in this constructor calls the same target.onViewClicked(v), so the
        // activity must tell the buttons apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_save, "field 'pop_share_save' and method 'onViewClicked'");
        target.pop_share_save = Utils.castView(view, R.id.pop_share_save, "field 'pop_share_save'", ammsRoundGradientTextView2.class);
        popShareSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.share_goods_award_hint_1 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_1, "field 'share_goods_award_hint_1'", TextView.class);
        target.share_goods_award_hint_2 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_2, "field 'share_goods_award_hint_2'", TextView.class);
        target.tv_pic_select_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_select_num, "field 'tv_pic_select_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pop_all_select, "field 'popAllSelect' and method 'onViewClicked'");
        target.popAllSelect = Utils.castView(view, R.id.pop_all_select, "field 'popAllSelect'", ammsRoundGradientTextView2.class);
        popAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerViewBtn = Utils.findRequiredViewAsType(source, R.id.recycler_view_btn, "field 'recyclerViewBtn'", RecyclerView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.share_mini_program = Utils.findRequiredView(source, R.id.share_mini_program, "field 'share_mini_program'");
        // From here on, the ids are bound only for their click, and the activity keeps no field
        // for them.
        view = Utils.findRequiredView(source, R.id.pop_share_weixin, "method 'onViewClicked'");
        popShareWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_weixin_circle, "method 'onViewClicked'");
        popShareWeixinCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_QQ, "method 'onViewClicked'");
        popShareQQView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_QQZone, "method 'onViewClicked'");
        popShareQQZoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_copy_text, "method 'onViewClicked'");
        popShareCopyTextView = view;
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
        ammsCommodityShareActivity target = this.target;
        // A second call to unbind on the same binding ends here with an exception instead of
        // touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so that the check above catches any later call.
        this.target = null;

        target.titleBar = null;
        target.tv_share_copywriting = null;
        target.pic_recyclerView = null;
        target.tvGetCommission = null;
        target.tvShareCopywritingCopy = null;
        target.pop_share_save = null;
        target.share_goods_award_hint_1 = null;
        target.share_goods_award_hint_2 = null;
        target.tv_pic_select_num = null;
        target.popAllSelect = null;
        target.recyclerViewBtn = null;
        target.share_mini_program = null;

        // Removing each listener drops the anonymous listener, and with it the reference it holds
        // to the activity, from a view that may outlive the binding.
        tvShareCopywritingCopyView.setOnClickListener(null);
        tvShareCopywritingCopyView = null;
        popShareSaveView.setOnClickListener(null);
        popShareSaveView = null;
        popAllSelectView.setOnClickListener(null);
        popAllSelectView = null;
        popShareWeixinView.setOnClickListener(null);
        popShareWeixinView = null;
        popShareWeixinCircleView.setOnClickListener(null);
        popShareWeixinCircleView = null;
        popShareQQView.setOnClickListener(null);
        popShareQQView = null;
        popShareQQZoneView.setOnClickListener(null);
        popShareQQZoneView = null;
        popShareCopyTextView.setOnClickListener(null);
        popShareCopyTextView = null;
    }
}
