package com.ixvavel.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.user.ammsUserAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About us (route AboutUsPage): the version, and the agreement pages it links to. */
@RunWith(RobolectricTestRunner.class)
public class ammsAboutUsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void showsTheVersionAndOpensThePrivacyPolicy() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "AboutUsPage", "", "关于我们");
        ammsAboutUsActivity a = Robolectric.buildActivity(ammsAboutUsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("当前版本 v3.0.1", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
        a.findViewById(R.id.tv_privacy).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ammsUserAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("privacy", next.getStringExtra("INTENT_TYPE"));
    }
}
