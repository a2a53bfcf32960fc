/*
 * Lets the user bind a new withdrawal payee account or edit an existing one. An ammsZFBInfoBean
 * passed in the Intent switches the screen to edit mode and prefills the fields. Requesting an SMS
 * code is two chained calls: submitAccountInfo has the server check the account and name, and only
 * after that succeeds does requestWithdrawSmsCode send a code to the stored mobile. submitBindForm
 * posts account, code, name and id card, then returns them to the caller as result extras.
 * withdrawPlatform, loaded from the withdrawal config at start, controls the id-card row and its
 * check.
 */
package com.ixvavel.app.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.ammsWithDrawEntity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTimeButton;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsBindZFBEntity;
import com.ixvavel.app.entity.mine.ammsZFBInfoBean;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.util.ammsWithDrawUtil;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

public class ammsBindZFBActivity extends ammsBlackTitleBaseActivity {

    /**
     * Page name reported to ammsStatisticsManager; onResume and onPause pass the same tag, so each
     * page start has a matching end.
     */
    public static final String PAGE_TAG = "BindZFBActivity";

    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_ZFB_INFO = "ZFBInfoBean";
    /**
     * Result extra keys: after a successful submit, the account, name and id card that were
     * actually sent are put on the returned Intent under these names.
     */
    public static final String EXTRA_ACCOUNT = "INTENT_ACCOUNT";
    public static final String EXTRA_NAME = "INTENT_NAME";
    public static final String EXTRA_ID_CARD = "INTENT_ID_CARD";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_sms_code)
    public ammsTimeButton tvSmsCode;
    @BindView(R.id.tv_bind)
    public TextView tvBind;
    @BindView(R.id.tv_zfb_title)
    public TextView tvZfbTitle;
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.view_id_card_div)
    public View viewIdCardDiv;
    @BindView(R.id.view_id_card)
    public View view_id_card;

    public int bindType;
    /**
     * Null in bind mode. In edit mode it supplies the prefilled values, and its stored id card
     * replaces a still-masked entry on submit.
     */
    public ammsZFBInfoBean zfbInfo;
    /**
     * Starts at 0. It is set from the withdrawal config, or reset to 0 when loading fails; only
     * the value 2 shows the id-card row.
     */
    public int withdrawPlatform;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_bind_zfb;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initData() {
        bindType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        zfbInfo = getIntent().getParcelableExtra(EXTRA_ZFB_INFO);
        // Edit mode prefills the fields, with nullToEmpty keeping null bean values out of setText;
        // the id card is shown through maskEdgeCharacters rather than in full.
        if (zfbInfo != null){
            initTitleBar("修改支付宝");
            tvZfbTitle.setText("修改支付宝");
            etAccount.setText(ammsStringUtils.nullToEmpty(zfbInfo.getAccount()));
            etName.setText(ammsStringUtils.nullToEmpty(zfbInfo.getName()));
            etIdCard.setText(ammsCommonUtils.maskEdgeCharacters(ammsStringUtils.nullToEmpty(zfbInfo.getId_card())));
        } else {
            initTitleBar("绑定支付宝");
            tvZfbTitle.setText("绑定支付宝");
        }
        // The phone field shows the mobile masked with maskIdNumber; the raw number is read again
        // from ammsUserManager when the code is actually requested.
        ammsUserEntity.UserInfo user = ammsUserManager.getInstance().getUserInfo();
        etPhone.setText(ammsCommonUtils.maskIdNumber(ammsStringUtils.nullToEmpty(user.getMobile())));

        // With no stored mobile there is nowhere to send a code, so the SMS button is disabled and
        // the flow cannot start.
        if (TextUtils.isEmpty(user.getMobile())) {
            tvSmsCode.setEnabled(false);
        } else {
            tvSmsCode.setEnabled(true);
        }

        // The watcher toggles the bind button on every edit: "123" leaves it disabled, the fourth
        // character enables it, and deleting back to three disables it again.
        etCode.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() >= 4) {
                    tvBind.setEnabled(true);
                } else {
                    tvBind.setEnabled(false);
                }
            }
        });
        // Runs asynchronously, so the id-card row keeps the visibility the layout gives it until
        // one of the config callbacks calls refreshIdCardViews.
        loadWithdrawConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext,PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void initView() {
        initSteps();
    }

    public final void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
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

    @OnClick({R.id.tv_sms_code, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sms_code:
                submitAccountInfo();
                break;
            case R.id.tv_bind:
                submitBindForm();
                break;
        }
    }

    /**
     * Checks the account before the name, so with both empty only the account message appears; the
     * server checks account and name before any SMS is sent.
     */
    public final void submitAccountInfo() {
        String payeeNo = etAccount.getText().toString().trim();
        String payeeName = etName.getText().toString().trim();

        if (TextUtils.isEmpty(payeeNo)) {
            ammsToastUtils.showMessage(mContext, "账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(payeeName)) {
            ammsToastUtils.showMessage(mContext, "姓名不能为空");
            return;
        }

        showProgressDialog();

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .verifyAlipayAccount(payeeNo, payeeName)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        dismissProgressDialog();
                        ammsUserEntity.UserInfo user = ammsUserManager.getInstance().getUserInfo();
                        // The code request is chained to a successful account check, so a rejected
                        // account never triggers an SMS; the mobile is read fresh from the user
                        // manager.
                        requestWithdrawSmsCode(ammsStringUtils.nullToEmpty(user.getMobile()));
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }
                });
    }

    /**
     * 获取提现配置信息
     */
    public final void loadWithdrawConfig() {
        // Both callbacks end in refreshIdCardViews, so the row is updated whether or not the
        // config arrives; a failure falls back to platform 0, which hides it.
        ammsWithDrawUtil.getInstance().fetchCfg(mContext, false, new ammsWithDrawUtil.OnGetListener() {
            @Override
            public void onSuccess(ammsWithDrawEntity.WithDrawCfgBean cfgBean) {
                withdrawPlatform = cfgBean.getWithdraw_platform();
                refreshIdCardViews();
            }

            @Override
            public void onError() {
                withdrawPlatform = 0;
                refreshIdCardViews();
            }
        });
    }

    /**
     * 请求提现验证码
     */
    public final void requestWithdrawSmsCode(String mobileRaw) {
        // An empty mobile stops here with a toast, and no request is made.
        if (!!android.text.TextUtils.isEmpty(mobileRaw)) {
            ammsToastUtils.showMessage(mContext, "手机号格式不正确");
            return;
        }
        // Sends the Base64-encoded mobile with the user's ISO and the purpose "withdraw";
        // tvSmsCode.start() runs only after the server accepts, so a failed send does not start
        // the time button.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .sendSms(ammsUserManager.getInstance().getUserInfo().getIso(), ammsBase64Utils.encode(mobileRaw), "withdraw")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsSmsCodeEntity entity) {
                        ammsToastUtils.showMessage(mContext, entity.getRsp_msg());
                        tvSmsCode.start();
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }
                });
    }

    /**
     * 刷新身份证布局
     */
    public final void refreshIdCardViews() {
        // Row and divider change together: 2 shows both, and any other value, including the 0
        // fallback, hides both.
        if (withdrawPlatform != 2) {
            view_id_card.setVisibility(View.GONE);
            viewIdCardDiv.setVisibility(View.GONE);
        } else {
            view_id_card.setVisibility(View.VISIBLE);
            viewIdCardDiv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交绑定核实表单
     */
    public final void submitBindForm() {
        String payeeNo = etAccount.getText().toString().trim();
        String payeeName = etName.getText().toString().trim();
        String smsCode = etCode.getText().toString().trim();
        String id_card = etIdCard.getText().toString().trim();

        // For platforms accepted by ammsWithDrawUtil.isTypeTwo, the id card is checked first and
        // must not be empty; text containing "***" is taken as the untouched masked prefill and
        // replaced by the stored id card from zfbInfo.
        if (ammsWithDrawUtil.isTypeTwo(withdrawPlatform)) {
            if (TextUtils.isEmpty(id_card)) {
                ammsToastUtils.showMessage(mContext, "请填写信息");
                return;
            } else if (id_card.contains("***")){
                id_card = ammsStringUtils.nullToEmpty(zfbInfo.getId_card());
            }
        }
        // This copy is needed because id_card is reassigned above, and the anonymous callback may
        // only capture effectively final locals.
        String finalIdCard = id_card;

        // Account, name and code are required on every platform; on other platforms an empty id
        // card passes and is sent as an empty string.
        if (TextUtils.isEmpty(payeeNo) || TextUtils.isEmpty(payeeName) || TextUtils.isEmpty(smsCode)) {
            ammsToastUtils.showMessage(mContext, "请填写信息");
            return;
        }

        showProgressDialog();

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .updateWithdraw(payeeNo, smsCode, payeeName, finalIdCard)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBindZFBEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsBindZFBEntity responseObj) {
                        dismissProgressDialog();

                        if (zfbInfo == null) {
                            ammsToastUtils.showMessage(mContext, "添加支付宝成功");
                        } else {
                            ammsToastUtils.showMessage(mContext, "修改支付宝成功");
                        }

                        // The launching Intent is reused as result data, so besides the three new
                        // extras it still carries the extras it was started with.
                        Intent intent = getIntent();
                        intent.putExtra(EXTRA_ACCOUNT, payeeNo);
                        intent.putExtra(EXTRA_NAME, payeeName);
                        intent.putExtra(EXTRA_ID_CARD, finalIdCard);
                        setResult(RESULT_OK, intent);
                        finish();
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
