package com.ixvavel.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsMD5Utils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTimeButton;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

/**
 * 设置支付密码：短信验证后提交新密码（与支付时一样以 MD5 传输）
 */
@Router(path = "/android/EditPayPwdPage")
public class ammsEditPayPwdActivity extends ammsBaseActivity {
    public EditText phoneLoginEtPhone;
    public EditText phoneLoginEtSmsCode;
    public ammsTimeButton timeBtnGetSmsCode;
    public EditText etNewPwd;
    public EditText etNewPwdCopy;
    public View tvEdit;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_edit_pwd;
    }

    @Override
    public void initView() {
        ammsTitleBar mytitlebar = findViewById(R.id.mytitlebar);
        mytitlebar.setTitle("设置支付密码");
        mytitlebar.setFinishActivity(this);
        phoneLoginEtPhone = findViewById(R.id.phone_login_et_phone);
        phoneLoginEtSmsCode = findViewById(R.id.phone_login_et_sms_code);
        timeBtnGetSmsCode = findViewById(R.id.timeBtn_get_sms_code);
        etNewPwd = findViewById(R.id.et_new_pwd);
        etNewPwdCopy = findViewById(R.id.et_new_pwd_copy);
        tvEdit = findViewById(R.id.tv_edit);
        phoneLoginEtPhone.setText(ammsUserManager.getInstance().getUserInfo().getMobile());
        tvEdit.setEnabled(false);
        ammsSimpleTextWatcher watcher = new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvEdit.setEnabled(phoneLoginEtSmsCode.getText().toString().trim().length() >= 4
                        && etNewPwd.getText().toString().trim().length() == 6
                        && etNewPwdCopy.getText().toString().trim().length() == 6);
            }
        };
        phoneLoginEtSmsCode.addTextChangedListener(watcher);
        etNewPwd.addTextChangedListener(watcher);
        etNewPwdCopy.addTextChangedListener(watcher);
        timeBtnGetSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSms();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayPassword();
            }
        });
    }

    public final void requestSms() {
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .sendSms(userInfo.getIso(), ammsBase64Utils.encode(userInfo.getMobile()), "paypwd")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsSmsCodeEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        timeBtnGetSmsCode.start();
                        ammsToastUtils.showMessage(mContext, entity.getRsp_msg());
                    }
                });
    }

    public final void submitPayPassword() {
        String password = etNewPwd.getText().toString().trim();
        if (!TextUtils.equals(password, etNewPwdCopy.getText().toString().trim())) {
            ammsToastUtils.showMessage(mContext, "两次密码输入不一致");
            return;
        }
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .setPayPassword(1, ammsMD5Utils.md5(password), phoneLoginEtSmsCode.getText().toString().trim())
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, "支付密码设置成功");
                        finish();
                    }
                });
    }
}
