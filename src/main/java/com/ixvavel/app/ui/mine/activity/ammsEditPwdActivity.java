/*
 * Lets a logged-in user change the password. The phone field is prefilled from the cached user
 * info, and an SMS code of type resetpwd is requested for the stored number. Three text watchers
 * enable the submit button only while the SMS code has at least four characters and each password
 * at least six. Submitting checks that both entries match and sends the AES-encrypted password
 * with the Base64-encoded stored mobile. On success it logs the user out, broadcasts login_out and
 * opens the login page.
 */
package com.ixvavel.app.ui.mine.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.model.net.factory.ammsAEsUtils;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.belrovio.widget.ammsTimeButton;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

public class ammsEditPwdActivity extends ammsBaseActivity {

    public static final String PAGE_NAME = "EditPwdActivity";
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.phone_login_et_phone)
    public EditText phoneLoginEtPhone;
    @BindView(R.id.phone_login_et_sms_code)
    public EditText phoneLoginEtSmsCode;
    @BindView(R.id.timeBtn_get_sms_code)
    public ammsTimeButton timeBtnGetSmsCode;
    @BindView(R.id.et_new_pwd)
    public EditText etNewPwd;
    @BindView(R.id.et_new_pwd_copy)
    public EditText etNewPwdCopy;
    @BindView(R.id.tv_edit)
    public ammsRoundGradientTextView tvEdit;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_edit_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The phone field shows the cached mobile; both requests below use the cached mobile and
        // iso directly, not this field's text.
        mytitlebar.setTitle("修改密码");
        mytitlebar.setFinishActivity(this);
        ammsUserEntity.UserInfo baseInfo = ammsUserManager.getInstance().getUserInfo();
        phoneLoginEtPhone.setText(baseInfo.getMobile());

        // Each watcher re-checks all three fields, because a change in any one can complete or
        // break the condition. For example, code 1234 with both passwords abc123 enables submit,
        // and shortening either password to abc12 disables it.
        phoneLoginEtSmsCode.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The field being edited is measured untrimmed while the other two are trimmed, so
                // spaces typed into the edited field count toward its length.
                boolean isSmsValid = s.length() >= 4;
                boolean isPassword1Valid = etNewPwdCopy.getText().toString().trim().length() >= 6;
                boolean isPassword2Valid = etNewPwd.getText().toString().trim().length() >= 6;
                if (isSmsValid && isPassword1Valid && isPassword2Valid) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });

        etNewPwd.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Despite the local names, this checks the new password for six or more
                // characters, the repeat for six or more, and the SMS code for four or more.
                boolean isSmsValid = s.length() >= 6;
                boolean isPassword1Valid = etNewPwdCopy.getText().toString().trim().length() >= 6;
                boolean isPassword2Valid = phoneLoginEtSmsCode.getText().toString().trim().length() >= 4;
                if (isSmsValid && isPassword1Valid && isPassword2Valid) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });

        etNewPwdCopy.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the previous watcher with the two password fields swapped; the repeat
                // is measured untrimmed here.
                boolean isSmsValid = s.length() >= 6;
                boolean isPassword1Valid = etNewPwd.getText().toString().trim().length() >= 6;
                boolean isPassword2Valid = phoneLoginEtSmsCode.getText().toString().trim().length() >= 4;
                if (isSmsValid && isPassword1Valid && isPassword2Valid) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });
        initWidgets();
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, "EditPwdActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, "EditPwdActivity");
    }

    /**
     * Routes the SMS button to requestResetSms and the submit button to submitPasswordChange.
     */
    @OnClick({R.id.timeBtn_get_sms_code, R.id.tv_edit})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.timeBtn_get_sms_code:
                requestResetSms();
                break;
            case R.id.tv_edit:
                submitPasswordChange();
                break;
        }
    }

    public final void initWidgets() {
        prepareStep1();
        prepareStep2();
        prepareStep3();
    }

    public final void prepareStep1() {
    }

    public final void prepareStep2() {
    }

    public final void prepareStep3() {
    }

    /**
     * Only compares the two trimmed entries; lengths are gated by the watchers. For example,
     * abc123 twice proceeds, while abc123 and abc124 show a toast and return before any dialog
     * opens.
     */
    public final void submitPasswordChange() {
        String newPassword = etNewPwd.getText().toString().trim();
        String repeatedPassword = etNewPwdCopy.getText().toString().trim();
        String smsCode = phoneLoginEtSmsCode.getText().toString().trim();
        if (!TextUtils.equals(newPassword, repeatedPassword)) {
            ammsToastUtils.showMessage(mContext, "两次密码输入不一致");
            return;
        }

        showProgressDialog();
        ammsUserEntity.UserInfo baseInfo = ammsUserManager.getInstance().getUserInfo();
        // 已登录修改密码
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .resetPassword(1, baseInfo.getIso(), ammsBase64Utils.encode(baseInfo.getMobile()), ammsAEsUtils.encrypt(newPassword, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER"), smsCode)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // This override does not call super.showErrorToast, unlike the one in
                        // requestResetSms; it only closes the dialog and shows msg.
                        ammsEditPwdActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(getResetFailContext(ammsEditPwdActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity response) {
                        ammsEditPwdActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(getResetSuccessContext(ammsEditPwdActivity.this), response.getRsp_msg());
                        // After success, in this order: the local session is cleared with logout,
                        // login_out is posted on the default EventBus, the login page opens and
                        // this screen finishes.
                        ammsUserManager.getInstance().logout();
                        EventBus.getDefault().post(new ammsEventBusBean("login_out"));
                        ammsPageManager.openLogin(getLogoutContext(ammsEditPwdActivity.this));
                        ammsEditPwdActivity.this.finish();
                    }
                });
    }

    /**
     * Reads nothing from the phone field and does no emptiness or format check; the code is
     * requested for the stored mobile and iso.
     */
    public final void requestResetSms() {
        ammsUserEntity.UserInfo baseInfo = ammsUserManager.getInstance().getUserInfo();
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .sendSms(baseInfo.getIso(), ammsBase64Utils.encode(baseInfo.getMobile()), "resetpwd")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsEditPwdActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(getSmsFailContext(ammsEditPwdActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsSmsCodeEntity response) {
                        super.onEntityReceived(response);
                        ammsEditPwdActivity.this.dismissProgressDialog();
                        // The countdown on the SMS button starts only after a successful send.
                        ammsEditPwdActivity.this.timeBtnGetSmsCode.start();
                        ammsToastUtils.showMessage(getSaveContext(ammsEditPwdActivity.this), response.getRsp_msg());
                    }
                });
    }

    /**
     * Static accessors that each return mContext; the anonymous callbacks pass
     * ammsEditPwdActivity.this to get the context for toasts and for opening the login page.
     */
    public static Context getSaveContext(ammsEditPwdActivity activity) {
        return activity.mContext;
    }

    public static Context getSmsFailContext(ammsEditPwdActivity activity) {
        return activity.mContext;
    }

    public static Context getResetSuccessContext(ammsEditPwdActivity activity) {
        return activity.mContext;
    }

    public static Context getLogoutContext(ammsEditPwdActivity activity) {
        return activity.mContext;
    }

    public static Context getResetFailContext(ammsEditPwdActivity activity) {
        return activity.mContext;
    }
}
