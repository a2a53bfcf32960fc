package com.ixvavel.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agreement / privacy page shows the rule text of the type it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class ammsUserAgreementActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
    }

    @Test
    public void privacyPolicyIsShown() {
        ammsPageManager.openUserAgreement(RuntimeEnvironment.getApplication(), "privacy");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsUserAgreementActivity a = Robolectric.buildActivity(ammsUserAgreementActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> a.titleBar.getTitleView().getText().length() > 0);
        assertEquals("隐私政策", a.titleBar.getTitleView().getText().toString());
        assertTrue(shadowOf(a.webView).getLastLoadDataWithBaseURL().data.contains("我们重视您的隐私"));
    }
}
