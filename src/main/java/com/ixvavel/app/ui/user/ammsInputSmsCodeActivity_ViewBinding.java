/*
 * Binds ammsInputSmsCodeActivity's title bar, code input, phone text, countdown button and next
 * button from its layout, and sends clicks on the last two to onViewClicked. The clicked views are
 * kept in fields so that unbind can remove their listeners as well as null the activity's fields.
 * The one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.ixvavel.app.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsPhoneCode;
import com.belrovio.widget.ammsTimeButton;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsInputSmsCodeActivity_ViewBinding implements Unbinder {
    public ammsInputSmsCodeActivity target;

    /**
     * Kept only so that unbind can detach the click listeners set in the constructor.
     */
    public View timeButtonView;
    public View gotoNestView;

    @UiThread
    public ammsInputSmsCodeActivity_ViewBinding(ammsInputSmsCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsInputSmsCodeActivity_ViewBinding(final ammsInputSmsCodeActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.codeView = Utils.findRequiredViewAsType(source, R.id.sms_codeView, "field 'codeView'", ammsPhoneCode.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // findRequiredView fails if the id is absent, castView then checks the type, and the
        // quoted text names the field and method in any error.
        View view = Utils.findRequiredView(source, R.id.timeButton, "field 'timeButton' and method 'onViewClicked'");
        target.timeButton = Utils.castView(view, R.id.timeButton, "field 'timeButton'", ammsTimeButton.class);
        timeButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // queued re-enable, so a fast double tap calls onViewClicked once; onViewClicked then
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_sms_goto_nest, "field 'inputSmsGotoNest' and method 'onViewClicked'");
        target.inputSmsGotoNest = Utils.castView(view, R.id.input_sms_goto_nest, "field 'inputSmsGotoNest'", TextView.class);
        gotoNestView = view;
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
        ammsInputSmsCodeActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.codeView = null;
        target.tvPhone = null;
        target.timeButton = null;
        target.inputSmsGotoNest = null;

        // Removing the listeners drops their references to the activity, which they captured as
        // the final target.
        timeButtonView.setOnClickListener(null);
        timeButtonView = null;
        gotoNestView.setOnClickListener(null);
        gotoNestView = null;
    }
}
