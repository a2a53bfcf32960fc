package com.ixvavel.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsAppCfgUtil;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

/** Phone + SMS code login: the code the stand-in issued logs in, a wrong one is refused, the code button counts down. */
@RunWith(RobolectricTestRunner.class)
public class ammsLoginbyPhoneActivityTest {

    @Before
    public void backend() {
        start();
    }

    /**
     * TestBackend.start(), and ButterKnife's click gate reopened: a click re-enables it through the main looper,
     * which the next test starts empty, so a test that ended right after a click would leave every later click dead.
     */
    public static void start() {
        TestBackend.start();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap as the user makes it: the click, then the main looper run (ButterKnife lets the next click through only then). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ammsToastUtils.messageView == null ? null : ammsToastUtils.messageView.getText().toString();
    }

    /** The screen the activity started next (waiting for a network answer if need be). */
    public static Intent next(Activity from) {
        final Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The app's config as the launcher loads it (e.g. the auto-register switch). */
    public static void loadAppConfig() {
        boolean[] done = new boolean[1];
        ammsAppCfgUtil util = new ammsAppCfgUtil(RuntimeEnvironment.getApplication());
        util.setOnGetDataListener(() -> done[0] = true);
        util.loadConfigs();
        TestBackend.waitFor(() -> done[0]);
    }

    public static ammsLoginbyPhoneActivity open() {
        ammsPageManager.openLoginByPhone(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ammsLoginbyPhoneActivity.class, intent).setup().get();
    }

    /** Types the phone, taps "get code" and waits until the stand-in has issued one. */
    public static ammsLoginbyPhoneActivity sendCode(String phone) {
        ammsLoginbyPhoneActivity a = open();
        a.et_phone.setText(phone);
        tap(a.timeBtn);
        TestBackend.waitFor(() -> a.smsCodeEntity != null);
        return a;
    }

    @Test
    public void registeredPhoneLogsInWithTheIssuedCode() {
        ammsLoginbyPhoneActivity a = sendCode("13800000001");
        a.et_smsCode.setText(BackendServer.smsCode("13800000001"));
        tap(a.tvGotoLogin);
        assertTrue(TestBackend.waitFor(a::isFinishing));
        assertEquals("小美", ammsUserManager.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void wrongCodeIsRefused() {
        ammsLoginbyPhoneActivity a = sendCode("13800000001");
        a.et_smsCode.setText("000000".equals(BackendServer.smsCode("13800000001")) ? "111111" : "000000");
        tap(a.tvGotoLogin);
        assertTrue(TestBackend.waitFor(() -> "验证码错误".equals(toast())));
        assertFalse(a.isFinishing());
        assertFalse(ammsUserManager.getInstance().isLogin());
    }

    @Test
    public void codeButtonCountsDownAfterSending() {
        ammsLoginbyPhoneActivity a = sendCode("13800000001");
        assertFalse(a.timeBtn.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(a.timeBtn.getText().toString().endsWith("s后重新获取"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(a.timeBtn.isEnabled());
    }

    @Test
    public void loginWaitsForTheAgreement() {
        ammsLoginbyPhoneActivity a = sendCode("13800000001");
        a.et_smsCode.setText(BackendServer.smsCode("13800000001"));
        tap(a.iv_check_bg);
        tap(a.tvGotoLogin);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(ammsUserManager.getInstance().isLogin());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(TestBackend.waitFor(a::isFinishing));
        assertTrue(ammsUserManager.getInstance().isLogin());
    }

    @Test
    public void unregisteredPhoneIsSentToWeChatWhenAutoRegisterIsOff() {
        ammsLoginbyPhoneActivity a = open();
        a.et_phone.setText("13900000009");
        tap(a.timeBtn);
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("您的手机号尚未注册，请先用微信登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, BackendServer.smsCode("13900000009"));
    }

    @Test
    public void unregisteredPhoneGoesToTheInviteStepWhenAutoRegisterIsOn() {
        loadAppConfig();
        ammsLoginbyPhoneActivity a = sendCode("13900000009");
        a.et_smsCode.setText(BackendServer.smsCode("13900000009"));
        tap(a.tvGotoLogin);
        Intent invite = next(a);
        assertEquals(ammsBindInvitationCodeActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("13900000009", invite.getStringExtra("user_phone"));
        assertEquals(BackendServer.smsCode("13900000009"), invite.getStringExtra("user_sms_code"));
    }
}
