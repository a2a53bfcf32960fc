/*
 * Connects the activity's annotated view fields and click handler to the inflated layout: each
 * required view is looked up by id under the source view and assigned into the activity, and the
 * five clickable views are kept so their listeners can be removed later. Every click passes
 * through a debouncing listener to onViewClicked, which switches on the view id. unbind may run
 * only once; it nulls the activity's view fields and detaches the listeners, and a second call
 * throws.
 */
package com.ixvavel.app.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsRealNameCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null marks the bindings as already released.
     */
    public ammsRealNameCertificationActivity target;

    /**
     * Held only so that unbind can detach their click listeners.
     */
    public View viewCardPre;
    public View viewCardBack;
    public View viewCardHand;
    public View viewVer;
    public View viewService;

    @UiThread
    public ammsRealNameCertificationActivity_ViewBinding(ammsRealNameCertificationActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsRealNameCertificationActivity_ViewBinding(final ammsRealNameCertificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.ivCardPre = Utils.findRequiredViewAsType(source, R.id.iv_card_pre, "field 'ivCardPre'", ImageView.class);
        // The frame is fetched once as a plain View for the listener and then cast for the field,
        // so both refer to the same view.
        viewCardPre = Utils.findRequiredView(source, R.id.fl_card_pre, "field 'flCardPre' and method 'onViewClicked'");
        target.flCardPre = Utils.castView(viewCardPre, R.id.fl_card_pre, "field 'flCardPre'", FrameLayout.class);
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first, so a fast double tap opens one picker rather than two.
        viewCardPre.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
        viewCardBack = Utils.findRequiredView(source, R.id.fl_card_back, "field 'flCardBack' and method 'onViewClicked'");
        target.flCardBack = Utils.castView(viewCardBack, R.id.fl_card_back, "field 'flCardBack'", FrameLayout.class);
        viewCardBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCardHand = Utils.findRequiredViewAsType(source, R.id.iv_card_hand, "field 'ivCardHand'", ImageView.class);
        viewCardHand = Utils.findRequiredView(source, R.id.fl_card_hand, "field 'flCardHand' and method 'onViewClicked'");
        target.flCardHand = Utils.castView(viewCardHand, R.id.fl_card_hand, "field 'flCardHand'", FrameLayout.class);
        viewCardHand.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCardDemo = Utils.findRequiredViewAsType(source, R.id.iv_card_demo, "field 'ivCardDemo'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
        // The activity declares this field as a plain View, so no type check is needed.
        target.apply_result_layout = Utils.findRequiredView(source, R.id.apply_result_layout, "field 'apply_result_layout'");
        target.apply_result_pic = Utils.findRequiredViewAsType(source, R.id.apply_result_pic, "field 'apply_result_pic'", ImageView.class);
        target.apply_result_text = Utils.findRequiredViewAsType(source, R.id.apply_result_text, "field 'apply_result_text'", TextView.class);
        target.apply_result_msg = Utils.findRequiredViewAsType(source, R.id.apply_result_msg, "field 'apply_result_msg'", TextView.class);
        target.apply_result_bt = Utils.findRequiredViewAsType(source, R.id.apply_result_bt, "field 'apply_result_bt'", TextView.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
        // tv_ver and tv_service have no field in the activity; only their click listeners are
        // bound.
        viewVer = Utils.findRequiredView(source, R.id.tv_ver, "method 'onViewClicked'");
        viewVer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewService = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
        viewService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsRealNameCertificationActivity target = this.target;
        // A second unbind fails here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above holds even if a later step throws.
        this.target = null;

        // Nulling the view fields lets the views be released while the activity object lives on.
        target.mytitlebar = null;
        target.ivCardPre = null;
        target.flCardPre = null;
        target.ivCardBack = null;
        target.flCardBack = null;
        target.ivCardHand = null;
        target.flCardHand = null;
        target.ivCardDemo = null;
        target.etName = null;
        target.etCardNum = null;
        target.apply_result_layout = null;
        target.apply_result_pic = null;
        target.apply_result_text = null;
        target.apply_result_msg = null;
        target.apply_result_bt = null;
        target.pageLoading = null;

        // Each listener captures target, so detaching them drops those references to the activity.
        viewCardPre.setOnClickListener(null);
        viewCardPre = null;
        viewCardBack.setOnClickListener(null);
        viewCardBack = null;
        viewCardHand.setOnClickListener(null);
        viewCardHand = null;
        viewVer.setOnClickListener(null);
        viewVer = null;
        viewService.setOnClickListener(null);
        viewService = null;
    }
}
