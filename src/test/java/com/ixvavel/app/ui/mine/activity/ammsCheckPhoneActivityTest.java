package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrovio.manager.ammsUserManager;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Changing the phone from settings: the current phone is verified by SMS first, then the new one. */
@RunWith(RobolectricTestRunner.class)
public class ammsCheckPhoneActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        TestBackend.login("13800000001");
    }

    static ammsCheckPhoneActivity openFromSettings() {
        ammsSettingActivity settings = ammsSettingActivityTest.open();
        tap(settings.settingBindPhone);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        ammsCheckPhoneActivity a = Robolectric.buildActivity(ammsCheckPhoneActivity.class, intent).setup().get();
        tap(a.tvGetCode);
        TestBackend.waitFor(() -> BackendServer.smsCode("13800000001") != null);
        return a;
    }

    @Test
    public void verifiedPhoneIsChangedToTheNewOne() {
        ammsCheckPhoneActivity check = openFromSettings();
        assertEquals("13800000001", check.tvPhone.getText().toString());
        check.phonecode.editText.setText(BackendServer.smsCode("13800000001"));
        Intent next = ammsLoginbyPhoneActivityTest.next(check);
        assertEquals(1, next.getIntExtra("INTENT_SOURCE_TYPE", 0));

        ammsEditPhoneActivity edit = Robolectric.buildActivity(ammsEditPhoneActivity.class, next).setup().get();
        edit.phoneLoginEtPhone.setText("13900000009");
        tap(edit.timeBtnGetSmsCode);
        TestBackend.waitFor(() -> BackendServer.smsCode("13900000009") != null);
        edit.phoneLoginEtSmsCode.setText(BackendServer.smsCode("13900000009"));
        tap(edit.tvEdit);
        assertTrue(TestBackend.waitFor(edit::isFinishing));
        assertEquals("手机号修改成功", toast());
        assertEquals("13900000009", ammsUserManager.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void wrongCodeKeepsTheUserOnTheCheck() {
        ammsCheckPhoneActivity check = openFromSettings();
        check.phonecode.editText.setText("000000".equals(BackendServer.smsCode("13800000001")) ? "111111" : "000000");
        assertTrue(TestBackend.waitFor(() -> "验证码错误".equals(toast())));
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void newPhoneOfAnotherAccountIsRefused() {
        ammsCheckPhoneActivity check = openFromSettings();
        check.phonecode.editText.setText(BackendServer.smsCode("13800000001"));
        ammsEditPhoneActivity edit = Robolectric.buildActivity(ammsEditPhoneActivity.class, ammsLoginbyPhoneActivityTest.next(check)).setup().get();
        edit.phoneLoginEtPhone.setText("13800000002");
        tap(edit.timeBtnGetSmsCode);
        assertTrue(TestBackend.waitFor(() -> "该手机号已被其他账号绑定".equals(toast())));
    }
}
