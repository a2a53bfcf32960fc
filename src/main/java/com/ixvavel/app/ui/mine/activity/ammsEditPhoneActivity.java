/*
 * Screen that either binds a phone number (INTENT_SOURCE_TYPE extra is 0 or absent) or changes it
 * (any other value). The mode is chosen once in initView and read back through isBindMode. The
 * user may pick a country, which sets countryInfo and so the country code sent with every request,
 * then asks for an SMS code through requestSmsCode and submits. Watchers installed in initData
 * enable or disable the SMS and submit buttons. On success, both submit paths write the new mobile
 * into the cached user entity, persist it through ammsUserUpdateManager and finish.
 */
package com.ixvavel.app.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.act.ammsBaseEditPhoneActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTimeButton;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.comm.ammsCountryEntity;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

/**
 * Registered with DRouter under this path, so the screen can be opened by route string as well as
 * by class.
 */
@Router(path = "/android/BindPhonePage")
public class ammsEditPhoneActivity extends ammsBaseEditPhoneActivity {

    /**
     * Holds the same text that onPause and onResume pass literally to the statistics manager.
     */
    public static final String PAGE_NAME = "EditPhoneActivity";
    @BindView(R.id.phone_login_choose_country_code)
    public TextView phoneLoginChooseCountryCode;
    @BindView(R.id.phone_login_et_phone)
    public EditText phoneLoginEtPhone;
    @BindView(R.id.phone_login_et_sms_code)
    public EditText phoneLoginEtSmsCode;
    @BindView(R.id.timeBtn_get_sms_code)
    public ammsTimeButton timeBtnGetSmsCode;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    /**
     * 0 selects bind mode and any other value change mode; initView reads it from the intent,
     * defaulting to 0 when the extra is absent.
     */
    public int sourceType;
    /**
     * Request code passed when opening the country chooser; onActivityResult accepts a country
     * only from results carrying this code.
     */
    public static final int REQUEST_CODE_COUNTRY = 0x79;
    /**
     * Country picked in the chooser; while it is null, getCountryCode falls back to CN.
     */
    public ammsCountryEntity.CountryInfo countryInfo;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_edit_phone;
    }

    public final void initSubViews() {
        prepareStep1();
        prepareStep2();
        prepareStep4();
        prepareStep5();
        prepareStep6();
        prepareStep7();
        prepareStep8();
        prepareStep9();
        prepareStep10();
        prepareStep11();
        prepareStep3();
        prepareStep12();
        prepareStep13();
    }

    public final void prepareStep1() {
    }

    public final void prepareStep2() {
    }

    public final void prepareStep3() {
    }

    public final void prepareStep4() {
    }

    public final void prepareStep5() {
    }

    public final void prepareStep6() {
    }

    public final void prepareStep7() {
    }

    public final void prepareStep8() {
    }

    public final void prepareStep9() {
    }

    public final void prepareStep10() {
    }

    public final void prepareStep11() {
    }

    public final void prepareStep12() {
    }

    public final void prepareStep13() {
    }

    /**
     * Sends the bind request only when both trimmed fields are non-empty, e.g. a phone made only
     * of spaces trims to empty and takes the else branch; the phone-format and four-character code
     * rules are not re-checked here.
     */
    public final void submitBindPhone() {
        String newPhone = phoneLoginEtPhone.getText().toString().trim();
        String smsCode = phoneLoginEtSmsCode.getText().toString().trim();
        if (!TextUtils.isEmpty(newPhone) && !TextUtils.isEmpty(smsCode)) {
            showProgressDialog();
            // 绑定手机号
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                .bindMobile(getCountryCode(), ammsBase64Utils.encode(newPhone), smsCode)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Closes the progress dialog opened before the call and shows the server's
                        // message.
                        ammsEditPhoneActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(getBindFailContext(ammsEditPhoneActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity bean) {
                        super.onEntityReceived(bean);
                        ammsEditPhoneActivity.this.dismissProgressDialog();
                        ammsKeyboardUtils.hideSoftInput(getSubmitKeyboardContext(ammsEditPhoneActivity.this));
                        // Copies the new phone into the cached user info and persists it through
                        // updateUser before closing, so later reads of the user see the new
                        // mobile.
                        ammsUserEntity userEntity = ammsUserManager.getInstance().getUserEntity();
                        ammsUserEntity.UserInfo info = userEntity.getUserinfo();
                        info.setMobile(newPhone);
                        userEntity.setUserinfo(info);
                        ammsUserUpdateManager.updateUser(userEntity);
                        ammsToastUtils.showMessage(getBindSuccessContext(ammsEditPhoneActivity.this), bean.getRsp_msg());
                        // -1 is Activity.RESULT_OK, so a caller that started this screen for a
                        // result sees success.
                        ammsEditPhoneActivity.this.setResult(-1);
                        ammsEditPhoneActivity.this.finish();
                    }

                });

        } else {
            ammsToastUtils.showMessage(mContext, "请填写内容");
        }
    }

    /**
     * Same flow as submitBindPhone but calls changeMobile and sets no result before finishing, so
     * a caller started for a result receives the default canceled code.
     */
    public final void submitChangePhone() {
        String newPhone = phoneLoginEtPhone.getText().toString().trim();
        String smsCode = phoneLoginEtSmsCode.getText().toString().trim();
        if (!TextUtils.isEmpty(newPhone) && !TextUtils.isEmpty(smsCode)) {
            showProgressDialog();
            // 修改手机号
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .changeMobile(getCountryCode(), ammsBase64Utils.encode(newPhone), smsCode)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                        @Override
                        public void showErrorToast(int code, String msg) {
                            super.showErrorToast(code, msg);
                            ammsEditPhoneActivity.this.dismissProgressDialog();
                            ammsToastUtils.showMessage(getChangeFailContext(ammsEditPhoneActivity.this), msg);
                        }

                        @Override
                        public void onEntityReceived(ammsBaseEntity bean) {
                            super.onEntityReceived(bean);
                            ammsEditPhoneActivity.this.dismissProgressDialog();
                            ammsKeyboardUtils.hideSoftInput(getChangeKeyboardContext(ammsEditPhoneActivity.this));
                            ammsUserEntity userEntity = ammsUserManager.getInstance().getUserEntity();
                            ammsUserEntity.UserInfo info = userEntity.getUserinfo();
                            info.setMobile(newPhone);
                            userEntity.setUserinfo(info);
                            ammsUserUpdateManager.updateUser(userEntity);
                            ammsToastUtils.showMessage(getChangeSuccessContext(ammsEditPhoneActivity.this), bean.getRsp_msg());
                            ammsEditPhoneActivity.this.finish();
                        }
                    });
        } else {
            ammsToastUtils.showMessage(mContext, "请填写内容");
        }
    }

    /**
     * Returns the short code of the chosen country, or CN when none was chosen or the chooser
     * returned no country.
     */
    public final String getCountryCode() {
        if (this.countryInfo != null) {
            return this.countryInfo.getShor();
        }
        return "CN";
    }

    public final boolean isBindMode() {
        return this.sourceType == 0;
    }

    /**
     * Checks in two steps, empty and then isPhoneNumber, each with its own toast, before any
     * dialog opens; the request type is wxbindmobile in bind mode and changemobile otherwise.
     */
    public final void requestSmsCode() {
        String currentPhone = phoneLoginEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(currentPhone)) {
            ammsToastUtils.showMessage(mContext, "请填写手机号");
            return;
        }

        boolean isPhoneValid = ammsStringUtils.isPhoneNumber(currentPhone);
        if (!isPhoneValid) {
            ammsToastUtils.showMessage(mContext, "手机号格式不正确");
            return;
        }

        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .sendSms(getCountryCode(), ammsBase64Utils.encode(currentPhone), isBindMode() ? "wxbindmobile" : "changemobile")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsEditPhoneActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(getSmsFailContext(ammsEditPhoneActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsSmsCodeEntity response) {
                        super.onEntityReceived(response);
                        ammsEditPhoneActivity.this.dismissProgressDialog();
                        // The countdown on the SMS button starts only after a successful send, not
                        // on error.
                        ammsEditPhoneActivity.this.timeBtnGetSmsCode.start();
                        ammsToastUtils.showMessage(getSmsSuccessContext(ammsEditPhoneActivity.this), response.getRsp_msg());
                    }
                });
    }

    /**
     * These static accessors all return the activity's mContext. The anonymous callbacks and the
     * back listener pass ammsEditPhoneActivity.this to get the context for toasts and keyboard
     * hiding.
     */
    public static Context getBackContext(ammsEditPhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getSmsSuccessContext(ammsEditPhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getSmsFailContext(ammsEditPhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getSubmitKeyboardContext(ammsEditPhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getBindSuccessContext(ammsEditPhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getBindFailContext(ammsEditPhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getChangeKeyboardContext(ammsEditPhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getChangeSuccessContext(ammsEditPhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getChangeFailContext(ammsEditPhoneActivity activity) {
        return activity.mContext;
    }

    /**
     * Installs watchers that keep the enabled state of the SMS and submit buttons in step with
     * what is typed.
     */
    @Override
    public void initData() {
        phoneLoginEtPhone.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A valid phone enables the SMS button only while its status is not 1, so typing
                // leaves it alone in that state; an invalid phone always disables it.
                boolean isPhoneValid = ammsStringUtils.isPhoneNumber(s.toString());
                if (isPhoneValid){
                    if (timeBtnGetSmsCode.getStatus() != 1) {
                        timeBtnGetSmsCode.setEnabled(true);
                    }
                }else{
                    timeBtnGetSmsCode.setEnabled(false);
                }
            }
        });

        phoneLoginEtSmsCode.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Submit is enabled once the code has at least four characters, counted untrimmed.
                // For example, 1234 enables it and 123 disables it.
                boolean isSmsValid = s.length() >= 4;
                if (isSmsValid){
                    tvEdit.setEnabled(true);
                }else{
                    tvEdit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        // sourceType must be read first, because isBindMode on the next lines picks the title and
        // button text from it.
        sourceType = getIntent().getIntExtra("INTENT_SOURCE_TYPE", 0);
        setStatusBarMode(1);
        initTitleBar(isBindMode() ? "绑定手机号" : "修改手机号");
        tvEdit.setText(isBindMode() ? "确认绑定" : "确认修改");
        initSubViews();
    }

    /**
     * Sets the title and shows the back view; tapping back hides the soft keyboard before
     * finishing.
     */
    public ammsTitleBar initTitleBar(String titleText) {
        ammsTitleBar title = findViewById(R.id.mytitlebar);
        title.setTitle(titleText);
        title.getBackView().setVisibility(View.VISIBLE);
        title.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsKeyboardUtils.hideSoftInput(getBackContext(ammsEditPhoneActivity.this));
                ammsEditPhoneActivity.this.finish();
            }
        });
        return title;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results for other requests, results that are not OK, and null data. An accepted
        // result without COUNTRY_INFO still sets countryInfo to null, so getCountryCode returns CN
        // again while the label keeps its old text.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == RESULT_OK && data != null) {
            ammsCountryEntity.CountryInfo countryInfo = data.getParcelableExtra("COUNTRY_INFO");
            this.countryInfo = countryInfo;
            if (countryInfo != null) {
                // The label shows the region id with a plus sign, e.g. a region id of 44 displays
                // as +44; requests send getShor instead.
                phoneLoginChooseCountryCode.setText("+" + countryInfo.getRegionid());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and the @OnClick handler; those view fields stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports page end under the same name that onResume uses for page start.
        ammsStatisticsManager.onPageEnd(mContext, "EditPhoneActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, "EditPhoneActivity");
    }

    /**
     * The country chooser opens only when the app config area type is not 1; otherwise tapping the
     * code does nothing.
     */
    @OnClick({R.id.phone_login_choose_country_code, R.id.timeBtn_get_sms_code, R.id.tv_edit})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.phone_login_choose_country_code:
                if (ammsAppConfigManager.getInstance().getAppCfg().getArea_type()!=1){
                    ammsPageManager.openChooseCountry(mContext, REQUEST_CODE_COUNTRY);
                }
                break;
            case R.id.timeBtn_get_sms_code:
                requestSmsCode();
                break;
            case R.id.tv_edit:
                // The break inside the if keeps bind mode from also running submitChangePhone.
                if (isBindMode()) {
                    submitBindPhone();
                    break;
                }
                submitChangePhone();
                break;
        }
    }
}
