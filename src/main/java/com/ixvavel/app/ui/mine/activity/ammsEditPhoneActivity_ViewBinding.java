/*
 * Binds the views and click handler of ammsEditPhoneActivity. The constructor finds each required
 * view in the given root and casts it into the activity's public fields. It then attaches a
 * DebouncingOnClickListener to the three clickable views, which forwards to onViewClicked. Those
 * three views are kept so unbind can detach their listeners; unbind nulls every field the
 * constructor set and may run only once per binding.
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
import com.ixvavel.app.R;

public class ammsEditPhoneActivity_ViewBinding implements Unbinder {
    public ammsEditPhoneActivity target;
    public View countryCodeView;
    public View smsButtonView;
    public View tvEditView;

    @UiThread
    public ammsEditPhoneActivity_ViewBinding(ammsEditPhoneActivity activity) {
        // The single-argument form searches the activity's window decor view, so the layout must
        // already be in place or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ammsEditPhoneActivity_ViewBinding(final ammsEditPhoneActivity activity, View source) {
        this.target = activity;
        // findRequiredView throws when the id is missing from source; the description string names
        // the field and method in that error.
        View tvEditView = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        activity.tvEdit = Utils.castView(tvEditView, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        this.tvEditView = tvEditView;
        tvEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        View countryCodeView = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode' and method 'onViewClicked'");
        activity.phoneLoginChooseCountryCode = Utils.castView(countryCodeView, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode'", TextView.class);
        this.countryCodeView = countryCodeView;
        countryCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        // The two EditTexts take no clicks, so they are cast directly and not kept for unbind.
        activity.phoneLoginEtPhone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'phoneLoginEtPhone'", EditText.class);
        activity.phoneLoginEtSmsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_et_sms_code, "field 'phoneLoginEtSmsCode'", EditText.class);
        View smsButtonView = Utils.findRequiredView(source, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode' and method 'onViewClicked'");
        activity.timeBtnGetSmsCode = Utils.castView(smsButtonView, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode'", ammsTimeButton.class);
        this.smsButtonView = smsButtonView;
        smsButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsEditPhoneActivity activity = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears target first, then the activity's view fields, then each listener, so the
        // clickable views no longer hold listeners that capture the activity.
        this.target = null;
        activity.tvEdit = null;
        activity.phoneLoginChooseCountryCode = null;
        activity.phoneLoginEtPhone = null;
        activity.phoneLoginEtSmsCode = null;
        activity.timeBtnGetSmsCode = null;
        this.tvEditView.setOnClickListener(null);
        this.tvEditView = null;
        this.countryCodeView.setOnClickListener(null);
        this.countryCodeView = null;
        this.smsButtonView.setOnClickListener(null);
        this.smsButtonView = null;
    }
}
