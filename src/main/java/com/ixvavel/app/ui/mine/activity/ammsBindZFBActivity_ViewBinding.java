/*
 * Connects the views in ammsBindZFBActivity's layout to its public fields, wires its two click
 * handlers, and undoes all of this in unbind. The one-argument constructor looks views up under
 * the activity window's decor view, while the two-argument form searches any given root. Every
 * lookup is a required one, so a missing id or a wrong view type throws at construction with a
 * message naming the field. The two clickable views are kept in smsCodeView and bindView so that
 * unbind can remove their listeners.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTimeButton;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsBindZFBActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; it is set to null first in unbind, which marks the bindings as cleared.
     */
    public ammsBindZFBActivity activity;
    public View smsCodeView;
    public View bindView;

    @UiThread
    public ammsBindZFBActivity_ViewBinding(ammsBindZFBActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsBindZFBActivity_ViewBinding(final ammsBindZFBActivity target, View source) {
        activity = target;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_sms_code, "field 'tvSmsCode' and method 'onViewClicked'");
        target.tvSmsCode = Utils.castView(view, R.id.tv_sms_code, "field 'tvSmsCode'", ammsTimeButton.class);
        smsCodeView = view;
        // Both clickable views forward to onViewClicked, which tells them apart by view id; the
        // debouncing listener drops a repeated click that arrives before the previous one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewBind = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(viewBind, R.id.tv_bind, "field 'tvBind'", TextView.class);
        bindView = viewBind;
        viewBind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZfbTitle = Utils.findRequiredViewAsType(source, R.id.tv_zfb_title, "field 'tvZfbTitle'", TextView.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.viewIdCardDiv = Utils.findRequiredView(source, R.id.view_id_card_div, "field 'viewIdCardDiv'");
        target.view_id_card = Utils.findRequiredView(source, R.id.view_id_card, "field 'view_id_card'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsBindZFBActivity target = activity;
        // A second unbind call throws, because activity was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mytitlebar = null;
        target.etName = null;
        target.etAccount = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvSmsCode = null;
        target.tvBind = null;
        target.tvZfbTitle = null;
        target.etIdCard = null;
        target.viewIdCardDiv = null;
        target.view_id_card = null;

        // Removing the listeners breaks the link from the views back to the activity, which the
        // anonymous listeners captured as target.
        smsCodeView.setOnClickListener(null);
        smsCodeView = null;

        bindView.setOnClickListener(null);
        bindView = null;
    }
}
