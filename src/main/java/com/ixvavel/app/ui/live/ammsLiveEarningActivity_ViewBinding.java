/*
 * Binds the earnings screen's views to ammsLiveEarningActivity fields, wires its withdraw button,
 * and undoes all of this in unbind. Each lookup uses Butterknife's findRequired helpers, which
 * throw when the id is missing from the layout and name the field in the message. The click target
 * is kept in gotoWithdrawView so unbind can detach its listener; until unbind runs, the binding
 * keeps references to the target and its views.
 */
package com.ixvavel.app.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsLiveEarningActivity_ViewBinding implements Unbinder {
    public ammsLiveEarningActivity target;

    public View gotoWithdrawView;

    @UiThread
    public ammsLiveEarningActivity_ViewBinding(ammsLiveEarningActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsLiveEarningActivity_ViewBinding(final ammsLiveEarningActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.anchor_money_usable = Utils.findRequiredViewAsType(source, R.id.anchor_money_usable, "field 'anchor_money_usable'", TextView.class);
        target.anchor_money_today = Utils.findRequiredViewAsType(source, R.id.anchor_money_today, "field 'anchor_money_today'", TextView.class);
        target.anchor_money_yesterday = Utils.findRequiredViewAsType(source, R.id.anchor_money_yesterday, "field 'anchor_money_yesterday'", TextView.class);
        target.anchor_money_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_month, "field 'anchor_money_month'", TextView.class);
        target.anchor_money_last_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_last_month, "field 'anchor_money_last_month'", TextView.class);
        // The withdraw view is not stored on the activity; the binding keeps its own reference so
        // unbind can reach it.
        view = Utils.findRequiredView(source, R.id.goto_withdraw, "method 'onViewClicked'");
        gotoWithdrawView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing the view to
        // onViewClicked.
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
        ammsLiveEarningActivity target = this.target;
        // A second unbind throws, because the first call clears target before it resets any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.statusbarBg = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.anchor_money_usable = null;
        target.anchor_money_today = null;
        target.anchor_money_yesterday = null;
        target.anchor_money_month = null;
        target.anchor_money_last_month = null;

        // Removing the listener drops the click listener's reference to the activity.
        gotoWithdrawView.setOnClickListener(null);
        gotoWithdrawView = null;
    }
}
