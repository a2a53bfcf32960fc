package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Setting the pay password: the SMS code sent to the user's phone, the new password twice. */
@RunWith(RobolectricTestRunner.class)
public class ammsEditPayPwdActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    static ammsEditPayPwdActivity openWithCode() {
        ammsPageManager.openEditPayPwd(RuntimeEnvironment.getApplication());
        ammsEditPayPwdActivity a = Robolectric.buildActivity(ammsEditPayPwdActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("13800000001", a.phoneLoginEtPhone.getText().toString());
        a.timeBtnGetSmsCode.performClick();
        TestBackend.waitFor(() -> BackendServer.smsCode("13800000001") != null);
        return a;
    }

    static void submit(ammsEditPayPwdActivity a, String code, String pwd, String again) {
        a.phoneLoginEtSmsCode.setText(code);
        a.etNewPwd.setText(pwd);
        a.etNewPwdCopy.setText(again);
        assertTrue(a.tvEdit.isEnabled());
        a.tvEdit.performClick();
    }

    @Test
    public void issuedCodeSetsThePassword() {
        ammsEditPayPwdActivity a = openWithCode();
        submit(a, BackendServer.smsCode("13800000001"), "135790", "135790");
        TestBackend.waitFor(a::isFinishing);
        assertEquals("支付密码设置成功", toast());
    }

    @Test
    public void wrongCodeOrDifferentPasswordsAreRefused() {
        ammsEditPayPwdActivity a = openWithCode();
        submit(a, BackendServer.smsCode("13800000001"), "135790", "135791");
        assertEquals("两次密码输入不一致", toast());
        String wrong = "000000".equals(BackendServer.smsCode("13800000001")) ? "111111" : "000000";
        submit(a, wrong, "135790", "135790");
        TestBackend.waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        assertFalse(a.isFinishing());
    }
}
