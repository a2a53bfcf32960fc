/*
 * Password login screen: the user enters a phone number and password, must accept the user
 * agreement, and submits. On success the user is stored, a "login" event is posted on EventBus and
 * the screen finishes with RESULT_OK. Clicks arrive through onViewClicked, and the agreement gate
 * in showLoginTip runs before doLogin. agreementChecked is the shared flag that the gate reads and
 * that toggleAgreement flips, from both the check icon and the agreement text. The country picker
 * is opened with request code 121, and its result fills selectedCountry, which getCountryCode
 * sends with the login request.
 */
package com.ixvavel.app.ui.mine.activity;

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
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsMD5Utils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.comm.ammsCountryEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.ixvavel.app.ui.ammsOnLoginListener;
import com.ixvavel.app.util.ammsSpUtils;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

public class ammsLoginByPwdActivity extends ammsBaseActivity {
    public static final String TAG = "LoginByPwdActivity";
    @BindView(R.id.tv_goto_login)
    public TextView tvGotoLogin;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.phone_login_et_phone)
    public EditText et_phone;
    @BindView(R.id.phone_login_pwd)
    public EditText et_smsCode;
    @BindView(R.id.phone_login_choose_country_code)
    public TextView tv_countryCode;
    @BindView(R.id.iv_check_bg)
    public ImageView iv_check_bg;
    @BindView(R.id.tv_check)
    public TextView tvCheck;


    /**
     * Null until the country picker returns a result; while null, getCountryCode falls back to
     * "CN".
     */
    public ammsCountryEntity.CountryInfo selectedCountry; // 选中的国家信息
    /**
     * Starts true, so login goes straight through until the user unchecks the box; read by
     * showLoginTip and changed only by toggleAgreement.
     */
    public boolean agreementChecked = true; // 协议勾选状态，默认勾选


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_login_by_pwd;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        initSteps();
        titleBar.setFinishActivity(this);

        // Enables the login button only once the raw password text has at least 4 characters, so 3
        // keeps it disabled. The count includes spaces: four spaces enable the button but trim to
        // empty in doLogin, which then shows the password toast instead of sending a request.
        et_smsCode.addTextChangedListener(new ammsSimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                if(!editable.toString().isEmpty() && editable.length() >= 4){
                    tvGotoLogin.setEnabled(true);
                }else{
                    tvGotoLogin.setEnabled(false);
                }
            }
        });

        //自动填充手机号
        String phone = ammsSpUtils.getUserName();
        et_phone.setText(phone);

        setupAgreementText();
    }

    @Override
    public void initData() {


    }

    @OnClick({R.id.tv_help, R.id.tv_goto_login, R.id.phone_login_choose_country_code, R.id.iv_check_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //立即登录
            case R.id.tv_goto_login:
                // Login always passes through the agreement gate; doLogin runs at once only when
                // agreementChecked is true, otherwise only after the user confirms the dialog.
                showLoginTip(new ammsOnLoginListener() {
                    @Override
                    public void onSuccess() {
                        doLogin();

                    }
                });
                break;
            // When the configured area type is 1 this click does nothing; otherwise the picker
            // opens with request code 121, which onActivityResult matches to read the chosen
            // country.
            case R.id.phone_login_choose_country_code:
                //是否限制地区
                if (ammsAppConfigManager.getInstance().getAppCfg().getArea_type() == 1) {
                    // 固定地区不允许改

                } else {
                    ammsPageManager.openChooseCountry(this.mContext, 121);
                }

                break;

            case R.id.tv_help:
                // The key string picks which page the shared helper opens; the same helper is
                // called with "agreement" and "privacy" elsewhere in this class.
                ammsPageManager.openUserAgreement(this.mContext, "unablelogin");
                break;
            case R.id.iv_check_bg:
                toggleAgreement();
                break;//是否阅读协议

            default:
                break;
        }
    }

    public final void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
    }

    public final void initStep1() {
    }

    public final void initStep2() {
    }

    public final void initStep3() {
    }

    public final void initStep4() {
    }

    public final void initStep5() {
    }

    public final void initStep6() {
    }

    public final void initStep7() {
    }

    public final void initStep8() {
    }

    public final void initStep9() {
    }

    public final void initStep10() {
    }

    public final void initStep11() {
    }

    public final void initStep12() {
    }

    public final void initStep13() {
    }

    public final void initStep14() {
    }

    public final void initStep15() {
    }

    public final void initStep16() {
    }

    public final void initStep17() {
    }

    /**
     * 获取国家编码
     */
    public final String getCountryCode() {
        if (selectedCountry != null) {
            return selectedCountry.getShor();
        }
        return "CN";
    }

    /**
     * 设置协议文本
     */
    public final void setupAgreementText() {
        // Builds one clickable string in three parts: the grey lead-in toggles the checkbox, and
        // the two bracketed titles open the agreement and privacy pages in the theme color. Each
        // span is set right after its text is appended, so its range is measured back from the
        // current end of the builder.
        final int linkColor = ammsAppConfigManager.getInstance().getThemeColor();
        String appName = ammsCommonUtils.getAppName(mContext); // 获取应用名称
        final String userProtocolName = "《" + appName + "用户协议》";

        SpannableStringBuilder spanStr = new SpannableStringBuilder("");

        spanStr.append("我已详细阅读并同意");

        // 点击"我已详细阅读并同意"切换协议勾选状态
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggleAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ammsColorUtils.parseColorOrDefault("#999999")); // 设置灰色
            }
        }, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加用户协议
        spanStr.append(userProtocolName);
        // The start is the current end minus the title length. With a 3-character app name the
        // title is 9 characters long, so the span runs from 9 to 18.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转用户协议
                ammsPageManager.openUserAgreement(ammsLoginByPwdActivity.this.mContext, "agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor); // 使用主题色
            }
        }, spanStr.length() - userProtocolName.length(), spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加隐私政策
        spanStr.append("《隐私政策》");
        // The fixed offset 6 is the length of the privacy title just appended, brackets included,
        // so the span covers only that title; changing that text needs this number changed too.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转到隐私政策页面
                ammsPageManager.openUserAgreement(ammsLoginByPwdActivity.this.mContext, "privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
            }
        }, spanStr.length() - 6, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn but
        // never receive clicks.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheck.setText(spanStr);
        // A transparent highlight keeps a tapped span from showing a colored selection box.
        tvCheck.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }


    /**
     * Validates the trimmed phone, then the trimmed password, stopping at the first failure with a
     * toast and no request. It then sends the country code, the Base64-encoded phone and the MD5
     * hash of the password. The progress dialog shown before the request is dismissed in both the
     * error callback and the success callback.
     */
    public final void doLogin() {
        String phone = et_phone.getText().toString().trim();
        String smsCode = et_smsCode.getText().toString().trim();

        // 表单验证
        if (!ammsStringUtils.isPhoneNumber(phone)) {
            ammsToastUtils.showMessage(this.mContext, "手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ammsToastUtils.showMessage(this.mContext, "请填写密码");
            return;
        }

        showProgressDialog();

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .login(getCountryCode(), ammsBase64Utils.encode(phone),ammsMD5Utils.md5(smsCode))
                .enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(this.mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsLoginByPwdActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsUserEntity userEntity) {
                        dismissProgressDialog();

                        // The user is updated before the event is posted and before the screen
                        // finishes. RESULT_OK tells the calling screen that login succeeded.
                        ammsUserUpdateManager.updateUser(userEntity);
                        EventBus.getDefault().post(new ammsEventBusBean("login"));
                        // 返回登录结果
                        setResult(RESULT_OK);
                        finish();
                    }

                });
    }

    /**
     * Runs the listener at once when the agreement is checked. Otherwise it shows a dialog whose
     * links open the agreement pages, and whose confirm checks the box before running the
     * listener. If the dialog is never confirmed, the listener does not run from here.
     */
    private void showLoginTip(ammsOnLoginListener loginListener) {
        if (agreementChecked) {
            if (loginListener != null) {
                loginListener.onSuccess();
            }
        } else {
            ammsDialogManager.getInstance(mContext).showLoginTip(new ammsDialogManager.OnShowLoginTipListener() {
                @Override
                public void toUserAgreement() {
                    ammsPageManager.openUserAgreement(ammsLoginByPwdActivity.this.mContext, "agreement");
                }

                @Override
                public void toPrivacyPolicy() {
                    ammsPageManager.openUserAgreement(ammsLoginByPwdActivity.this.mContext, "privacy");
                }

                @Override
                public void onConfirm() {
                    // agreementChecked is false on this branch, so the toggle always turns it on
                    // and shows the checked icon.
                    toggleAgreement();
                    if (loginListener != null) {
                        loginListener.onSuccess();
                    }
                }
            });
        }
    }

    /**
     * 切换协议勾选状态
     */
    public final void toggleAgreement() {
        // Flips the flag and the icon together so they stay in step. Unchecked shows the outline
        // circle; checked shows a selected icon tinted with the theme color.
        if (agreementChecked) {
            agreementChecked = false;
            iv_check_bg.setImageResource(R.drawable.ammsshape_circle_login_check_stroke);
        } else {
            agreementChecked = true;
            Drawable drawable = ammsCommonUtils.tintDrawable(getResources().getDrawable(R.drawable.ammsicon_share_right_selected), ammsAppConfigManager.getInstance().getThemeColor());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(drawable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121 is the country picker's request code. The chosen country comes back as the
        // "COUNTRY_INFO" parcelable and is shown as "+" plus its region id, so a region id of 44
        // appears as +44.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            // 获取返回的国家信息
            if (data != null) {
                selectedCountry = data.getParcelableExtra("COUNTRY_INFO");
                if (selectedCountry != null) {
                    tv_countryCode.setText("+" + selectedCountry.getRegionid());
                }
            }
        }


        // A RESULT_OK for request code 111 is passed on: this screen also returns RESULT_OK and
        // finishes.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are reported to statistics under the same TAG, so both calls name the
        // same page.
        ammsStatisticsManager.onPause(this.mContext, TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(this.mContext, TAG);

    }


}
