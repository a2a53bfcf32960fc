package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrovio.manager.ammsUserManager;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivity;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Password login, reached from the phone login's "密码登录": the password is checked by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ammsLoginByPwdActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
    }

    static ammsLoginByPwdActivity login(String phone, String password) {
        ammsLoginbyPhoneActivity phoneLogin = ammsLoginbyPhoneActivityTest.open();
        ammsLoginbyPhoneActivityTest.tap(phoneLogin.titleBar.getActionView());
        Intent intent = shadowOf(phoneLogin).getNextStartedActivity();
        ammsLoginByPwdActivity a = Robolectric.buildActivity(ammsLoginByPwdActivity.class, intent).setup().get();
        a.et_phone.setText(phone);
        a.et_smsCode.setText(password);
        ammsLoginbyPhoneActivityTest.tap(a.findViewById(R.id.tv_goto_login));
        return a;
    }

    @Test
    public void rightPasswordLogsIn() {
        ammsLoginByPwdActivity a = login("13800000002", "abc123");
        assertTrue(TestBackend.waitFor(a::isFinishing));
        assertEquals("阿强", ammsUserManager.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void wrongPasswordIsRefused() {
        ammsLoginByPwdActivity a = login("13800000002", "abc1234");
        assertTrue(TestBackend.waitFor(() -> "密码错误".equals(toast())));
        assertFalse(a.isFinishing());
        assertFalse(ammsUserManager.getInstance().isLogin());
    }
}
