/*
 * Drives the login entry screen, which offers WeChat login and phone login and gates both behind
 * an agreement checkbox. Phone login uses the one-key carrier verification SDK when the fetched
 * native config turns it on, and otherwise opens a separate phone login page. A WeChat login that
 * comes back needing a mobile number reuses the same one-key flow in bind mode. Bind mode is set
 * by startDirectLogin and read later by the asynchronous token, login and register callbacks,
 * together with wxOpenId and pendingUser. Every successful path updates the stored user, posts a
 * "login" event on the default EventBus and finishes the activity.
 */
package com.ixvavel.app.ui.user;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsLoginCfgEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.LoginCfgManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsClickUtils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsOneKeyConfigEntity;
import com.ixvavel.app.entity.user.ammsRegisterConfigEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.ixvavel.app.ui.ammsOnLoginListener;
import com.ixvavel.app.util.ammsWxUtils;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录入口页
 */
@Router(path = "/android/LoginPage")
public class ammsLoginActivity extends ammsBaseActivity {

    /**
     * Page name reported to ammsStatisticsManager; onResume starts the page and onPause ends it,
     * so the two calls stay paired.
     */
    public static final String PAGE_NAME = "LoginActivity";

    /**
     * onActivityResult treats a RESULT_OK result with this request code as a finished login and
     * closes this page.
     */
    public static final int LOGIN_REQUEST_CODE = 111;

    /**
     * Shows the app logo from the app config; applyLoginConfig hides it when the login config's
     * logo switch is "0".
     */
    @BindView(R.id.iv_login_change)
    public ImageView iv_login_change;

    @BindView(R.id.iv_login_bg)
    public ImageView iv_login_bg;

    /**
     * initData decides which of the phone and WeChat entry layouts is visible.
     */
    @BindView(R.id.goto_phone_login)
    public View phone_login_layout;

    @BindView(R.id.goto_weixin_login)
    public View weixin_login_layout;

    /**
     * Shown only in the dynamic login mode; a tap goes through startPhoneLogin, the same as the
     * phone entry.
     */
    @BindView(R.id.change_login_type)
    public TextView changeLoginType;

    @BindView(R.id.tv_login_phone)
    public TextView tvLoginPhone;

    /**
     * Holds the agreement sentence built by setupAgreementText, with three clickable ranges.
     */
    @BindView(R.id.tv_check)
    public TextView tvCheck;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_login_des)
    public TextView tv_login_des;

    /**
     * initView sets this header's top margin to the status bar height, so the content starts below
     * the status bar.
     */
    @BindView(R.id.view_head)
    public View viewHead;


    /**
     * Set to true by startOneKeyLogin and to false by startDirectLogin. The token callbacks, the
     * auth page labels and checkInviteAndRegister read it to pick between login and binding.
     */
    public boolean isLoginMode = true;//true 为登录，false 为绑定
    /**
     * Filled asynchronously by loadProtocolUrls and read only by configureOneKeyAuthUi, so it is
     * still null if the host lookup has not answered by then.
     */
    public String agreementUrl;
    public String privacyUrl;
    /**
     * Set by startDirectLogin; from loginByWeixinCode it receives the WeChat user JSON string,
     * which is then passed on to the register, bind and invitation pages.
     */
    public String wxOpenId;
    /**
     * The WeChat login response passed to startDirectLogin; handleMobileCheck compares its exist
     * flag with the one-key result.
     */
    public ammsUserEntity pendingUser;

    @BindView(R.id.iv_check_bg)
    public ImageView iv_check_bg;
    /**
     * Flipped only by toggleAgreement; showLoginTip reads it to decide whether to ask for consent
     * first.
     */
    public boolean agreementChecked = false;
    /**
     * Kept in a field so the cancel button inside the dialog's own layout can dismiss it.
     */
    public AlertDialog devPasswordDialog;
    /**
     * Stays null until the native config request returns. It is a fresh CfgBean when one-key login
     * is already flagged unavailable, and any state other than direct_login_switch == 1 sends
     * phone login to the plain phone page.
     */
    public ammsOneKeyConfigEntity.CfgBean oneKeyConfig;
    /**
     * Set by both start methods; a token failure navigates to the fallback page only once this is
     * true.
     */
    public boolean oneKeyStarted = false;
    /**
     * Created in initOneKeyLogin, which runs only when the config turns one-key login on. It can
     * therefore be null, and each user of it checks for that.
     */
    public UMVerifyHelper verifyHelper;

    @BindView(R.id.ll_bottom_service)
    public View ll_bottom_service;

    /**
     * Kept so that shakeBottomService can cancel a run still in progress before it starts a new
     * one.
     */
    public ObjectAnimator bottomServiceAnimator;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_login;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    /**
     * Chooses the entry layout from the app config's login mode, and a forced phone login
     * overrides it to 2. For example, config mode 0 with no force falls to the default branch: the
     * WeChat entry is shown and the switch link is visible.
     */
    @Override
    public void initData() {
        int loginMode = ammsAppConfigManager.getInstance().getAppCfg().getApp_login_mode();
        if (ammsAppConfigManager.getInstance().isForcePhoneLogin()) {
            loginMode = 2;
        }

        switch (loginMode) {
            case 1:
                //微信登录
                changeLoginType.setVisibility(View.INVISIBLE);
                phone_login_layout.setVisibility(View.GONE);
                weixin_login_layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                //手机号登录
                changeLoginType.setVisibility(View.INVISIBLE);
                phone_login_layout.setVisibility(View.VISIBLE);
                weixin_login_layout.setVisibility(View.GONE);
                break;
            default:
                //动态切换
                changeLoginType.setVisibility(View.VISIBLE);
                phone_login_layout.setVisibility(View.GONE);
                weixin_login_layout.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Shared result handler for the LoginCfgManager register calls in checkInviteAndRegister and
     * loginByWeixinCode. Those callers show a progress dialog first, and both branches here
     * dismiss it. Success counts as a new registration: it stores the user, posts both "login" and
     * "REGISTER", reports a register and closes the page.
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

            EventBus.getDefault().post(new ammsEventBusBean("login"));
            EventBus.getDefault().post(new ammsEventBusBean("REGISTER"));
            ammsReYunManager.getInstance().reportRegister();

            finish();
        }
    };

    @Override
    public void initView() {
        // The status bar mode is set before the header margin is moved down by the status bar
        // height below.
        setStatusBarMode(3);


        ((LinearLayout.LayoutParams) viewHead.getLayoutParams()).topMargin = ammsStatusBarUtil.getStatusBarHeight(mContext);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.ammsanim_out);
            }
        });

        // setCompoundDrawables draws using the drawable's own bounds, so they are set to the
        // intrinsic size first, or the icon would not show.
        Drawable drawable = ammsCommonUtils.tintDrawable(getResources().getDrawable(R.drawable.ammsic_login_phone), Color.WHITE);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvLoginPhone.setCompoundDrawables(drawable, null, null, null);


        // Posts TO_LOGIN after the agreement text is built, then loads the logo with the launcher
        // icon as placeholder.
        setupAgreementText();
        EventBus.getDefault().post(new ammsEventBusBean("TO_LOGIN"));
        ammsImageLoader.loadImage(mContext, iv_login_change, ammsAppConfigManager.getInstance().getAppCfg().getApp_logo_image(), R.mipmap.ic_launcher);

        // The one-key config and protocol URL requests both return asynchronously;
        // applyLoginConfig applies the stored login config right away. initModules runs last.
        loadOneKeyConfig();
        loadProtocolUrls();
        applyLoginConfig();

        initModules();

    }

    /**
     * Fetches the native config that decides whether one-key login is used. Once a token failure
     * has set the static oneKeyLoginUnavailable flag, every later instance skips the request and
     * keeps an empty config. A failed request leaves oneKeyConfig null, which startPhoneLogin
     * treats as one-key turned off.
     */
    public final void loadOneKeyConfig() {
        if (ammsAppConstants.oneKeyLoginUnavailable) {
            oneKeyConfig = new ammsOneKeyConfigEntity.CfgBean();
            return;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getNativeConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsOneKeyConfigEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);

            }

            @Override
            public void onEntityReceived(ammsOneKeyConfigEntity entity) {
                super.onEntityReceived(entity);

                // The SDK is set up only when the switch is exactly 1; any other value or a
                // missing cfg leaves verifyHelper null.
                oneKeyConfig = entity.getCfg();
                if (oneKeyConfig != null && oneKeyConfig.getDirect_login_switch() == 1) {
                    initOneKeyLogin();
                }

            }

        });
    }

    /**
     * Builds the agreement and privacy page addresses, with the common host from
     * ammsBaseWebUrlHostUtils as the xid query value. Only the one-key authorization page uses
     * them; the spans on this page open agreements through ammsPageManager instead.
     */
    public final void loadProtocolUrls() {
        ammsBaseWebUrlHostUtils.getH5Host(mContext, new ammsBaseWebUrlHostUtils.GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String commHost) {
                agreementUrl = "https://h5.appsite.example/page/nativeProtocol/index.html?xid=" + commHost + "&type=agreement";
                privacyUrl = "https://h5.appsite.example/page/nativeProtocol/index.html?xid=" + commHost + "&type=privacy";
            }
        });
    }

    /**
     * Applies the per-package login config to the background, logo, slogan and close icon. A null
     * config returns early and leaves the layout defaults as they are.
     */
    public final void applyLoginConfig() {
        ammsLoginCfgEntity loginCfg = ammsAppConfigManager.getInstance().getLoginCfg("com.ixvavel.app");
        if (loginCfg == null) {
            return;
        }

        ammsImageLoader.loadImage(mContext, iv_login_bg, ammsStringUtils.nullToEmpty(loginCfg.getLogin_bg_image()));
        // The logo is hidden only for the exact text "0"; null or any other value keeps it
        // visible.
        iv_login_change.setVisibility(TextUtils.equals("0", loginCfg.getLogin_logo_switch()) ? View.INVISIBLE : View.VISIBLE);
        tv_login_des.setText(ammsStringUtils.nullToEmpty(loginCfg.getLogin_slogan()));
        // The slogan color and the close icon tint each pass #444444 as the fallback for the
        // configured color.
        tv_login_des.setTextColor(ammsColorUtils.parseColorOrFallback(loginCfg.getLogin_desc_color(), ammsColorUtils.parseColorOrDefault("#444444")));
        Drawable drawable = ammsCommonUtils.tintDrawable(getResources().getDrawable(R.drawable.ammsic_close), ammsColorUtils.parseColorOrFallback(loginCfg.getLogin_return_arrow_color(), ammsColorUtils.parseColorOrDefault("#444444")));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        iv_back.setImageDrawable(drawable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the share API first so its WeChat authorization callbacks are delivered,
        // whatever the request code.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {
            EventBus.getDefault().post(new ammsEventBusBean("login"));
            finish();
        }
    }

    /**
     * Asks the share API for the WeChat user info and passes it to loginByWeixinCode. A missing
     * WeChat app only shows a toast. Errors are only logged and a cancel does nothing; no progress
     * dialog is shown until the info arrives, so there is none to dismiss in those cases.
     */
    public void loginWithWeixin() {
        if (!UMShareAPI.get(mContext).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ammsToastUtils.showMessage(mContext, "您没有安装微信");
            return;

        }

        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                // The info map is turned into a JSON string, which becomes the WeChat identity
                // sent to the server and later stored in wxOpenId.
                loginByWeixinCode(ammsWxUtils.buildWxUserJson(map));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                ammsLogUtils.logError(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {

            }
        });


    }

    /**
     * Builds the agreement line from three pieces, each with its own span. With an app named "X",
     * the 9-character prefix spans 0–9, "《X用户协议》" spans 9–16 and "《隐私政策》" spans 16–22. Each span's
     * start is the builder length minus the length of the piece just appended.
     */
    public final void setupAgreementText() {
      final int color=ammsAppConfigManager.getInstance().getThemeColor();
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("");

        String str1 = "我已详细阅读并同意";
        spannableBuilder.append(str1);

        // The prefix span toggles the checkbox too, so tapping the text works like tapping the
        // circle; it is drawn gray rather than in the link color.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggleAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ammsColorUtils.parseColorOrDefault("#999999"));//设置颜色
            }
        }, 0, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // str3 is built here but appended only after str2's span is set, because each span range
        // is measured right after its own append.
        String str2 = "《" + ammsCommonUtils.getAppName(mContext) + "用户协议》";
        String str3 = "《隐私政策》";
        spannableBuilder.append(str2);


        spannableBuilder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
               ammsPageManager.openUserAgreement(mContext, "agreement");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);//设置颜色
            }
        }, spannableBuilder.length() - str2.length(), spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableBuilder.append(str3);
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ammsPageManager.openUserAgreement(mContext, "privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);//设置颜色
            }
        }, spannableBuilder.length() - str3.length(), spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would not receive taps; the transparent
        // highlight hides the tap background.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheck.setText(spannableBuilder);
        tvCheck.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
    }

    // 一键登录SDK初始化
    public final void initOneKeyLogin() {

        // Token results arrive off the UI thread, so each branch posts to runOnUiThread before it
        // touches views or the SDK page. On failure, code 700000 sets the static unavailable flag
        // for the rest of the process without navigating. Any other failure opens the phone login
        // page or the register page, but only after a start method has set oneKeyStarted. A parse
        // error is caught, so quitLoginPage still runs for every failure.
        UMTokenResultListener tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenFailed(String s) {//获取token失败
                new StringBuilder().append("onTokenFailed:").append(s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        verifyHelper.hideLoginLoading();
                        try {
                            // The failure payload is a JSON string; a payload that parses to null
                            // skips the navigation but still closes the SDK page.
                            UMTokenRet umTokenRet = JSON.parseObject(s, UMTokenRet.class);
                            if (umTokenRet != null) {
                                if (TextUtils.equals("700000", umTokenRet.getCode())) {
                                    ammsAppConstants.oneKeyLoginUnavailable = true;
                                } else {
                                    if (oneKeyStarted) {
                                        if (isLoginMode) {
                                            ammsPageManager.openLoginByPhone(mContext);
                                        } else {
                                            ammsPageManager.openRegister(mContext, wxOpenId, pendingUser);
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        verifyHelper.quitLoginPage();
                    }
                });

            }


            // Code 600001 gets no action, so the authorization page stays open for the user.
            // 600000 sends the token on to loginByToken. Any other code closes the page. If
            // parsing throws, umTokenRet stays null, and only the loading indicator is hidden.
            @Override
            public void onTokenSuccess(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //拉起授权页之后，隐藏loading
                        verifyHelper.hideLoginLoading();

                        UMTokenRet umTokenRet = null;
                        try {
                            umTokenRet = JSON.parseObject(s, UMTokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (umTokenRet != null) {
                            String code = umTokenRet.getCode();
                            if (TextUtils.equals(code, "600001")) {

                            } else if (TextUtils.equals(code, "600000")) {
                                //获取token成功
                                String token = umTokenRet.getToken();
                                loginByToken(token);


                            } else {
                                verifyHelper.quitLoginPage();
                            }

                        }


                    }
                });

            }
        };


        // Creates the SDK helper bound to tokenListener and sets the app secret from the config
        // when the switch is 1, which always holds when loadOneKeyConfig is the caller. Next it
        // runs the environment check and registers the listener, then prefetches the number with a
        // 5000 timeout. The prefetch result is only logged.
        verifyHelper = UMVerifyHelper.getInstance(this, tokenListener);
//设置鉴权密钥
        if (oneKeyConfig != null && oneKeyConfig.getDirect_login_switch() == 1) {
            verifyHelper.setAuthSDKInfo(ammsStringUtils.nullToEmpty(oneKeyConfig.getDirect_android_appsecret()));
        }

// 检测当前网络环境
        verifyHelper.checkEnvAvailable(2);

//设置SDK监听回调
        verifyHelper.setAuthListener(tokenListener);

//打开日志，方便调试
        verifyHelper.setLoggerEnable(true);

// 预取号
        verifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ammsLogUtils.logInfoTag("xxxxxx", "预取号成功:");

                    }
                });
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ammsLogUtils.logInfoTag("xxxxxx", "预取号失败:");
                    }
                });
            }
        });

        //监听控件点击事件
        verifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
            }
        });

    }

    /**
     * Rebuilds the authorization page on every start, because the button text and the
     * switch-account label depend on isLoginMode. It returns early when the SDK was never
     * initialised. The earlier custom views and XML configs are removed first, so repeated starts
     * do not stack views.
     */
    public final void configureOneKeyAuthUi() {

        if (verifyHelper == null) {
            return;
        }
        createSwitchAccountView();

        //移除授权页默认样式
        verifyHelper.removeAuthRegisterXmlConfig();
        // The switch-account view is registered as a custom view; tapping it routes like a token
        // failure and then closes the SDK page.
        verifyHelper.removeAuthRegisterViewConfig();
//注册点击事件的回调（切换账号）
        verifyHelper.addAuthRegistViewConfig("switch_acc_tv", new UMAuthRegisterViewConfig.Builder()
                .setView(switchAccountView)
                .setRootViewId(0)
                .setCustomInterface(new UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        if (isLoginMode) {
                            ammsPageManager.openLoginByPhone(mContext);
                        } else {
                            ammsPageManager.openRegister(mContext, wxOpenId, pendingUser);
                        }
                        verifyHelper.quitLoginPage();
                    }
                })
                .build());
//自定义授权页面
        int screenOrientation = (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On API level 26 the page follows the activity behind it, and on other levels it uses
        // sensor portrait. The privacy checkbox starts unchecked, and the agreement links use the
        // URLs from loadProtocolUrls.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
//设置导航栏
                .setStatusBarColor(Color.WHITE)
                .setStatusBarUIFlag(512)
                .setLightColor(true)
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setNavReturnImgPath("ic_back")
//设置logo
                .setLogoImgPath("ic_launcher")
                .setLogoWidth(68)
                .setLogoHeight(68)
                .setLogoOffsetY(35)
//设置号码栏
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(26)
                .setNumFieldOffsetY(138)
                //设置slogan
                .setSloganOffsetY(180)
                .setSloganTextSize(13)
                .setSloganTextColor(Color.parseColor("#BBBBBB"))

//设置登录按钮
                .setLogBtnText((isLoginMode ? "本机号码一键登录" : "本机号码一键绑定"))
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnTextSize(15)
                .setLogBtnMarginLeftAndRight(50)
                .setLogBtnBackgroundPath("shape_one_key_login_btn")
                .setLogBtnHeight(42)
                .setLogBtnOffsetY(224)
                .setProtocolGravity(Gravity.LEFT)
                .setProtocolLayoutGravity(Gravity.LEFT)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("《" + ammsCommonUtils.getAppName(mContext) + "用户服务协议》", agreementUrl)
                .setAppPrivacyTwo("《隐私政策》", privacyUrl)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#2275f7"))
                .setPrivacyOffsetY(280)
                .setPrivacyBefore("我已阅读并同意")
                .setCheckboxHidden(false)
                .setPrivacyState(false)
                .setPrivacyMargin(50)
                .setUncheckedImgPath("shape_circle_login_check_stroke")
                .setCheckedImgPath("checkbox_icon_false")
                .setPrivacyTextSize(12)
                .setSwitchAccHidden(true)
                .setScreenOrientation(screenOrientation)
                .create());

    }

    /**
     * Creates a fresh label on every call, so its text matches the current mode. It is full width,
     * 46dp tall, with 60dp side margins and a 340dp top margin inside the SDK's relative layout.
     */
    public final void createSwitchAccountView() {
        switchAccountView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ammsCommonUtils.dpToPx(this, 46.0F));
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.setMargins(ammsCommonUtils.dpToPx(this, 60.0F), ammsCommonUtils.dpToPx(this, 340.0F), ammsCommonUtils.dpToPx(this, 60.0F), 0);
        switchAccountView.setText(isLoginMode ? "其他手机号登录" : "其他手机号绑定");
        switchAccountView.setTextColor(0xff2275f7);
        switchAccountView.setGravity(Gravity.CENTER);
        switchAccountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        switchAccountView.setLayoutParams(lp);
        switchAccountView.getPaint().setFakeBoldText(true);
    }

    /**
     * Replaced by each createSwitchAccountView call and handed to the SDK as the "switch_acc_tv"
     * custom view.
     */
    public TextView switchAccountView;

    /**
     * Runs after the agreement gate. It opens the phone login page when one-key login is flagged
     * unavailable, or when the config is missing or its switch is not 1, and starts one-key login
     * otherwise. For example, a failed config request leaves oneKeyConfig null, so the user lands
     * on the phone login page.
     */
    public final void startPhoneLogin() {
        showLoginTip(new ammsOnLoginListener() {
            @Override
            public void onSuccess() {

                if (ammsAppConstants.oneKeyLoginUnavailable) {
                    ammsPageManager.openLoginByPhone(mContext);
                } else {

                    if (oneKeyConfig == null || oneKeyConfig.getDirect_login_switch() != 1) {
                        ammsPageManager.openLoginByPhone(mContext);
                    } else {
                        startOneKeyLogin();
                    }
                }

            }
        });


    }

    public final void startOneKeyLogin() {
        // isLoginMode must be set before configureOneKeyAuthUi, which reads it for the button and
        // label text.
        isLoginMode = true;
        oneKeyStarted = true;
        configureOneKeyAuthUi();
        showProgressDialog();
        if (verifyHelper != null) {
        // Requests the token with a 5000 timeout; the result arrives in tokenListener. The
        // progress dialog is dismissed by later callbacks or by onPause once another page takes
        // over.
        verifyHelper.getLoginToken(mContext, 5000);
        }

    }

    public final void startDirectLogin(String openid, ammsUserEntity userEntity) {
        // Bind mode: the WeChat identity and response are kept for handleMobileCheck and for the
        // register and bind calls that follow.
        isLoginMode = false;
        wxOpenId = openid;
        pendingUser = userEntity;
        oneKeyStarted = true;
        configureOneKeyAuthUi();
        showProgressDialog();
        if (verifyHelper != null) {
            verifyHelper.getLoginToken(mContext, 5000);
        }
    }

    /**
     * Exchanges the carrier token for the account behind the phone number. Both outcomes hide the
     * SDK loading and the dialog. A failure shows the message but leaves the authorization page
     * open. Success goes to handleLoginResult in login mode and to handleMobileCheck in bind mode.
     */
    public final void loginByToken(String token) {
        showProgressDialog();

        ammsNetManager.getInstance().createService(ammsNetApi.class).directLogin(ammsStringUtils.nullToEmpty(token)).enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
                if (verifyHelper != null) {
                    verifyHelper.hideLoginLoading();
                }
                dismissProgressDialog();

            }

            @Override
            public void onEntityReceived(ammsUserEntity userEntity) {
                super.onEntityReceived(userEntity);
                if (verifyHelper != null) {
                    verifyHelper.hideLoginLoading();
                }
                dismissProgressDialog();
                if (isLoginMode) {
                    handleLoginResult(userEntity);
                } else {
                    handleMobileCheck(userEntity);
                }
            }
        });
    }

    /**
     * Fetches the register config to decide how a new phone number is registered. If invite_method
     * is "1", it registers directly in login mode, or binds with has_mobile 1 in bind mode, which
     * reports a register. Otherwise it uses LoginCfgManager when that is enabled for this package,
     * falls back to the invitation code pages, and then closes the SDK page. A null cfg only
     * dismisses the dialog.
     */
    public final void checkInviteAndRegister(String mobile) {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getConfigInfo("").enqueue(new ammsNewSimpleHttpCallback<ammsRegisterConfigEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsRegisterConfigEntity registerConfigEntity) {
                super.onEntityReceived(registerConfigEntity);
                dismissProgressDialog();

                ammsRegisterConfigEntity.Cfg cfg = registerConfigEntity.getCfg();

                if (cfg != null) {
                    String inviteRequireCode = cfg.getInvite_require_code();
                    boolean isDirectRegister = TextUtils.equals("1", cfg.getInvite_method());

                    if (isDirectRegister) {
                        if (isLoginMode) {
                            registerByMobile(mobile);
                        } else {
                            bindMobile(1, mobile, false);
                        }
                    } else {
                        if (isLoginMode) {
                            // LoginCfgManager reports back through loginCfgListener, which
                            // dismisses the dialog shown just before.
                            if (LoginCfgManager.isEnabled("com.ixvavel.app")) {
                                showProgressDialog();
                                LoginCfgManager.registerByMobile(mContext, 1, mobile, getCountryCode(), "", null, loginCfgListener);
                            } else {
                                ammsPageManager.openBindInvitationCode(mContext, 1, mobile, getCountryCode(), "", inviteRequireCode, null);
                            }
                        } else {
                            if (LoginCfgManager.isEnabled("com.ixvavel.app")) {
                                showProgressDialog();
                                LoginCfgManager.registerByWx(mContext, mobile, getCountryCode(), "", wxOpenId, loginCfgListener);
                            } else {
                                ammsPageManager.openBindInvitationCodeDefault(mContext, mobile, getCountryCode(), "", inviteRequireCode, wxOpenId);
                            }
                        }
                        // Only the invitation path closes the SDK page here; registerByMobile and
                        // bindMobile close it themselves on success.
                        if (verifyHelper != null) {
                            verifyHelper.quitLoginPage();
                        }
                    }
                }

            }
        });
    }

    /**
     * Decides the bind action from the WeChat response (pendingUser) and the phone lookup
     * (userEntity), where "1" means the account exists. If both exist, or the phone account
     * already has WeChat bound, it shows a toast and leaves the SDK page open. For example,
     * pendingUser "0", phone "1" and wx_bind "0" skip the first three checks and reach
     * bindMobile(1, ...).
     */
    public final void handleMobileCheck(ammsUserEntity userEntity) {

        if (TextUtils.equals("1", pendingUser.getExist()) && TextUtils.equals("1", userEntity.getExist())) {
            ammsToastUtils.showMessage(mContext, "该手机号已经注册，请更换手机号");
            return;
        }
        if (TextUtils.equals("1", userEntity.getExist()) && userEntity.getUserinfo() != null && TextUtils.equals("1", userEntity.getUserinfo().getWx_bind())) {
            ammsToastUtils.showMessage(mContext, "该手机账号已被绑定，请更换其他账号");
            return;
        }

        // The WeChat account exists and the phone number is new, so the phone is attached to it
        // with has_mobile 0.
        if (TextUtils.equals("1", pendingUser.getExist()) && TextUtils.equals("0", userEntity.getExist())) {
            bindMobile(0, userEntity.getMobile(), true);
        } else if (TextUtils.equals("1", userEntity.getExist()) && userEntity.getUserinfo() != null && TextUtils.equals("0", userEntity.getUserinfo().getWx_bind())) {
            // The phone account exists without WeChat bound, so the WeChat identity is attached to
            // it with has_mobile 1.
            bindMobile(1, userEntity.getMobile(), true);
        } else {

            // Every other combination, such as both accounts being new, goes through registration.
            checkInviteAndRegister(userEntity.getMobile());
        }
    }

    public final void bindMobile(int has_mobile, String mobile, boolean  isLoginOnBind) {
        showProgressDialog();
        // hasWeChat is sent as the opposite of has_mobile: 1 gives 0, and 0 or any other value
        // gives 1.
        int hasWeChat = has_mobile == 1 ? 0 : 1;
        // Sends the Base64-encoded mobile and the stored WeChat identity. Success closes the SDK
        // page and stores the user; it posts both events and returns RESULT_OK to the caller
        // before finishing.
        ammsNetManager.getInstance().createService(ammsNetApi.class).bindWechatMobile(getCountryCode(), wxOpenId, ammsBase64Utils.encode(mobile), "", "", has_mobile, hasWeChat).enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsUserEntity userEntity) {
                if (verifyHelper != null) {
                    verifyHelper.quitLoginPage();
                }
                dismissProgressDialog();

                ammsToastUtils.showMessage(mContext, "绑定成功");
                ammsUserUpdateManager.updateUser(userEntity);

                // A bind that came from the mobile check counts as a login for reporting; the
                // direct-register bind counts as a register.
                if (!isLoginOnBind) {

                    ammsReYunManager.getInstance().reportRegister();
                } else {

                    ammsReYunManager.getInstance().reportLogin();
                }
                EventBus.getDefault().post(new ammsEventBusBean("login"));
                EventBus.getDefault().post(new ammsEventBusBean("REGISTER"));
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public final void loginByWeixinCode(String wxJsonStr) {
        showProgressDialog();
        // Sends 1 only when the configured app login mode is 1, and 0 otherwise; a forced phone
        // login is not taken into account here.
        int appLoginMode = ammsAppConfigManager.getInstance().getAppCfg().getApp_login_mode() == 1 ? 1 : 0;
        ammsNetManager.getInstance().createService(ammsNetApi.class).wxLogin(wxJsonStr, appLoginMode).enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsUserEntity userEntity) {
                super.onEntityReceived(userEntity);
                dismissProgressDialog();

                // The server's type picks the next step: "wxloginok" means logged in, "nomobile"
                // goes to registration and "needmobile" asks for a phone number. Any other type
                // only has the dialog dismissed.
                String type = userEntity.getType();
                String inviteRequireCode = userEntity.getInvite_require_code();
                switch (type) {
                    case "wxloginok":
                        ammsUserUpdateManager.updateUser(userEntity);
                        EventBus.getDefault().post(new ammsEventBusBean("login"));
                        ammsReYunManager.getInstance().reportLogin();
                        finish();

                        break;

                    case "nomobile":

                        // Registration passes the WeChat JSON as the identity, either through
                        // LoginCfgManager or through the default invitation page with empty mobile
                        // and country fields.
                        if (LoginCfgManager.isEnabled("com.ixvavel.app")) {
                            showProgressDialog();
                            LoginCfgManager.registerByWx(mContext, "", "", "", wxJsonStr, loginCfgListener);
                        } else {

                            ammsPageManager.openBindInvitationCodeDefault(mContext, "", "", "", inviteRequireCode + "", wxJsonStr);
                        }
                        break;


                    case "needmobile":

                        // A phone number is needed: the register page is opened when one-key login
                        // is unavailable or turned off, and one-key binding is started otherwise.
                        if (ammsAppConstants.oneKeyLoginUnavailable) {
                            ammsPageManager.openRegister(mContext, wxJsonStr, userEntity);
                        } else {
                            if (oneKeyConfig == null || oneKeyConfig.getDirect_login_switch() != 1) {
                                ammsPageManager.openRegister(mContext, wxJsonStr, userEntity);

                            } else {
                                startDirectLogin(wxJsonStr, userEntity);
                            }
                        }
                        break;
                }

            }
        });
    }

    /**
     * Handles the result of a one-key login. An existing account ("1") is stored, the "login"
     * event is posted, the SDK page is closed, the login is reported and the page finishes.
     */
    public final void handleLoginResult(ammsUserEntity userEntity) {
        if (TextUtils.equals(userEntity.getExist(), "1")) {
            ammsUserUpdateManager.updateUser(userEntity);
            EventBus.getDefault().post(new ammsEventBusBean("login"));
            if (verifyHelper != null) {
                verifyHelper.quitLoginPage();
            }
            ammsReYunManager.getInstance().reportLogin();

            finish();
        } else {
            String mobile = userEntity.getMobile();
            // A new number is registered only when mobile_reg_switch is 1. Otherwise the SDK page
            // is closed and a dialog with no-op buttons tells the user to log in with WeChat
            // first.
            if (ammsAppConfigManager.getInstance().getAppCfg().getMobile_reg_switch() == 1) {
                checkInviteAndRegister(mobile);
            } else {
                if (verifyHelper != null) {
                    verifyHelper.quitLoginPage();
                }

                ammsDialogManager.getInstance(mContext).showConfirmDialog("提示", "您的手机号尚未注册，请先用微信登录", "", "确定", new ammsDialogManager.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                });
            }
        }
    }

    public final void registerByMobile(String mobile) {

        // Registers the Base64-encoded mobile, with 1, the country code and fixed empty or "0"
        // values for the other fields. Success stores the user, posts "login" and "REGISTER",
        // closes the SDK page, reports a register and finishes.
        ammsNetManager.getInstance().createService(ammsNetApi.class).registerMobileByYm(1, getCountryCode(), ammsBase64Utils.encode(mobile), "", "", "", "0").enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
                dismissProgressDialog();
            }

            @Override
            public void onEntityReceived(ammsUserEntity userEntity) {
                super.onEntityReceived(userEntity);
                dismissProgressDialog();
                ammsUserUpdateManager.updateUser(userEntity);

                EventBus.getDefault().post(new ammsEventBusBean("login"));
                EventBus.getDefault().post(new ammsEventBusBean("REGISTER"));
                if (verifyHelper != null) {
                    verifyHelper.quitLoginPage();
                }
                ammsReYunManager.getInstance().reportRegister();

                finish();
            }
        });
    }

    @OnClick({R.id.iv_check_bg, R.id.goto_phone_login, R.id.goto_weixin_login, R.id.tv_setting, R.id.change_login_type, R.id.view_test})
    public void onViewClicked(View view) {
        // The switch link and the phone entry both go to startPhoneLogin, and the WeChat entry
        // goes through the same agreement gate.
        switch (view.getId()) {
            case R.id.change_login_type:
            case R.id.goto_phone_login:
                startPhoneLogin();
                break;
            case R.id.goto_weixin_login:
                showLoginTip(new ammsOnLoginListener() {
                    @Override
                    public void onSuccess() {
                        loginWithWeixin();
                    }
                });
                break;

            case R.id.iv_check_bg:
                toggleAgreement();
                break;
            case R.id.tv_setting:
                ammsPageManager.openSettings(mContext);
                break;
            case R.id.view_test:
                // A hidden developer entry: the password dialog opens only on the fifth tap
                // counted by ammsClickUtils.
                if (ammsClickUtils.isNthClick(5)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View view1 = LayoutInflater.from(mContext).inflate(R.layout.ammsdialog_pwd, null);
                    EditText et_pwd = (EditText) view1.findViewById(R.id.et_pwd);
                    et_pwd.addTextChangedListener(new ammsSimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            super.afterTextChanged(s);
                            // Every text change compares the trimmed input with two fixed
                            // passwords; each match opens its own test page and closes this
                            // screen.
                            if (TextUtils.equals(s.toString().trim(), "dhandroid1024")) {

                                ammsPageManager.openTestPage(mContext);
                                finish();
                            }

                            if (TextUtils.equals(s.toString().trim(), "dhandroid1025-1")) {

                                ammsPageManager.openTest(mContext, true);
                                finish();
                            }
                        }
                    });
                    Button btn_cancel = (Button) view1.findViewById(R.id.btn_cancel);
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            devPasswordDialog.dismiss();
                        }
                    });
                    builder.setView(view1);
                    // Tapping outside does not close the dialog; the cancel button is the way out.
                    devPasswordDialog = builder.create();
                    devPasswordDialog.setCanceledOnTouchOutside(false);
                    devPasswordDialog.show();

                }
                break;

        }
    }

    /**
     * Runs the action at once when the agreement is already checked. Otherwise it shows the
     * consent dialog with links to both agreements. Confirming there ticks the box and then runs
     * the action; any other way out of the dialog leaves the action unrun.
     */
    private void showLoginTip(ammsOnLoginListener onLoginListener) {

        if (agreementChecked) {
            if (onLoginListener != null) {
                onLoginListener.onSuccess();
            }
        } else {
            ammsDialogManager.getInstance(mContext).showLoginTip(new ammsDialogManager.OnShowLoginTipListener() {
                @Override
                public void toUserAgreement() {
                    ammsPageManager.openUserAgreement(mContext, "agreement");
                }

                @Override
                public void toPrivacyPolicy() {
                    ammsPageManager.openUserAgreement(mContext, "privacy");
                }

                @Override
                public void onConfirm() {
                    // agreementChecked is false on this path, so the toggle always checks the box
                    // before the action runs.
                    toggleAgreement();
                    if (onLoginListener != null) {
                        onLoginListener.onSuccess();
                    }
                }
            });

        }


    }

    /**
     * Flips agreementChecked and swaps the circle icon to match. It is called from the circle,
     * from the agreement prefix span and from the consent dialog.
     */
    public final void toggleAgreement() {
        if (agreementChecked) {
            agreementChecked = false;
            iv_check_bg.setImageResource(R.drawable.ammsshape_circle_login_check_stroke);
        } else {
            agreementChecked = true;
            // The checked icon is tinted with the theme color and given its intrinsic bounds
            // before it is set.
            Drawable tintedDrawable = ammsCommonUtils.tintDrawable(getResources().getDrawable(R.drawable.ammsicon_share_right_selected), ammsAppConfigManager.getInstance().getThemeColor());
            tintedDrawable.setBounds(0, 0, tintedDrawable.getIntrinsicWidth(), tintedDrawable.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(tintedDrawable);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same exit animation as the back button in initView.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.ammsanim_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A progress dialog left by an unfinished request is dismissed whenever another page or
        // the SDK page covers this one.
        dismissProgressDialog();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

 

    public final void shakeBottomService() {
        // Cancelling the previous run stops two animators from writing translationX at the same
        // time.
        if (bottomServiceAnimator != null) {
            bottomServiceAnimator.cancel();
        }

        // Keyframes in dp are 0, -15, 0, -15, 0, -10, 0, -5, 0 over 500 ms, so the view shakes
        // left with shrinking swings and ends back in place.
        bottomServiceAnimator = ObjectAnimator.ofFloat(ll_bottom_service, "translationX", 0, -ammsCommonUtils.dpToPx(mContext, 15.0F), 0, -ammsCommonUtils.dpToPx(mContext, 15.0F), 0, -ammsCommonUtils.dpToPx(mContext, 10.0F), 0, -ammsCommonUtils.dpToPx(mContext, 5.0F), 0);
        bottomServiceAnimator.setDuration(500);
        bottomServiceAnimator.start();
    }

    public final String getCountryCode() {
        // The fixed country code sent by every bind and register call, and by the invitation
        // pages.
        return "CN";
    }

    // 模块扩展点，默认均为空实现
    public final void initModules() {
        // The hooks run in numbered order as the last step of initView, after the config requests
        // have been started.
        stepHook1();
        stepHook2();
        stepHook3();
        stepHook4();
        stepHook5();
        stepHook6();
        stepHook7();
        stepHook8();
        stepHook9();
        stepHook10();
        stepHook11();
        stepHook12();
        stepHook13();
        stepHook14();
        stepHook15();
    }

    public final void stepHook1() {

    }

    public final void stepHook2() {

    }

    public final void stepHook3() {
    }

    public final void stepHook4() {

    }

    public final void stepHook5() {


    }

    public final void stepHook6() {


    }

    public final void stepHook7() {

    }

    public final void stepHook8() {

    }

    public final void stepHook9() {

    }

    public final void stepHook10() {

    }

    public final void stepHook11() {

    }

    public final void stepHook12() {

    }

    public final void stepHook13() {

    }

    public final void stepHook14() {

    }

    public final void stepHook15() {

    }


}
