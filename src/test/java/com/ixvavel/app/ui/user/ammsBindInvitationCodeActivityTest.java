package com.ixvavel.app.ui.user;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrovio.manager.ammsUserManager;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The inviter step of a new phone's registration: the typed or scanned code shows its inviter, confirming registers under it. */
@RunWith(RobolectricTestRunner.class)
public class ammsBindInvitationCodeActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        ammsLoginbyPhoneActivityTest.loadAppConfig();
    }

    static ammsBindInvitationCodeActivity openFromPhoneLogin(String phone) {
        ammsLoginbyPhoneActivity login = ammsLoginbyPhoneActivityTest.sendCode(phone);
        login.et_smsCode.setText(BackendServer.smsCode(phone));
        tap(login.tvGotoLogin);
        return Robolectric.buildActivity(ammsBindInvitationCodeActivity.class, ammsLoginbyPhoneActivityTest.next(login)).setup().get();
    }

    /** Types the code and lets the one-second pause before the inviter look-up pass. */
    static void type(ammsBindInvitationCodeActivity a, String code) {
        a.et_invitation_code.setText(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> a.progressBar.getVisibility() != View.VISIBLE);
    }

    @Test
    public void inviterIsShownAndTheNewUserRegistersUnderIt() {
        ammsBindInvitationCodeActivity a = openFromPhoneLogin("13900000009");
        type(a, "A1B2C3");
        assertEquals(View.VISIBLE, a.invita_person_layout.getVisibility());
        assertEquals("小美", a.invita_person_name.getText().toString());
        tap(a.bindInvitationCodeLogin);
        assertTrue(TestBackend.waitFor(a::isFinishing));
        assertEquals("13900000009", ammsUserManager.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void unknownCodeShowsNoInviter() {
        ammsBindInvitationCodeActivity a = openFromPhoneLogin("13900000009");
        type(a, "ZZZZZZ");
        assertEquals(View.GONE, a.invita_person_layout.getVisibility());
        assertFalse(a.bindInvitationCodeLogin.isEnabled());
    }

    @Test
    public void scannedInviteLinkShowsItsInviter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ammsBindInvitationCodeActivity a = openFromPhoneLogin("13900000009");
        tap(a.findViewById(R.id.iv_scan_qr_code));
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", System.getProperty("ixvavel.host") + "/invite/D4E5F6"));
        assertTrue(TestBackend.waitFor(() -> a.et_invitation_code.getText().length() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> a.invita_person_layout.getVisibility() == View.VISIBLE);
        assertEquals("D4E5F6", a.et_invitation_code.getText().toString());
        assertEquals("阿强", a.invita_person_name.getText().toString());
    }
}
