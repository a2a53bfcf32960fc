/*
 * Verifies the signed-in user's stored mobile by SMS. It shows the number, sends a "check_mobile"
 * code to it, and checks the code the user types. Verification runs through verifySmsCode, either
 * automatically when ammsPhoneCode reports complete input or when the next button is tapped. On
 * success it opens the page from ammsPageManager.openEditPhone with argument 1 and finishes. The
 * phone number and ISO are read once in initData and reused, with the mobile Base64-encoded, for
 * both requests.
 */
package com.ixvavel.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.entity.ammsUserEntity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsPhoneCode;
import com.belrovio.widget.ammsTimeButton;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

public class ammsCheckPhoneActivity extends ammsBlackTitleBaseActivity {

    public static final String CHECK_PHONE_TAG = "CheckPhoneActivity";

    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.phonecode)
    public ammsPhoneCode phonecode;
    @BindView(R.id.tv_get_code)
    public ammsTimeButton tvGetCode;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    /**
     * Taken from the user info in initData and shown unmasked in tvPhone.
     */
    public String phoneNumber;
    /**
     * Holds the last complete code. onInputIncomplete does not clear it; it disables tvNext
     * instead, so the click path only sees a value entered in full.
     */
    public String verifyCode; //验证码
    public String iso;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_check_phone;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        initTitleBar("身份验证");
        tvNext.setEnabled(false);
        tvGetCode.setBackgroundResource(0);
        tvGetCode.setTextColor(getResources().getColor(R.color.font_gray444));
        // Complete input enables next, stores the code and verifies it at once, so the user need
        // not tap next; incomplete input only disables the button again.
        phonecode.setOnInputListener(new ammsPhoneCode.OnInputListener() {
            @Override
            public void onInputComplete(String code) {
                tvNext.setEnabled(true);
                verifyCode = code;
                if (TextUtils.isEmpty(verifyCode)) {
                    ammsToastUtils.showMessage(mContext, "请填写验证码");
                    return;
                }
                verifySmsCode(verifyCode);
            }

            @Override
            public void onInputIncomplete() {
                tvNext.setEnabled(false);
            }
        });
        initSteps();
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, CHECK_PHONE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, CHECK_PHONE_TAG);
    }

    @Override
    public void initData() {
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        phoneNumber = userInfo.getMobile();
        tvPhone.setText(phoneNumber);
        iso = userInfo.getIso();
    }

    public final void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
        initStepSeven();
        initStepEight();
    }

    public final void initStepOne() {
    }

    public final void initStepTwo() {
    }

    public final void initStepThree() {
    }

    public final void initStepFour() {
    }

    public final void initStepFive() {
    }

    public final void initStepSix() {
    }

    public final void initStepSeven() {
    }

    public final void initStepEight() {
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                requestSmsCode();
                break;
            case R.id.tv_next:
                // This is the same empty-code guard as the automatic path; tapping next re-sends
                // the stored code, for example after a failed check.
                if (TextUtils.isEmpty(verifyCode)) {
                    ammsToastUtils.showMessage(mContext, "请填写验证码");
                    return;
                }
                verifySmsCode(verifyCode);
                break;
        }
    }

    /**
     * 验证验证码
     */
    public final void verifySmsCode(String code) {

        // The check sends the ISO, the Base64 mobile, the code and the same "check_mobile" purpose
        // that requestSmsCode uses when sending.
        showProgressDialog();

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .checkSms(iso, ammsBase64Utils.encode(phoneNumber), code, "check_mobile")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsSmsCodeEntity entity) {
                        dismissProgressDialog();
                        // finish() removes this screen, so going back from the opened page does
                        // not return here.
                        ammsPageManager.openEditPhone(mContext, 1);
                        finish();
                    }

                    // On failure the dialog closes, the server message is shown, and verifyCode is
                    // kept, so next can retry.
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }
                });
    }

    /**
     * 获取验证码
     */
    public final void requestSmsCode() {

        // phoneNumber is not checked here before the request; the countdown on tvGetCode starts
        // only after the server accepts the send.
        showProgressDialog();

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .sendSms(iso, ammsBase64Utils.encode(phoneNumber), "check_mobile")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsSmsCodeEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        tvGetCode.start();
                        ammsToastUtils.showMessage(mContext, entity.getRsp_msg());
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }
                });
    }

}
