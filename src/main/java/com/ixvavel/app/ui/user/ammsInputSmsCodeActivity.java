/*
 * Takes the SMS code sent to a phone number and uses it to bind that number to a WeChat login, or
 * to sign in or register. initView reads the phone, WeChat info, country, user and SMS-code
 * entities from the launching intent, starts the resend countdown and shows the keyboard. A
 * complete code from codeView, or a tap on the next button, calls submitSmsCode. That method
 * either calls bindMobile directly or asks checkRegisterConfig, which picks bindMobile or
 * verifyWxBindCode; the latter logs in through LoginCfgManager or opens the invitation-code page.
 * Every success path sets RESULT_OK and finishes.
 */
package com.ixvavel.app.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.LoginCfgManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsPhoneCode;
import com.belrovio.widget.ammsTimeButton;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsCodeEntity;
import com.ixvavel.app.entity.comm.ammsCountryEntity;
import com.ixvavel.app.entity.user.ammsRegisterConfigEntity;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsUserUpdateManager;

import org.greenrobot.eventbus.EventBus;

public class ammsInputSmsCodeActivity extends ammsBaseActivity {

    public static final String PAGE_TAG = "InputSmsCodeActivity";

    /**
     * Intent extra keys read in initView: phone and WeChat info as strings, the country as a
     * Parcelable CountryInfo, and the user and SMS-code entities as Serializable objects.
     */
    public static final String EXTRA_USER_PHONE = "user_phone";
    public static final String EXTRA_USER_WX_INFO = "user_wx_info";
    public static final String EXTRA_USER_ISO = "user_iso";
    public static final String EXTRA_USER_ENTITY = "UserEntity";
    public static final String EXTRA_SMS_CODE_ENTITY = "SmsCodeEntity";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.sms_codeView)
    public ammsPhoneCode codeView;
    @BindView(R.id.timeButton)
    public ammsTimeButton timeButton;
    @BindView(R.id.input_sms_goto_nest)
    public TextView inputSmsGotoNest;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    /**
     * State shared by the request methods: the plain phone number, the WeChat info string, the
     * last complete code typed, and the country, whose getShor value goes with each request.
     */
    public String phone = "";
    public String wxInfo = "";
    public String smsCode = "";
    public ammsCountryEntity.CountryInfo countryInfo;

    /**
     * Flags from the previous step; submitSmsCode compares their getExist and getHas_wx strings
     * with "0" and "1" to choose a path.
     */
    public ammsUserEntity userEntity;
    public ammsSmsCodeEntity smsCodeEntity;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_input_sms_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleBar.setLeftImgRes(R.mipmap.ammsicon_close);
        titleBar.setFinishActivity(this);
        codeView.setOnInputListener(new ammsPhoneCode.OnInputListener() {
            @Override
            public void onInputComplete(String code) {
                // The field must be set before submitting, because submitSmsCode and the request
                // methods read the field, not this argument.
                smsCode = code;
                inputSmsGotoNest.setEnabled(true);
                submitSmsCode();
            }

            @Override
            public void onInputIncomplete() {

            }
        });
        phone = getIntent().getStringExtra(EXTRA_USER_PHONE);
        wxInfo = getIntent().getStringExtra(EXTRA_USER_WX_INFO);
        countryInfo = getIntent().getParcelableExtra(EXTRA_USER_ISO);
        // Without a country extra an empty CountryInfo is used, so the later getRegionid and
        // getShor calls have an object to work on.
        if (countryInfo == null) {
            countryInfo = new ammsCountryEntity.CountryInfo();
        }
        // Shown as "+", the region id, a space and the number; for example, region 44 and phone
        // 5551234 give "+44 5551234".
        tvPhone.setText("+" + countryInfo.getRegionid() + " " + phone);
        timeButton.setBackgroundResource(0);
        timeButton.setTextColor(getResources().getColor(R.color.font_gray444));
        // The countdown starts as soon as the screen opens; resendSmsCode starts it again after
        // each successful resend.
        timeButton.start();
        userEntity = (ammsUserEntity) getIntent().getSerializableExtra(EXTRA_USER_ENTITY);
        smsCodeEntity = (ammsSmsCodeEntity) getIntent().getSerializableExtra(EXTRA_SMS_CODE_ENTITY);
        // A missing SMS-code entity is replaced by an empty one, so the getExist and getHas_wx
        // calls in submitSmsCode have an object.
        if (smsCodeEntity == null) {
            smsCodeEntity = new ammsSmsCodeEntity();
        }
        // Posting delays the keyboard request until this queued message runs on the UI thread,
        // after the code view is attached.
        codeView.post(new Runnable() {
            @Override
            public void run() {
                ammsKeyboardUtils.showSoftInput(codeView);
            }
        });
        runInitSteps();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 with RESULT_OK passes RESULT_OK on to this screen's own caller and
        // closes it; any other result is ignored.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

    @OnClick({R.id.input_sms_goto_nest, R.id.timeButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_sms_goto_nest:
                submitSmsCode();
                break;
            case R.id.timeButton:
                resendSmsCode();
                break;
        }
    }

    public final void runInitSteps() {
        initPhoneView();
        initCodeView();
        initSubmitView();
        initErrorHandling();
        initAnimations();
        initKeyboard();
        initNetwork();
        initCache();
        initAnalytics();
        initTracking();
        initTimer();
        initListeners();
        initRegionView();
        initWxView();
    }

    public final void initPhoneView() {
    }

    public final void initCodeView() {
    }

    public final void initSubmitView() {
    }

    public final void initRegionView() {
    }

    public final void initErrorHandling() {
    }

    public final void initAnimations() {
    }

    public final void initKeyboard() {
    }

    public final void initNetwork() {
    }

    public final void initCache() {
    }

    public final void initAnalytics() {
    }

    public final void initTracking() {
    }

    public final void initTimer() {
    }

    public final void initListeners() {
    }

    public final void initWxView() {
    }

    public final void bindMobile(int bindMode, final boolean isLogin) {
        showProgressDialog();
        // regMode is the opposite flag of bindMode: bindMode 1 sends regMode 0, and any other
        // bindMode, such as 0, sends regMode 1.
        int regMode = bindMode == 1 ? 0 : 1;
        ammsNetApi userApi = ammsNetManager.getInstance().createService(ammsNetApi.class);
        // The phone goes through ammsBase64Utils.encode, the country is sent as its getShor value
        // and the typed code as it is, with an empty string as the fifth argument.
        userApi.bindWechatMobile(countryInfo.getShor(), wxInfo,
                ammsBase64Utils.encode(phone), smsCode, "", bindMode, regMode).enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {

            @Override
            public void showErrorToast(int code, String response) {
                super.showErrorToast(code, response);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, response);
            }

            @Override
            public void onEntityReceived(final ammsUserEntity wxEntity) {
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, "绑定成功");
                // Stores the returned user, then posts both a login event and a REGISTER event on
                // the default EventBus.
                ammsUserUpdateManager.updateUser(wxEntity);
                EventBus.getDefault()
                        .post(new ammsEventBusBean("login"));
                EventBus.getDefault()
                        .post(new ammsEventBusBean("REGISTER"));
                // isLogin picks what ammsReYunManager reports: submitSmsCode passes true, and
                // checkRegisterConfig passes false.
                if (isLogin) {
                    ammsReYunManager.getInstance().reportLogin();
                } else {
                    ammsReYunManager.getInstance().reportRegister();
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public final void submitSmsCode() {
        // Codes shorter than four characters get a toast and no request; for example, a
        // three-digit entry stops here.
        if (smsCode.length() < 4) {
            ammsToastUtils.showMessage(mContext, "请输入正确的验证码");
            return;
        }
        // For example, userEntity exist "1" with smsCodeEntity exist "0" binds with mode 0, and
        // smsCodeEntity has_wx "0" with exist "1" binds with mode 1; both report a login.
        if (TextUtils.equals("1", userEntity.getExist()) && TextUtils.equals("0", smsCodeEntity.getExist())) {
            bindMobile(0, true);
        } else if (TextUtils.equals("0", smsCodeEntity.getHas_wx()) && TextUtils.equals("1", smsCodeEntity.getExist())) {
            bindMobile(1, true);
        } else {
            // neither case applies: the register config decides how to continue
            checkRegisterConfig();
        }
    }

    public final void checkRegisterConfig() {
        showProgressDialog();
        ammsNetApi api = ammsNetManager.getInstance().createService(ammsNetApi.class);
        api.getConfigInfo("").enqueue(new ammsNewSimpleHttpCallback<ammsRegisterConfigEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String response) {
                super.showErrorToast(code, response);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, response);
            }

            @Override
            public void onEntityReceived(ammsRegisterConfigEntity configEntity) {
                super.onEntityReceived(configEntity);
                dismissProgressDialog();
                ammsRegisterConfigEntity.Cfg cfg = configEntity.getCfg();
                // When cfg is null the dialog is closed and nothing more happens, so the user
                // stays on this screen.
                if (cfg != null) {
                    String method = cfg.getInvite_method();
                    String code = cfg.getInvite_require_code();
                    // An invite_method of "1" binds at once as a registration; any other value,
                    // including null, verifies the code first and passes invite_require_code
                    // along.
                    if (TextUtils.equals(method, "1")) {
                        bindMobile(1, false);
                    } else {
                        verifyWxBindCode(phone, smsCode, code);
                    }
                }
            }
        });
    }

    public final void resendSmsCode() {
        showProgressDialog();
        ammsNetApi userApi = ammsNetManager.getInstance().createService(ammsNetApi.class);
        // Asks for a new code for the same phone and country under the "wxbindmobile" purpose. The
        // countdown restarts only when the server reports success, and the server's message is
        // toasted.
        userApi.sendSms(countryInfo.getShor(), ammsBase64Utils.encode(phone), "wxbindmobile").enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String response) {
                super.showErrorToast(code, response);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, response);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity baseEntity) {
                dismissProgressDialog();
                timeButton.start();
                ammsToastUtils.showMessage(mContext, baseEntity.getRsp_msg());
            }
        });
    }

    public final void verifyWxBindCode(String phoneNum, String smsCode, final String code) {
        showProgressDialog();
        ammsNetApi userApi = ammsNetManager.getInstance().createService(ammsNetApi.class);
        // Sends the phoneNum and smsCode parameters rather than the fields, using the same
        // "wxbindmobile" purpose as resendSmsCode.
        userApi.checkSms(countryInfo.getShor(), ammsBase64Utils.encode(phoneNum), smsCode, "wxbindmobile").enqueue(new ammsNewSimpleHttpCallback<ammsCodeEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String response) {
                super.showErrorToast(code, response);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, response);
            }

            @Override
            public void onEntityReceived(ammsCodeEntity codeEntity) {
                dismissProgressDialog();
                // Here code is the invite_require_code argument, while codeEntity.getCode() is the
                // value returned by the check, turned into a string by concatenation. The enabled
                // flag is looked up under the app's package name.
                if (LoginCfgManager.isEnabled("com.ixvavel.app")) {
                    showProgressDialog();
                    // The dialog is shown again for the login call, and loginCfgListener dismisses
                    // it on both outcomes.
                    LoginCfgManager.login(mContext, phone, countryInfo.getShor(), codeEntity.getCode() + "", wxInfo, loginCfgListener);
                } else {
                    ammsPageManager.openBindInvitationCodeDefault(mContext, phone, countryInfo.getShor(), codeEntity.getCode() + "", code, wxInfo);
                }
            }
        });
    }

    /**
     * Completes the LoginCfgManager path. Failure toasts the message and closes the dialog.
     * Success stores the user, posts the login and REGISTER events, always reports a registration,
     * sets RESULT_OK and finishes.
     */
    public LoginCfgManager.OnLoginCfgListener loginCfgListener = new LoginCfgManager.OnLoginCfgListener() {
        @Override
        public void onFailure(int code, String msg) {
            ammsToastUtils.showMessage(mContext, msg);
            dismissProgressDialog();
        }

        @Override
        public void onSuccess(ammsUserEntity userEntity) {
            dismissProgressDialog();
            ammsUserUpdateManager.updateUser(userEntity);
            EventBus.getDefault()
                    .post(new ammsEventBusBean("login"));
            EventBus.getDefault()
                    .post(new ammsEventBusBean("REGISTER"));
            ammsReYunManager.getInstance().reportRegister();
            setResult(RESULT_OK);
            finish();
        }
    };
}
