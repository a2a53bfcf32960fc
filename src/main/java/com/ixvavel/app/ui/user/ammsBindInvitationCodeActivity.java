/*
 * Screen where a user enters an invitation code at the end of phone registration or WeChat
 * binding; the caller's intent extras decide which server call finishes the flow. Typing is
 * debounced for one second through a Handler message, after which the inviter's avatar and name
 * are fetched, and only a successful lookup enables the confirm button. A QR scan goes through the
 * camera permission and CaptureActivity, and its result is resolved by the server into a code that
 * is written into the field, which starts the same lookup. Confirm and skip share a two-second
 * click throttle. Every successful bind updates the stored user, posts "login" and "REGISTER"
 * events, reports the registration, returns RESULT_OK and finishes.
 */
package com.ixvavel.app.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.user.ammsInvitationPersonInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.zxing.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写邀请码
 */
public class ammsBindInvitationCodeActivity extends ammsBaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are used by initView and the
     * network callbacks.
     */
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.et_invitation_code)
    public EditText et_invitation_code;
    @BindView(R.id.invita_person_layout)
    public View invita_person_layout;
    @BindView(R.id.invita_person_photo)
    public ImageView invita_person_photo;
    @BindView(R.id.invita_person_name)
    public TextView invita_person_name;
    @BindView(R.id.bind_invitation_code_login)
    public TextView bindInvitationCodeLogin;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_step)
    public TextView tvStep;
    @BindView(R.id.tv_invite_code_tip)
    public TextView tv_invite_code_tip;

    /**
     * Intent extra keys the caller has to use when starting this screen; absent string extras
     * leave the matching fields null.
     */
    public static final String TYPE_EXTRA = "TYPE";
    public static final String PHONE_EXTRA = "user_phone";
    public static final String SMS_CODE_EXTRA = "user_sms_code";
    public static final String ISO_EXTRA = "user_iso";
    public static final String WEIXIN_INFO_EXTRA = "userWeixinInfo";
    public static final String INVITE_REQUIRE_CODE_EXTRA = "invite_require_code";
    public static final String PAGE_NAME = "BindInvitationCodeActivity";
    /**
     * phoneNumber and smsCode come from the earlier verification step; in the WeChat path an empty
     * phoneNumber selects bindWithSmsCode.
     */
    public String phoneNumber;
    public String smsCode;
    public String isoCode;
    /**
     * An empty or absent weixinInfo sends both confirm and skip down the phone registration path.
     */
    public String weixinInfo;
    /**
     * Defaults to 0 when the extra is missing and is passed unchanged as the first argument of
     * registerMobileByYm.
     */
    public int type;
    public String inviteRequireCode;

    /**
     * Receives the debounced lookup: a message with what 1 carries the typed code as its obj, and
     * any other message is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loadInvitePersonDetail((String) msg.obj);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_bind_invitation_code;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra(TYPE_EXTRA, 0);
        phoneNumber = getIntent().getStringExtra(PHONE_EXTRA);
        isoCode = getIntent().getStringExtra(ISO_EXTRA);
        smsCode = getIntent().getStringExtra(SMS_CODE_EXTRA);
        inviteRequireCode = getIntent().getStringExtra(INVITE_REQUIRE_CODE_EXTRA);
        weixinInfo = getIntent().getStringExtra(WEIXIN_INFO_EXTRA);
        titleBar.setFinishActivity(this);
        // Only the exact string "0" makes the skip option visible; null or any other value leaves
        // tvStep as the layout defines it.
        if (TextUtils.equals("0", inviteRequireCode)){
            tvStep.setVisibility(View.VISIBLE);
        }
        et_invitation_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Dropping pending messages restarts the one-second wait on every edit, so typing
                // "A" then "B" quickly triggers a single lookup for "AB" one second after the last
                // key, and clearing the field cancels any pending lookup.
                handler.removeCallbacksAndMessages(null);
                if (editable.toString().length() > 0) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = editable.toString();
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    // An empty field disables confirm and hides the inviter card at once, without
                    // a network call.
                    bindInvitationCodeLogin.setEnabled(false);
                    invita_person_layout.setVisibility(View.GONE);
                }
            }
        });

        // The configured tip has the form text@color: "Enter code@#FF0000" shows "Enter code" in
        // the parsed color with #666666 as fallback, while "Enter code@" splits to one part
        // because trailing empty strings are dropped, so only the text is set.
        String tip = ammsAppConfigManager.getInstance().getAppCfg().getDz_invitePage_text();
        if (TextUtils.isEmpty(tip)) {
            tv_invite_code_tip.setVisibility(View.GONE);
        } else {
            tv_invite_code_tip.setVisibility(View.VISIBLE);
            // Any exception while splitting or applying the tip hides the tip view rather than
            // leaving it half configured.
            try {
                String[] split = tip.split("@");
                if (split.length > 0) {
                    tv_invite_code_tip.setText(ammsStringUtils.nullToEmpty(split[0]));
                    if (split.length > 1) {
                        tv_invite_code_tip.setTextColor(ammsColorUtils.parseColorOrFallback(split[1], ammsColorUtils.parseColorOrDefault("#666666")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_invite_code_tip.setVisibility(View.GONE);
            }
        }

        // Runs the six section hooks in a fixed order after the text watcher and tip are set up.
        initSections();
    }

    @Override
    public void initData() {

    }


    public final void initSections() {
        initViews();
        initLabels();
        initTexts();
        initImages();
        initEvents();
        initStates();
    }

    /**
     * Request code that marks the scanner's result in onActivityResult.
     */
    public static final int REQUEST_SCAN_CODE = 0;

    public final void initViews() {

    }

    public final void initLabels() {

    }

    public final void initTexts() {

    }

    public final void initImages() {

    }

    public final void initEvents() {

    }

    public final void initStates() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a non-empty scanned string is used; a cancelled scan, missing
        // data or empty text is ignored.
        if (requestCode == REQUEST_SCAN_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String code = data.getStringExtra(SCAN_RESULT_EXTRA);
                    if (!TextUtils.isEmpty(code)) {
                        loadInviteCodeFromScan(code);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and routes clicks on the three bound ids to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so each visible period of this page is reported as
        // one start and end.
        ammsStatisticsManager.onPageEnd(mContext, "BindInvitationCodeActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, "BindInvitationCodeActivity");
    }

    /**
     * Shared by confirm and skip, so a tap on either blocks both for the next two seconds.
     */
    public long lastClickTime = 0;

    /**
     * 方法描述：判断某一间隔时间是否完成点击事件
     */
    public final boolean isClickAllowed() {
        // A tap at 10000 ms is allowed and stored; one at 11500 ms (difference 1500) is rejected;
        // one at 12001 ms is allowed again, and a gap of exactly 2000 ms is still rejected.
        long time = System.currentTimeMillis();
        if (time - lastClickTime > 2000) {//2000毫秒内
            lastClickTime = time;
            return true;
        }
        return false;
    }

    @OnClick({R.id.bind_invitation_code_login, R.id.iv_scan_qr_code, R.id.tv_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_invitation_code_login:
                //绑定确定
                if (isClickAllowed()) {
                    // The weixinInfo extra picks the path, and both paths refuse an empty code
                    // with a toast instead of calling the server.
                    if (TextUtils.isEmpty(weixinInfo)) {
                        String inviteCode = et_invitation_code.getText().toString();
                        if (TextUtils.isEmpty(inviteCode)) {
                            ammsToastUtils.showMessage(mContext, "\u8bf7\u8f93\u5165\u9080\u8bf7\u7801");
                        } else {
                            bindWithPhone(inviteCode);
                        }

                    } else {
                        String inviteCode = et_invitation_code.getText().toString();
                        if (TextUtils.isEmpty(inviteCode)) {
                            ammsToastUtils.showMessage(mContext, "\u8bf7\u8f93\u5165\u9080\u8bf7\u7801");
                        } else {
                            bindWithWeixinInfo(inviteCode);
                        }
                    }
                }

                break;
            //二维码扫一扫
            case R.id.iv_scan_qr_code:
                // The scanner opens only from onGranted, so nothing here starts it without the
                // camera permission.
                getPermissionManager().requestCameraPermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(ammsBindInvitationCodeActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_SCAN_CODE);
                    }
                });
                break;
            //暂不绑定
            case R.id.tv_step:
                // Skipping sends an empty invite code through the same bind methods and the same
                // throttle as confirm.
                if (isClickAllowed()) {
                    if (TextUtils.isEmpty(weixinInfo)) {
                        bindWithPhone("");
                    } else {
                        bindWithWeixinInfo("");
                    }
                }
                break;
        }
    }


    public static final String SCAN_RESULT_EXTRA = "codedContent";
    public static final String SCAN_BITMAP_EXTRA = "codedBitmap";

    /**
     * 根据扫码结果获取邀请码并填入
     */
    public final void loadInviteCodeFromScan(String content) {
        // The server turns the scanned content, sent with an empty second argument, into an invite
        // code; setText fires the TextWatcher, so the inviter lookup follows one second later.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .restoreInviteShortUrl(content, "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsInvitationPersonInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(ammsBindInvitationCodeActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsInvitationPersonInfoEntity entity) {
                        super.onEntityReceived(entity);
                        String inviteCode = ammsStringUtils.nullToEmpty(entity.getInvite_code());
                        et_invitation_code.setText(inviteCode);
                        // Moves the cursor to the end of the inserted code, using the length of
                        // the same string that was set.
                        et_invitation_code.setSelection(inviteCode.length());
                    }
                });
    }

    /**
     * 加载邀请人详情
     */
    public final void loadInvitePersonDetail(String inviteCode) {
        // The progress bar stays visible until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getInviteCodeReferInfo(inviteCode)
                .enqueue(new ammsNewSimpleHttpCallback<ammsInvitationPersonInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // This override does not call super and shows no toast; a failed lookup
                        // only hides the card and disables confirm.
                        progressBar.setVisibility(View.INVISIBLE);
                        bindInvitationCodeLogin.setEnabled(false);
                        invita_person_layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEntityReceived(ammsInvitationPersonInfoEntity entity) {
                        super.onEntityReceived(entity);
                        progressBar.setVisibility(View.INVISIBLE);
                        // Confirm becomes enabled only here, after the server has returned details
                        // for the code.
                        bindInvitationCodeLogin.setEnabled(true);
                        invita_person_layout.setVisibility(View.VISIBLE);
                        ammsImageLoader.loadImage(ammsBindInvitationCodeActivity.this.mContext, invita_person_photo, entity.getAvatar(), R.drawable.ammsicon_user_photo_default);
                        invita_person_name.setText(ammsStringUtils.nullToEmpty(entity.getNickname()));
                    }
                });
    }

    /**
     * Registers with the phone number base64-encoded, the SMS code, the iso code and the type from
     * the intent; the progress dialog is dismissed in both the error and success callbacks.
     */
    public final void bindWithPhone(String inviteCode) {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .registerMobileByYm(type, isoCode, ammsBase64Utils.encode(phoneNumber), inviteCode, "", smsCode, "0")
                .enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(ammsBindInvitationCodeActivity.this.mContext, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsUserEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        // Success sequence shared by all three bind calls: store the returned
                        // user, post "login" then "REGISTER", report the registration, return
                        // RESULT_OK to the caller and close.
                        ammsUserUpdateManager.updateUser(entity);
                        EventBus.getDefault().post(new ammsEventBusBean("login"));
                        EventBus.getDefault().post(new ammsEventBusBean("REGISTER"));
                        ammsReYunManager.getInstance().reportRegister();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Without a phone number only the WeChat info and invite code are sent; with one, the WeChat
     * account is bound to that phone and SMS code. Neither path shows a progress dialog.
     */
    public final void bindWithWeixinInfo(String inviteCode) {
        if (TextUtils.isEmpty(phoneNumber)) {
            bindWithSmsCode(inviteCode);
        } else {
            //手机号绑定
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .bindWechatMobile(isoCode, weixinInfo, ammsBase64Utils.encode(phoneNumber), smsCode, inviteCode, 1, 0)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {
                        @Override
                        public void showErrorToast(int code, String msg) {
                            super.showErrorToast(code, msg);
                            ammsToastUtils.showMessage(ammsBindInvitationCodeActivity.this.mContext, msg);
                        }

                        @Override
                        public void onEntityReceived(ammsUserEntity entity) {
                            ammsToastUtils.showMessage(ammsBindInvitationCodeActivity.this.mContext, "\u7ed1\u5b9a\u6210\u529f");
                            ammsUserUpdateManager.updateUser(entity);
                            EventBus.getDefault().post(new ammsEventBusBean("login"));
                            EventBus.getDefault().post(new ammsEventBusBean("REGISTER"));
                            ammsReYunManager.getInstance().reportRegister();
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }

    }

    /**
     * Sends only weixinInfo and the invite code; smsCode and phoneNumber are not part of this
     * request.
     */
    public final void bindWithSmsCode(String inviteCode) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .bindWechatInviteCode(weixinInfo, inviteCode)
                .enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(ammsBindInvitationCodeActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsUserEntity entity) {
                        ammsToastUtils.showMessage(ammsBindInvitationCodeActivity.this.mContext, "\u7ed1\u5b9a\u6210\u529f");
                        ammsUserUpdateManager.updateUser(entity);
                        EventBus.getDefault().post(new ammsEventBusBean("login"));
                        EventBus.getDefault().post(new ammsEventBusBean("REGISTER"));
                        ammsReYunManager.getInstance().reportRegister();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


}
