/*
 * Runs a phone-number login screen that either logs in an existing account or registers a new one,
 * both by SMS code. The get-code button checks whether the number is registered, then requests an
 * SMS code and saves the reply in smsCodeEntity. The login button first passes the agreement gate,
 * then branches on that saved reply: existing accounts call mobileLogin, new ones fetch the
 * registration config and either register in one step or verify the code and continue elsewhere.
 * countryInfo sets the country sent with every request. Each success path updates the stored user,
 * posts EventBus events, sets RESULT_OK and finishes.
 */
package com.ixvavel.app.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsAppCfgEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.LoginCfgManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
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
import com.ixvavel.app.ui.ammsOnLoginListener;
import com.ixvavel.app.util.ammsSpUtils;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号登录natvie
 */
public class ammsLoginbyPhoneActivity extends ammsBaseActivity {
    public static final String TAG = "LoginbyPhoneActivity";
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.phone_login_et_phone)
    public EditText et_phone;
    @BindView(R.id.phone_login_choose_country_code)
    public TextView tv_countryCode;
    @BindView(R.id.tv_goto_login)
    public TextView tvGotoLogin;
    @BindView(R.id.phone_login_et_sms_code)
    public EditText et_smsCode;
    @BindView(R.id.timeBtn_get_sms_code)
    public ammsTimeButton timeBtn;
    @BindView(R.id.iv_check_bg)
    public ImageView iv_check_bg;
    @BindView(R.id.tv_check)
    public TextView tvCheck;
    /**
     * Set only by a successful sendSms reply; continueLogin refuses to proceed while it is null
     * and reads its exist flag to choose between login and registration.
     */
    public ammsSmsCodeEntity smsCodeEntity;
    /**
     * Filled from the country picker result; while null, getCountryShort falls back to "CN".
     */
    public ammsCountryEntity.CountryInfo countryInfo;
    //是否点击了协议
    public boolean agreed = true;

    /**
     * Runs when the get-code button is tapped. Asks the server whether the number exists before
     * any SMS is sent, so unregistered numbers can be stopped when mobile registration is switched
     * off.
     */
    public final void checkPhoneRegistered() {
        // Not trimmed here, unlike the other readers of et_phone, so the format check sees any
        // surrounding spaces.
        String phone = et_phone.getText().toString();
        if (!ammsStringUtils.isPhoneNumber(phone)) {
            ammsToastUtils.showMessage(mContext, "手机号格式不正确");
            return;
        }
        // The progress dialog stays up across the chained sendSms call; requestSmsCode's callbacks
        // dismiss it.
        showProgressDialog();
        // The phone number is Base64-encoded before it is sent, as in every request on this
        // screen.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .checkMobileInfo(getCountryShort(), ammsBase64Utils.encode(phone))
                .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
                    // Besides the base class's own handling, this hides the dialog and shows the
                    // server message as a toast.
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(getCheckPhoneErrorContext(ammsLoginbyPhoneActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsSmsCodeEntity ammsSmsCodeEntity) {
                        // An exist value of "1" means the number is registered. Focus moves to the
                        // code field and the SMS request follows right away.
                        if (TextUtils.equals("1", ammsSmsCodeEntity.getExist()))
                            //注册过了，直接获取验证码，登录
                        {
                            et_smsCode.requestFocus();
                            requestSmsCode();
                        } else {
                            //手机号未注册，判断下后台配置是否可以自动注册
                            ammsAppCfgEntity ammsAppCfgEntity = ammsAppConfigManager.getInstance().getAppCfg();
                            // Unregistered numbers still get a code only when the app config's
                            // mobile registration switch is 1.
                            if (ammsAppCfgEntity != null) {
                                if (ammsAppCfgEntity.getMobile_reg_switch() == 1) {

                                    et_smsCode.requestFocus();
                                    requestSmsCode();
                                } else {
                                    dismissProgressDialog();
                                    // The dialog tells the user to log in with WeChat first. Its
                                    // right button closes this screen and its left button does
                                    // nothing.
                                    ammsDialogManager.getInstance(getDialogContext(ammsLoginbyPhoneActivity.this)).showConfirmDialog("提示", "您的手机号尚未注册，请先用微信登录", "", "确定", new ammsDialogManager.OnClickListener() {
                                        @Override
                                        public void onRightClick() {
                                            finish();
                                        }

                                        @Override
                                        public void onLeftClick() {
                                        }
                                    });

                                }
                            }

                        }

                    }
                });

    }

    /**
     * Verifies the SMS code for a new user through checkSms with the "mobilelogin" scene. The
     * first parameter carries the phone number despite its name.
     */
    public final void doPhoneLogin(final String mobile_inviter, final String mobile_sms_code, String invite_require_code) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .checkSms(getCountryShort(), ammsBase64Utils.encode(mobile_inviter), mobile_sms_code, "mobilelogin")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCodeEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(getRegisterErrorContext(ammsLoginbyPhoneActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsCodeEntity ammsCodeEntity) {
                        // When LoginCfgManager is enabled for this package, it finishes the login
                        // itself and reports back through loginCfgListener. Otherwise the
                        // bind-invitation-code page is opened with the returned code.
                        if (LoginCfgManager.isEnabled("com.ixvavel.app")) {
                            LoginCfgManager.login(getLoginCfgContext(ammsLoginbyPhoneActivity.this),
                                    mobile_inviter,
                                    readCountryShort(ammsLoginbyPhoneActivity.this),
                                    ammsCodeEntity.getCode() + "",
                                    null,
                                    loginCfgListener
                            );
                        } else {
                            // The dialog is closed here because this activity stays open
                            // underneath the invitation page. A RESULT_OK from request 111 later
                            // closes it in onActivityResult.
                            dismissProgressDialog();
                            ammsPageManager.openBindInvitationCodeDefault(getPageJumpContext(ammsLoginbyPhoneActivity.this),
                                    mobile_inviter,
                                    readCountryShort(ammsLoginbyPhoneActivity.this),
                                    ammsCodeEntity.getCode() + "",
                                    invite_require_code,
                                    null
                            );
                        }
                    }
                });
    }

    /**
     * Returns the short country code sent with each request: the picked country's value, or "CN"
     * when nothing has been picked.
     */
    public final String getCountryShort() {
        if (countryInfo != null) {
            return countryInfo.getShor();
        }
        return "CN";
    }

    /**
     * Receives the result of LoginCfgManager.login. On success it posts both "login" and
     * "REGISTER" events and reports a registration, matching quickLogin.
     */
    public LoginCfgManager.OnLoginCfgListener loginCfgListener = new LoginCfgManager.OnLoginCfgListener() {
        @Override
        public void onFailure(int code, String msg) {
            ammsToastUtils.showMessage(getLoginCfgFailContext(ammsLoginbyPhoneActivity.this), msg);
            dismissProgressDialog();
        }

        @Override
        public void onSuccess(ammsUserEntity userEntity) {
            dismissProgressDialog();
            ammsUserUpdateManager.updateUser(userEntity);
            EventBus.getDefault().post(new ammsEventBusBean("login"));
            EventBus.getDefault().post(new ammsEventBusBean("REGISTER"));
            ammsReYunManager.getInstance().reportRegister();
            setResult(RESULT_OK);
            finish();
        }
    };

    /**
     * Builds the agreement line as three clickable spans in one TextView. Tapping the leading
     * sentence toggles the checkbox, and the two bracketed titles open the user agreement and
     * privacy pages.
     */
    public final void setupAgreementText() {
        final int linkColor = ammsAppConfigManager.getInstance().getThemeColor();
        final String agreementText = "《" + ammsCommonUtils.getAppName(mContext) + "用户协议》";
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append("我已详细阅读并同意");
        // This span covers the whole of "我已详细阅读并同意", from index 0 to the current length. It is
        // painted grey, so tapping the sentence works like tapping the checkbox.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggleAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ammsColorUtils.parseColorOrDefault("#999999"));
            }
        }, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The title span starts at length minus the title length, so it covers only the text just
        // appended, whatever length the app name gives it.
        ssb.append(agreementText);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ammsPageManager.openUserAgreement(getAgreementContext(ammsLoginbyPhoneActivity.this), "agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
            }
        }, ssb.length() - agreementText.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("《隐私政策》");
        // The span starts at length minus 6 because "《隐私政策》" is exactly six chars, so the span
        // covers only that suffix.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ammsPageManager.openUserAgreement(getPrivacyContext(ammsLoginbyPhoneActivity.this), "privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
            }
        }, ssb.length() - 6, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps. The transparent
        // highlight hides the background flash a tapped link would otherwise show.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheck.setText(ssb);
        tvCheck.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Runs after the agreement gate. A null smsCodeEntity means no code has been sent successfully
     * yet, so the user sees the wrong-code toast and nothing is sent.
     */
    public final void continueLogin() {
        if (smsCodeEntity == null) {
            ammsToastUtils.showMessage(mContext, "验证码不正确");
            return;
        }
        // The branch uses the exist flag from the sendSms reply, not from the earlier
        // checkMobileInfo reply, which is not kept.
        if (TextUtils.equals(smsCodeEntity.getExist(), "1")) {
            //已经注册过了
            loginExistingUser();
        } else {
            registerNewUser();
        }
    }

    /**
     * Logs in a registered number with the typed code through mobileLogin. Only a "login" event is
     * posted and reportLogin is called, unlike the registration paths.
     */
    public final void loginExistingUser() {
        String phone = et_phone.getText().toString().trim();
        String smsCode = et_smsCode.getText().toString().trim();
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .mobileLogin(getCountryShort(), ammsBase64Utils.encode(phone), smsCode)
                .enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(getLoginErrorContext(ammsLoginbyPhoneActivity.this), msg);
                    }

                    // The callback parameter is a user entity despite its name; it is handed
                    // straight to ammsUserUpdateManager.
                    @Override
                    public void onEntityReceived(ammsUserEntity ammsCodeEntity) {
                        dismissProgressDialog();
                        ammsUserUpdateManager.updateUser(ammsCodeEntity);
                        EventBus.getDefault().post(new ammsEventBusBean("login"));
                        ammsReYunManager.getInstance().reportLogin();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Starts registration by fetching the registration config. The phone and code are read now and
     * kept final, so later edits to the fields do not reach doPhoneLogin.
     */
    public final void registerNewUser() {
        final String phone = et_phone.getText().toString().trim();
        final String smsCode = et_smsCode.getText().toString().trim();
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getConfigInfo("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsRegisterConfigEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(getRegisterConfigErrorContext(ammsLoginbyPhoneActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsRegisterConfigEntity ammsRegisterConfigEntity) {
                        super.onEntityReceived(ammsRegisterConfigEntity);
                        // When cfg is null nothing more happens, and the progress dialog shown
                        // above stays open.
                        ammsRegisterConfigEntity.Cfg cfg = ammsRegisterConfigEntity.getCfg();
                        if (cfg != null) {
                            final String invite_require_code = cfg.getInvite_require_code();
                            final String invite_method = cfg.getInvite_method();
                            // invite_method "1" selects one-step registration through quickLogin.
                            // Any other value, null included, verifies the code through
                            // doPhoneLogin and carries invite_require_code along to the invitation
                            // page.
                            if (TextUtils.equals("1", invite_method)) {
                                //一键注册登录
                                quickLogin();
                            } else {
                                doPhoneLogin(phone, smsCode, invite_require_code);
                            }
                        }
                    }
                });
    }

    /**
     * Checks the trimmed number again, then asks for a code with the "mobilelogin" scene. On
     * success it saves the reply in smsCodeEntity and starts the countdown on timeBtn.
     */
    public final void requestSmsCode() {
        String phone = et_phone.getText().toString().trim();
        // An invalid number returns before any request, so a progress dialog opened by
        // checkPhoneRegistered would not be dismissed here. That caller checks the format first,
        // though.
        if (!ammsStringUtils.isPhoneNumber(phone)) {
            ammsToastUtils.showMessage(mContext, "手机号格式不正确");
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .sendSms(getCountryShort(), ammsBase64Utils.encode(phone), "mobilelogin")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(getSmsRequestErrorContext(ammsLoginbyPhoneActivity.this), msg);
                    }

                    @Override
                    public void onEntityReceived(ammsSmsCodeEntity ammsCodeEntity) {
                        dismissProgressDialog();
                        smsCodeEntity = ammsCodeEntity;
                        //启动倒计时
                        timeBtn.start();
                        // The toast shows rsp_msg from the server reply, not a fixed text.
                        ammsToastUtils.showMessage(getSmsSentContext(ammsLoginbyPhoneActivity.this), smsCodeEntity.getRsp_msg());
                    }
                });

    }

    /**
     * Request 121 is the country picker opened from onViewClicked; its result stores countryInfo
     * and shows "+" with the region id. A RESULT_OK for request 111 closes this screen with
     * RESULT_OK as well.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121 && resultCode == RESULT_OK) {
            //选择国家代码回来了
            if (data != null) {
                // The picker returns the country under the "COUNTRY_INFO" extra as a Parcelable.
                countryInfo = data.getParcelableExtra("COUNTRY_INFO");
                if (countryInfo != null) {
                    //选中了国家代码
                    tv_countryCode.setText("+" + countryInfo.getRegionid());
                }
            }
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_login_by_phone;
    }

    /**
     * Wires the title bar, the text watchers, the pre-filled phone and the agreement text. The
     * title action switches to password login.
     */
    @Override
    public void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setAction("密码登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openLoginByPwd(getTitleBarContext(ammsLoginbyPhoneActivity.this));
            }
        });

        et_phone.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The get-code button follows the phone format. A valid number enables it unless
                // its status is 1, so a running countdown is not cut short. An invalid number
                // always disables it.
                if (ammsStringUtils.isPhoneNumber(s.toString())) {
                    if (timeBtn.getStatus() != 1) {
                        timeBtn.setEnabled(true);
                    }
                } else {
                    timeBtn.setEnabled(false);
                }
            }
        });
        // The saved user name is set after the watcher is attached, so the watcher also runs for
        // this prefilled value and sets the button state from it.
        String phone = ammsSpUtils.getUserName();
        et_phone.setText(phone);
        et_smsCode.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The login button is enabled from four typed chars on: "123" keeps it disabled,
                // "1234" enables it.
                if (s.length() >= 4) {
                    tvGotoLogin.setEnabled(true);
                } else {
                    tvGotoLogin.setEnabled(false);
                }
            }
        });
        setupAgreementText();
        initSubViews();

    }

    /**
     * 以下为空实现的占位方法
     */
    public final void initSubViews() {
        // Calls the nine setup steps in order; each one shown has an empty body.
        setupStepOne();
        setupStepTwo();
        setupStepThree();
        setupStepFour();
        setupStepFive();
        setupStepSix();
        setupStepSeven();
        setupStepEight();
        setupStepNine();
    }

    public final void setupStepOne() {
    }

    public final void setupStepTwo() {
    }

    public final void setupStepThree() {
    }

    public final void setupStepFour() {
    }

    public final void setupStepFive() {
    }

    public final void setupStepSix() {
    }

    public final void setupStepSeven() {
    }

    public final void setupStepEight() {
    }

    public final void setupStepNine() {
    }

    /**
     * No data is loaded at start; all requests come from taps.
     */
    @Override
    public void initData() {

    }
    /**
     * Gate before login: with agreed true, the default, the listener runs at once. Otherwise a tip
     * dialog offers both documents, and confirming it ticks the box before continuing.
     */
    private void showLoginTip(final ammsOnLoginListener listener) {
        if (agreed) {
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            ammsDialogManager.getInstance(mContext).showLoginTip(new ammsDialogManager.OnShowLoginTipListener() {
                @Override
                public void toUserAgreement() {
                    //用户协议
                    ammsPageManager.openUserAgreement(getTipAgreementContext(ammsLoginbyPhoneActivity.this), "agreement");
                }

                @Override
                public void toPrivacyPolicy() {
//隐私政策
                    ammsPageManager.openUserAgreement(getTipPrivacyContext(ammsLoginbyPhoneActivity.this), "privacy");
                }

                @Override
                public void onConfirm() {
                    // agreed is false on this path, so the toggle always ticks the box here rather
                    // than clearing it.
                    toggleAgreement();
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

            });
        }
    }

    /**
     * Flips agreed and swaps the checkbox image. Unchecked shows the stroke circle, and checked
     * shows the selected icon tinted with the theme color.
     */
    public final void toggleAgreement() {
        if (agreed) {
            agreed = false;
            iv_check_bg.setImageResource(R.drawable.ammsshape_circle_login_check_stroke);
        } else {
            agreed = true;
            Drawable checkedDrawable = ammsCommonUtils.tintDrawable(getResources().getDrawable(R.drawable.ammsicon_share_right_selected), ammsAppConfigManager.getInstance().getThemeColor());
            // Bounds are set to the intrinsic size so the tinted drawable has a defined size when
            // shown.
            checkedDrawable.setBounds(0, 0, checkedDrawable.getIntrinsicWidth(), checkedDrawable.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(checkedDrawable);
        }
    }

    /**
     * One-step registration through registerMobile, sending empty strings for two fields and "0"
     * as the last value. No dialog is shown here; it relies on the one registerNewUser opened.
     */
    public final void quickLogin() {
        String phone = et_phone.getText().toString().trim();
        String smsCode = et_smsCode.getText().toString().trim();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .registerMobile(getCountryShort(), ammsBase64Utils.encode(phone), "", "", smsCode, "0")
                .enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(getQuickLoginErrorContext(ammsLoginbyPhoneActivity.this), msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsUserEntity ammsCodeEntity) {
                        // On success it posts both "login" and "REGISTER", reports a registration
                        // and finishes with RESULT_OK, the same as loginCfgListener.onSuccess.
                        super.onEntityReceived(ammsCodeEntity);
                        dismissProgressDialog();
                        ammsUserUpdateManager.updateUser(ammsCodeEntity);
                        EventBus.getDefault().post(new ammsEventBusBean("login"));
                        EventBus.getDefault().post(new ammsEventBusBean("REGISTER"));
                        ammsReYunManager.getInstance().reportRegister();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * This and the other invoke helpers below only forward to the instance method of the same
     * purpose.
     */
    public static void invokeDoPhoneLogin(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity, String mobile_inviter, String mobile_sms_code, String invite_require_code) {
        ammsLoginbyPhoneActivity.doPhoneLogin(mobile_inviter, mobile_sms_code, invite_require_code);
    }

    /**
     * Each static get...Context helper below returns the activity's mContext. The callbacks use
     * them to pick the Context for toasts, dialogs and page jumps.
     */
    public static Context getLoginCfgFailContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getLoginCfgContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getPageJumpContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    /**
     * Static form of getCountryShort used inside doPhoneLogin's callback; it has the same "CN"
     * fallback.
     */
    public static String readCountryShort(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.getCountryShort();
    }

    public static void invokeContinueLogin(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        ammsLoginbyPhoneActivity.continueLogin();
    }

    public static Context getTitleBarContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static void invokeRequestSmsCode(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        ammsLoginbyPhoneActivity.requestSmsCode();
    }

    public static void invokeToggleAgreement(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        ammsLoginbyPhoneActivity.toggleAgreement();
    }

    public static Context getQuickLoginErrorContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static void invokeQuickLogin(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        ammsLoginbyPhoneActivity.quickLogin();
    }

    public static Context getRegisterErrorContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getRegisterConfigErrorContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getLoginErrorContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getSmsSentContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getSmsRequestErrorContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getCheckPhoneErrorContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getDialogContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getAgreementContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getTipAgreementContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getTipPrivacyContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    public static Context getPrivacyContext(ammsLoginbyPhoneActivity ammsLoginbyPhoneActivity) {
        return ammsLoginbyPhoneActivity.mContext;
    }

    /**
     * Returns false for the base class's clip option on this screen.
     */
    @Override
    public boolean isShowClip() {
        return false;
    }

    /**
     * Handles every tap on this screen. The get-code button goes through the registration check,
     * not straight to sendSms, and the login button goes through the agreement gate.
     */
    @OnClick({R.id.iv_check_bg, R.id.phone_login_choose_country_code, R.id.tv_goto_login, R.id.timeBtn_get_sms_code,R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_bg:
                toggleAgreement();
                break;
            case R.id.tv_help:
                ammsPageManager.openUserAgreement(mContext, "unablelogin");
                break;
            case R.id.timeBtn_get_sms_code:
                checkPhoneRegistered();
                break;
            case R.id.tv_goto_login:
                showLoginTip(new ammsOnLoginListener() {
                    @Override
                    public void onSuccess() {
                        continueLogin();

                    }
                });
                break;
            case R.id.phone_login_choose_country_code:
                // When the app config's area_type is 1 the picker is not opened, so the country
                // stays at its current value, "CN" unless picked before.
                if (ammsAppConfigManager.getInstance().getAppCfg().getArea_type()==1){
                    return;
                }
                // Request code 121 must match the branch in onActivityResult that reads the picked
                // country.
                ammsPageManager.openChooseCountry(mContext, 121);
                break;
            default:
                break;
        }
    }

    /**
     * Page-start and page-end statistics are both sent under the same "LoginbyPhoneActivity" name,
     * which also matches TAG.
     */
    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(this.mContext, "LoginbyPhoneActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(this.mContext, "LoginbyPhoneActivity");
    }
}
