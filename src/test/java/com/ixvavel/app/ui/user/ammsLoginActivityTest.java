package com.ixvavel.app.ui.user;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.belrovio.manager.ammsUserManager;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.activity.ammsSettingActivity;
import com.ixvavel.backend.BackendServer;
import com.umeng.socialize.UMShareAPI;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

/** The login entry page: agreement first; one-key (carrier) login and WeChat sign in through the stand-in when a test gives a token or profile. */
@RunWith(RobolectricTestRunner.class)
public class ammsLoginActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        ammsAppConstants.oneKeyLoginUnavailable = false;
    }

    @After
    public void noCarrierNorWechat() {
        UMVerifyHelper.setTestToken(null);
        UMShareAPI.setTestProfile(null);
    }

    static ammsLoginActivity open() {
        ammsPageManager.openLogin(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ammsLoginActivity.class, intent).setup().get();
    }

    @Test
    public void phoneLoginAsksForTheAgreementAndFallsBackFromOneKey() {
        ammsLoginActivity a = open();
        assertTrue(TestBackend.waitFor(() -> ammsAppConstants.oneKeyLoginUnavailable));
        tap(a.findViewById(R.id.goto_phone_login));
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(a.agreementChecked);
        assertEquals(ammsLoginbyPhoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatLoginTellsItIsNotInstalled() {
        ammsLoginActivity a = open();
        tap(a.iv_check_bg);
        tap(a.weixin_login_layout);
        assertEquals("您没有安装微信", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Taps WeChat login (agreement ticked) with a WeChat profile of this unionid. */
    static ammsLoginActivity wechatLogin(String unionid) {
        UMShareAPI.setTestProfile(Collections.singletonMap("unionid", unionid));
        ammsLoginActivity a = open();
        assertTrue(TestBackend.waitFor(() -> ammsAppConstants.oneKeyLoginUnavailable));
        tap(a.iv_check_bg);
        tap(a.weixin_login_layout);
        return a;
    }

    @Test
    public void weChatLoginSignsInTheBoundUserAndSendsAnUnknownOneToBindAPhone() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ammsLoginActivity unknown = wechatLogin("wx_union_9");
        assertEquals(ammsRegisterActivity.class.getName(), ammsLoginbyPhoneActivityTest.next(unknown).getComponent().getClassName());
        assertFalse(ammsUserManager.getInstance().isLogin());

        ammsLoginActivity bound = wechatLogin("wx_union_1");
        assertTrue(TestBackend.waitFor(bound::isFinishing));
        assertEquals("小美", ammsUserManager.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void aWeChatBoundToANewPhoneSignsInByThatWeChatNextTime() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ammsRegisterActivity register = Robolectric.buildActivity(ammsRegisterActivity.class, ammsLoginbyPhoneActivityTest.next(wechatLogin("wx_union_9"))).setup().get();
        register.etPhone.setText("13900000008");
        tap(register.tvGotoRegister);
        ammsInputSmsCodeActivity input = Robolectric.buildActivity(ammsInputSmsCodeActivity.class, ammsLoginbyPhoneActivityTest.next(register)).setup().get();
        input.codeView.editText.setText(BackendServer.smsCode("13900000008"));
        ammsBindInvitationCodeActivity bind = Robolectric.buildActivity(ammsBindInvitationCodeActivity.class, ammsLoginbyPhoneActivityTest.next(input)).setup().get();
        tap(bind.tvStep);
        assertTrue(TestBackend.waitFor(bind::isFinishing));
        ammsUserManager.getInstance().logout();

        ammsLoginActivity again = wechatLogin("wx_union_9");
        assertTrue(TestBackend.waitFor(again::isFinishing));
        assertEquals("13900000008", ammsUserManager.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void weChatBoundInTheSettingsSignsInItsUserAndTheUnboundOneNoLonger() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        TestBackend.login("13800000001");
        ammsPageManager.openSettings(RuntimeEnvironment.getApplication());
        ammsSettingActivity settings = Robolectric.buildActivity(ammsSettingActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        tap(settings.settingBindWx);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(TestBackend.waitFor(() -> "0".equals(ammsUserManager.getInstance().getUserInfo().getWx_bind())));
        UMShareAPI.setTestProfile(Collections.singletonMap("unionid", "wx_union_7"));
        tap(settings.settingBindWx);
        assertTrue(TestBackend.waitFor(() -> "1".equals(ammsUserManager.getInstance().getUserInfo().getWx_bind())));
        ammsUserManager.getInstance().logout();

        assertEquals(ammsRegisterActivity.class.getName(), ammsLoginbyPhoneActivityTest.next(wechatLogin("wx_union_1")).getComponent().getClassName());
        ammsLoginActivity bound = wechatLogin("wx_union_7");
        assertTrue(TestBackend.waitFor(bound::isFinishing));
        assertEquals("小美", ammsUserManager.getInstance().getUserInfo().getNickname());
    }

    /** The invite-code step that WeChat login opens for an unknown WeChat of this unionid. */
    static ammsBindInvitationCodeActivity inviteStep(String unionid) {
        return Robolectric.buildActivity(ammsBindInvitationCodeActivity.class, ammsLoginbyPhoneActivityTest.next(wechatLogin(unionid))).setup().get();
    }

    @Test
    public void inLoginModeOneANewWeChatRegistersByTheInviteCodeAloneAndSignsInByThatWeChatNextTime() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        BackendServer.config("appCfg", "app_login_mode", "1");
        ammsLoginbyPhoneActivityTest.loadAppConfig();
        // a wrong code finds no inviter, and is refused if sent all the same
        ammsBindInvitationCodeActivity wrong = inviteStep("wx_union_20");
        ammsBindInvitationCodeActivityTest.type(wrong, "ZZZZZZ");
        assertFalse(wrong.bindInvitationCodeLogin.isEnabled());
        tap(wrong.bindInvitationCodeLogin);
        assertTrue(TestBackend.waitFor(() -> "邀请码不存在".equals(toast())));
        assertFalse(ammsUserManager.getInstance().isLogin());

        ammsBindInvitationCodeActivity bind = inviteStep("wx_union_20");
        ammsBindInvitationCodeActivityTest.type(bind, "D4E5F6");
        tap(bind.bindInvitationCodeLogin);
        assertTrue(TestBackend.waitFor(bind::isFinishing));
        String id = ammsUserManager.getInstance().getUserInfo().getUser_id();
        ammsPageManager.routeAndroidPage(Robolectric.buildActivity(Activity.class).setup().get(), "MentorWechat", "", "我的导师");
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("微信号：aqiang", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ammsUserManager.getInstance().logout();

        ammsLoginActivity again = wechatLogin("wx_union_20");
        assertTrue(TestBackend.waitFor(again::isFinishing));
        assertEquals(id, ammsUserManager.getInstance().getUserInfo().getUser_id());
        ammsUserManager.getInstance().logout();

        ammsBindInvitationCodeActivity skip = inviteStep("wx_union_21");
        tap(skip.tvStep);
        assertTrue(TestBackend.waitFor(skip::isFinishing));
        assertNotEquals(id, ammsUserManager.getInstance().getUserInfo().getUser_id());
    }

    /** Taps phone login (agreement ticked) with one-key login giving this carrier token. */
    static ammsLoginActivity oneKeyLogin(String token) {
        UMVerifyHelper.setTestToken(token);
        ammsLoginActivity a = open();
        assertTrue(TestBackend.waitFor(() -> a.verifyHelper != null));
        tap(a.iv_check_bg);
        tap(a.findViewById(R.id.goto_phone_login));
        return a;
    }

    @Test
    public void oneKeyLoginSignsInTheTokensPhoneRegistersANewOneAndRefusesAnUnknownToken() {
        ammsLoginbyPhoneActivityTest.loadAppConfig();
        oneKeyLogin("ym-token-unknown");
        assertTrue(TestBackend.waitFor(() -> "本机号码校验失败，请使用其他方式登录".equals(toast())));
        assertFalse(ammsUserManager.getInstance().isLogin());

        Intent invite = ammsLoginbyPhoneActivityTest.next(oneKeyLogin("ym-token-13900000009"));
        ammsBindInvitationCodeActivity bind = Robolectric.buildActivity(ammsBindInvitationCodeActivity.class, invite).setup().get();
        tap(bind.tvStep);
        assertTrue(TestBackend.waitFor(bind::isFinishing));
        assertEquals("13900000009", ammsUserManager.getInstance().getUserInfo().getMobile());
        assertEquals("", ammsUserManager.getInstance().getUserInfo().getWx_bind());

        ammsLoginActivity a = oneKeyLogin("ym-token-13800000002");
        assertTrue(TestBackend.waitFor(a::isFinishing));
        assertEquals("13800000002", ammsUserManager.getInstance().getUserInfo().getMobile());
    }
}
