package com.ixvavel.app.ui.user;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The login entry page: agreement first; one-key (carrier) login and WeChat are unavailable here. */
@RunWith(RobolectricTestRunner.class)
public class ammsLoginActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        ammsAppConstants.oneKeyLoginUnavailable = false;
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
}
