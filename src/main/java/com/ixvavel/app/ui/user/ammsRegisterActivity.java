/*
 * Phone-number entry screen for registering or binding a number to a WeChat account. It reads the
 * wxUserInfo string and a user entity from the intent. The register button is enabled only while
 * the text is a valid phone number. A tap runs onViewClicked, then checkPhoneRegistered, which
 * asks the server about the number; if that passes, sendBindSmsCode requests a code and opens the
 * SMS-code input page. The country starts as CN / 86 until the chooser (request 121) returns one.
 * An OK result for request 111 closes this screen with RESULT_OK.
 */
package com.ixvavel.app.ui.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.comm.ammsCountryEntity;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * <p>
 * 手机号注册，输入手机号界面
 */
public class ammsRegisterActivity extends ammsBaseActivity {
  /**
   * Intent extra keys: the user entity is read as a Serializable, and the wx info as a String.
   */
  public static final String TYPE_USER_ENTITY_KEY = "UserEntity";
  public static final String WX_USER_INFO_KEY = "user_wx_info";

  /**
   * The empty default is replaced in initView by getStringExtra, which yields null when the extra
   * is absent; the value is passed on unchanged to the SMS-code page.
   */
  public String wxUserInfo = "";
  public ammsUserEntity userEntity;
  /**
   * Stays null until the country chooser returns a result; getCountryInfo supplies the default
   * meanwhile.
   */
  public ammsCountryEntity.CountryInfo countryInfo;

  @BindView(R.id.mytitlebar) public ammsTitleBar titleBar;
  @BindView(R.id.phone_login_et_phone) public EditText etPhone;
  @BindView(R.id.phone_login_choose_country_code) public TextView phoneLoginChooseCountryCode;
  @BindView(R.id.tv_goto_register) public TextView tvGotoRegister;

  @Override
  public int getLayoutId() {
    return R.layout.ammsactivity_register;
  }

  @Override
  public void initView() {
    this.titleBar.setLeftImgRes(R.drawable.ammsic_close);
    this.titleBar.setFinishActivity(this);
    
    Intent mIntent = this.getIntent();
    wxUserInfo = mIntent.getStringExtra(WX_USER_INFO_KEY);
    userEntity = (ammsUserEntity) mIntent.getSerializableExtra(TYPE_USER_ENTITY_KEY);
    // An empty entity stands in when none was passed, so the getExist call in checkPhoneRegistered
    // has an object to call.
    if (userEntity == null) {
      userEntity = new ammsUserEntity();
    }

    this.etPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Re-evaluated after every edit, so the button state always follows the current text.
        if (ammsStringUtils.isPhoneNumber(s.toString().trim())) {
          tvGotoRegister.setEnabled(true);
        } else {
          tvGotoRegister.setEnabled(false);
        }
      }
    });

    runEmptySteps();
  }

  @Override
  public void initData() {
  }

  /**
   * 发送绑定微信验证码
   */
  public final void sendBindSmsCode() {
    // Validated again because the text may have changed since the button was enabled.
    String mobile = etPhone.getText().toString();
    if (!ammsStringUtils.isPhoneNumber(mobile)) {
      ammsToastUtils.showMessage(mContext, "手机号格式不正确");
      return;
    }

    // The progress dialog is dismissed in both the success and the error callback.
    showProgressDialog();
    ammsNetApi manager = ammsNetManager.getInstance().createService(ammsNetApi.class);
    // The number is sent Base64-encoded, together with the country short code and the purpose tag
    // "wxbindmobile".
    manager.sendSms(getCountryInfo().getShor(), ammsBase64Utils.encode(mobile), "wxbindmobile")
        .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
          @Override
          public void onEntityReceived(ammsSmsCodeEntity smsCodeEntity) {
            dismissProgressDialog();
            // Shows the server's message, then opens the code-entry page with the number, wx info,
            // country, user entity and the full response.
            ammsToastUtils.showMessage(mContext, smsCodeEntity.getRsp_msg());
            //绑定账号页面
            ammsPageManager.openInputSmsCode(mContext, mobile, wxUserInfo, getCountryInfo(), userEntity,
                smsCodeEntity);
          }

          @Override
          public void showErrorToast(int errorCode, String message) {
            // Runs the base error handling first, then also toasts the server message.
            super.showErrorToast(errorCode, message);
            dismissProgressDialog();
            ammsToastUtils.showMessage(mContext, message);
          }
        });
  }

  /**
   * Gatekeeper before the SMS request. If the passed user entity's exist is "1" and the server
   * also says exist "1", the screen stops with an "already registered" toast. Else, if the server
   * says exist "1" and has_wx "1", it stops with an "already bound" toast. Any other combination,
   * for example exist "0", goes on to sendBindSmsCode.
   */
  public final void checkPhoneRegistered() {
    String mobile = etPhone.getText().toString();
    if (!ammsStringUtils.isPhoneNumber(mobile)) {
      ammsToastUtils.showMessage(mContext, "手机号格式不正确");
      return;
    }

    showProgressDialog();
    ammsNetApi manager = ammsNetManager.getInstance().createService(ammsNetApi.class);
    manager.checkMobileInfo(getCountryInfo().getShor(), ammsBase64Utils.encode(mobile))
        .enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(mContext) {
          @Override
          public void onEntityReceived(ammsSmsCodeEntity smsCodeEntity) {
            dismissProgressDialog();
            // Flags are compared as the string "1"; TextUtils.equals treats a null flag as not
            // equal, so a missing flag never blocks.
            if (TextUtils.equals("1", userEntity.getExist())
                && TextUtils.equals("1", smsCodeEntity.getExist())) {
              ammsToastUtils.showMessage(mContext, "该手机号已经注册，请更换手机号");
              return;
            }

            if (TextUtils.equals("1", smsCodeEntity.getExist())
                && TextUtils.equals("1", smsCodeEntity.getHas_wx())) {
              ammsToastUtils.showMessage(mContext, "该手机账号已被绑定，请更换其他账号");
              return;
            }

            // sendBindSmsCode reads the EditText again, so it uses the current text rather than
            // the number checked here; it shows its own progress dialog after this one is
            // dismissed.
            sendBindSmsCode();
          }

          @Override
          public void showErrorToast(int errorCode, String message) {
            super.showErrorToast(errorCode, message);
            dismissProgressDialog();
            ammsToastUtils.showMessage(mContext, message);
          }
        });
  }

  /**
   * When no country was chosen, a fresh CN / 86 default is built on each call and not stored, so
   * countryInfo stays null.
   */
  public final ammsCountryEntity.CountryInfo getCountryInfo() {
    if (countryInfo != null) {
      return countryInfo;
    } else {
      ammsCountryEntity.CountryInfo defaultInfo = new ammsCountryEntity.CountryInfo();
      defaultInfo.setShor("CN");
      defaultInfo.setRegionid("86");
      return defaultInfo;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 121 is the request code passed to openChooseCountry; no call in this class starts request
    // 111, yet any OK result with it closes this screen as OK.
    if (requestCode == 121
        && resultCode == RESULT_OK) {
      if (data != null) {
        // If the extra is absent this becomes null again, the label is left as it was, and
        // getCountryInfo falls back to the default.
        countryInfo =
            (ammsCountryEntity.CountryInfo) data.getParcelableExtra("COUNTRY_INFO");
        if (countryInfo != null) {
          // Shows the dial prefix, for example "+86" for region id 86.
          phoneLoginChooseCountryCode.setText("+" + countryInfo.getRegionid());
        }
      }
    } else if (requestCode == 111
        && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }

  public static final String PAGE_NAME_REGISTER = "RegisterActivity";

  @Override
  public void onPause() {
    super.onPause();
    // Ends the statistics page that onResume started under the same name, so each resume and pause
    // form a pair.
    ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME_REGISTER);
  }

  @Override
  public void onResume() {
    super.onResume();
    ammsStatisticsManager.onPageStart(mContext, PAGE_NAME_REGISTER);
  }

  @OnClick({R.id.phone_login_choose_country_code, R.id.tv_goto_register})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.phone_login_choose_country_code:
        // When the app config's area type is 1, the country cannot be changed and the tap is
        // ignored.
        if (ammsAppConfigManager.getInstance().getAppCfg().getArea_type() == 1) return;
        ammsPageManager.openChooseCountry(mContext,
            121);
        break;
      case R.id.tv_goto_register:
        checkPhoneRegistered();
        break;
    }
  }

  // Runs the empty steps below in order; none of them does anything.
  public final void runEmptySteps() {
    emptyStepOne();
    emptyStepTwo();
    emptyStepThree();
    emptyStepFour();
    emptyStepFive();
    emptyStepSix();
    emptyStepSeven();
    emptyStepEight();
    emptyStepNine();
    emptyStepTen();
  }

  public final void emptyStepOne() {
  }

  public final void emptyStepTwo() {
  }

  public final void emptyStepThree() {
  }

  public final void emptyStepFour() {
  }

  public final void emptyStepFive() {
  }

  public final void emptyStepSix() {
  }

  public final void emptyStepSeven() {
  }

  public final void emptyStepEight() {
  }

  public final void emptyStepNine() {
  }

  public final void emptyStepTen() {
  }
}
