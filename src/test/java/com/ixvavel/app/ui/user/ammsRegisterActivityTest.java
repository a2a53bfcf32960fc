package com.ixvavel.app.ui.user;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.next;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belrovio.manager.ammsUserManager;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A WeChat user without a phone binds one: phone, SMS code, then the inviter step ("暂不绑定"). */
@RunWith(RobolectricTestRunner.class)
public class ammsRegisterActivityTest {

    /** The WeChat profile the login page hands on (what its sign-in returned). */
    static final String WX_INFO = "{\"openid\":\"wx-new\",\"nickname\":\"微信用户\"}";

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
    }

    static ammsRegisterActivity open() {
        ammsPageManager.openRegister(RuntimeEnvironment.getApplication(), WX_INFO, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ammsRegisterActivity.class, intent).setup().get();
    }

    @Test
    public void newPhoneIsBoundThroughSmsCodeAndInviteStep() {
        ammsRegisterActivity register = open();
        register.etPhone.setText("13900000009");
        tap(register.tvGotoRegister);
        Intent sms = next(register);
        assertEquals(ammsInputSmsCodeActivity.class.getName(), sms.getComponent().getClassName());

        ammsInputSmsCodeActivity input = Robolectric.buildActivity(ammsInputSmsCodeActivity.class, sms).setup().get();
        assertEquals("+86 13900000009", input.tvPhone.getText().toString());
        input.codeView.editText.setText(BackendServer.smsCode("13900000009"));
        Intent invite = next(input);
        assertEquals(WX_INFO, invite.getStringExtra("userWeixinInfo"));

        ammsBindInvitationCodeActivity bind = Robolectric.buildActivity(ammsBindInvitationCodeActivity.class, invite).setup().get();
        assertEquals(View.VISIBLE, bind.tvStep.getVisibility());
        tap(bind.tvStep);
        assertTrue(TestBackend.waitFor(bind::isFinishing));
        assertEquals("绑定成功", toast());
        assertEquals("13900000009", ammsUserManager.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void phoneAlreadyBoundToWeChatIsRefused() {
        ammsRegisterActivity register = open();
        register.etPhone.setText("13800000001");
        tap(register.tvGotoRegister);
        assertTrue(TestBackend.waitFor(() -> "该手机账号已被绑定，请更换其他账号".equals(toast())));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(BackendServer.smsCode("13800000001"));
    }

    @Test
    public void wrongSmsCodeStaysOnTheCodeStep() {
        ammsRegisterActivity register = open();
        register.etPhone.setText("13900000009");
        tap(register.tvGotoRegister);
        ammsInputSmsCodeActivity input = Robolectric.buildActivity(ammsInputSmsCodeActivity.class, next(register)).setup().get();
        input.codeView.editText.setText("000000".equals(BackendServer.smsCode("13900000009")) ? "111111" : "000000");
        assertTrue(TestBackend.waitFor(() -> "验证码错误".equals(toast())));
        assertNull(shadowOf(input).getNextStartedActivity());
        assertTrue(!ammsUserManager.getInstance().isLogin());
    }
}
