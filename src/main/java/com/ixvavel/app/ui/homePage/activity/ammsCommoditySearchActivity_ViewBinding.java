/*
 * Binds the commodity search activity's views to its fields and sends clicks on four of them to
 * the activity's onViewClicked, with the same lookup-then-unbind pattern as the detail page
 * binding. The constructor resolves each required view in the given root and keeps the clickable
 * ones so unbind can detach their listeners. Unbind clears everything and throws if it is called
 * twice.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ammsCommoditySearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings are already cleared.
     */
    public ammsCommoditySearchActivity target;
    /**
     * Raw clickable views are kept for unbind. The back and record-clean buttons are bound only
     * for clicks and have no activity field.
     */
    public View viewSearchBack;
    public View viewChangeOther;
    public View viewBack;
    public View viewRecordClean;

    /**
     * The activity's decor view serves as the search root.
     */
    @UiThread
    public ammsCommoditySearchActivity_ViewBinding(final ammsCommoditySearchActivity ammsCommoditySearchActivity) {
        this(ammsCommoditySearchActivity, ammsCommoditySearchActivity.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view of the wrong class, makes its lookup throw with the quoted
     * description in the message.
     */
    @UiThread
    public ammsCommoditySearchActivity_ViewBinding(final ammsCommoditySearchActivity target, final View view) {
        this.target = target;
        target.keywords_recyclerView = Utils.findRequiredViewAsType(view, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
        target.search_tab_type = Utils.findRequiredViewAsType(view, R.id.search_tab_type, "field 'search_tab_type'", ammsSlidingTabLayout.class);
        target.search_viewPager = Utils.findRequiredViewAsType(view, R.id.search_viewPager, "field 'search_viewPager'", ammsShipViewPager.class);
        target.search_et = Utils.findRequiredViewAsType(view, R.id.search_et, "field 'search_et'", ammsEditTextWithIcon.class);
        target.flowLayout1 = Utils.findRequiredViewAsType(view, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
        target.flowLayout2 = Utils.findRequiredViewAsType(view, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
        target.flowLayout_hot = Utils.findRequiredViewAsType(view, R.id.flowLayout_hot, "field 'flowLayout_hot'", TagFlowLayout.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(view, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
        // Found as a plain view for the click listener, then cast to TextView for the field; a
        // different class fails the cast check.
        final View searchBack = Utils.findRequiredView(view, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
        target.searchBack = Utils.castView(searchBack, R.id.search_back, "field 'searchBack'", TextView.class);
        this.viewSearchBack = searchBack;
        // Debounced so that rapid repeat taps reach onViewClicked once. Every listener here passes
        // the clicked view to that same method.
        searchBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        target.iv_search_guidance = Utils.findRequiredViewAsType(view, R.id.iv_search_guidance, "field 'iv_search_guidance'", ImageView.class);
        // The cast requires an ImageView under this id; any other class makes binding throw.
        final View changeOther = Utils.findRequiredView(view, R.id.tv_change_other, "field 'tv_change_other' and method 'onViewClicked'");
        target.tv_change_other = Utils.castView(changeOther, R.id.tv_change_other, "field 'tv_change_other'", ImageView.class);
        this.viewChangeOther = changeOther;
        changeOther.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        target.ll_search_bg = Utils.findRequiredViewAsType(view, R.id.ll_search_bg, "field 'll_search_bg'", ammsRoundGradientLinearLayout2.class);
        target.iv_hot_list = Utils.findRequiredViewAsType(view, R.id.iv_hot_list, "field 'iv_hot_list'", RecyclerView.class);
        // The field only needs the View type, so no cast check is done.
        target.iv_hot_bg = Utils.findRequiredView(view, R.id.iv_hot_bg, "field 'iv_hot_bg'");
        // Bound only for its click: this view is not stored on the activity.
        final View back = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        this.viewBack = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        final View recordClean = Utils.findRequiredView(view, R.id.iv_record_clean, "method 'onViewClicked'");
        this.viewRecordClean = recordClean;
        recordClean.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final ammsCommoditySearchActivity target = this.target;
        // A second unbind throws here rather than calling setOnClickListener on view references
        // that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first so the guard above catches any later call.
        this.target = null;
        // Drops the activity's references to every bound view.
        target.keywords_recyclerView = null;
        target.search_tab_type = null;
        target.search_viewPager = null;
        target.search_et = null;
        target.flowLayout1 = null;
        target.flowLayout2 = null;
        target.flowLayout_hot = null;
        target.tvHotTitle = null;
        target.searchBack = null;
        target.iv_search_guidance = null;
        target.tv_change_other = null;
        target.ll_search_bg = null;
        target.iv_hot_list = null;
        target.iv_hot_bg = null;
        // Listeners are detached before the references are dropped. Each anonymous listener holds
        // the activity, so leaving them in place would keep it reachable from the views.
        this.viewSearchBack.setOnClickListener(null);
        this.viewSearchBack = null;
        this.viewChangeOther.setOnClickListener(null);
        this.viewChangeOther = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewRecordClean.setOnClickListener(null);
        this.viewRecordClean = null;
    }
}
