package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrovio.manager.ammsUserManager;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the login password: a code to the user's phone, the new password twice; then only the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ammsEditPwdActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        TestBackend.login("13800000001");
    }

    /** The screen with the SMS code filled in and these two passwords, submitted. */
    static ammsEditPwdActivity submit(String password, String repeated) {
        ammsPageManager.openEditPwd(RuntimeEnvironment.getApplication());
        ammsEditPwdActivity a = Robolectric.buildActivity(ammsEditPwdActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("13800000001", a.phoneLoginEtPhone.getText().toString());
        tap(a.timeBtnGetSmsCode);
        assertTrue(TestBackend.waitFor(() -> !a.timeBtnGetSmsCode.isEnabled()));
        a.phoneLoginEtSmsCode.setText(BackendServer.smsCode("13800000001"));
        a.etNewPwd.setText(password);
        a.etNewPwdCopy.setText(repeated);
        tap(a.tvEdit);
        return a;
    }

    @Test
    public void differingPasswordsAreRefused() {
        ammsEditPwdActivity a = submit("abc12345", "abc12346");
        assertEquals("两次密码输入不一致", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void afterTheChangeTheNewPasswordLogsInAndTheOldIsRefused() {
        ammsEditPwdActivity a = submit("abc12345", "abc12345");
        assertTrue(TestBackend.waitFor(a::isFinishing));
        assertFalse(ammsUserManager.getInstance().isLogin());
        ammsLoginByPwdActivity old = ammsLoginByPwdActivityTest.login("13800000001", "abc123");
        assertTrue(TestBackend.waitFor(() -> "密码错误".equals(toast())));
        assertFalse(old.isFinishing());
        ammsLoginByPwdActivity renewed = ammsLoginByPwdActivityTest.login("13800000001", "abc12345");
        assertTrue(TestBackend.waitFor(renewed::isFinishing));
        assertEquals("小美", ammsUserManager.getInstance().getUserInfo().getNickname());
    }
}
