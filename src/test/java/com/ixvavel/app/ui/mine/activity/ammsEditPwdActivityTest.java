package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** Changing the login password: a code to the user's phone, the new password twice. */
@RunWith(RobolectricTestRunner.class)
public class ammsEditPwdActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void differingPasswordsAreRefused() {
        ammsPageManager.openEditPwd(RuntimeEnvironment.getApplication());
        ammsEditPwdActivity a = Robolectric.buildActivity(ammsEditPwdActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("13800000001", a.phoneLoginEtPhone.getText().toString());
        tap(a.timeBtnGetSmsCode);
        assertTrue(TestBackend.waitFor(() -> !a.timeBtnGetSmsCode.isEnabled()));
        a.phoneLoginEtSmsCode.setText(BackendServer.smsCode("13800000001"));
        a.etNewPwd.setText("abc12345");
        a.etNewPwdCopy.setText("abc12346");
        tap(a.tvEdit);
        assertEquals("两次密码输入不一致", toast());
        assertFalse(a.isFinishing());
    }
}
